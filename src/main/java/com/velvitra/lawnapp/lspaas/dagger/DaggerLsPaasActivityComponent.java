/*
 * Wires the lawn-quiz activity and its question, slider, address, zip-code and quiz-complete
 * fragments to their dependencies, drawing on two sources: the parent VelvitraAppComponent and
 * LsPaasActivityModule. A caller obtains an instance through Builder, which insists on both
 * sources before construction, and initialize then sets up lazily created single-instance
 * providers for a few module bindings. The inject methods hand the activity's presenter and the
 * fragments the same three BehaviorSubject instances, so answers, progress and clear-answer events
 * published by one side reach the others. Most other values, including presenters, the options
 * adapter and layout managers, are built fresh on each injection.
 */
package com.velvitra.lawnapp.lspaas.dagger;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.gigya.android.sdk.Gigya;
import com.google.gson.Gson;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.api.LspaasApi;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApi;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.LumberYard;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.BaseApp;
import com.velvitra.lawnapp.base.BaseApp_MembersInjector;
import com.velvitra.lawnapp.base.Launcher;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.deeplink.BranchProcessor;
import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.core.data.model.lspaas.Answer;
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity_MembersInjector;
import com.velvitra.lawnapp.lspaas.ui.LspaasPresenter;
import com.velvitra.lawnapp.lspaas.ui.mcq.OptionsAdapter;
import com.velvitra.lawnapp.lspaas.ui.mcq.QuestionFragment;
import com.velvitra.lawnapp.lspaas.ui.mcq.QuestionFragmentPresenter;
import com.velvitra.lawnapp.lspaas.ui.mcq.QuestionFragment_MembersInjector;
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragment;
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragmentPresenter;
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragment_MembersInjector;
import com.velvitra.lawnapp.lspaas.ui.slider.SliderOptionAdapter;
import com.velvitra.lawnapp.lspaas.ui.slider.SliderQuestionFragment;
import com.velvitra.lawnapp.lspaas.ui.slider.SliderQuestionFragment_MembersInjector;
import com.velvitra.lawnapp.lspaas.ui.slider.SliderQuestionPresenter;
import com.velvitra.lawnapp.lspaas.ui.zone.address.AddressSuggestionAdapter;
import com.velvitra.lawnapp.lspaas.ui.zone.address.ZoneAddressFragment;
import com.velvitra.lawnapp.lspaas.ui.zone.address.ZoneAddressFragment_MembersInjector;
import com.velvitra.lawnapp.lspaas.ui.zone.address.ZoneAddressPresenter;
import com.velvitra.lawnapp.lspaas.ui.zone.zipcode.ZipCodeFragment;
import com.velvitra.lawnapp.lspaas.ui.zone.zipcode.ZipCodeFragmentPresenter;
import com.velvitra.lawnapp.lspaas.ui.zone.zipcode.ZipCodeFragment_MembersInjector;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;
import io.heady.ams.AmsConfig;
import io.heady.ams.api.AmsApi;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Pair;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.BehaviorSubject;

/**
 * Object graph for the LsPaas quiz screen and its fragments. Bindings the module provides are held
 * here: the three BehaviorSubjects, the slider and address-suggestion adapters and the location
 * provider are each created once per component instance and shared. Everything else comes from the
 * parent VelvitraAppComponent on every call, with nothing cached at this level.
 */
@SuppressWarnings("unchecked")
public final class DaggerLsPaasActivityComponent implements LsPaasActivityComponent {
  /**
   * Answers subject, shared by LspaasPresenter and the question, slider, zone-address and zip-code
   * fragments; it is created on the first get() and returned unchanged on later calls for this
   * component.
   */
  private Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> provideAnswersBehaviorSubject$lspaas_productionReleaseProvider;

  /**
   * Progress subject, passed to LspaasPresenter and to the question, slider and zip-code
   * fragments; ZoneAddressFragment does not receive it.
   */
  private Provider<BehaviorSubject<Pair<Integer, Integer>>> provideProgressBehaviorSubject$lspaas_productionReleaseProvider;

