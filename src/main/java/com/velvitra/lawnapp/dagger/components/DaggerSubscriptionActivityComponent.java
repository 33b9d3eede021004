/*
 * Wires the objects the subscription screen and its two fragments need, using Dagger. A caller
 * fills the Builder with a SubscriptionActivityModule and a parent VelvitraAppComponent, and
 * build() then calls initialize(), which sets up three adapter providers from module factories.
 * Those providers are fed by small Provider classes that ask the parent each time. Most public
 * methods forward to the parent and throw NullPointerException if it returns null. The inject
 * methods then set fields on the activity or fragment. Presenters are built anew on each
 * injection, while the three adapters are made once per component instance and shared.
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
import com.velvitra.lawnapp.dagger.modules.SubscriptionActivityModule;
import com.velvitra.lawnapp.dagger.modules.SubscriptionActivityModule_ProvideLinearLayoutManagerFactory;
import com.velvitra.lawnapp.dagger.modules.SubscriptionActivityModule_ProvideShipmentDetailProductAdapter$app_productionReleaseFactory;
import com.velvitra.lawnapp.dagger.modules.SubscriptionActivityModule_ProvideShipmentProductAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.SubscriptionActivityModule_ProvideSubscriptionPlanFaqAdapterFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.subscription.SubscriptionActivity;
import com.velvitra.lawnapp.ui.home.subscription.shipments.ShipmentDetailProductAdapter;
import com.velvitra.lawnapp.ui.home.subscription.shipments.ShipmentDetailsFragment;
import com.velvitra.lawnapp.ui.home.subscription.shipments.ShipmentDetailsFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.subscription.shipments.ShipmentDetailsPresenter;
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.ShipmentProductAdapter;
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.SubscriptionPlanFaqAdapter;
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.SubscriptionPlanFragment;
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.SubscriptionPlanFragmentPresenter;
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.SubscriptionPlanFragment_MembersInjector;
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
 * Holds the parent component and the module for its lifetime. Its fields are set only in
 * initialize(), which the private constructor runs once, so instances come only from
 * Builder.build().
 */
public final class DaggerSubscriptionActivityComponent implements SubscriptionActivityComponent {
  /**
   * Passed to the shipment-detail adapter factory so that the factory reads Gson from the parent
   * on demand.
   */
  private GsonProvider gsonProvider;

  /**
   * Shared by both the shipment product and the shipment detail adapter factories, so both resolve
   * the same parent lspaasPicasso() binding.
   */
  private LspaasPicassoProvider lspaasPicassoProvider;

  /**
   * Memoized through DoubleCheck, so every ShipmentDetailsFragment injected by this component gets
   * the same adapter instance.
   */
  private Provider<ShipmentDetailProductAdapter>
      provideShipmentDetailProductAdapter$app_productionReleaseProvider;

  /**
   * Memoized through DoubleCheck, so repeated SubscriptionPlanFragment injections reuse the first
   * adapter built.
   */
  private Provider<ShipmentProductAdapter> provideShipmentProductAdapterProvider;

  /**
   * Memoized the same way as the other adapters. Its factory takes only the module and no other
   * inputs.
   */
  private Provider<SubscriptionPlanFaqAdapter> provideSubscriptionPlanFaqAdapterProvider;

  /**
   * Only consumed during initialize(), by the detail adapter factory.
   */
  private VelvitraApiClientProvider velvitraApiClientProvider;

  /**
   * Every forwarding method and injector reads from this parent. It is never null once built,
   * because build() rejects a missing one.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Kept for the layout-manager calls made at injection time. The adapter factories instead
   * capture the module from the builder in initialize().
   */
  private SubscriptionActivityModule subscriptionActivityModule;

