/*
 * Assembles the lawn profile screen's dependencies by joining a parent app-level component with a
 * screen-level module. Nearly every provision method forwards to the parent component and rejects
 * a null result, so a missing parent binding fails at the call instead of surfacing later. The
 * Builder must be given both the module and the parent before build(), which hands them to
 * initialize(), where the module's adapter factory is wrapped so that one adapter is shared. The
 * inject methods then fill the app, activities and fragment through their members injectors,
 * drawing from the parent, the module and the cached adapter provider.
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
import com.velvitra.lawnapp.dagger.modules.LawnProfileActivityModule;
import com.velvitra.lawnapp.dagger.modules.LawnProfileActivityModule_ProvideLawnProfileAdapter$app_productionReleaseFactory;
import com.velvitra.lawnapp.dagger.modules.LawnProfileActivityModule_ProvideLinearLayoutManager$app_productionReleaseFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileActivity;
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileAdapter;
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileFragment;
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfilePresenter;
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
 * Implements the screen component interface; instances exist only through Builder.build(), since
 * the constructor is private and build() refuses to run until both inputs are set.
 */
public final class DaggerLawnProfileActivityComponent implements LawnProfileActivityComponent {
  /**
   * Parent component that supplies every shared binding this class re-exposes or injects; it is
   * set once in initialize() and is never null after build().
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Kept so that each fragment injection can call the module's layout manager method directly.
   */
  private LawnProfileActivityModule lawnProfileActivityModule;

  /**
   * Caching provider: the first get() builds the adapter through the module, and every later get()
   * on this component returns that same instance.
   */
  private Provider<LawnProfileAdapter> provideLawnProfileAdapter$app_productionReleaseProvider;

  /**
   * Reached only from Builder.build(), after both builder fields have been checked for null.
   */
  private DaggerLawnProfileActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's references into this component, so later setter calls on the same builder
   * do not change a component that has already been built.
   */
  private void initialize(final Builder builder) {
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.lawnProfileActivityModule = builder.lawnProfileActivityModule;
    // DoubleCheck makes the factory lazy and memoized, and its initialization is thread-safe. No
    // adapter is created here; creation waits for the first fragment injection.
    this.provideLawnProfileAdapter$app_productionReleaseProvider = DoubleCheck.provider(LawnProfileActivityModule_ProvideLawnProfileAdapter$app_productionReleaseFactory.create(builder.lawnProfileActivityModule));
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // Each forwarding method below follows this pattern: ask the parent for the value and throw
    // NullPointerException with this message if it is null. The parent is queried on every call,
    // so any caching depends on how the parent binds the value.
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

  @Override
  public void inject(BaseApp baseApp) {
    // Delegates to the private helper, which sets the app's members and discards the returned
    // instance.
    injectBaseApp(baseApp);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Sets only the three base-activity members; screen-level values are not injected through this
    // overload.
    injectBaseActivity(baseActivity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean leakCanaryEnabled() {
    // Returns a primitive boolean, which cannot be null, so no null check is needed here.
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

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A separate parent binding from picasso(); the two methods may return different Picasso
   * instances, and this class does not tie them together.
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
    // The capitalized name matches the interface method it overrides and has to stay as written to
    // keep the override.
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

  @Override
  public String ImageBaseUrl() {
    // Only null is rejected here; the string's content is not checked, so any non-null value
    // passes.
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

  @Override
  public void inject(LawnProfileActivity activity) {
    // Dispatches by static type: a LawnProfileActivity reference selects this overload rather than
    // inject(BaseActivity), although both end up setting the same three members.
    injectLawnProfileActivity(activity);
  }

  @Override
  public void inject(LawnProfileFragment fragment) {
    // The only overload that uses this component's own module; every other injection takes values
    // from the parent alone.
    injectLawnProfileFragment(fragment);
  }

  /**
   * Sets six members on the app from the parent, each fetched afresh. A null from any of the
   * null-checked getters throws partway through, so members set earlier stay assigned while the
   * later ones remain unset.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectActivityHierarchyServer(instance, Preconditions.checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectLumberYard(instance, Preconditions.checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method"));
    // The leak-detection flag is passed through as a primitive with no null check, matching
    // leakCanaryEnabled().
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(instance, velvitraAppComponent.leakCanaryEnabled());
    BaseApp_MembersInjector.injectNotificationPref(instance, Preconditions.checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectShowReengagementPref(instance, Preconditions.checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectAppsFlyerTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the members declared on BaseActivity: app container, input method manager and tracking
   * helper, in that order.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LawnProfileActivity injectLawnProfileActivity(LawnProfileActivity instance) {
    // Gives the lawn profile activity the same three base members as injectBaseActivity; no
    // module-provided value reaches the activity, so the adapter and layout manager go only to the
    // fragment.
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LawnProfileFragment injectLawnProfileFragment(LawnProfileFragment instance) {
    // Builds a new presenter with its no-argument constructor on every fragment injection, so
    // presenters are never shared between fragments or taken from the parent.
    BaseFragment_MembersInjector.injectPresenter(instance, new LawnProfilePresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    // Calls the module's layout manager method directly on each injection, with no DoubleCheck
    // wrapping. Whether two fragments get distinct managers depends entirely on what that module
    // method returns.
    LawnProfileFragment_MembersInjector.injectLinearLayoutManager(instance, LawnProfileActivityModule_ProvideLinearLayoutManager$app_productionReleaseFactory.proxyProvideLinearLayoutManager$app_productionRelease(lawnProfileActivityModule));
    // Draws from the memoized provider. For example, if two LawnProfileFragment instances are
    // injected by the same component, the first get() creates the adapter and the second receives
    // that same object, so both fragments share one adapter; a separately built component would
    // create its own.
    LawnProfileFragment_MembersInjector.injectLawnProfileAdapter(instance, provideLawnProfileAdapter$app_productionReleaseProvider.get());
    // Session manager and API client both come from the parent and are null-checked like the
    // forwarding methods above.
    LawnProfileFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    LawnProfileFragment_MembersInjector.injectLspaasApiClient(instance, Preconditions.checkNotNull(velvitraAppComponent.LspaasApiClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fluent builder that collects the two required inputs. Each setter returns this, so calls can
   * be chained before build().
   */
  public static final class Builder {
    private VelvitraAppComponent velvitraAppComponent;

    private LawnProfileActivityModule lawnProfileActivityModule;

    private Builder() {
    }

    /**
     * Validates the required inputs and then constructs the component; it can be called more than
     * once, and each call yields an independent component with its own adapter cache.
     */
    public LawnProfileActivityComponent build() {
      // The module is checked first, so when both inputs are missing the exception names the
      // module rather than the parent component.
      if (lawnProfileActivityModule == null) {
        throw new IllegalStateException(LawnProfileActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor reads its fields once, through initialize().
      return new DaggerLawnProfileActivityComponent(this);
    }

    public Builder lawnProfileActivityModule(LawnProfileActivityModule lawnProfileActivityModule) {
      // Rejects null as soon as it is passed, so a null module throws NullPointerException here
      // instead of the IllegalStateException that build() would raise for a module that was never
      // set.
      this.lawnProfileActivityModule = Preconditions.checkNotNull(lawnProfileActivityModule);
      return this;
    }

    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      // Same immediate null rejection as the module setter; calling it again replaces the stored
      // parent before build().
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
