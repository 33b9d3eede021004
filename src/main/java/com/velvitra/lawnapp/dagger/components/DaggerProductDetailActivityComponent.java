/*
 * Builds and injects the objects used by the product detail, buy-online, local-store,
 * store-search, full-screen image and lawn-action edit screens, layering a
 * ProductDetailActivityModule on top of an app-wide VelvitraAppComponent. A caller gets a Builder,
 * supplies both the module and the app component, and calls build, which runs initialize once to
 * wire all provider fields before any inject or accessor call can run. App-wide objects are
 * fetched from the app component on each request and null-checked. Everything the module supplies,
 * plus the ProductDetailPresenter and EditLawnActionPresenter, is wrapped in DoubleCheck, so one
 * instance is shared by all injections through the same component. That sharing links the screens:
 * the search, address and stores BehaviorSubjects handed to activities, fragments and presenters
 * are the same objects, so they all see the same values.
 */
package com.velvitra.lawnapp.dagger.components;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Address;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.gigya.android.sdk.Gigya;
import com.google.gson.Gson;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.api.LspaasApi;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.PriceSpiderApiClient;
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
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideAddressBehaviorSubjectFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideAdobeTrackingHelperFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideBuyOnlineAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideLocalStorePagerAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideLocalStoreSearchPresenterFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideLocationProviderFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvidePriceSpiderApiClientFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideProductNameFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideSearchBehaviorSubjectFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideSkuIdFactory;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule_ProvideStoresBehaviorSubjectFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionFragment;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionPresenter;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionPresenter_Factory;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailActivity;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailFragment;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailPresenter;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailPresenter_Factory;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineActivity;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineAdapter;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineFragment;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlinePresenter;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStoreActivity;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStoreActivity_MembersInjector;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStoreFragment;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStoreFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStorePagerAdapter;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStorePresenter;
import com.velvitra.lawnapp.ui.home.pdp.localstore.list.LocalStoreAdapter;
import com.velvitra.lawnapp.ui.home.pdp.localstore.list.StoreListFragment;
import com.velvitra.lawnapp.ui.home.pdp.localstore.list.StoreListFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.pdp.localstore.list.StoreListPresenter;
import com.velvitra.lawnapp.ui.home.pdp.localstore.map.StoresMapFragment;
import com.velvitra.lawnapp.ui.home.pdp.localstore.map.StoresMapFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.pdp.localstore.map.StoresMapPresenter;
import com.velvitra.lawnapp.ui.home.search.SearchAdapter;
import com.velvitra.lawnapp.ui.home.search.SearchFragment;
import com.velvitra.lawnapp.ui.home.search.SearchFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.search.SearchPresenter;
import com.velvitra.lawnapp.ui.misc.FullScreenImageActivity;
import com.velvitra.lawnapp.ui.misc.FullScreenImageActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;
import io.heady.ams.AmsConfig;
import io.heady.ams.api.AmsApi;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.BehaviorSubject;

/**
 * Implements ProductDetailActivityComponent on top of a VelvitraAppComponent. The public inject
 * methods discard the instance returned by their private helpers, and the CheckResult warning is
 * suppressed for the whole class.
 */
@SuppressWarnings("CheckResult")
public final class DaggerProductDetailActivityComponent implements ProductDetailActivityComponent {
  /**
   * Every app-wide dependency is read through this field on each request. Whether those objects
   * are shared is decided by VelvitraAppComponent, not by this class.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Wraps velvitraAppComponent.gson() as a Provider so the ProductDetailPresenter and PriceSpider
   * client factories can read it lazily, only when they first build their object.
   */
  private GsonProvider gsonProvider;

  /**
   * Feeds the ProductDetailPresenter and EditLawnActionPresenter factories, so both presenters get
   * the API client from the same app component.
   */
  private VelvitraApiClientProvider velvitraApiClientProvider;

  /**
   * Supplies the session manager to the same two presenter factories as the API client provider
   * above.
   */
  private SessionManagerProvider sessionManagerProvider;

  /**
   * Scoped by DoubleCheck, so every ProductDetailFragment injected by this component receives one
   * presenter, created on the first injection.
   */
  private Provider<ProductDetailPresenter> productDetailPresenterProvider;