  /**
   * Only reachable from Builder.build(), after both required inputs have been checked for null.
   */
  private DaggerSubscriptionActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set both subscriptionActivityModule and velvitraAppComponent before calling
   * build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so each injected SubscriptionPlanFragment gets its own
   * presenter. Its four inputs are taken in this order from the parent: the Velvitra client, the
   * program base URL, the LSPaaS client and the session manager. Any of them being null throws
   * NullPointerException before the constructor runs.
   */
  private SubscriptionPlanFragmentPresenter getSubscriptionPlanFragmentPresenter() {
    return new SubscriptionPlanFragmentPresenter(
        Preconditions.checkNotNull(
            velvitraAppComponent.velvitraApiClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.velvitraProgramBaseUrl(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.LspaasApiClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the plan presenter it is unscoped and new per call. It needs no Velvitra client, and it
   * takes the base URL, the session manager and the LSPaaS client in that order.
   */
  private ShipmentDetailsPresenter getShipmentDetailsPresenter() {
    return new ShipmentDetailsPresenter(
        Preconditions.checkNotNull(
            velvitraAppComponent.velvitraProgramBaseUrl(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.LspaasApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The order of steps matters. Each Provider wrapper is created before the factory that receives
   * it, so reordering would hand null into a factory's create() call. No parent binding is asked
   * for here: the wrappers only store the parent and resolve values when an adapter is first
   * requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The parent and the module are copied from the builder first, because every later method
    // reads these fields rather than the builder.
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.subscriptionActivityModule = builder.subscriptionActivityModule;
    // DoubleCheck.provider wraps the factory so the adapter is created lazily on the first get()
    // and then returned unchanged on later calls.
    this.provideSubscriptionPlanFaqAdapterProvider =
        DoubleCheck.provider(
            SubscriptionActivityModule_ProvideSubscriptionPlanFaqAdapterFactory.create(
                builder.subscriptionActivityModule));
    // Must exist before the shipment product adapter factory below, which takes it as an input.
    this.lspaasPicassoProvider = new LspaasPicassoProvider(builder.velvitraAppComponent);
    // The Picasso instance comes from the parent's lspaasPicasso(), not picasso(). The adapter is
    // built only when the first SubscriptionPlanFragment is injected.
    this.provideShipmentProductAdapterProvider =
        DoubleCheck.provider(
            SubscriptionActivityModule_ProvideShipmentProductAdapterFactory.create(
                builder.subscriptionActivityModule, lspaasPicassoProvider));
    // The API client and Gson wrappers are created just before the detail adapter factory, which
    // is their only user in initialize().
    this.velvitraApiClientProvider = new VelvitraApiClientProvider(builder.velvitraAppComponent);
    this.gsonProvider = new GsonProvider(builder.velvitraAppComponent);
    // The detail adapter depends on three parent bindings, all resolved through the wrappers at
    // the first get(). A null from any of them throws NullPointerException at that moment, not at
    // build time.
    this.provideShipmentDetailProductAdapter$app_productionReleaseProvider =
        DoubleCheck.provider(
            SubscriptionActivityModule_ProvideShipmentDetailProductAdapter$app_productionReleaseFactory
                .create(
                    builder.subscriptionActivityModule,
                    lspaasPicassoProvider,
                    velvitraApiClientProvider,
                    gsonProvider));
  }

  /**
   * Every forwarding method below follows this pattern: it calls the same-named parent method each
   * time, with no caching here, and turns a null result into a NullPointerException carrying the
   * message shown.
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
        velvitraAppComponent.client(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Clock clock() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.clock(), "Cannot return null from a non-@Nullable component method");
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
        velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Sets the BaseApp members listed in injectBaseApp. Nothing scoped to this component is
   * involved.
   */
  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  /**
   * Sets only the three BaseActivity members: the app container, the input method manager and the
   * tracking helper.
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
   * Returns a primitive boolean, so there is no null check here, unlike the object-returning
   * forwarders.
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
        velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApi velvitraApi() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApi lspaasApi() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lspaasApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApiClient velvitraApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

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
        velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method");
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
        velvitraAppComponent.amsAPI(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsConfig amsConfig() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.amsConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Branch branch() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branch(), "Cannot return null from a non-@Nullable component method");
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
        velvitraAppComponent.deeplinks(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchProcessor branchProcessor() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branchProcessor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Both String bindings, this one and velvitraProgramBaseUrl(), are reached through differently
   * named parent methods, so the two URLs do not get mixed up.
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

  @Override
  public String velvitraProgramBaseUrl() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraProgramBaseUrl(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gigya gigya() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Gives a SubscriptionActivity only its BaseActivity members. The subscription adapters and
   * presenters go to the fragments.
   */
  @Override
  public void inject(SubscriptionActivity targetActivity) {
    injectSubscriptionActivity(targetActivity);
  }

  /**
   * Each call builds a fresh presenter but reuses the cached FAQ and product adapters.
   */
  @Override
  public void inject(SubscriptionPlanFragment targetFragment) {
    injectSubscriptionPlanFragment(targetFragment);
  }

  /**
   * Each call builds a fresh ShipmentDetailsPresenter but reuses the cached detail adapter.
   */
  @Override
  public void inject(ShipmentDetailsFragment targetFragment) {
    injectShipmentDetailsFragment(targetFragment);
  }

  /**
   * Asks the parent for each binding in turn. If one comes back null, the instance is left partly
   * injected when the NullPointerException is thrown.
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
    // A boolean is passed straight through with no null check, as in leakCanaryEnabled().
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
   * Used only by inject(BaseActivity). Subclasses such as SubscriptionActivity get the same three
   * members through their own inject method.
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
   * Runs the same three BaseActivity injections as injectBaseActivity. SubscriptionActivity
   * declares no further members here.
   */
  private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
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
   * The presenter and the tracking helper are set through the BaseFragment injector, and the
   * screen-specific members through the fragment's own injector.
   */
  private SubscriptionPlanFragment injectSubscriptionPlanFragment(SubscriptionPlanFragment instance) {
    // getSubscriptionPlanFragmentPresenter() runs here, so parent nulls for its inputs fail at
    // this step, before any later field is set.
    BaseFragment_MembersInjector.injectPresenter(instance, getSubscriptionPlanFragmentPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The module is called once for the FAQ list and once more for the product list, with no
    // caching in this component. Whether the two managers are distinct objects depends on the
    // module method.
    SubscriptionPlanFragment_MembersInjector.injectFaqLinearManager(
        instance,
        SubscriptionActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
          subscriptionActivityModule));
    SubscriptionPlanFragment_MembersInjector.injectProdLinearManager(
        instance,
        SubscriptionActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
            subscriptionActivityModule));
    // Both adapter get() calls hit memoized providers. For example, two plan fragments injected by
    // one component receive the same FAQ adapter and the same product adapter.
    SubscriptionPlanFragment_MembersInjector.injectSubscriptionPlanFaqAdapter(
        instance, provideSubscriptionPlanFaqAdapterProvider.get());
    SubscriptionPlanFragment_MembersInjector.injectShipmentProductAdapter(
        instance, provideShipmentProductAdapterProvider.get());
    SubscriptionPlanFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    SubscriptionPlanFragment_MembersInjector.injectAppsFlyerTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.appsFlyerTrackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter comes first and the session manager last. A null from the parent at any step
   * stops injection there.
   */
  private ShipmentDetailsFragment injectShipmentDetailsFragment(ShipmentDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getShipmentDetailsPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // Only one layout manager is injected here, through the same module call the plan fragment
    // uses twice.
    ShipmentDetailsFragment_MembersInjector.injectProdLinearManager(
        instance,
        SubscriptionActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
            subscriptionActivityModule));
    // The fragment is given the parent's lspaasPicasso(), the same binding that the detail adapter
    // factory reads through lspaasPicassoProvider.
    ShipmentDetailsFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.lspaasPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    // The detail adapter is injected into a field named for a shipment product adapter. The value
    // is the memoized instance from
    // provideShipmentDetailProductAdapter$app_productionReleaseProvider.
    ShipmentDetailsFragment_MembersInjector.injectShipmentProductAdapter(
        instance, provideShipmentDetailProductAdapter$app_productionReleaseProvider.get());
    ShipmentDetailsFragment_MembersInjector.injectAppsFlyerTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.appsFlyerTrackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    ShipmentDetailsFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A mutable holder for the two required inputs. Each setter rejects null at once, and build()
   * rejects any input that was never set.
   */
  public static final class Builder {
    private VelvitraAppComponent velvitraAppComponent;

    private SubscriptionActivityModule subscriptionActivityModule;

    private Builder() {}

      /**
       * The module is checked before the parent component. So if neither was set, the exception
       * names SubscriptionActivityModule. Calling build() twice yields two separate components,
       * each with its own cached adapters.
       */
      public SubscriptionActivityComponent build() {
      if (subscriptionActivityModule == null) {
        throw new IllegalStateException(
            SubscriptionActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscriptionActivityComponent(this);
    }

    /**
     * Passing null throws NullPointerException here instead of deferring the failure to build(). A
     * second call replaces the earlier module.
     */
    public Builder subscriptionActivityModule(SubscriptionActivityModule subscriptionActivityModule) {
      this.subscriptionActivityModule = Preconditions.checkNotNull(subscriptionActivityModule);
      return this;
    }

    /**
     * Null is rejected at once. The last value set before build() is the one the component keeps.
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's gson() to a Provider so the factory can resolve it lazily. Each get() asks
   * the parent again and throws NullPointerException on null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final VelvitraAppComponent velvitraAppComponent;

    GsonProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's lspaasPicasso() to a Provider. Both adapter factories receive the same
   * wrapper instance.
   */
  private static class LspaasPicassoProvider implements Provider<Picasso> {
    private final VelvitraAppComponent velvitraAppComponent;

    LspaasPicassoProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Picasso get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.lspaasPicasso(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the parent's velvitraApiClient() on each get(). Only the detail adapter factory
   * uses it. The presenters call the parent directly.
   */
  private static class VelvitraApiClientProvider implements Provider<VelvitraApiClient> {
    private final VelvitraAppComponent velvitraAppComponent;

    VelvitraApiClientProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    /**
     * No memoization here. Caching happens only in the DoubleCheck provider that wraps the adapter
     * factory consuming this wrapper.
     */
    @Override
    public VelvitraApiClient get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.velvitraApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
