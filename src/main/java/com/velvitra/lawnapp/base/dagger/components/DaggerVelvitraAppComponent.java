/*
 * Builds and holds the app-wide dependency graph. A Builder collects up to seven modules and fills
 * in defaults for all but VelvitraModule, then hands itself to the private constructor, whose
 * initialize step wires each binding as a Provider over its factory. Nothing is constructed during
 * wiring: objects are created the first time an accessor or inject method calls get(), and most
 * are then cached. Two HTTP stacks, one for the Velvitra API and one for Lspaas, grow from a
 * single base OkHttp client and a shared Gson, and the preference bindings all read one
 * SharedPreferences. The inject methods copy cached bindings into a BaseApp or BaseActivity, while
 * deeplinks(), branchProcessor() and gigya() compute their result on each call without caching
 * here.
 */
package com.velvitra.lawnapp.base.dagger.components;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.gigya.android.sdk.Gigya;
import com.google.gson.Gson;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper_Factory;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.api.LspaasApi;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApi;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.LumberYard;
import com.velvitra.lawnapp.appdata.LumberYard_Factory;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.interceptor.ApiResponseInterceptor;
import com.velvitra.lawnapp.appdata.interceptor.ApiResponseInterceptor_Factory;
import com.velvitra.lawnapp.appdata.interceptor.HeaderInterceptor;
import com.velvitra.lawnapp.appdata.interceptor.HeaderInterceptor_Factory;
import com.velvitra.lawnapp.appdata.interceptor.LspaasApiResponseInterceptor;
import com.velvitra.lawnapp.appdata.interceptor.LspaasApiResponseInterceptor_Factory;
import com.velvitra.lawnapp.base.BaseApp;
import com.velvitra.lawnapp.base.BaseApp_MembersInjector;
import com.velvitra.lawnapp.base.Launcher;
import com.velvitra.lawnapp.base.dagger.modules.ProductionVelvitraModule;
import com.velvitra.lawnapp.base.dagger.modules.ProductionVelvitraModule_ProvideSeasonHelperFactory;
import com.velvitra.lawnapp.base.dagger.modules.ProductionUiModule;
import com.velvitra.lawnapp.base.dagger.modules.ProductionUiModule_ProvideActivityHierarchyServerFactory;
import com.velvitra.lawnapp.base.dagger.modules.ProductionUiModule_ProvideAppContainerFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideApplicationFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideBranchFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideConnectivityManagerFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideGigyaFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideInputMethodManagerFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideLauncherFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideNotificationManagerFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideResourcesFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideVelvitraAppFactory;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule_ProvideTodayFactory;
import com.velvitra.lawnapp.base.deeplink.BranchProcessor;
import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.links.ActivitiesDeeplink_Factory;
import com.velvitra.lawnapp.base.deeplink.links.ArticleDeeplink_Factory;
import com.velvitra.lawnapp.base.deeplink.links.AskFeedSeedDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.AskLawnCarePlanDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.AskRainFallDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.DashboardDeeplink_Factory;
import com.velvitra.lawnapp.base.deeplink.links.HelpDeeplink_Factory;
import com.velvitra.lawnapp.base.deeplink.links.LawnActionDeeplink_Factory;
import com.velvitra.lawnapp.base.deeplink.links.LawnProfileDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.OverViewDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.ProductDetailDeeplink_Factory;
import com.velvitra.lawnapp.base.deeplink.links.ProfileDeeplink_Factory;
import com.velvitra.lawnapp.base.deeplink.links.ProfileDetailDeeplink_Factory;
import com.velvitra.lawnapp.base.deeplink.links.ProfileFeedbackDeeplink_Factory;
import com.velvitra.lawnapp.base.deeplink.links.RetakeQuizDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.SubscriptionDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.TipsDeeplink_Factory;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.dagger.AmsModule;
import com.velvitra.lawnapp.di.dagger.AmsModule_ProvideAmsConfigFactory;
import com.velvitra.lawnapp.di.dagger.AmsModule_ProvideAmsFactory;
import com.velvitra.lawnapp.di.dagger.DataModule;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideAmsNewFeatureBadgeShownFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideGroupIdsPreferenceFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideGsonFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideLastKnownSeasonFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideLawnZoneDrupalApiClientFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideLspaasDatabaseFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideNewToMultipleLawnsFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideNotificationPrefFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideProductRatingPrefFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideReengagementPrefFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideSessionManagerFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideSharedPreferencesFactory;
import com.velvitra.lawnapp.di.dagger.DataModule_ProvideTrackingHelperFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideApiClientFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideBaseUrlFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideImageBaseUrlFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideLspaasApiClientFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideLspaasApiFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideLspaasBaseUrlFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideLspaasOkHttpClientFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideLspaasRetrofitFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideRetrofitFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideVelvitraApiClientFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideVelvitraApiFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule_ProvideVelvitraProgramBaseUrlFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseDataModule;
import com.velvitra.lawnapp.di.dagger.ReleaseDataModule_ProvideClockFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseDataModule_ProvideIsLeakCanaryEnabledFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseDataModule_ProvideLspaasPicassoFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseDataModule_ProvideOkHttpClientFactory;
import com.velvitra.lawnapp.di.dagger.ReleaseDataModule_ProvidePicassoFactory;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.IntPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import io.branch.referral.Branch;
import io.heady.ams.AmsConfig;
import io.heady.ams.api.AmsApi;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