  /**
   * One search-text subject per component, injected into LocalStoreActivity and also handed to the
   * search presenter, so both hold the very same subject.
   */
  private Provider<BehaviorSubject<String>> provideSearchBehaviorSubjectProvider;

  /**
   * One address subject per component, shared by LocalStoreActivity, LocalStoreFragment and the
   * search presenter.
   */
  private Provider<BehaviorSubject<Address>> provideAddressBehaviorSubjectProvider;

  /**
   * One stores-list subject per component, passed to each LocalStorePresenter and to
   * StoreListFragment and StoresMapFragment. Because a BehaviorSubject replays its latest value to
   * new subscribers, a fragment that subscribes after a list was published still receives that
   * list.
   */
  private Provider<BehaviorSubject<List<LocalStoreResponse.Store>>>
      provideStoresBehaviorSubjectProvider;

  /**
   * Product name read by StoreListFragment, StoresMapFragment and BuyOnlineFragment; the module is
   * asked for it at most once per component.
   */
  private Provider<String> provideProductNameProvider;

  /**
   * SKU id passed into each new LocalStorePresenter and BuyOnlinePresenter; all of them see the
   * same value for the life of this component.
   */
  private Provider<String> provideSkuIdProvider;

  /**
   * Built by the module with the app-wide Gson, then shared by the local-store and buy-online
   * presenters.
   */
  private Provider<PriceSpiderApiClient> providePriceSpiderApiClientProvider;

  /**
   * One location provider per component, shared by each LocalStorePresenter and the search
   * presenter.
   */
  private Provider<ReactiveLocationProvider> provideLocationProvider;

  /**
   * Scoped, so every LocalStoreFragment injected through this component receives the same pager
   * adapter instance.
   */
  private Provider<LocalStorePagerAdapter> provideLocalStorePagerAdapterProvider;

  /**
   * Feeds only the buy-online adapter factory.
   */
  private PicassoProvider picassoProvider;

  private Provider<BuyOnlineAdapter> provideBuyOnlineAdapterProvider;

  /**
   * Adobe tracking helper for BuyOnlineFragment, created by the module at most once per component.
   */
  private Provider<AdobeTrackingHelper> provideAdobeTrackingHelperProvider;

  /**
   * The module builds this SearchPresenter from the shared location provider and the search and
   * address subjects. One instance is reused for every SearchFragment injected here.
   */
  private Provider<SearchPresenter> provideLocalStoreSearchPresenterProvider;

