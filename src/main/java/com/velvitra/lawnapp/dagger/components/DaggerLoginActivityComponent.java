/*
 * Wires the login, forgot-password and forgot-password-success screens to objects held by a parent
 * app-wide component. Each accessor here calls the matching method on the stored
 * VelvitraAppComponent and returns its result; all but leakCanaryEnabled pass it through
 * Preconditions.checkNotNull, so a null from the parent becomes a NullPointerException. The only
 * state is the parent reference plus five Provider adapters built in initialize, which feed
 * LoginPresenter_Factory; DoubleCheck caches the resulting LoginPresenter per component instance,
 * while each forgot-password fragment gets a fresh presenter. Callers must go builder(), then
 * velvitraAppComponent(...), then build(), and only then call the inject methods.
 */
package com.velvitra.lawnapp.dagger.components;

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
import com.velvitra.lawnapp.dagger.modules.LoginActivityModule;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.login.ForgotPasswordDialogFragment;
import com.velvitra.lawnapp.ui.login.ForgotPasswordDialogFragment_MembersInjector;
import com.velvitra.lawnapp.ui.login.ForgotPasswordFragment;
import com.velvitra.lawnapp.ui.login.ForgotPasswordFragmentPresenter;
import com.velvitra.lawnapp.ui.login.ForgotPasswordFragment_MembersInjector;
import com.velvitra.lawnapp.ui.login.ForgotPasswordSuccessFragment;
import com.velvitra.lawnapp.ui.login.ForgotPasswordSuccessFragmentPresenter;
import com.velvitra.lawnapp.ui.login.LoginActivity;
import com.velvitra.lawnapp.ui.login.LoginFragment;
import com.velvitra.lawnapp.ui.login.LoginFragment_MembersInjector;
import com.velvitra.lawnapp.ui.login.LoginPresenter;
import com.velvitra.lawnapp.ui.login.LoginPresenter_Factory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;
import io.heady.ams.AmsConfig;
import io.heady.ams.api.AmsApi;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

/**
 * Login-screen component. It passes every app-wide binding through to VelvitraAppComponent and adds
 * the login and forgot-password presenters and member injection. Instances come only from
 * Builder.build(), which guarantees the parent component is set.
 */