  /**
   * Clear-answer subject, given to LspaasPresenter and to the same four fragments that get the
   * answers subject; QuizCompleteFragment receives none of the three subjects.
   */
  private Provider<BehaviorSubject<String>> provideClearAnswerBehaviorSubject$lspaas_productionReleaseProvider;

  /**
   * One SliderOptionAdapter per component: every SliderQuestionFragment injected here receives
   * this same adapter, whereas each QuestionFragment gets its own new OptionsAdapter.
   */
  private Provider<SliderOptionAdapter> provideSliderOptionAdapter$lspaas_productionReleaseProvider;

  /**
   * Location provider used only by getZoneAddressPresenter, so each new ZoneAddressPresenter made
   * by this component shares one provider instance.
   */
  private Provider<ReactiveLocationProvider> provideLocationProvider$lspaas_productionReleaseProvider;

  /**
   * Address-suggestion adapter held once per component and injected as the search adapter of each
   * ZoneAddressFragment.
   */
  private Provider<AddressSuggestionAdapter> provideAddressSuggestionAdapter$lspaas_productionReleaseProvider;

  /**
   * Parent graph queried on every delegated call; values coming from it are not stored here, so
   * whatever lifetime they have is decided by the parent.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Module whose unscoped provider methods are invoked again on each request, for the presenters
   * it builds, the options adapter and both layout managers.
   */
  private LsPaasActivityModule lsPaasActivityModule;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or parent, so
   * initialize can read both without null checks.
   */
  private DaggerLsPaasActivityComponent(Builder builder) {
    this.initialize(builder);
  }