  /**
   * Scoped, so every EditLawnActionFragment injected by this component shares one presenter.
   */
  private Provider<EditLawnActionPresenter> editLawnActionPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or app
   * component, so initialize can read both without checks.
   */
  private DaggerProductDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component; nothing is wired until build is called on the returned
   * Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new adapter on each call, so each StoreListFragment gets its own adapter even though
   * all of them share one stores subject.
   */
  private LocalStoreAdapter getLocalStoreAdapter() {
    return new LocalStoreAdapter(
        Preconditions.checkNotNull(
            velvitraAppComponent.application(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new presenter on each call. Its SKU id, PriceSpider client, location provider and
   * stores subject are the component-wide scoped instances, so separate LocalStoreFragments still
   * publish into the one stores subject. The first call also triggers creation of any of those
   * scoped objects not yet built.
   */
  private LocalStorePresenter getLocalStorePresenter() {
    return new LocalStorePresenter(
        provideSkuIdProvider.get(),
        providePriceSpiderApiClientProvider.get(),
        provideLocationProvider.get(),
        provideStoresBehaviorSubjectProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.resources(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unscoped: each BuyOnlineFragment gets its own presenter, built from the shared SKU id and the
   * shared PriceSpider client.
   */
  private BuyOnlinePresenter getBuyOnlinePresenter() {
    return new BuyOnlinePresenter(
        provideSkuIdProvider.get(), providePriceSpiderApiClientProvider.get());
  }

  /**
   * New adapter per SearchFragment, built with the app-wide Application.
   */
  private SearchAdapter getSearchAdapter() {
    return new SearchAdapter(
        Preconditions.checkNotNull(
            velvitraAppComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once from the constructor. Order matters: each factory captures the provider fields
   * passed to it when it is created, so a field must be assigned before any statement that passes
   * it on, or that factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Stored for the get* and inject* helpers, which read app-wide objects through this field on
    // every call.
    this.velvitraAppComponent = builder.velvitraAppComponent;
    // These three adapters must exist before the presenter factories below that take them.
    this.gsonProvider = new GsonProvider(builder.velvitraAppComponent);
    this.velvitraApiClientProvider = new VelvitraApiClientProvider(builder.velvitraAppComponent);
    this.sessionManagerProvider = new SessionManagerProvider(builder.velvitraAppComponent);
    // DoubleCheck.provider memoizes the wrapped factory: the first get() builds the presenter
    // under a lock and later calls return that same object. The factory is given providers, not
    // values, so Gson, the API client and the session manager are read from the app component only
    // at that first get().
    this.productDetailPresenterProvider =
        DoubleCheck.provider(
            ProductDetailPresenter_Factory.create(
                gsonProvider, velvitraApiClientProvider, sessionManagerProvider));
    // Module-backed factories call the module's provision method only when first asked; with the
    // DoubleCheck wrapper that happens at most once per component.
    this.provideSearchBehaviorSubjectProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideSearchBehaviorSubjectFactory.create(
                builder.productDetailActivityModule));
    this.provideAddressBehaviorSubjectProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideAddressBehaviorSubjectFactory.create(
                builder.productDetailActivityModule));
    // This subject is the link between LocalStorePresenter and the list and map fragments, so it
    // must stay scoped; an unscoped provider would give each consumer a separate subject.
    this.provideStoresBehaviorSubjectProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideStoresBehaviorSubjectFactory.create(
                builder.productDetailActivityModule));
    this.provideProductNameProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideProductNameFactory.create(
                builder.productDetailActivityModule));
    // Scoped so every presenter built from it gets the same SKU id.
    this.provideSkuIdProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideSkuIdFactory.create(
                builder.productDetailActivityModule));
    // Needs gsonProvider, which is assigned near the top of this method.
    this.providePriceSpiderApiClientProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvidePriceSpiderApiClientFactory.create(
                builder.productDetailActivityModule, gsonProvider));
    this.provideLocationProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideLocationProviderFactory.create(
                builder.productDetailActivityModule));
    this.provideLocalStorePagerAdapterProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideLocalStorePagerAdapterFactory.create(
                builder.productDetailActivityModule));
    // Assigned here, after the other adapters but still before the buy-online adapter factory that
    // captures it.
    this.picassoProvider = new PicassoProvider(builder.velvitraAppComponent);
    // Uses picassoProvider, which reads velvitraAppComponent.picasso(), not lspaasPicasso().
    this.provideBuyOnlineAdapterProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideBuyOnlineAdapterFactory.create(
                builder.productDetailActivityModule, picassoProvider));
    this.provideAdobeTrackingHelperProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideAdobeTrackingHelperFactory.create(
                builder.productDetailActivityModule));
    // Takes the location provider and the search and address subject providers, so it must stay
    // below their assignments. The presenter therefore shares those three objects with
    // LocalStoreActivity and LocalStoreFragment.
    this.provideLocalStoreSearchPresenterProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideLocalStoreSearchPresenterFactory.create(
                builder.productDetailActivityModule,
                provideLocationProvider,
                provideSearchBehaviorSubjectProvider,
                provideAddressBehaviorSubjectProvider));
    // Reuses the same API client and session manager adapters as the ProductDetailPresenter
    // factory.
    this.editLawnActionPresenterProvider =
        DoubleCheck.provider(
            EditLawnActionPresenter_Factory.create(
                velvitraApiClientProvider, sessionManagerProvider));
  }

  /**
   * Each accessor like this one forwards to the app component on every call, with no caching here,
   * and turns a null result into a NullPointerException carrying the given message.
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
   * Fills BaseApp's injected fields; the instance returned by the helper is not used.
   */
  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  /**
   * Sets only the three fields common to all BaseActivity subclasses handled here.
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
   * Returns a primitive boolean, so there is no null check, unlike the object accessors.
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
   * The Picasso used by EditLawnActionFragment and, through picassoProvider, by the buy-online
   * adapter.
   */
  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A second Picasso, injected into ProductDetailFragment and FullScreenImageActivity instead of
   * picasso().
   */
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
   * The capitalised method name is part of the interface being implemented and must match
   * VelvitraAppComponent.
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
        velvitraAppComponent.deeplinks(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchProcessor branchProcessor() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branchProcessor(),
        "Cannot return null from a non-@Nullable component method");
  }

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
   * ProductDetailActivity receives only the BaseActivity fields.
   */
  @Override
  public void inject(ProductDetailActivity productDetailActivity) {
    injectProductDetailActivity(productDetailActivity);
  }

  @Override
  public void inject(FullScreenImageActivity fullScreenImageActivity) {
    injectFullScreenImageActivity(fullScreenImageActivity);
  }

  @Override
  public void inject(ProductDetailFragment productDetailFragment) {
    injectProductDetailFragment(productDetailFragment);
  }

  @Override
  public void inject(LocalStoreActivity localStoreActivity) {
    injectLocalStoreActivity(localStoreActivity);
  }

  @Override
  public void inject(StoreListFragment storeListFragment) {
    injectStoreListFragment(storeListFragment);
  }

  @Override
  public void inject(StoresMapFragment storesMapFragment) {
    injectStoresMapFragment(storesMapFragment);
  }

  @Override
  public void inject(LocalStoreFragment localStoreFragment) {
    injectLocalStoreFragment(localStoreFragment);
  }

  @Override
  public void inject(BuyOnlineActivity buyOnlineActivity) {
    injectBuyOnlineActivity(buyOnlineActivity);
  }

  @Override
  public void inject(BuyOnlineFragment buyOnlineFragment) {
    injectBuyOnlineFragment(buyOnlineFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(EditLawnActionFragment editLawnActionFragment) {
    injectEditLawnActionFragment(editLawnActionFragment);
  }

  /**
   * Sets six fields on the application object, each read afresh from the app component at this
   * call.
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
    // The flag is a primitive, so it is passed through without the null check the other fields
    // get.
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(instance, velvitraAppComponent.leakCanaryEnabled());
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
   * The same three BaseActivity fields are set in this order by every activity helper below, ahead
   * of any subclass fields.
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
   * Apart from the declared type, identical to injectBaseActivity.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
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
   * Adds the lspaasPicasso instance after the base activity fields.
   */
  private FullScreenImageActivity injectFullScreenImageActivity(FullScreenImageActivity instance) {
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
    FullScreenImageActivity_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.lspaasPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is the scoped one, so a re-created ProductDetailFragment receives the presenter
   * object created earlier by this component.
   */
  private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, productDetailPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // lspaasPicasso, not the picasso used by EditLawnActionFragment.
    ProductDetailFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.lspaasPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    ProductDetailFragment_MembersInjector.injectToday(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.today(),
            "Cannot return null from a non-@Nullable component method"));
    ProductDetailFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProductDetailFragment_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Besides the base fields, this activity gets the session manager and the shared search and
   * address subjects.
   */
  private LocalStoreActivity injectLocalStoreActivity(LocalStoreActivity instance) {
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
    LocalStoreActivity_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    // A second read of inputMethodManager() for the subclass's own field; whether it equals the
    // base-class value depends on the app component.
    LocalStoreActivity_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The same subject instance the search presenter receives, so the activity and presenter work
    // on one stream.
    LocalStoreActivity_MembersInjector.injectSearchBehaviorSubject(
        instance, provideSearchBehaviorSubjectProvider.get());
    // The same address subject that LocalStoreFragment and the search presenter receive.
    LocalStoreActivity_MembersInjector.injectAddressBehaviorSubject(
        instance, provideAddressBehaviorSubjectProvider.get());
    return instance;
  }

  /**
   * Each injection creates a new StoreListPresenter and a new LocalStoreAdapter, while the stores
   * subject and product name are the component-wide instances.
   */
  private StoreListFragment injectStoreListFragment(StoreListFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, new StoreListPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // getLocalStoreAdapter builds a fresh adapter here, so adapters are never shared between
    // fragment instances.
    StoreListFragment_MembersInjector.injectAdapter(instance, getLocalStoreAdapter());
    StoreListFragment_MembersInjector.injectStoresBehaviorSubject(
        instance, provideStoresBehaviorSubjectProvider.get());
    StoreListFragment_MembersInjector.injectProductName(instance, provideProductNameProvider.get());
    return instance;
  }

  /**
   * Like StoreListFragment but with no adapter; the new StoresMapPresenter is unscoped, and the
   * stores subject is the shared one, so the map sees the same list as the store list.
   */
  private StoresMapFragment injectStoresMapFragment(StoresMapFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, new StoresMapPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    StoresMapFragment_MembersInjector.injectStoresBehaviorSubject(
        instance, provideStoresBehaviorSubjectProvider.get());
    StoresMapFragment_MembersInjector.injectProductName(instance, provideProductNameProvider.get());
    return instance;
  }

  /**
   * The presenter is new, but the pager adapter and address subject are the scoped instances
   * shared with other injections.
   */
  private LocalStoreFragment injectLocalStoreFragment(LocalStoreFragment instance) {
    // If this is the first local-store injection, this call is what creates the scoped SKU id,
    // PriceSpider client, location provider and stores subject.
    BaseFragment_MembersInjector.injectPresenter(instance, getLocalStorePresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    LocalStoreFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Scoped adapter: every LocalStoreFragment injected here holds the same pager adapter object.
    LocalStoreFragment_MembersInjector.injectAdapter(
        instance, provideLocalStorePagerAdapterProvider.get());
    LocalStoreFragment_MembersInjector.injectAddressBehaviorSubject(
        instance, provideAddressBehaviorSubjectProvider.get());
    return instance;
  }

  /**
   * BuyOnlineActivity receives only the BaseActivity fields.
   */
  private BuyOnlineActivity injectBuyOnlineActivity(BuyOnlineActivity instance) {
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
   * New presenter per injection; the adapter, product name and Adobe helper are the scoped
   * instances.
   */
  private BuyOnlineFragment injectBuyOnlineFragment(BuyOnlineFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getBuyOnlinePresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The first get() runs the module's adapter factory, which reads Picasso through
    // picassoProvider at that moment.
    BuyOnlineFragment_MembersInjector.injectAdapter(instance, provideBuyOnlineAdapterProvider.get());
    BuyOnlineFragment_MembersInjector.injectProductName(instance, provideProductNameProvider.get());
    BuyOnlineFragment_MembersInjector.injectAdobeTrackingHelper(
        instance, provideAdobeTrackingHelperProvider.get());
    return instance;
  }

  /**
   * The presenter is scoped; its first get() also creates the location provider and the search and
   * address subjects if no earlier injection has.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(
        instance, provideLocalStoreSearchPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // A fresh SearchAdapter per injection, unlike the presenter.
    SearchFragment_MembersInjector.injectAdapter(instance, getSearchAdapter());
    return instance;
  }

  /**
   * Uses picasso() rather than lspaasPicasso(), and the scoped EditLawnActionPresenter.
   */
  private EditLawnActionFragment injectEditLawnActionFragment(EditLawnActionFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, editLawnActionPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    EditLawnActionFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    EditLawnActionFragment_MembersInjector.injectToday(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.today(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters reject null immediately, and build rejects any
   * input left unset.
   */
  public static final class Builder {
    private ProductDetailActivityModule productDetailActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing; the module is checked first,
     * so if both are unset the message names the module.
     */
    public ProductDetailActivityComponent build() {
      if (productDetailActivityModule == null) {
        throw new IllegalStateException(
            ProductDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(
            VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailActivityComponent(this);
    }

    /**
     * Throws NullPointerException at once for a null module; calling this again replaces the
     * earlier value.
     */
    public Builder productDetailActivityModule(ProductDetailActivityModule productDetailActivityModule) {
      this.productDetailActivityModule = Preconditions.checkNotNull(productDetailActivityModule);
      return this;
    }

    /**
     * Same rule as the module setter: null is refused and a later call overwrites the earlier one.
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }

  /**
   * Reads gson() from the app component on every get() and keeps no copy; any reuse comes from the
   * DoubleCheck wrappers of the factories that consume it.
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
   * Adapts velvitraApiClient() to a Provider, re-reading and null-checking on every get().
   */
  private static class VelvitraApiClientProvider implements Provider<VelvitraApiClient> {
    private final VelvitraAppComponent velvitraAppComponent;

    VelvitraApiClientProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public VelvitraApiClient get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.velvitraApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts sessionManager() to a Provider, re-reading and null-checking on every get().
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
   * Reads picasso(), not lspaasPicasso(), on every get(), with the same null check as the other
   * adapters.
   */
  private static class PicassoProvider implements Provider<Picasso> {
    private final VelvitraAppComponent velvitraAppComponent;

    PicassoProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Picasso get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
