/*
 * Dagger component code that connects the onboarding activity and its pager fragment to their
 * dependencies. A caller gets a Builder, sets both an OnboardingActivityModule and a parent
 * VelvitraAppComponent, and calls build(); the constructor then runs initialize once to store the
 * parent and wrap the presenter factory. Each provision method afterwards asks the parent for its
 * object and checks the result for null. The inject methods pass each dependency to the static
 * setters of the matching MembersInjector classes, one field at a time, in a fixed order.
 */
package com.velvitra.lawnapp.dagger.components;

import static dagger.internal.Preconditions.checkNotNull;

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
import com.velvitra.lawnapp.dagger.modules.OnboardingActivityModule;
import com.velvitra.lawnapp.dagger.modules.OnboardingActivityModule_ProvidePresenterFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity_MembersInjector;
import com.velvitra.lawnapp.ui.onboarding.OnboardingPagerFragment;
import com.velvitra.lawnapp.ui.onboarding.OnboardingPagerPresenter;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import io.branch.referral.Branch;
import io.heady.ams.AmsConfig;
import io.heady.ams.api.AmsApi;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

/**
 * Component for the onboarding screens. The presenter is the only object it creates and holds
 * itself. Every other dependency is fetched from the parent VelvitraAppComponent on each call, so
 * any reuse of those objects depends on the parent, not on this class.
 */
public final class DaggerOnboardingActivityComponent implements OnboardingActivityComponent {
  /**
   * Assigned once in initialize and read by every provision and inject method. Builder.build
   * refuses to run while it is unset, so it is non-null for the life of the component.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * DoubleCheck caches the first object the factory returns, and later get() calls give back that
   * same presenter. Every OnboardingPagerFragment injected through one component instance
   * therefore shares a single presenter.
   */
  private Provider<OnboardingPagerPresenter> providePresenterProvider;