public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  /**
   * Parent component that every accessor, injector and provider adapter reads from; assigned once
   * in initialize and never null, because build refuses to run without it.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * DoubleCheck makes the first get() construct the presenter and every later get() return that
   * same object, so two LoginFragments injected through one component share a single
   * LoginPresenter and its state; a new component gets a new one.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Each of the five adapter fields below wraps the parent and calls it on every get() rather than
   * holding a value captured at build time; they exist only to hand LoginPresenter_Factory the
   * Provider arguments it expects.
   */
  private VelvitraApiClientProvider velvitraApiClientProvider;

  private LspaasApiClientProvider lspaasApiClientProvider;

  private SessionManagerProvider sessionManagerProvider;

  private GigyaProvider gigyaProvider;

  private ConnectivityManagerProvider connectivityManagerProvider;

  /**
   * Private so that the only way in is Builder.build, which has already confirmed the parent is
   * set before initialize reads it.
   */
  private DaggerLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call with no caching, unlike the login presenter; both
   * constructor arguments come straight from the parent, and a null from either throws
   * NullPointerException before the presenter exists.
   */
  private ForgotPasswordFragmentPresenter getForgotPasswordFragmentPresenter() {
    return new ForgotPasswordFragmentPresenter(
        Preconditions.checkNotNull(
            velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same unscoped pattern as the forgot-password presenter: a fresh instance per injection, built
   * from the parent's Gigya and ConnectivityManager, with the same null rejection.
   */
  private ForgotPasswordSuccessFragmentPresenter getForgotPasswordSuccessFragmentPresenter() {
    return new ForgotPasswordSuccessFragmentPresenter(
        Preconditions.checkNotNull(
            velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only wires references: the adapters just store the parent, and DoubleCheck defers building the
   * presenter until the first loginPresenterProvider.get(), so creating the component calls
   * nothing on the parent yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copied from the builder so the component keeps no link to the Builder after construction;
    // later changes to that builder do not affect this instance.
    this.velvitraAppComponent = builder.velvitraAppComponent;
    // The adapters must be created before they are passed to LoginPresenter_Factory.create below;
    // reordering these assignments would hand the factory null providers.
    this.velvitraApiClientProvider = new VelvitraApiClientProvider(builder.velvitraAppComponent);
    this.lspaasApiClientProvider = new LspaasApiClientProvider(builder.velvitraAppComponent);
    this.sessionManagerProvider = new SessionManagerProvider(builder.velvitraAppComponent);
    this.gigyaProvider = new GigyaProvider(builder.velvitraAppComponent);
    this.connectivityManagerProvider = new ConnectivityManagerProvider(builder.velvitraAppComponent);
    // Wrapping the factory in DoubleCheck is what scopes the presenter to this component; passing
    // the bare factory would build a new LoginPresenter for each LoginFragment injection.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                velvitraApiClientProvider,
                lspaasApiClientProvider,
                sessionManagerProvider,
                gigyaProvider,
                connectivityManagerProvider));
  }

  /**
   * This and the pass-through accessors that follow return exactly what the parent returns; the
   * check makes a null fail here, at the component boundary, with the fixed message, instead of
   * reaching the caller.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.appContainer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.application(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient client() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.client(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Clock clock() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.clock(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.connectivityManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Injection works by mutating the passed object, so the instance returned by injectBaseApp is
   * simply discarded.
   */
  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  /**
   * Only the fields known to BaseActivity are set; a subclass passed through this overload
   * receives nothing beyond what injectBaseActivity writes.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.inputMethodManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * No null check here because the parent returns a primitive boolean.
   */
  @Override
  public boolean leakCanaryEnabled() {
    return velvitraAppComponent.leakCanaryEnabled();
  }

  @Override
  public LumberYard lumberYard() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lumberYard(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference newToMultipleLawns() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.newToMultipleLawns(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationManager notificationManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.notificationManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference notificationPref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.notificationPref(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * There are two Picasso bindings, picasso and lspaasPicasso, each mapped to its own parent
   * method; swapping them would silently give callers the other image loader.
   */
  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso lspaasPicasso() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lspaasPicasso(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference productRatingPref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.productRatingPref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.resources(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApi velvitraApi() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApi lspaasApi() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lspaasApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApiClient velvitraApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The capitalised method name comes from the overridden interface declaration and matches the
   * parent's method; renaming it requires changing both.
   */
  @Override
  public LspaasApiClient LspaasApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.LspaasApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LawnZoneDrupalApiClient lawnZoneDrupalApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lawnZoneDrupalApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SeasonHelper seasonHelper() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.seasonHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionManager sessionManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.sessionManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showReengagementPref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.showReengagementPref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalDate today() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.today(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showAmsNewFeatureBadgePref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.showAmsNewFeatureBadgePref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ListPreference groupIdsPrefs() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.groupIdsPrefs(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TrackingHelper trackingHelper() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.trackingHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppsFlyerTrackingHelper appsFlyerTrackingHelper() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.appsFlyerTrackingHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsApi amsAPI() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.amsAPI(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsConfig amsConfig() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.amsConfig(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Branch branch() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branch(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Launcher getLauncher() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.getLauncher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Set<Deeplink> deeplinks() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.deeplinks(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchProcessor branchProcessor() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branchProcessor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A null base URL string from the parent throws rather than being returned as null.
   */
  @Override
  public String ImageBaseUrl() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.ImageBaseUrl(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasDatabase lspaasDatabase() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lspaasDatabase(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Second String binding alongside ImageBaseUrl; they are told apart only by method, so each must
   * call its own parent method.
   */
  @Override
  public String velvitraProgramBaseUrl() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraProgramBaseUrl(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gigya gigya() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.gigya(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Routes to injectLoginActivity, which sets the same three fields as the BaseActivity overload
   * and nothing specific to LoginActivity.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * The first call on a given component triggers construction of the shared LoginPresenter.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  /**
   * Each call builds a new ForgotPasswordFragmentPresenter, so re-injecting a fragment replaces
   * its presenter with a fresh one.
   */
  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
    injectForgotPasswordSuccessFragment(forgotPasswordSuccessFragment);
  }

  @Override
  public void inject(ForgotPasswordDialogFragment forgotPasswordDialogFragment) {
    injectForgotPasswordDialogFragment(forgotPasswordDialogFragment);
  }

  /**
   * Sets six fields on the app through BaseApp_MembersInjector, each read from the parent at the
   * moment of the call; if a later source returns null the exception leaves the earlier fields
   * already written.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectActivityHierarchyServer(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.activityHierarchyServer(),
            "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectLumberYard(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.lumberYard(),
            "Cannot return null from a non-@Nullable component method"));
    // Passed through without a null check since the value is a primitive boolean.
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(
        instance, velvitraAppComponent.leakCanaryEnabled());
    BaseApp_MembersInjector.injectNotificationPref(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.notificationPref(),
            "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectShowReengagementPref(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.showReengagementPref(),
            "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectAppsFlyerTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.appsFlyerTrackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Writes the app container, input method manager and tracking helper, in that order, each
   * fetched fresh from the parent.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.appContainer(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses BaseActivity_MembersInjector on the subclass instance; LoginActivity gets only the three
   * BaseActivity fields.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.appContainer(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is injected first; on the first call this builds LoginPresenter from five parent
   * bindings through the adapters, and a null among them throws before the fragment receives any
   * field.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    // Fields declared on the fragment base type come from BaseFragment_MembersInjector, the
    // LoginFragment-specific ones below from LoginFragment_MembersInjector.
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // LoginFragment additionally receives the session manager and input method manager directly,
    // besides any the presenter was built with.
    LoginFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Calls getForgotPasswordFragmentPresenter, so every injection creates a new presenter instead
   * of reusing one.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(
        instance, getForgotPasswordFragmentPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The input method manager is the only ForgotPasswordFragment-specific field written here.
    ForgotPasswordFragment_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives only a fresh presenter and the tracking helper; unlike ForgotPasswordFragment it gets
   * no input method manager.
   */
  private ForgotPasswordSuccessFragment injectForgotPasswordSuccessFragment(
      ForgotPasswordSuccessFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(
        instance, getForgotPasswordSuccessFragmentPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the tracking helper is written; this fragment gets no presenter from this component.
   */
  private ForgotPasswordDialogFragment injectForgotPasswordDialogFragment(
      ForgotPasswordDialogFragment instance) {
    ForgotPasswordDialogFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the single required input, the parent component; the module setter contributes nothing
   * to the built component.
   */
  public static final class Builder {
    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the parent type when velvitraAppComponent(...) was never
     * called; each call returns a new component with its own LoginPresenter cache.
     */
    public LoginActivityComponent build() {
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(
            VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, so the field is null only while it is
     * still unset; calling again replaces the earlier parent.
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component; only a
     *     null check is done.
     */
    @Deprecated
    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      // Calling this is optional, since build does not check for it.
      Preconditions.checkNotNull(loginActivityModule);
      return this;
    }
  }

  /**
   * Static so it holds no reference to the outer component, only the parent; get() calls the
   * parent every time, and caching happens only where a provider is wrapped in DoubleCheck.
   */
  private static class VelvitraApiClientProvider implements Provider<VelvitraApiClient> {
    private final VelvitraAppComponent velvitraAppComponent;

    VelvitraApiClientProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    /**
     * Rejects a null client from the parent with NullPointerException when the presenter factory
     * pulls it.
     */
    @Override
    public VelvitraApiClient get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.velvitraApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape, reading through the parent's capitalised LspaasApiClient method.
   */
  private static class LspaasApiClientProvider implements Provider<LspaasApiClient> {
    private final VelvitraAppComponent velvitraAppComponent;

    LspaasApiClientProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public LspaasApiClient get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.LspaasApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Session manager adapter for LoginPresenter_Factory; each get() reads the parent anew.
   */
  private static class SessionManagerProvider implements Provider<SessionManager> {
    private final VelvitraAppComponent velvitraAppComponent;

    SessionManagerProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.sessionManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gigya adapter for LoginPresenter_Factory; the forgot-password presenters fetch Gigya from the
   * parent directly instead.
   */
  private static class GigyaProvider implements Provider<Gigya> {
    private final VelvitraAppComponent velvitraAppComponent;

    GigyaProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Gigya get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.gigya(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ConnectivityManager adapter used only by LoginPresenter_Factory; like the others it fails with
   * NullPointerException if the parent yields null.
   */
  private static class ConnectivityManagerProvider implements Provider<ConnectivityManager> {
    private final VelvitraAppComponent velvitraAppComponent;

    ConnectivityManagerProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public ConnectivityManager get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.connectivityManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
