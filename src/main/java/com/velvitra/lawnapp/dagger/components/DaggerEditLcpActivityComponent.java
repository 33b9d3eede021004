/*
 * Assembles the object graph for the edit-LCP screen and injects it into EditLcpActivity,
 * BaseActivity and BaseApp. A caller obtains a Builder, supplies both the EditLcpActivityModule
 * and the parent VelvitraAppComponent, and calls build(), which runs initialize() once to wire the
 * providers. The three screen-level providers are memoized per component instance, while the small
 * nested Provider classes forward every get() to the parent. The inject methods then push
 * parent-owned objects and the memoized adapter and presenter into the target's fields, and every
 * exposure method forwards to the parent with a null check.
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
import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.dagger.modules.EditLcpActivityModule;
import com.velvitra.lawnapp.dagger.modules.EditLcpActivityModule_ProvideEditLcpActivityPresenterFactory;
import com.velvitra.lawnapp.dagger.modules.EditLcpActivityModule_ProvideEditLcpAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.EditLcpActivityModule_ProvideLcpEntryFactoryFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpActivity;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpActivityPresenter;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpActivity_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapter;
import com.velvitra.lawnapp.ui.lcp.field.LcpFieldEntryFactory;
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
 * Object graph for the edit-LCP screen. It builds the screen's adapter, presenter and field-entry
 * factory from EditLcpActivityModule. Every other dependency is read from VelvitraAppComponent on
 * each call, so the parent component owns those objects and their lifetimes.
 */
public final class DaggerEditLcpActivityComponent implements EditLcpActivityComponent {
  /**
   * Reads Resources from the parent on every get(), without caching; both the field-entry factory
   * and the adapter take it as a dependency.
   */
  private ResourcesProvider resourcesProvider;

  /**
   * Parent graph that backs every exposure method, every inject helper and the three nested
   * providers; it is set once in initialize() and never reassigned.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Wrapped by DoubleCheck, so at most one LcpFieldEntryFactory exists per component instance,
   * created on the first get().
   */
  private Provider<LcpFieldEntryFactory> provideLcpEntryFactoryProvider;

  /**
   * Shared by the adapter and presenter factories; each get() asks the parent again instead of
   * holding a SessionManager itself.
   */
  private SessionManagerProvider sessionManagerProvider;

  /**
   * Memoized, so repeated inject(EditLcpActivity) calls on the same component hand the same
   * adapter to every activity they fill.
   */
  private Provider<EditLcpAdapter> provideEditLcpAdapterProvider;

  /**
   * Forwards to the parent on each get(); only the presenter factory uses it.
   */
  private VelvitraApiClientProvider velvitraApiClientProvider;

  /**
   * Memoized like the adapter provider, giving one presenter per component instance.
   */
  private Provider<EditLcpActivityPresenter> provideEditLcpActivityPresenterProvider;