  /**
   * Only Builder.build reaches this constructor, and only after both required inputs have passed
   * their null checks.
   */
  private DaggerOnboardingActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Typical use is builder().onboardingActivityModule(m).velvitraAppComponent(app).build(). The
   * two setters may be called in either order, but both must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Calling build twice on the same Builder gives two components
   * that share one module object, but each gets its own DoubleCheck cache and so its own
   * presenter.
   */
  private void initialize(final Builder builder) {
    this.velvitraAppComponent = builder.velvitraAppComponent;
    // The factory does not run here. The first call to providePresenterProvider.get() runs it, so
    // no presenter exists until a fragment is injected.
    this.providePresenterProvider =
        DoubleCheck.provider(
            OnboardingActivityModule_ProvidePresenterFactory.create(
                builder.onboardingActivityModule));
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // Each provision method in this class follows this pattern. It calls the parent on every
    // request, and checkNotNull throws a NullPointerException carrying the message if the parent
    // returns null, so callers never receive null.
    return checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return checkNotNull(velvitraAppComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient client() {
    return checkNotNull(velvitraAppComponent.client(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Clock clock() {
    return checkNotNull(velvitraAppComponent.clock(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return checkNotNull(velvitraAppComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return checkNotNull(velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(BaseApp app) {
    // Fills six BaseApp fields through injectBaseApp; the instance that method returns is
    // discarded here.
    injectBaseApp(app);
  }

  @Override
  public void inject(BaseActivity activity) {
    // Sets the three BaseActivity fields and nothing more.
    injectBaseActivity(activity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean leakCanaryEnabled() {
    // A primitive boolean cannot be null, so this result is returned without the check the other
    // methods use.
    return velvitraAppComponent.leakCanaryEnabled();
  }

  @Override
  public LumberYard lumberYard() {
    return checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference newToMultipleLawns() {
    return checkNotNull(velvitraAppComponent.newToMultipleLawns(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationManager notificationManager() {
    return checkNotNull(velvitraAppComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference notificationPref() {
    return checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso lspaasPicasso() {
    return checkNotNull(velvitraAppComponent.lspaasPicasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference productRatingPref() {
    return checkNotNull(velvitraAppComponent.productRatingPref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return checkNotNull(velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApi velvitraApi() {
    return checkNotNull(velvitraAppComponent.velvitraApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApi lspaasApi() {
    return checkNotNull(velvitraAppComponent.lspaasApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApiClient velvitraApiClient() {
    return checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApiClient LspaasApiClient() {
    return checkNotNull(velvitraAppComponent.LspaasApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LawnZoneDrupalApiClient lawnZoneDrupalApiClient() {
    return checkNotNull(velvitraAppComponent.lawnZoneDrupalApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SeasonHelper seasonHelper() {
    return checkNotNull(velvitraAppComponent.seasonHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionManager sessionManager() {
    return checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return checkNotNull(velvitraAppComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showReengagementPref() {
    return checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalDate today() {
    return checkNotNull(velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showAmsNewFeatureBadgePref() {
    return checkNotNull(velvitraAppComponent.showAmsNewFeatureBadgePref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ListPreference groupIdsPrefs() {
    return checkNotNull(velvitraAppComponent.groupIdsPrefs(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TrackingHelper trackingHelper() {
    return checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppsFlyerTrackingHelper appsFlyerTrackingHelper() {
    return checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsApi amsAPI() {
    return checkNotNull(velvitraAppComponent.amsAPI(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsConfig amsConfig() {
    return checkNotNull(velvitraAppComponent.amsConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Branch branch() {
    return checkNotNull(velvitraAppComponent.branch(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Launcher getLauncher() {
    return checkNotNull(velvitraAppComponent.getLauncher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Set<Deeplink> deeplinks() {
    return checkNotNull(velvitraAppComponent.deeplinks(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchProcessor branchProcessor() {
    return checkNotNull(velvitraAppComponent.branchProcessor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String ImageBaseUrl() {
    return checkNotNull(velvitraAppComponent.ImageBaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasDatabase lspaasDatabase() {
    return checkNotNull(velvitraAppComponent.lspaasDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String velvitraProgramBaseUrl() {
    return checkNotNull(velvitraAppComponent.velvitraProgramBaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gigya gigya() {
    return checkNotNull(velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Java chooses an overload from the declared type of the argument at compile time. A caller must
   * hold the activity as an OnboardingActivity to reach this method; through a BaseActivity
   * reference the call goes to inject(BaseActivity), which sets only the base fields.
   */
  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  @Override
  public void inject(OnboardingPagerFragment fragment) {
    // Gives the fragment the presenter cached for this component, so it shares that presenter with
    // any other pager fragment injected by the same component.
    injectOnboardingPagerFragment(fragment);
  }

  /**
   * Each dependency is fetched from the parent at the moment it is injected. If one parent call
   * returns null, checkNotNull throws and the fields set after that point stay unset.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectActivityHierarchyServer(instance, checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectLumberYard(instance, checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method"));
    // Passed through as a primitive with no null check, matching leakCanaryEnabled().
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(instance, velvitraAppComponent.leakCanaryEnabled());
    BaseApp_MembersInjector.injectNotificationPref(instance, checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectShowReengagementPref(instance, checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectAppsFlyerTrackingHelper(instance, checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the three base fields; subclasses that need more have their own inject method, such as
   * injectOnboardingActivity.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The BaseActivity fields are set again here because this method replaces injectBaseActivity for
   * OnboardingActivity. Dropping these three calls would leave the inherited fields null. The API
   * client field is filled from velvitraApiClient().
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    // Uses picasso() rather than lspaasPicasso(), even though the parent offers both Picasso
    // instances.
    OnboardingActivity_MembersInjector.injectPicasso(instance, checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    OnboardingActivity_MembersInjector.injectSessionManager(instance, checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    // The activity keeps whatever date the parent returns at the moment of injection; this class
    // does not update that field afterwards.
    OnboardingActivity_MembersInjector.injectToday(instance, checkNotNull(velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method"));
    OnboardingActivity_MembersInjector.injectApi(instance, checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method"));
    OnboardingActivity_MembersInjector.injectLspaasApiClient(instance, checkNotNull(velvitraAppComponent.LspaasApiClient(), "Cannot return null from a non-@Nullable component method"));
    OnboardingActivity_MembersInjector.injectAmsApi(instance, checkNotNull(velvitraAppComponent.amsAPI(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter and tracking helper are set through BaseFragment_MembersInjector, the shared
   * base-fragment injector, not through an OnboardingPagerFragment-specific one.
   */
  private OnboardingPagerFragment injectOnboardingPagerFragment(OnboardingPagerFragment instance) {
    // The first call here creates the presenter. If the factory throws, the exception leaves this
    // method before the tracking helper is set, so the fragment is left without either field.
    BaseFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs and holds them until build. Each setter rejects null
   * immediately; build then rejects any input that was never set.
   */
  public static final class Builder {
    private OnboardingActivityModule onboardingActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {
    }

    /**
     * The module is checked first. For example, builder().velvitraAppComponent(app).build() throws
     * an IllegalStateException whose message starts with the module's canonical class name, and if
     * neither input was set the message also names the module.
     */
    public OnboardingActivityComponent build() {
      if (onboardingActivityModule == null) {
        throw new IllegalStateException(OnboardingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardingActivityComponent(this);
    }

    public Builder onboardingActivityModule(OnboardingActivityModule onboardingActivityModule) {
      // Passing null throws a NullPointerException at this call rather than at build. Calling the
      // setter again replaces the earlier module.
      this.onboardingActivityModule = checkNotNull(onboardingActivityModule);
      return this;
    }

    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      // A repeated call replaces the stored parent, so the component uses the last parent set
      // before build.
      this.velvitraAppComponent = checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