  /**
   * Starting point for building the component; chain lsPaasActivityModule(...) and
   * velvitraAppComponent(...) and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LspaasPresenter through the module on every call, pairing the three scoped
   * subjects with six parent bindings; because the subjects are shared, the presenter sees the
   * same streams as the fragments. A null from any parent binding throws before the presenter is
   * created.
   */
  private LspaasPresenter getLspaasPresenter() {
    return LsPaasActivityModule_ProvidesLspaasPresenter$lspaas_productionReleaseFactory.proxyProvidesLspaasPresenter$lspaas_productionRelease(lsPaasActivityModule, provideAnswersBehaviorSubject$lspaas_productionReleaseProvider.get(), provideProgressBehaviorSubject$lspaas_productionReleaseProvider.get(), provideClearAnswerBehaviorSubject$lspaas_productionReleaseProvider.get(), Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.lspaasDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.LspaasApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.lspaasPicasso(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a new OptionsAdapter on each call, built with lspaasPicasso, while QuestionFragment
   * itself is given the separate picasso binding.
   */
  private OptionsAdapter getOptionsAdapter() {
    return LsPaasActivityModule_ProvideOptionsAdapter$lspaas_productionReleaseFactory.proxyProvideOptionsAdapter$lspaas_productionRelease(lsPaasActivityModule, Preconditions.checkNotNull(velvitraAppComponent.lspaasPicasso(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs ZoneAddressPresenter directly rather than through the module; only the location
   * provider is scoped, and the API client and session manager come from the parent at call time.
   */
  private ZoneAddressPresenter getZoneAddressPresenter() {
    return new ZoneAddressPresenter(
        provideLocationProvider$lspaas_productionReleaseProvider.get(),
        Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs a fresh ZipCodeFragmentPresenter from two parent bindings, with no module
   * involvement and no subjects.
   */
  private ZipCodeFragmentPresenter getZipCodeFragmentPresenter() {
    return new ZipCodeFragmentPresenter(Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates the quiz-complete presenter through the module from two API clients, the session
   * manager and the AppsFlyer helper; none of the shared subjects reach it.
   */
  private QuizCompleteFragmentPresenter getQuizCompleteFragmentPresenter() {
    return LsPaasActivityModule_ProvideQuizCompletePresenter$lspaas_productionReleaseFactory.proxyProvideQuizCompletePresenter$lspaas_productionRelease(lsPaasActivityModule, Preconditions.checkNotNull(velvitraAppComponent.LspaasApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the builder's two references first, then wraps each scoped factory in
   * DoubleCheck.provider, which creates the value on the first get() and returns that same object
   * afterwards; nothing is instantiated here until some get() is called.
   */
  private void initialize(final Builder builder) {
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.lsPaasActivityModule = builder.lsPaasActivityModule;
    // All six factories receive the builder's module, the same object stored in
    // lsPaasActivityModule, so scoped and unscoped bindings come from one module instance.
    this.provideAnswersBehaviorSubject$lspaas_productionReleaseProvider = DoubleCheck.provider(LsPaasActivityModule_ProvideAnswersBehaviorSubject$lspaas_productionReleaseFactory.create(builder.lsPaasActivityModule));
    this.provideProgressBehaviorSubject$lspaas_productionReleaseProvider = DoubleCheck.provider(LsPaasActivityModule_ProvideProgressBehaviorSubject$lspaas_productionReleaseFactory.create(builder.lsPaasActivityModule));
    this.provideClearAnswerBehaviorSubject$lspaas_productionReleaseProvider = DoubleCheck.provider(LsPaasActivityModule_ProvideClearAnswerBehaviorSubject$lspaas_productionReleaseFactory.create(builder.lsPaasActivityModule));
    this.provideSliderOptionAdapter$lspaas_productionReleaseProvider = DoubleCheck.provider(LsPaasActivityModule_ProvideSliderOptionAdapter$lspaas_productionReleaseFactory.create(builder.lsPaasActivityModule));
    this.provideLocationProvider$lspaas_productionReleaseProvider = DoubleCheck.provider(LsPaasActivityModule_ProvideLocationProvider$lspaas_productionReleaseFactory.create(builder.lsPaasActivityModule));
    this.provideAddressSuggestionAdapter$lspaas_productionReleaseProvider = DoubleCheck.provider(LsPaasActivityModule_ProvideAddressSuggestionAdapter$lspaas_productionReleaseFactory.create(builder.lsPaasActivityModule));
  }

  /**
   * Delegating accessors follow one pattern: forward to the parent and pass the result through
   * checkNotNull, so a null from the parent fails here with a NullPointerException carrying this
   * message instead of surfacing later in a consumer.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(velvitraAppComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient client() {
    return Preconditions.checkNotNull(velvitraAppComponent.client(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Clock clock() {
    return Preconditions.checkNotNull(velvitraAppComponent.clock(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Routes to injectBaseApp; the application receives only parent bindings, never the subjects or
   * adapters held by this component.
   */
  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  /**
   * Fills just the three BaseActivity fields; an LsPaasActivity should go through the
   * LsPaasActivity overload so its presenter and API fields are set too.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The sole delegate without a null check, because the value is a primitive boolean and cannot be
   * null.
   */
  @Override
  public boolean leakCanaryEnabled() {
    return velvitraAppComponent.leakCanaryEnabled();
  }

  @Override
  public LumberYard lumberYard() {
    return Preconditions.checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference newToMultipleLawns() {
    return Preconditions.checkNotNull(velvitraAppComponent.newToMultipleLawns(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationManager notificationManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference notificationPref() {
    return Preconditions.checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * General image loader, injected into the question and slider fragments.
   */
  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A second Picasso binding separate from picasso(); this one goes to LspaasPresenter and
   * OptionsAdapter.
   */
  @Override
  public Picasso lspaasPicasso() {
    return Preconditions.checkNotNull(velvitraAppComponent.lspaasPicasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference productRatingPref() {
    return Preconditions.checkNotNull(velvitraAppComponent.productRatingPref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApi velvitraApi() {
    return Preconditions.checkNotNull(velvitraAppComponent.velvitraApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApi lspaasApi() {
    return Preconditions.checkNotNull(velvitraAppComponent.lspaasApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApiClient velvitraApiClient() {
    return Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApiClient LspaasApiClient() {
    return Preconditions.checkNotNull(velvitraAppComponent.LspaasApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LawnZoneDrupalApiClient lawnZoneDrupalApiClient() {
    return Preconditions.checkNotNull(velvitraAppComponent.lawnZoneDrupalApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SeasonHelper seasonHelper() {
    return Preconditions.checkNotNull(velvitraAppComponent.seasonHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionManager sessionManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(velvitraAppComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showReengagementPref() {
    return Preconditions.checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalDate today() {
    return Preconditions.checkNotNull(velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showAmsNewFeatureBadgePref() {
    return Preconditions.checkNotNull(velvitraAppComponent.showAmsNewFeatureBadgePref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ListPreference groupIdsPrefs() {
    return Preconditions.checkNotNull(velvitraAppComponent.groupIdsPrefs(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TrackingHelper trackingHelper() {
    return Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppsFlyerTrackingHelper appsFlyerTrackingHelper() {
    return Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsApi amsAPI() {
    return Preconditions.checkNotNull(velvitraAppComponent.amsAPI(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsConfig amsConfig() {
    return Preconditions.checkNotNull(velvitraAppComponent.amsConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Branch branch() {
    return Preconditions.checkNotNull(velvitraAppComponent.branch(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Launcher getLauncher() {
    return Preconditions.checkNotNull(velvitraAppComponent.getLauncher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Set<Deeplink> deeplinks() {
    return Preconditions.checkNotNull(velvitraAppComponent.deeplinks(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchProcessor branchProcessor() {
    return Preconditions.checkNotNull(velvitraAppComponent.branchProcessor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's base-URL String unchanged after the null check.
   */
  @Override
  public String ImageBaseUrl() {
    return Preconditions.checkNotNull(velvitraAppComponent.ImageBaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasDatabase lspaasDatabase() {
    return Preconditions.checkNotNull(velvitraAppComponent.lspaasDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String velvitraProgramBaseUrl() {
    return Preconditions.checkNotNull(velvitraAppComponent.velvitraProgramBaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gigya gigya() {
    return Preconditions.checkNotNull(velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Routes to injectLsPaasActivity, which creates a new presenter; if the shared subjects have not
   * been requested yet, they are created at this point.
   */
  @Override
  public void inject(LsPaasActivity activity) {
    injectLsPaasActivity(activity);
  }

  /**
   * Each fragment overload below dispatches to a private method that sets base-fragment fields
   * first and then the fragment's own fields.
   */
  @Override
  public void inject(QuestionFragment questionFragment) {
    injectQuestionFragment(questionFragment);
  }

  @Override
  public void inject(SliderQuestionFragment sliderQuestionFragment) {
    injectSliderQuestionFragment(sliderQuestionFragment);
  }

  @Override
  public void inject(ZoneAddressFragment zoneAddressFragment) {
    injectZoneAddressFragment(zoneAddressFragment);
  }

  @Override
  public void inject(ZipCodeFragment zipCodeFragment) {
    injectZipCodeFragment(zipCodeFragment);
  }

  @Override
  public void inject(QuizCompleteFragment quizCompleteFragment) {
    injectQuizCompleteFragment(quizCompleteFragment);
  }

  /**
   * Re-injects the application's fields from the parent component's bindings. Every value is
   * fetched anew from velvitraAppComponent, and nothing from LsPaasActivityModule is involved.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectActivityHierarchyServer(instance, Preconditions.checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectLumberYard(instance, Preconditions.checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(instance, velvitraAppComponent.leakCanaryEnabled());
    BaseApp_MembersInjector.injectNotificationPref(instance, Preconditions.checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectShowReengagementPref(instance, Preconditions.checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectAppsFlyerTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the three fields every BaseActivity needs, each fetched from the parent at call time.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Repeats the BaseActivity field setup, then adds the activity's own fields; each call builds a
   * new LspaasPresenter, so injecting twice replaces the presenter while the subjects stay the
   * same objects.
   */
  private LsPaasActivity injectLsPaasActivity(LsPaasActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    LsPaasActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    // The activity's api field receives the parent's LspaasApiClient, the same binding that
    // LspaasPresenter is built with.
    LsPaasActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(velvitraAppComponent.LspaasApiClient(), "Cannot return null from a non-@Nullable component method"));
    LsPaasActivity_MembersInjector.injectPresenter(instance, getLspaasPresenter());
    return instance;
  }

  /**
   * Mixes per-call objects (presenter, options adapter, both layout managers) with the three
   * per-component subjects; every QuestionFragment therefore gets its own adapter and layout
   * managers but publishes to the shared streams.
   */
  private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
    // The presenter is built with no arguments and a new one is made for each fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, new QuestionFragmentPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    QuestionFragment_MembersInjector.injectAdapter(instance, getOptionsAdapter());
    QuestionFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    // Linear and grid layout managers both come from the module on each call, so no two fragments
    // receive the same layout manager object.
    QuestionFragment_MembersInjector.injectLinearLayoutManager(instance, LsPaasActivityModule_ProvidesLayoutManager$lspaas_productionReleaseFactory.proxyProvidesLayoutManager$lspaas_productionRelease(lsPaasActivityModule));
    QuestionFragment_MembersInjector.injectGridLayoutManager(instance, LsPaasActivityModule_ProvidesGridLayoutManager$lspaas_productionReleaseFactory.proxyProvidesGridLayoutManager$lspaas_productionRelease(lsPaasActivityModule));
    // Progress, clear-answer and answer subjects are the DoubleCheck instances, the same ones
    // passed to LspaasPresenter.
    QuestionFragment_MembersInjector.injectProgressSubject(instance, provideProgressBehaviorSubject$lspaas_productionReleaseProvider.get());
    QuestionFragment_MembersInjector.injectClearAnswerSubject(instance, provideClearAnswerBehaviorSubject$lspaas_productionReleaseProvider.get());
    QuestionFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    QuestionFragment_MembersInjector.injectAnswerSubject(instance, provideAnswersBehaviorSubject$lspaas_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Unlike QuestionFragment, the adapter here comes from a scoped provider, so every
   * SliderQuestionFragment injected by this component holds the same SliderOptionAdapter instance.
   */
  private SliderQuestionFragment injectSliderQuestionFragment(SliderQuestionFragment instance) {
    // New no-argument presenter per fragment, as for QuestionFragment.
    BaseFragment_MembersInjector.injectPresenter(instance, new SliderQuestionPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    SliderQuestionFragment_MembersInjector.injectAdapter(instance, provideSliderOptionAdapter$lspaas_productionReleaseProvider.get());
    SliderQuestionFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    // Only a linear layout manager is injected here, made anew through the module.
    SliderQuestionFragment_MembersInjector.injectLinearLayoutManager(instance, LsPaasActivityModule_ProvidesLayoutManager$lspaas_productionReleaseFactory.proxyProvidesLayoutManager$lspaas_productionRelease(lsPaasActivityModule));
    // Receives all three shared subjects, like QuestionFragment.
    SliderQuestionFragment_MembersInjector.injectAnswerSubject(instance, provideAnswersBehaviorSubject$lspaas_productionReleaseProvider.get());
    SliderQuestionFragment_MembersInjector.injectProgressSubject(instance, provideProgressBehaviorSubject$lspaas_productionReleaseProvider.get());
    SliderQuestionFragment_MembersInjector.injectClearAnswerSubject(instance, provideClearAnswerBehaviorSubject$lspaas_productionReleaseProvider.get());
    return instance;
  }

  /**
   * The presenter carries the scoped location provider, and the fragment gets the scoped search
   * adapter, the launcher and a fresh layout manager; it is wired to the answers and clear-answer
   * subjects but not to progress.
   */
  private ZoneAddressFragment injectZoneAddressFragment(ZoneAddressFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getZoneAddressPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    ZoneAddressFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    ZoneAddressFragment_MembersInjector.injectLauncher(instance, Preconditions.checkNotNull(velvitraAppComponent.getLauncher(), "Cannot return null from a non-@Nullable component method"));
    // Scoped adapter: a second ZoneAddressFragment from this component would share suggestions
    // state with the first.
    ZoneAddressFragment_MembersInjector.injectSearchAdapter(instance, provideAddressSuggestionAdapter$lspaas_productionReleaseProvider.get());
    ZoneAddressFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    ZoneAddressFragment_MembersInjector.injectLinearLayoutManager(instance, LsPaasActivityModule_ProvidesLayoutManager$lspaas_productionReleaseFactory.proxyProvidesLayoutManager$lspaas_productionRelease(lsPaasActivityModule));
    ZoneAddressFragment_MembersInjector.injectAnswerSubject(instance, provideAnswersBehaviorSubject$lspaas_productionReleaseProvider.get());
    ZoneAddressFragment_MembersInjector.injectClearAnswerSubject(instance, provideClearAnswerBehaviorSubject$lspaas_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Gets a new presenter plus all three shared subjects, the session manager and the input method
   * manager; no module binding is used for this fragment.
   */
  private ZipCodeFragment injectZipCodeFragment(ZipCodeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getZipCodeFragmentPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    ZipCodeFragment_MembersInjector.injectAnswerSubject(instance, provideAnswersBehaviorSubject$lspaas_productionReleaseProvider.get());
    ZipCodeFragment_MembersInjector.injectProgressSubject(instance, provideProgressBehaviorSubject$lspaas_productionReleaseProvider.get());
    ZipCodeFragment_MembersInjector.injectClearAnswerSubject(instance, provideClearAnswerBehaviorSubject$lspaas_productionReleaseProvider.get());
    ZipCodeFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    ZipCodeFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives a module-built presenter, the launcher, the connectivity manager and the session
   * manager, and no subjects, so it cannot observe or publish quiz progress through this
   * component.
   */
  private QuizCompleteFragment injectQuizCompleteFragment(QuizCompleteFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getQuizCompleteFragmentPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    QuizCompleteFragment_MembersInjector.injectLauncher(instance, Preconditions.checkNotNull(velvitraAppComponent.getLauncher(), "Cannot return null from a non-@Nullable component method"));
    // injectCm is fed the parent's ConnectivityManager.
    QuizCompleteFragment_MembersInjector.injectCm(instance, Preconditions.checkNotNull(velvitraAppComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method"));
    QuizCompleteFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null immediately, and build rejects any
   * input left unset.
   */
  public static final class Builder {
    /**
     * Parent graph supplying every non-module binding; required.
     */
    private VelvitraAppComponent velvitraAppComponent;

    /**
     * Module supplying scoped and unscoped quiz bindings; required.
     */
    private LsPaasActivityModule lsPaasActivityModule;

    /**
     * Private so instances come only from DaggerLsPaasActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the module before the parent, so with both unset the exception names
     * LsPaasActivityModule; with only the parent missing it names VelvitraAppComponent.
     */
    public LsPaasActivityComponent build() {
      if (lsPaasActivityModule == null) {
        throw new IllegalStateException(LsPaasActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build yields a separate component with its own subjects and adapters, so two
      // components built from the same inputs do not share answer or progress streams.
      return new DaggerLsPaasActivityComponent(this);
    }

    /**
     * Passing null throws at once from checkNotNull; calling again replaces the stored module, and
     * the last value set before build() is the one used.
     */
    public Builder lsPaasActivityModule(LsPaasActivityModule lsPaasActivityModule) {
      this.lsPaasActivityModule = Preconditions.checkNotNull(lsPaasActivityModule);
      return this;
    }

    /**
     * Same contract as the module setter: null is rejected right away and a later call overrides
     * an earlier one.
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