  /**
   * Reached only from Builder.build(), after both required inputs have been checked, so
   * initialize() never sees a null module or parent.
   */
  private DaggerEditLcpActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before any provider that takes it as an argument; the entry factory
   * must exist before the adapter factory is built, otherwise the adapter would capture a
   * still-null field. Nothing here calls get(), so no screen object is built until injection.
   */
  private void initialize(final Builder builder) {

    // Stored first because the exposure methods and inject helpers read this field rather than the
    // builder.
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.resourcesProvider = new ResourcesProvider(builder.velvitraAppComponent);
    // DoubleCheck.provider caches the first value produced and returns it on later calls, using
    // locking so concurrent first calls still yield a single instance.
    this.provideLcpEntryFactoryProvider = DoubleCheck.provider(EditLcpActivityModule_ProvideLcpEntryFactoryFactory.create(builder.editLcpActivityModule, resourcesProvider));
    this.sessionManagerProvider = new SessionManagerProvider(builder.velvitraAppComponent);
    // The adapter receives the memoized entry-factory provider, so the adapter and any later user
    // of that provider share one LcpFieldEntryFactory.
    this.provideEditLcpAdapterProvider = DoubleCheck.provider(EditLcpActivityModule_ProvideEditLcpAdapterFactory.create(builder.editLcpActivityModule, resourcesProvider, provideLcpEntryFactoryProvider, sessionManagerProvider));
    this.velvitraApiClientProvider = new VelvitraApiClientProvider(builder.velvitraAppComponent);
    // Because the presenter is memoized, the API client and session manager are read from the
    // parent only once, when the first presenter is built.
    this.provideEditLcpActivityPresenterProvider = DoubleCheck.provider(EditLcpActivityModule_ProvideEditLcpActivityPresenterFactory.create(builder.editLcpActivityModule, velvitraApiClientProvider, sessionManagerProvider));
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // Preconditions.checkNotNull throws NullPointerException with the given message if the parent
    // returns null, so callers of this component never receive null; the same pattern guards every
    // object-returning exposure method below.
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
    // Fills the application's fields from the parent graph; none of the screen-level providers are
    // involved.
    injectBaseApp(baseApp);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Fills only the three fields every BaseActivity needs, all taken from the parent.
    injectBaseActivity(baseActivity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean leakCanaryEnabled() {
    // A primitive boolean cannot be null, so it is passed through without the null check the
    // object-returning methods use.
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
    // Reads straight from the parent rather than through sessionManagerProvider; both paths end at
    // the same parent call.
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
   * Entry point the edit screen calls to receive its dependencies; the work happens in
   * injectEditLcpActivity.
   */
  @Override
  public void inject(EditLcpActivity editLcpActivity) {
    injectEditLcpActivity(editLcpActivity);
  }

  /**
   * Every value is fetched from the parent at the moment of injection, so a BaseApp injected twice
   * sees whatever the parent returns on the second call. A null from any object getter aborts
   * injection with NullPointerException, leaving earlier fields already set.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectActivityHierarchyServer(instance, Preconditions.checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectLumberYard(instance, Preconditions.checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method"));
    // The boolean flag goes in unchecked, unlike the five object values around it.
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(instance, velvitraAppComponent.leakCanaryEnabled());
    BaseApp_MembersInjector.injectNotificationPref(instance, Preconditions.checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectShowReengagementPref(instance, Preconditions.checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectAppsFlyerTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the app container, input method manager and tracking helper, in that order, each
   * null-checked.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Repeats the three BaseActivity injections first, because EditLcpActivity is a BaseActivity and
   * also needs those fields, then adds its own session manager, adapter and presenter.
   */
  private EditLcpActivity injectEditLcpActivity(EditLcpActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    EditLcpActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    // On the first call this get() builds the entry factory and then the adapter; later calls on
    // the same component return the cached adapter.
    EditLcpActivity_MembersInjector.injectAdapter(instance, provideEditLcpAdapterProvider.get());
    // Builds or reuses the single presenter; the adapter has already been created by the line
    // above, so the first injection creates the adapter before the presenter.
    EditLcpActivity_MembersInjector.injectPresenter(instance, provideEditLcpActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and calling one
   * twice keeps the last value.
   */
  public static final class Builder {
    private EditLcpActivityModule editLcpActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming the missing type; for example, omitting the
     * module gives a message ending in "EditLcpActivityModule must be set". The module is checked
     * before the parent, so if both are missing only the module is reported.
     */
    public EditLcpActivityComponent build() {
      if (editLcpActivityModule == null) {
        throw new IllegalStateException(EditLcpActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditLcpActivityComponent(this);
    }

    public Builder editLcpActivityModule(EditLcpActivityModule editLcpActivityModule) {
      // A null argument throws NullPointerException here, so build() can only see null when this
      // setter was never called.
      this.editLcpActivityModule = Preconditions.checkNotNull(editLcpActivityModule);
      return this;
    }

    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      // Same immediate null rejection as the module setter; the stored parent is later shared by
      // the component and all three nested providers.
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's resources() method to the Provider interface so module factories can take
   * it; it caches nothing.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final VelvitraAppComponent velvitraAppComponent;

    ResourcesProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Resources get() {
      // Throws NullPointerException with the message if the parent returns null, so the factories
      // that call get() never receive null.
      return Preconditions.checkNotNull(velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of the parent's session manager, used by both the adapter and presenter
   * factories; each get() makes a fresh call to the parent.
   */
  private static class SessionManagerProvider implements Provider<SessionManager> {
    private final VelvitraAppComponent velvitraAppComponent;

    SessionManagerProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of the parent's API client; the presenter factory is its only user, so with the
   * memoized presenter it is called at most once per component.
   */
  private static class VelvitraApiClientProvider implements Provider<VelvitraApiClient> {
    private final VelvitraAppComponent velvitraAppComponent;

    VelvitraApiClientProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public VelvitraApiClient get() {
      // Same null guard as the other nested providers.
      return Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