import retrofit2.Retrofit;

/**
 * Root object graph for the app. Most bindings kept in a field are wrapped in DoubleCheck, so each is
 * built lazily on the first get() and then reused for the life of this component instance. A
 * second component built from the same Builder gets its own copies.
 */
public final class DaggerVelvitraAppComponent implements VelvitraAppComponent {
  /**
   * Kept only so gigya() can reach the module after construction. It is assigned at the very end
   * of initialize; every other binding got the module through its factory instead.
   */
  private VelvitraModule velvitraModule;
  /**
   * Each provider field below is assigned exactly once, in initialize, and read afterwards by the
   * accessors and the inject methods.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<Branch> provideBranchProvider;
  private Provider<ActivityHierarchyServer> provideActivityHierarchyServerProvider;
  private Provider<AppContainer> provideAppContainerProvider;
  private Provider<InputMethodManager> provideInputMethodManagerProvider;
  private Provider<LumberYard> lumberYardProvider;
  /**
   * Boxed here; leakCanaryEnabled() unboxes the cached value to a primitive on each call.
   */
  private Provider<Boolean> provideIsLeakCanaryEnabledProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<BaseApp> provideVelvitraAppProvider;
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;
  private Provider<Resources> provideResourcesProvider;
  private Provider<Clock> provideClockProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  private Provider<LocalDate> provideTodayProvider;
  private Provider<Launcher> provideLauncherProvider;
  private Provider<Gson> provideGsonProvider;
  /**
   * This field and provideVelvitraProgramBaseUrlProvider are both String bindings, and the two
   * HttpUrl fields further down likewise share a type. Each is told apart only by which factory
   * fills it in initialize.
   */
  private Provider<String> provideImageBaseUrlProvider;
  private Provider<LspaasDatabase> provideLspaasDatabaseProvider;
  private Provider<BooleanPreference> provideNotificationPrefProvider;
  private Provider<BooleanPreference> provideReengagementPrefProvider;
  private Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider;
  private Provider<BooleanPreference> provideNewToMultipleLawnsProvider;
  private Provider<ListPreference> provideGroupIdsPreferenceProvider;
  private Provider<BooleanPreference> provideAmsNewFeatureBadgeShownProvider;
  private Provider<TrackingHelper> provideTrackingHelperProvider;
  private Provider<HeaderInterceptor> headerInterceptorProvider;
  private Provider<ApiResponseInterceptor> apiResponseInterceptorProvider;
  /**
   * Both Picasso bindings use the base OkHttp client, but only this one is built with the header
   * interceptor.
   */
  private Provider<Picasso> providePicassoProvider;
  private Provider<Picasso> provideLspaasPicassoProvider;
  private Provider<NotificationManager> provideNotificationManagerProvider;
  private Provider<BooleanPreference> provideProductRatingPrefProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<IntPreference> provideLastKnownSeasonProvider;
  private Provider<SeasonHelper> provideSeasonHelperProvider;
  private Provider<HttpUrl> provideBaseUrlProvider;
  /**
   * This is the Velvitra-specific OkHttpClient built in initialize from the base client. It is
   * distinct from provideOkHttpClientProvider and provideLspaasOkHttpClientProvider.
   */
  private Provider<OkHttpClient> provideApiClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<VelvitraApi> provideVelvitraApiProvider;
  private Provider<VelvitraApiClient> provideVelvitraApiClientProvider;
  private Provider<LawnZoneDrupalApiClient> provideLawnZoneDrupalApiClientProvider;
  private Provider<AmsConfig> provideAmsConfigProvider;
  private Provider<AmsApi> provideAmsProvider;
  private Provider<String> provideVelvitraProgramBaseUrlProvider;
  private Provider<HttpUrl> provideLspaasBaseUrlProvider;
  private Provider<LspaasApiResponseInterceptor> lspaasApiResponseInterceptorProvider;
  private Provider<OkHttpClient> provideLspaasOkHttpClientProvider;
  private Provider<Retrofit> provideLspaasRetrofitProvider;
  private Provider<LspaasApi> provideLspaasApiProvider;
  private Provider<LspaasApiClient> provideLspaasApiClientProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already filled in defaults and
   * checked that a VelvitraModule is present.
   */
  private DaggerVelvitraAppComponent(Builder builder) {
    // All wiring happens here in one pass; no binding is instantiated until something calls get().
    initialize(builder);
  }

  /**
   * Each call returns an empty Builder. VelvitraModule must be supplied before build(), or that
   * call throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. A factory's create() receives the current value of each provider field, so
   * a field must be assigned before it is passed on, or the factory would hold null. For example,
   * provideVelvitraAppProvider is set first because provideApplicationProvider wraps it, and most
   * later bindings take the application. DoubleCheck.provider makes the first get() build the
   * object under a lock, and later calls return that same instance.
   */
  private void initialize(final Builder builder) {
    // The app binding comes straight from the module. Both provideApplicationProvider and
    // provideLauncherProvider take it as input.
    this.provideVelvitraAppProvider = DoubleCheck.provider(VelvitraModule_ProvideVelvitraAppFactory.create(builder.velvitraModule));
    this.provideApplicationProvider = DoubleCheck.provider(VelvitraModule_ProvideApplicationFactory.create(builder.velvitraModule, provideVelvitraAppProvider));
    this.provideBranchProvider = DoubleCheck.provider(VelvitraModule_ProvideBranchFactory.create(builder.velvitraModule));
    this.provideActivityHierarchyServerProvider = DoubleCheck.provider(ProductionUiModule_ProvideActivityHierarchyServerFactory.create(builder.productionUiModule));
    this.provideAppContainerProvider = DoubleCheck.provider(ProductionUiModule_ProvideAppContainerFactory.create(builder.productionUiModule));
    this.provideInputMethodManagerProvider = DoubleCheck.provider(VelvitraModule_ProvideInputMethodManagerFactory.create(builder.velvitraModule, provideApplicationProvider));
    // LumberYard is built by its own factory from the cached application, with no module involved.
    this.lumberYardProvider = DoubleCheck.provider(LumberYard_Factory.create(provideApplicationProvider));
    this.provideIsLeakCanaryEnabledProvider = DoubleCheck.provider(ReleaseDataModule_ProvideIsLeakCanaryEnabledFactory.create(builder.releaseDataModule));
    // This is the base OkHttp client. It is later passed to both Picasso bindings, the Velvitra
    // and Lspaas client factories, the Drupal client and AMS, so each of them receives this one
    // cached instance as input.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ReleaseDataModule_ProvideOkHttpClientFactory.create(builder.releaseDataModule, provideApplicationProvider));
    this.provideConnectivityManagerProvider = DoubleCheck.provider(VelvitraModule_ProvideConnectivityManagerFactory.create(builder.velvitraModule, provideApplicationProvider));
    // Resources and ConnectivityManager are cached here and later handed to both API wrapper
    // clients, which therefore share these instances.
    this.provideResourcesProvider = DoubleCheck.provider(VelvitraModule_ProvideResourcesFactory.create(builder.velvitraModule, provideApplicationProvider));
    // The clock is cached, so today(), and through it the season helper, read time from a single
    // Clock instance.
    this.provideClockProvider = DoubleCheck.provider(ReleaseDataModule_ProvideClockFactory.create(builder.releaseDataModule));
    // Not wrapped in DoubleCheck, so today() reads the clock on every call and follows the date
    // past midnight.
    this.provideTodayProvider = VelvitraModule_ProvideTodayFactory.create(builder.velvitraModule, provideClockProvider);
    // The launcher is built from the app binding rather than from provideApplicationProvider.
    this.provideLauncherProvider = DoubleCheck.provider(VelvitraModule_ProvideLauncherFactory.create(builder.velvitraModule, provideVelvitraAppProvider));
    this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(builder.dataModule));
    this.provideImageBaseUrlProvider = DoubleCheck.provider(ReleaseApiModule_ProvideImageBaseUrlFactory.create(builder.releaseApiModule));
    // Cached, so all callers of lspaasDatabase() share one database object for the life of this
    // component.
    this.provideLspaasDatabaseProvider = DoubleCheck.provider(DataModule_ProvideLspaasDatabaseFactory.create(builder.dataModule, provideApplicationProvider));
    // This must precede every preference binding and the session manager, since each takes this
    // provider as input. All of them then work against the same SharedPreferences instance.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, provideApplicationProvider));
    this.provideNotificationPrefProvider = DoubleCheck.provider(DataModule_ProvideNotificationPrefFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    this.provideReengagementPrefProvider = DoubleCheck.provider(DataModule_ProvideReengagementPrefFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    // Built by its own factory from the application. injectBaseApp later hands this same cached
    // instance to BaseApp.
    this.appsFlyerTrackingHelperProvider = DoubleCheck.provider(AppsFlyerTrackingHelper_Factory.create(provideApplicationProvider));
    this.provideNewToMultipleLawnsProvider = DoubleCheck.provider(DataModule_ProvideNewToMultipleLawnsFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    this.provideGroupIdsPreferenceProvider = DoubleCheck.provider(DataModule_ProvideGroupIdsPreferenceFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    this.provideAmsNewFeatureBadgeShownProvider = DoubleCheck.provider(DataModule_ProvideAmsNewFeatureBadgeShownFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    // Unlike the neighbouring DataModule bindings, this one takes no provider, only the module.
    this.provideTrackingHelperProvider = DoubleCheck.provider(DataModule_ProvideTrackingHelperFactory.create(builder.dataModule));
    // The session manager needs SharedPreferences and Gson, so both are assigned above. It must in
    // turn come before the header and API response interceptors, which take it.
    this.provideSessionManagerProvider = DoubleCheck.provider(DataModule_ProvideSessionManagerFactory.create(builder.dataModule, provideSharedPreferencesProvider, provideGsonProvider));
    // Shared by two consumers: the main Picasso and the Velvitra API client both receive this one
    // cached interceptor.
    this.headerInterceptorProvider = DoubleCheck.provider(HeaderInterceptor_Factory.create(provideSessionManagerProvider));
    this.providePicassoProvider = DoubleCheck.provider(ReleaseDataModule_ProvidePicassoFactory.create(builder.releaseDataModule, provideApplicationProvider, provideOkHttpClientProvider, headerInterceptorProvider));
    this.provideLspaasPicassoProvider = DoubleCheck.provider(ReleaseDataModule_ProvideLspaasPicassoFactory.create(builder.releaseDataModule, provideApplicationProvider, provideOkHttpClientProvider));
    this.provideNotificationManagerProvider = DoubleCheck.provider(VelvitraModule_ProvideNotificationManagerFactory.create(builder.velvitraModule, provideApplicationProvider));
    this.provideProductRatingPrefProvider = DoubleCheck.provider(DataModule_ProvideProductRatingPrefFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    this.provideLastKnownSeasonProvider = DoubleCheck.provider(DataModule_ProvideLastKnownSeasonFactory.create(builder.dataModule, provideSharedPreferencesProvider));
    // Built from the last-known-season preference and the today binding, and not cached, so each
    // get() sees the current date as today() does.
    this.provideSeasonHelperProvider = ProductionVelvitraModule_ProvideSeasonHelperFactory.create(builder.productionVelvitraModule, provideLastKnownSeasonProvider, provideTodayProvider);
    // Base URL for the Velvitra Retrofit only; Lspaas gets its own from
    // provideLspaasBaseUrlProvider.
    this.provideBaseUrlProvider = DoubleCheck.provider(ReleaseApiModule_ProvideBaseUrlFactory.create(builder.releaseApiModule));
    // Takes the session manager and the application, both assigned above.
    this.apiResponseInterceptorProvider = DoubleCheck.provider(ApiResponseInterceptor_Factory.create(provideSessionManagerProvider, provideApplicationProvider));
    // The Velvitra API client adds the header and API response interceptors to the shared base
    // OkHttp client.
    this.provideApiClientProvider = DoubleCheck.provider(ReleaseApiModule_ProvideApiClientFactory.create(builder.releaseApiModule, provideOkHttpClientProvider, headerInterceptorProvider, apiResponseInterceptorProvider));
    // Combines the base URL, the interceptor-equipped client and the shared Gson. The Velvitra API
    // interface is then created from this Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(ReleaseApiModule_ProvideRetrofitFactory.create(builder.releaseApiModule, provideBaseUrlProvider, provideApiClientProvider, provideGsonProvider));
    this.provideVelvitraApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvideVelvitraApiFactory.create(builder.releaseApiModule, provideRetrofitProvider));
    // The wrapper also takes Resources and ConnectivityManager, the same cached instances the
    // Lspaas wrapper receives below.
    this.provideVelvitraApiClientProvider = DoubleCheck.provider(ReleaseApiModule_ProvideVelvitraApiClientFactory.create(builder.releaseApiModule, provideVelvitraApiProvider, provideResourcesProvider, provideConnectivityManagerProvider));
    // The Drupal client receives the base OkHttp client directly, without the header or response
    // interceptors wired here, plus the shared Gson.
    this.provideLawnZoneDrupalApiClientProvider = DoubleCheck.provider(DataModule_ProvideLawnZoneDrupalApiClientFactory.create(builder.dataModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideAmsConfigProvider = DoubleCheck.provider(AmsModule_ProvideAmsConfigFactory.create(builder.amsModule));
    // AMS takes its config, so provideAmsConfigProvider is assigned first. It also uses the base
    // client and the shared Gson.
    this.provideAmsProvider = DoubleCheck.provider(AmsModule_ProvideAmsFactory.create(builder.amsModule, provideOkHttpClientProvider, provideGsonProvider, provideAmsConfigProvider));
    this.provideVelvitraProgramBaseUrlProvider = DoubleCheck.provider(ReleaseApiModule_ProvideVelvitraProgramBaseUrlFactory.create(builder.releaseApiModule));
    this.provideLspaasBaseUrlProvider = DoubleCheck.provider(ReleaseApiModule_ProvideLspaasBaseUrlFactory.create(builder.releaseApiModule));
    // Takes only the application, not the session manager, unlike the Velvitra response
    // interceptor.
    this.lspaasApiResponseInterceptorProvider = DoubleCheck.provider(LspaasApiResponseInterceptor_Factory.create(provideApplicationProvider));
    // The Lspaas client uses its own response interceptor and not the header interceptor, unlike
    // the Velvitra API client.
    this.provideLspaasOkHttpClientProvider = DoubleCheck.provider(ReleaseApiModule_ProvideLspaasOkHttpClientFactory.create(builder.releaseApiModule, provideOkHttpClientProvider, lspaasApiResponseInterceptorProvider));
    // Mirrors the Velvitra chain: the Lspaas base URL, the Lspaas client and the shared Gson feed
    // a separate Retrofit binding from the Velvitra one.
    this.provideLspaasRetrofitProvider = DoubleCheck.provider(ReleaseApiModule_ProvideLspaasRetrofitFactory.create(builder.releaseApiModule, provideLspaasBaseUrlProvider, provideLspaasOkHttpClientProvider, provideGsonProvider));
    this.provideLspaasApiProvider = DoubleCheck.provider(ReleaseApiModule_ProvideLspaasApiFactory.create(builder.releaseApiModule, provideLspaasRetrofitProvider));
    this.provideLspaasApiClientProvider = DoubleCheck.provider(ReleaseApiModule_ProvideLspaasApiClientFactory.create(builder.releaseApiModule, provideLspaasApiProvider, provideResourcesProvider, provideConnectivityManagerProvider));
    // Stored last, and no binding above reads this field, because the factories were given
    // builder.velvitraModule directly.
    this.velvitraModule = builder.velvitraModule;
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // Returns the same cached instance that injectBaseApp places into BaseApp.
    return provideActivityHierarchyServerProvider.get();
  }

  @Override
  public AppContainer appContainer() {
    return provideAppContainerProvider.get();
  }

  @Override
  public Application application() {
    // Derived through the module from the app binding and cached, so repeated calls return one
    // object.
    return provideApplicationProvider.get();
  }

  @Override
  public OkHttpClient client() {
    // Returns the base client, not the Velvitra or Lspaas clients that add interceptors on top of
    // it.
    return provideOkHttpClientProvider.get();
  }

  @Override
  public Clock clock() {
    return provideClockProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return provideConnectivityManagerProvider.get();
  }

  @Override
  public Gson gson() {
    // One cached Gson serves the session manager, both Retrofits, the Drupal client and AMS.
    return provideGsonProvider.get();
  }

  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return provideInputMethodManagerProvider.get();
  }

  @Override
  public boolean leakCanaryEnabled() {
    // Unboxes the cached Boolean from the release data module.
    return provideIsLeakCanaryEnabledProvider.get();
  }

  @Override
  public LumberYard lumberYard() {
    return lumberYardProvider.get();
  }

  @Override
  public BooleanPreference newToMultipleLawns() {
    return provideNewToMultipleLawnsProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return provideNotificationManagerProvider.get();
  }

  @Override
  public BooleanPreference notificationPref() {
    // Returns the same preference object that injectBaseApp gives to BaseApp.
    return provideNotificationPrefProvider.get();
  }

  @Override
  public Picasso picasso() {
    // This Picasso's client carries the header interceptor. lspaasPicasso() returns a different
    // instance built without it.
    return providePicassoProvider.get();
  }

  @Override
  public Picasso lspaasPicasso() {
    return provideLspaasPicassoProvider.get();
  }

  @Override
  public BooleanPreference productRatingPref() {
    return provideProductRatingPrefProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  @Override
  public VelvitraApi velvitraApi() {
    // Returns the raw Retrofit interface. velvitraApiClient() wraps this same cached instance
    // together with Resources and ConnectivityManager.
    return provideVelvitraApiProvider.get();
  }

  @Override
  public LspaasApi lspaasApi() {
    return provideLspaasApiProvider.get();
  }

  @Override
  public VelvitraApiClient velvitraApiClient() {
    return provideVelvitraApiClientProvider.get();
  }

  @Override
  public LspaasApiClient LspaasApiClient() {
    // Returns the wrapper built over the cached instance that lspaasApi() returns.
    return provideLspaasApiClientProvider.get();
  }

  @Override
  public LawnZoneDrupalApiClient lawnZoneDrupalApiClient() {
    return provideLawnZoneDrupalApiClientProvider.get();
  }

  @Override
  public SeasonHelper seasonHelper() {
    return provideSeasonHelperProvider.get();
  }

  @Override
  public SessionManager sessionManager() {
    // Returns the instance that the header and API response interceptors were built with.
    return provideSessionManagerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public BooleanPreference showReengagementPref() {
    return provideReengagementPrefProvider.get();
  }

  @Override
  public LocalDate today() {
    return provideTodayProvider.get();
  }

  @Override
  public BooleanPreference showAmsNewFeatureBadgePref() {
    return provideAmsNewFeatureBadgeShownProvider.get();
  }

  @Override
  public ListPreference groupIdsPrefs() {
    // Backed by the same SharedPreferences as the other preference accessors.
    return provideGroupIdsPreferenceProvider.get();
  }

  @Override
  public TrackingHelper trackingHelper() {
    // Returns the same cached instance that injectBaseActivity gives every BaseActivity.
    return provideTrackingHelperProvider.get();
  }

  @Override
  public AppsFlyerTrackingHelper appsFlyerTrackingHelper() {
    return appsFlyerTrackingHelperProvider.get();
  }

  @Override
  public AmsApi amsAPI() {
    // Built from the base client, the shared Gson and the cached instance that amsConfig()
    // returns.
    return provideAmsProvider.get();
  }

  @Override
  public AmsConfig amsConfig() {
    return provideAmsConfigProvider.get();
  }

  @Override
  public Branch branch() {
    // Cached; branchProcessor() passes this same Branch into each processor it creates.
    return provideBranchProvider.get();
  }

  @Override
  public Launcher getLauncher() {
    return provideLauncherProvider.get();
  }

  @Override
  public Set<Deeplink> deeplinks() {
    // Builds a new set on each call, with fresh instances of every link. Ten come from generated
    // factories and seven from direct constructors, and 10 + 7 = 17 matches the size passed to
    // newSetBuilder. Nothing is cached, so two calls do not share Deeplink objects.
    return SetBuilder.<Deeplink>newSetBuilder(17).add(DashboardDeeplink_Factory.newDashboardDeeplink()).add(ProfileDeeplink_Factory.newProfileDeeplink()).add(TipsDeeplink_Factory.newTipsDeeplink()).add(HelpDeeplink_Factory.newHelpDeeplink()).add(ArticleDeeplink_Factory.newArticleDeeplink()).add(ProductDetailDeeplink_Factory.newProductDetailDeeplink()).add(ProfileDetailDeeplink_Factory.newProfileDetailDeeplink()).add(ProfileFeedbackDeeplink_Factory.newProfileFeedbackDeeplink()).add(LawnActionDeeplink_Factory.newLawnActionDeeplink()).add(ActivitiesDeeplink_Factory.newActivitiesDeeplink()).add(new LawnProfileDeeplink()).add(new AskLawnCarePlanDeepLink()).add(new AskFeedSeedDeepLink()).add(new AskRainFallDeepLink()).add(new RetakeQuizDeepLink()).add(new SubscriptionDeepLink()).add(new OverViewDeepLink()).build();
  }

  @Override
  public BranchProcessor branchProcessor() {
    // Creates a new processor on each call, pairing the cached Branch with a freshly built
    // deeplink set. A caller holding an earlier processor keeps its own set.
    return new BranchProcessor(provideBranchProvider.get(), deeplinks());
  }

  @Override
  public String ImageBaseUrl() {
    // Returns a cached String from the release API module, separate from velvitraProgramBaseUrl().
    return provideImageBaseUrlProvider.get();
  }

  @Override
  public LspaasDatabase lspaasDatabase() {
    return provideLspaasDatabaseProvider.get();
  }

  @Override
  public String velvitraProgramBaseUrl() {
    return provideVelvitraProgramBaseUrlProvider.get();
  }

  @Override
  public Gigya gigya() {
    // Unlike the other accessors, this has no provider: the stored module is called on every call,
    // so any reuse of the Gigya instance is up to the module.
    return VelvitraModule_ProvideGigyaFactory.proxyProvideGigya(velvitraModule);
  }

  /**
   * Sets six members from cached providers, so injecting the same or another BaseApp hands over
   * the same objects each time. It returns its argument.
   */
  private BaseApp injectBaseApp(BaseApp baseApp) {
    BaseApp_MembersInjector.injectActivityHierarchyServer(baseApp, provideActivityHierarchyServerProvider.get());
    BaseApp_MembersInjector.injectLumberYard(baseApp, lumberYardProvider.get());
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(baseApp, provideIsLeakCanaryEnabledProvider.get());
    BaseApp_MembersInjector.injectNotificationPref(baseApp, provideNotificationPrefProvider.get());
    BaseApp_MembersInjector.injectShowReengagementPref(baseApp, provideReengagementPrefProvider.get());
    BaseApp_MembersInjector.injectAppsFlyerTrackingHelper(baseApp, appsFlyerTrackingHelperProvider.get());
    return baseApp;
  }

  /**
   * Sets three members, so every BaseActivity gets the same cached AppContainer,
   * InputMethodManager and TrackingHelper from this component.
   */
  private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
    BaseActivity_MembersInjector.injectAppContainer(baseActivity, provideAppContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(baseActivity, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(baseActivity, provideTrackingHelperProvider.get());
    return baseActivity;
  }

  /**
   * Collects modules for build(). Every setter returns this Builder, and initialize reads the
   * fields directly.
   */
  public static final class Builder {
    private AmsModule amsModule;
    private DataModule dataModule;
    private ReleaseApiModule releaseApiModule;
    private ReleaseDataModule releaseDataModule;
    private VelvitraModule velvitraModule;
    private ProductionUiModule productionUiModule;
    private ProductionVelvitraModule productionVelvitraModule;

    /**
     * Private, so Builders come only from builder().
     */
    private Builder() {
    }

    /**
     * Missing modules are replaced by default instances, except VelvitraModule, which has no default
     * and must be supplied.
     */
    public VelvitraAppComponent build() {
      // Defaults are written into this Builder's own fields. A second build() therefore reuses the
      // same module objects, and the defaults stay set even if the VelvitraModule check below
      // throws.
      if (amsModule == null) {
        amsModule = new AmsModule();
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (releaseApiModule == null) {
        releaseApiModule = new ReleaseApiModule();
      }
      if (releaseDataModule == null) {
        releaseDataModule = new ReleaseDataModule();
      }
      if (productionUiModule == null) {
        productionUiModule = new ProductionUiModule();
      }
      if (productionVelvitraModule == null) {
        productionVelvitraModule = new ProductionVelvitraModule();
      }
      if (velvitraModule == null) {
        throw new IllegalStateException(VelvitraModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVelvitraAppComponent(this);
    }

    /**
     * checkNotNull rejects null, so a module cannot be cleared once set; a second call replaces
     * the earlier module. The other setters follow the same rule.
     */
    public Builder amsModule(AmsModule amsModule) {
      this.amsModule = Preconditions.checkNotNull(amsModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder releaseApiModule(ReleaseApiModule releaseApiModule) {
      this.releaseApiModule = Preconditions.checkNotNull(releaseApiModule);
      return this;
    }

    public Builder releaseDataModule(ReleaseDataModule releaseDataModule) {
      this.releaseDataModule = Preconditions.checkNotNull(releaseDataModule);
      return this;
    }

    /**
     * Required: build() throws IllegalStateException if this setter was never called.
     */
    public Builder velvitraModule(VelvitraModule velvitraModule) {
      this.velvitraModule = Preconditions.checkNotNull(velvitraModule);
      return this;
    }

    public Builder productionUiModule(ProductionUiModule productionUiModule) {
      this.productionUiModule = Preconditions.checkNotNull(productionUiModule);
      return this;
    }

    public Builder productionVelvitraModule(ProductionVelvitraModule productionVelvitraModule) {
      this.productionVelvitraModule = Preconditions.checkNotNull(productionVelvitraModule);
      return this;
    }
  }
}
