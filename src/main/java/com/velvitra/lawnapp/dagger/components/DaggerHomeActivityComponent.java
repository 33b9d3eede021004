/*
 * Builds the home-screen object graph for one HomeActivity with Dagger and hands it out through
 * inject methods and forwarding accessors. The constructor runs initialize, which wires every
 * provider field once, so all fields are set before any inject, getter or accessor can be reached.
 * Objects wrapped in DoubleCheck are created on first use and then reused for the life of this
 * component; objects from the private get methods and the task delegates are built anew on each
 * call. App-wide values come from the VelvitraAppComponent each time they are asked for, with a
 * null result turned into a NullPointerException. A Builder must receive both the module and the
 * app component before build succeeds.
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
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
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
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideActivityFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideAdobeTrackingHelperFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideHomeActivityPresenterFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideHomeMenuAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideLawnHistoryAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideLawnNamesAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideLocationProviderFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideOverviewAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvidePagerAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideProductListAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule_ProvideTaskAdapterFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.HomeActivityPresenter;
import com.velvitra.lawnapp.ui.home.HomeActivity_MembersInjector;
import com.velvitra.lawnapp.ui.home.HomeFragment;
import com.velvitra.lawnapp.ui.home.HomeFragmentPresenter;
import com.velvitra.lawnapp.ui.home.HomeFragmentPresenter_Factory;
import com.velvitra.lawnapp.ui.home.HomeFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.HomeMenuAdapter;
import com.velvitra.lawnapp.ui.home.HomePagerAdapter;
import com.velvitra.lawnapp.ui.home.TaskCompletedDialog;
import com.velvitra.lawnapp.ui.home.TaskCompletedDialog_MembersInjector;
import com.velvitra.lawnapp.ui.home.history.LawnHistoryAdapter;
import com.velvitra.lawnapp.ui.home.history.LawnHistoryFragment;
import com.velvitra.lawnapp.ui.home.history.LawnHistoryFragmentPresenter;
import com.velvitra.lawnapp.ui.home.history.LawnHistoryFragmentPresenter_Factory;
import com.velvitra.lawnapp.ui.home.history.LawnHistoryFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.history.LawnNamesAdapter;
import com.velvitra.lawnapp.ui.home.overview.OverviewAdapter;
import com.velvitra.lawnapp.ui.home.overview.OverviewFragment;
import com.velvitra.lawnapp.ui.home.overview.OverviewFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.overview.OverviewPresenter;
import com.velvitra.lawnapp.ui.home.overview.OverviewPresenter_Factory;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter_MembersInjector;
import com.velvitra.lawnapp.ui.home.tasks.TaskFragment;
import com.velvitra.lawnapp.ui.home.tasks.TaskFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.tasks.TaskPresenter;
import com.velvitra.lawnapp.ui.home.tasks.TaskPresenter_Factory;
import com.velvitra.lawnapp.ui.home.tasks.WaterPickerDialogFragment;
import com.velvitra.lawnapp.ui.home.tasks.WaterPickerDialogFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.tasks.delegate.EndOfSeasonDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ExploreDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ExploreDelegate_Factory;
import com.velvitra.lawnapp.ui.home.tasks.delegate.FirstTimeDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.LcpBundleDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.LcpBundleDelegate_Factory;
import com.velvitra.lawnapp.ui.home.tasks.delegate.LcpBundleDismissedDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.LcpBundleDismissedDelegate_Factory;
import com.velvitra.lawnapp.ui.home.tasks.delegate.MultipleLawnsDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.NoteDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.NotificationDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.NotificationDelegate_Factory;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ProductDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.RainDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ReengagementDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.SubscribeCustomLCPDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.SubscribeNowDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.SubscribeNowDelegate_Factory;
import com.velvitra.lawnapp.ui.home.tasks.delegate.TaskDelegate;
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

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * Home-screen component: objects scoped to one home activity are built here, and everything
 * app-wide is forwarded from the VelvitraAppComponent passed to the builder. Each instance keeps its
 * own scoped objects, so two HomeActivity launches that build two components share no presenters
 * or adapters.
 */
public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  /**
   * Read only by the HomeFragmentPresenter factory in initialize; the inject methods that need an
   * AppsFlyerTrackingHelper call the app component directly instead.
   */
  private AppsFlyerTrackingHelperProvider appsFlyerTrackingHelperProvider;

  /**
   * Cached by DoubleCheck, so every SubscribeNowDelegate built by this component receives the same
   * BaseActivity that HomeActivityModule supplied on the first get.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * One AdobeTrackingHelper per component, shared by HomeFragment and by both LcpBundle delegates,
   * because all three read it through this cached provider.
   */
  private Provider<AdobeTrackingHelper> provideAdobeTrackingHelperProvider;

  /**
   * Cached presenter for HomeActivity; a second inject(HomeActivity) on the same component gets
   * the same presenter object back.
   */
  private Provider<HomeActivityPresenter> provideHomeActivityPresenterProvider;

  /**
   * Used only as an input to the HomeActivityPresenter factory, and cached so the presenter's
   * location provider is created by the module at most once.
   */
  private Provider<ReactiveLocationProvider> provideLocationProvider;

  /**
   * Every LawnHistoryFragment injected by this component shares this one presenter, while its two
   * adapters are built fresh on each injection.
   */
  private Provider<LawnHistoryFragmentPresenter> lawnHistoryFragmentPresenterProvider;

  /**
   * Cached OverviewAdapter; the module builds it once from resources, today, season helper and
   * tracking helper, and all OverviewFragment injections get that object.
   */
  private Provider<OverviewAdapter> provideOverviewAdapterProvider;

  /**
   * Cached OverviewPresenter, handed to each OverviewFragment as its BaseFragment presenter.
   */
  private Provider<OverviewPresenter> overviewPresenterProvider;

  /**
   * Cached TaskPresenter, handed to each TaskFragment as its BaseFragment presenter.
   */
  private Provider<TaskPresenter> taskPresenterProvider;

  /**
   * Shared by two consumers: HomeActivity receives it as its home fragment presenter and
   * HomeFragment as its BaseFragment presenter, so both refer to one object.
   */
  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  /**
   * The one TaskAdapter of this component: TaskFragment, the HomeFragmentPresenter factory and
   * each of the fourteen task delegates draw from this provider, so they all refer to the same
   * adapter object.
   */
  private Provider<TaskAdapter> provideTaskAdapterProvider;

  /**
   * Cached product list adapter, built by the module with the lspaas Picasso, and shared by every
   * SubscribeNowDelegate of this component.
   */
  private Provider<SubscribeNowDelegate.ProductListAdapter> provideProductListAdapterProvider;

  /**
   * Kept for the unscoped get methods, which call the module on every call rather than through a
   * cached provider.
   */
  private HomeActivityModule homeActivityModule;

  /**
   * Source of every app-wide value; set first in initialize because the get methods, accessors and
   * inject helpers read it directly.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * This field and the other nested-class providers below call the app component on each get and
   * cache nothing themselves, so any reuse of the value depends on the app component.
   */
  private SharedPreferencesProvider sharedPreferencesProvider;

  private VelvitraApiClientProvider velvitraApiClientProvider;

  private LspaasPicassoProvider lspaasPicassoProvider;

  private SessionManagerProvider sessionManagerProvider;

  private ResourcesProvider resourcesProvider;

  private VelvitraProgramBaseUrlProvider velvitraProgramBaseUrlProvider;

  private GsonProvider gsonProvider;

  private VelvitraApiProvider velvitraApiProvider;

  /**
   * The field name equals its class name; in initialize, this.LspaasApiClientProvider and the bare
   * name passed as an argument refer to the field, because a variable obscures a type of the same
   * name, while new LspaasApiClientProvider names the class.
   */
  private LspaasApiClientProvider LspaasApiClientProvider;

  private SeasonHelperProvider seasonHelperProvider;

  /**
   * Asks the app component for today() on every get rather than holding one date, so two gets made
   * at different times can return different dates if the app component's value changes.
   */
  private TodayProvider todayProvider;

  private TrackingHelperProvider trackingHelperProvider;

  private ShowReengagementPrefProvider showReengagementPrefProvider;

  private NewToMultipleLawnsProvider newToMultipleLawnsProvider;

  private ShowAmsNewFeatureBadgePrefProvider showAmsNewFeatureBadgePrefProvider;

  private GroupIdsPrefsProvider groupIdsPrefsProvider;

  /**
   * Feeds the HomeFragmentPresenter and TaskPresenter factories; it is one of three
   * BooleanPreference providers those factories take, so the compiler cannot catch them being
   * swapped.
   */
  private NotificationPrefProvider notificationPrefProvider;

  /**
   * Private so a component can only come from Builder.build, which has already checked that both
   * inputs are non-null.
   */
  private DaggerHomeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, so each call builds a new LawnHistoryAdapter from resources and today as they are
   * at that moment; a null from either app component method throws a NullPointerException before
   * the module is called.
   */
  private LawnHistoryAdapter getLawnHistoryAdapter() {
    return HomeActivityModule_ProvideLawnHistoryAdapterFactory.proxyProvideLawnHistoryAdapter(homeActivityModule, Preconditions.checkNotNull(velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also unscoped: each LawnHistoryFragment injection receives its own LawnNamesAdapter built from
   * the current resources.
   */
  private LawnNamesAdapter getLawnNamesAdapter() {
    return HomeActivityModule_ProvideLawnNamesAdapterFactory.proxyProvideLawnNamesAdapter(homeActivityModule, Preconditions.checkNotNull(velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built anew for each HomeActivity injection from the app-wide SessionManager; two injections
   * give two menu adapters sharing one session manager.
   */
  private HomeMenuAdapter getHomeMenuAdapter() {
    return HomeActivityModule_ProvideHomeMenuAdapterFactory.proxyProvideHomeMenuAdapter(homeActivityModule, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unscoped, so each HomeFragment injection gets a new pager adapter, while resources and
   * SessionManager are the app-wide objects.
   */
  private HomePagerAdapter getHomePagerAdapter() {
    return HomeActivityModule_ProvidePagerAdapterFactory.proxyProvidePagerAdapter(homeActivityModule, Preconditions.checkNotNull(velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses picasso(), not lspaasPicasso(); the two Picasso bindings are told apart only by which app
   * component method is called. The adapter argument is the cached TaskAdapter, not a new one.
   */
  private FirstTimeDelegate getFirstTimeDelegate() {
    return new FirstTimeDelegate(
        provideTaskAdapterProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.resources(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call returns a new delegate, but every delegate built this way wraps the same cached
   * TaskAdapter.
   */
  private ReengagementDelegate getReengagementDelegate() {
    return new ReengagementDelegate(
        provideTaskAdapterProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.resources(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses lspaasPicasso(), unlike FirstTimeDelegate and NoteDelegate; the constructor arguments
   * must stay in this order of adapter, resources, today, Picasso, since the call is positional.
   */
  private ProductDelegate getProductDelegate() {
    return new ProductDelegate(
        provideTaskAdapterProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.resources(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.lspaasPicasso(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Resources come before the adapter here, the reverse of most delegates, matching this
   * constructor's own parameter order.
   */
  private TaskDelegate getTaskDelegate() {
    return new TaskDelegate(
        Preconditions.checkNotNull(
            velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method"),
        provideTaskAdapterProvider.get());
  }

  /**
   * Uses the app-wide picasso() binding together with the cached TaskAdapter.
   */
  private NoteDelegate getNoteDelegate() {
    return new NoteDelegate(
        provideTaskAdapterProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Six arguments, each null-checked in order; if sessionManager() returned null, the
   * NullPointerException is thrown after resources, adapter, tracking helper and shared
   * preferences have already been fetched, and no delegate is built.
   */
  private RainDelegate getRainDelegate() {
    return new RainDelegate(
        Preconditions.checkNotNull(
            velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method"),
        provideTaskAdapterProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built through the delegate's static factory method rather than its constructor; the only input
   * is the cached TaskAdapter.
   */
  private NotificationDelegate getNotificationDelegate() {
    return NotificationDelegate_Factory.newNotificationDelegate(provideTaskAdapterProvider.get());
  }

  /**
   * Same pattern as NotificationDelegate: a static factory method fed only the cached TaskAdapter.
   */
  private ExploreDelegate getExploreDelegate() {
    return ExploreDelegate_Factory.newExploreDelegate(provideTaskAdapterProvider.get());
  }

  /**
   * Needs only the cached TaskAdapter, so it is built with its constructor directly.
   */
  private MultipleLawnsDelegate getMultipleLawnsDelegate() {
    return new MultipleLawnsDelegate(provideTaskAdapterProvider.get());
  }

  /**
   * Needs only the cached TaskAdapter, so it is built with its constructor directly.
   */
  private EndOfSeasonDelegate getEndOfSeasonDelegate() {
    return new EndOfSeasonDelegate(provideTaskAdapterProvider.get());
  }

  /**
   * Both arguments come from cached providers, so this delegate, LcpBundleDismissedDelegate and
   * HomeFragment all see the same AdobeTrackingHelper.
   */
  private LcpBundleDelegate getLcpBundleDelegate() {
    return LcpBundleDelegate_Factory.newLcpBundleDelegate(
        provideTaskAdapterProvider.get(), provideAdobeTrackingHelperProvider.get());
  }

  /**
   * Takes the same two cached objects as LcpBundleDelegate.
   */
  private LcpBundleDismissedDelegate getLcpBundleDismissedDelegate() {
    return LcpBundleDismissedDelegate_Factory.newLcpBundleDismissedDelegate(
        provideTaskAdapterProvider.get(), provideAdobeTrackingHelperProvider.get());
  }

  /**
   * The activity and product list adapter come from DoubleCheck providers; the first call makes
   * the module create them, and later SubscribeNowDelegate instances reuse those same two objects.
   */
  private SubscribeNowDelegate getSubscribeNowDelegate() {
    return SubscribeNowDelegate_Factory.newSubscribeNowDelegate(
        provideTaskAdapterProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.lspaasPicasso(),
            "Cannot return null from a non-@Nullable component method"),
        provideActivityProvider.get(),
        provideProductListAdapterProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs resources and SessionManager from the app component along with the cached TaskAdapter.
   */
  private SubscribeCustomLCPDelegate getSubscribeCustomLCPDelegate() {
    return new SubscribeCustomLCPDelegate(
        provideTaskAdapterProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: each DoubleCheck wrapper takes provider fields by value at the moment it is
   * built, so a provider must be assigned before any line that passes it on; moving a wrapper
   * above its inputs would hand its factory null.
   */
  private void initialize(final Builder builder) {
    // Stored for direct use by the get methods and accessors; the nested providers get the
    // builder's reference passed to them instead, which is the same object.
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.velvitraApiClientProvider = new VelvitraApiClientProvider(builder.velvitraAppComponent);
    this.sessionManagerProvider = new SessionManagerProvider(builder.velvitraAppComponent);
    this.resourcesProvider = new ResourcesProvider(builder.velvitraAppComponent);
    // DoubleCheck.provider makes the first get call the factory and store its result, and later
    // gets return that stored object, with locking so concurrent first calls still create one; the
    // three forwarding providers on the lines above must exist first.
    this.lawnHistoryFragmentPresenterProvider = DoubleCheck.provider(LawnHistoryFragmentPresenter_Factory.create(velvitraApiClientProvider, sessionManagerProvider, resourcesProvider));
    // Stored for the unscoped get methods; the module factories below take
    // builder.homeActivityModule, which is the same reference.
    this.homeActivityModule = builder.homeActivityModule;
    // Must be built before the HomeActivityPresenter factory on the next statement, which takes it
    // as an input.
    this.provideLocationProvider = DoubleCheck.provider(HomeActivityModule_ProvideLocationProviderFactory.create(builder.homeActivityModule));
    this.showAmsNewFeatureBadgePrefProvider = new ShowAmsNewFeatureBadgePrefProvider(builder.velvitraAppComponent);
    // Built from five inputs, including the cached location provider and the badge preference
    // provider created just above it.
    this.provideHomeActivityPresenterProvider = DoubleCheck.provider(HomeActivityModule_ProvideHomeActivityPresenterFactory.create(
            builder.homeActivityModule, resourcesProvider, provideLocationProvider, sessionManagerProvider, showAmsNewFeatureBadgePrefProvider));
    this.gsonProvider = new GsonProvider(builder.velvitraAppComponent);
    this.velvitraApiProvider = new VelvitraApiProvider(builder.velvitraAppComponent);
    this.LspaasApiClientProvider = new LspaasApiClientProvider(builder.velvitraAppComponent);
    this.seasonHelperProvider = new SeasonHelperProvider(builder.velvitraAppComponent);
    this.todayProvider = new TodayProvider(builder.velvitraAppComponent);
    this.trackingHelperProvider = new TrackingHelperProvider(builder.velvitraAppComponent);
    // Created before the HomeFragmentPresenter factory that takes it, so the presenter and
    // TaskFragment receive one TaskAdapter instance.
    this.provideTaskAdapterProvider = DoubleCheck.provider(HomeActivityModule_ProvideTaskAdapterFactory.create(builder.homeActivityModule));
    this.showReengagementPrefProvider = new ShowReengagementPrefProvider(builder.velvitraAppComponent);
    this.newToMultipleLawnsProvider = new NewToMultipleLawnsProvider(builder.velvitraAppComponent);
    this.groupIdsPrefsProvider = new GroupIdsPrefsProvider(builder.velvitraAppComponent);
    this.notificationPrefProvider = new NotificationPrefProvider(builder.velvitraAppComponent);
    this.velvitraProgramBaseUrlProvider = new VelvitraProgramBaseUrlProvider(builder.velvitraAppComponent);
    // Together with sharedPreferencesProvider below, this is among the last inputs the
    // HomeFragmentPresenter factory needs, so both are assigned before that factory is built.
    this.appsFlyerTrackingHelperProvider = new AppsFlyerTrackingHelperProvider(builder.velvitraAppComponent);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(builder.velvitraAppComponent);
    // Sixteen providers passed by position; three of them are Provider of BooleanPreference and
    // one is Provider of String, so swapping those would still compile but give the presenter the
    // wrong preference or URL.
    this.homeFragmentPresenterProvider = DoubleCheck.provider(HomeFragmentPresenter_Factory.create(gsonProvider, velvitraApiProvider, velvitraApiClientProvider, LspaasApiClientProvider, sessionManagerProvider, seasonHelperProvider, todayProvider, trackingHelperProvider, provideTaskAdapterProvider, showReengagementPrefProvider, newToMultipleLawnsProvider, groupIdsPrefsProvider, notificationPrefProvider, velvitraProgramBaseUrlProvider, appsFlyerTrackingHelperProvider, sharedPreferencesProvider));
    // Cached so HomeFragment and the LcpBundle delegates share one AdobeTrackingHelper from the
    // module.
    this.provideAdobeTrackingHelperProvider = DoubleCheck.provider(HomeActivityModule_ProvideAdobeTrackingHelperFactory.create(builder.homeActivityModule));
    // Nine providers by position; showReengagementPrefProvider, newToMultipleLawnsProvider and
    // notificationPrefProvider share one type, so their order must match the factory's parameters
    // by hand.
    this.taskPresenterProvider = DoubleCheck.provider(TaskPresenter_Factory.create(sessionManagerProvider, seasonHelperProvider, resourcesProvider, todayProvider, trackingHelperProvider, showReengagementPrefProvider, newToMultipleLawnsProvider, notificationPrefProvider, sharedPreferencesProvider));
    // Built after the forwarding providers it takes, which were all created earlier in this
    // method.
    this.overviewPresenterProvider = DoubleCheck.provider(OverviewPresenter_Factory.create(sessionManagerProvider, resourcesProvider, trackingHelperProvider, todayProvider));
    // Unlike the unscoped adapters, this one goes through the module only once per component
    // because of the DoubleCheck wrapper.
    this.provideOverviewAdapterProvider = DoubleCheck.provider(HomeActivityModule_ProvideOverviewAdapterFactory.create(builder.homeActivityModule, resourcesProvider, todayProvider, seasonHelperProvider, trackingHelperProvider));
    // The module's activity is wrapped last but one because only the product list path and
    // SubscribeNowDelegate need it.
    this.provideActivityProvider = DoubleCheck.provider(HomeActivityModule_ProvideActivityFactory.create(builder.homeActivityModule));
    // Created here, just before the only wrapper that uses it.
    this.lspaasPicassoProvider = new LspaasPicassoProvider(builder.velvitraAppComponent);
    // The product list adapter is built from the lspaas Picasso binding, not from picasso().
    this.provideProductListAdapterProvider = DoubleCheck.provider(HomeActivityModule_ProvideProductListAdapterFactory.create(builder.homeActivityModule, lspaasPicassoProvider));
  }

  /**
   * Each accessor from here to gigya(), except leakCanaryEnabled, calls the app component and
   * throws a NullPointerException with this message when it returns null, instead of passing null
   * on to callers.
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
        velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.application(), "Cannot return null from a non-@Nullable component method");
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
        velvitraAppComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Injects the application from this component's forwarded values; six fields are set in the
   * order injectBaseApp lists them.
   */
  @Override
  public void inject(BaseApp app) {
    injectBaseApp(app);
  }

  /**
   * Only the three BaseActivity fields are set; a HomeActivity passed through a variable of static
   * type BaseActivity lands here and gets no presenter or menu adapter.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean leakCanaryEnabled() {
    // Returns a primitive boolean, so there is nothing to null-check and the value is passed
    // straight through.
    return velvitraAppComponent.leakCanaryEnabled();
  }

  @Override
  public LumberYard lumberYard() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method");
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
   * Returns the general Picasso binding; FirstTimeDelegate, NoteDelegate, HomeActivity,
   * HomeFragment, TaskFragment and TaskCompletedDialog use this one.
   */
  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The second Picasso binding, used by ProductDelegate, SubscribeNowDelegate and the product list
   * adapter; it has the same type as picasso(), so only the method name separates them.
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
        velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApiClient LspaasApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.LspaasApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LawnZoneDrupalApiClient lawnZoneDrupalApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lawnZoneDrupalApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SeasonHelper seasonHelper() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.seasonHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionManager sessionManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Asks the app component each time, so callers get whatever date it holds at the moment of the
   * call.
   */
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
        velvitraAppComponent.getLauncher(), "Cannot return null from a non-@Nullable component method");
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
   * ImageBaseUrl and velvitraProgramBaseUrl are both plain Strings. They are told apart only by
   * which app component method is called.
   */
  @Override
  public String ImageBaseUrl() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.ImageBaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasDatabase lspaasDatabase() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lspaasDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Supplies the same value that VelvitraProgramBaseUrlProvider gives to the HomeFragmentPresenter
   * factory.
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
        velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * These overloads are chosen at compile time by the argument's static type, so the caller must
   * hold the exact subclass for its fields to be injected.
   */
  @Override
  public void inject(LawnHistoryFragment fragment) {
    injectLawnHistoryFragment(fragment);
  }

  /**
   * Sets base activity fields and HomeActivity's own fields in one pass through
   * injectHomeActivity.
   */
  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(TaskFragment fragment) {
    injectTaskFragment(fragment);
  }

  @Override
  public void inject(WaterPickerDialogFragment fragment) {
    injectWaterPickerDialogFragment(fragment);
  }

  @Override
  public void inject(OverviewFragment fragment) {
    injectOverviewFragment(fragment);
  }

  /**
   * Each call builds fourteen new delegates; injecting two adapters creates twenty-eight delegate
   * objects, but they all wrap the one cached TaskAdapter.
   */
  @Override
  public void inject(TaskAdapter adapter) {
    injectTaskAdapter(adapter);
  }

  /**
   * Only Picasso is injected into this dialog.
   */
  @Override
  public void inject(TaskCompletedDialog dialog) {
    injectTaskCompletedDialog(dialog);
  }

  /**
   * Each value is fetched and null-checked just before its setter, so a null from a later method
   * throws after the earlier fields have already been set on the instance.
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
            velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method"));
    // The flag is copied at injection time; the application keeps that boolean rather than asking
    // again later.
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
   * Sets exactly the three fields handled by BaseActivity_MembersInjector, all from the app
   * component.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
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
   * The presenter is shared across injections through the cached provider, while both adapters are
   * newly built for this fragment.
   */
  private LawnHistoryFragment injectLawnHistoryFragment(LawnHistoryFragment instance) {
    // The presenter comes from a DoubleCheck provider, so the first LawnHistoryFragment injection
    // builds it and later ones reuse it.
    BaseFragment_MembersInjector.injectPresenter(
        instance, lawnHistoryFragmentPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // Each call to getLawnHistoryAdapter builds a fresh adapter, so this fragment owns its own
    // instance.
    LawnHistoryFragment_MembersInjector.injectLawnHistoryAdapter(instance, getLawnHistoryAdapter());
    LawnHistoryFragment_MembersInjector.injectLawnNameAdapter(instance, getLawnNamesAdapter());
    return instance;
  }

  /**
   * Sets the BaseActivity_MembersInjector fields first, then the HomeActivity_MembersInjector
   * fields; both sets are applied here because inject(HomeActivity) does not go through
   * injectBaseActivity.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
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
    // The cached presenter: a later inject on the same component gives HomeActivity the same
    // object.
    HomeActivity_MembersInjector.injectPresenter(
        instance, provideHomeActivityPresenterProvider.get());
    // The same HomeFragmentPresenter that HomeFragment later receives as its BaseFragment
    // presenter.
    HomeActivity_MembersInjector.injectHomeFragmentPresenter(instance, homeFragmentPresenterProvider.get());
    HomeActivity_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    // A fresh menu adapter per injection, built from the app-wide SessionManager.
    HomeActivity_MembersInjector.injectAdapter(instance, getHomeMenuAdapter());
    HomeActivity_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twelve setters, in order: two BaseFragment fields, then ten HomeFragment fields; cached
   * objects are the presenter and AdobeTrackingHelper, and the pager adapter is new.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The same presenter object HomeActivity received, because both come from
    // homeFragmentPresenterProvider.
    BaseFragment_MembersInjector.injectPresenter(instance, homeFragmentPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // A new pager adapter on each injection, from the current resources and session manager.
    HomeFragment_MembersInjector.injectPagerAdapter(instance, getHomePagerAdapter());
    HomeFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectSeasonHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.seasonHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // A one-time snapshot of today() taken when the fragment is injected.
    HomeFragment_MembersInjector.injectToday(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectProductRatingPref(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.productRatingPref(),
            "Cannot return null from a non-@Nullable component method"));
    // The injector method and the app component method use different word orders for the same
    // badge preference; the names are kept as they stand.
    HomeFragment_MembersInjector.injectShowNewAmsFeatureBadgePref(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.showAmsNewFeatureBadgePref(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    // Taken from the cached provider, so this is the same AdobeTrackingHelper the LcpBundle
    // delegates hold.
    HomeFragment_MembersInjector.injectAdobeTrackingHelper(instance, provideAdobeTrackingHelperProvider.get());
    HomeFragment_MembersInjector.injectAppsFlyerTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.appsFlyerTrackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets the cached TaskPresenter and the cached TaskAdapter, so repeated injections on one
   * component share both.
   */
  private TaskFragment injectTaskFragment(TaskFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, taskPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The same TaskAdapter held by HomeFragmentPresenter and by every task delegate.
    TaskFragment_MembersInjector.injectAdapter(instance, provideTaskAdapterProvider.get());
    TaskFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    TaskFragment_MembersInjector.injectNotificationManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.notificationManager(),
            "Cannot return null from a non-@Nullable component method"));
    TaskFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    TaskFragment_MembersInjector.injectSeasonHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.seasonHelper(),
            "Cannot return null from a non-@Nullable component method"));
    TaskFragment_MembersInjector.injectToday(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Has no BaseFragment presenter step; only four app-wide values are set.
   */
  private WaterPickerDialogFragment injectWaterPickerDialogFragment(WaterPickerDialogFragment instance) {
    WaterPickerDialogFragment_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    WaterPickerDialogFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    WaterPickerDialogFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    WaterPickerDialogFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter and adapter both come from DoubleCheck providers, so repeated injections on one
   * component share them.
   */
  private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(
        instance, overviewPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    OverviewFragment_MembersInjector.injectAdapter(instance, provideOverviewAdapterProvider.get());
    OverviewFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The delegates receive provideTaskAdapterProvider.get(), not the instance argument; they refer
   * to the instance being injected only when that instance is the component's cached TaskAdapter.
   */
  private TaskAdapter injectTaskAdapter(TaskAdapter instance) {
    TaskAdapter_MembersInjector.injectFirstTimeDelegate(instance, getFirstTimeDelegate());
    TaskAdapter_MembersInjector.injectReengagementDelegate(instance, getReengagementDelegate());
    TaskAdapter_MembersInjector.injectProductDelegate(instance, getProductDelegate());
    TaskAdapter_MembersInjector.injectTaskDelegate(instance, getTaskDelegate());
    TaskAdapter_MembersInjector.injectNoteDelegate(instance, getNoteDelegate());
    TaskAdapter_MembersInjector.injectRainDelegate(instance, getRainDelegate());
    TaskAdapter_MembersInjector.injectNotificationDelegate(instance, getNotificationDelegate());
    TaskAdapter_MembersInjector.injectExploreDelegate(instance, getExploreDelegate());
    TaskAdapter_MembersInjector.injectMultipleLawnsDelegate(instance, getMultipleLawnsDelegate());
    TaskAdapter_MembersInjector.injectEndOfSeasonDelegate(instance, getEndOfSeasonDelegate());
    TaskAdapter_MembersInjector.injectLcpBundleDelegate(instance, getLcpBundleDelegate());
    TaskAdapter_MembersInjector.injectLcpBundleDismissedDelegate(
        instance, getLcpBundleDismissedDelegate());
    // Calling getSubscribeNowDelegate may trigger the first creation of the cached activity and
    // product list adapter.
    TaskAdapter_MembersInjector.injectSubscribeNowDelegate(instance, getSubscribeNowDelegate());
    TaskAdapter_MembersInjector.injectSubscribeCustomLCPDelegate(
        instance, getSubscribeCustomLCPDelegate());
    return instance;
  }

  /**
   * Only Picasso is set, taken from the general picasso() binding.
   */
  private TaskCompletedDialog injectTaskCompletedDialog(TaskCompletedDialog instance) {
    TaskCompletedDialog_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two inputs the component needs; both start null and build rejects a missing one.
   */
  public static final class Builder {
    private HomeActivityModule homeActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither input set the exception names
     * HomeActivityModule; with only the app component set it still names HomeActivityModule.
     */
    public HomeActivityComponent build() {
      if (homeActivityModule == null) {
        throw new IllegalStateException(HomeActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      // Only reached when both inputs are non-null, which the constructor's initialize relies on.
      return new DaggerHomeActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling it twice keeps only the last
     * module.
     */
    public Builder homeActivityModule(HomeActivityModule homeActivityModule) {
      this.homeActivityModule = Preconditions.checkNotNull(homeActivityModule);
      return this;
    }

    /**
     * Same rule as the module setter: null is rejected immediately and a second call replaces the
     * first value.
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }

  /**
   * Used only for the product list adapter factory; each get reads lspaasPicasso() again.
   */
  private static class LspaasPicassoProvider implements Provider<Picasso> {
    private final VelvitraAppComponent velvitraAppComponent;

    LspaasPicassoProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Picasso get() {
      // A null from the app component becomes a NullPointerException here, at the time of get
      // rather than when the provider was built.
      return Preconditions.checkNotNull(
          velvitraAppComponent.lspaasPicasso(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the HomeFragmentPresenter and TaskPresenter factories.
   */
  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final VelvitraAppComponent velvitraAppComponent;

    SharedPreferencesProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.sharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the HomeFragmentPresenter factory.
   */
  private static class AppsFlyerTrackingHelperProvider implements Provider<AppsFlyerTrackingHelper> {
    private final VelvitraAppComponent velvitraAppComponent;

    AppsFlyerTrackingHelperProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public AppsFlyerTrackingHelper get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.appsFlyerTrackingHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed only as String. It supplies velvitraProgramBaseUrl(), and HomeFragmentPresenter_Factory
   * depends on it being that value.
   */
  private static class VelvitraProgramBaseUrlProvider implements Provider<String> {
    /**
     * Reads velvitraProgramBaseUrl() on every get; nothing is stored besides the app component.
     */
    private final VelvitraAppComponent velvitraAppComponent;

    VelvitraProgramBaseUrlProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.velvitraProgramBaseUrl(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of three BooleanPreference providers; the type alone does not show which preference it
   * carries.
   */
  private static class NotificationPrefProvider implements Provider<BooleanPreference> {
    private final VelvitraAppComponent velvitraAppComponent;

    NotificationPrefProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public BooleanPreference get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.notificationPref(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the HomeFragmentPresenter factory.
   */
  private static class GroupIdsPrefsProvider implements Provider<ListPreference> {
    private final VelvitraAppComponent velvitraAppComponent;

    GroupIdsPrefsProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public ListPreference get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.groupIdsPrefs(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fed to the HomeFragmentPresenter and TaskPresenter factories.
   */
  private static class NewToMultipleLawnsProvider implements Provider<BooleanPreference> {
    private final VelvitraAppComponent velvitraAppComponent;

    NewToMultipleLawnsProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public BooleanPreference get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.newToMultipleLawns(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fed to the HomeFragmentPresenter and TaskPresenter factories alongside the other two
   * BooleanPreference providers.
   */
  private static class ShowReengagementPrefProvider implements Provider<BooleanPreference> {
    private final VelvitraAppComponent velvitraAppComponent;

    ShowReengagementPrefProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public BooleanPreference get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.showReengagementPref(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the HomeFragmentPresenter, TaskPresenter, OverviewPresenter and overview adapter
   * factories.
   */
  private static class TrackingHelperProvider implements Provider<TrackingHelper> {
    private final VelvitraAppComponent velvitraAppComponent;

    TrackingHelperProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public TrackingHelper get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.trackingHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the app component's today() on every get; the provider itself holds no date.
   */
  private static class TodayProvider implements Provider<LocalDate> {
    private final VelvitraAppComponent velvitraAppComponent;

    TodayProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public LocalDate get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the HomeFragmentPresenter, TaskPresenter and overview adapter factories.
   */
  private static class SeasonHelperProvider implements Provider<SeasonHelper> {
    private final VelvitraAppComponent velvitraAppComponent;

    SeasonHelperProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public SeasonHelper get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.seasonHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the HomeFragmentPresenter factory, through the field whose name matches this
   * class.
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
   * Passed only to the HomeFragmentPresenter factory.
   */
  private static class VelvitraApiProvider implements Provider<VelvitraApi> {
    private final VelvitraAppComponent velvitraAppComponent;

    VelvitraApiProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public VelvitraApi get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.velvitraApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the HomeFragmentPresenter factory; other Gson users call the app component
   * directly.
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
   * Used only by the HomeActivityPresenter factory.
   */
  private static class ShowAmsNewFeatureBadgePrefProvider implements Provider<BooleanPreference> {
    private final VelvitraAppComponent velvitraAppComponent;

    ShowAmsNewFeatureBadgePrefProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public BooleanPreference get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.showAmsNewFeatureBadgePref(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely used forwarding provider here, feeding five factory calls in initialize.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final VelvitraAppComponent velvitraAppComponent;

    ResourcesProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the lawn history, HomeActivity, HomeFragment, task and overview presenter factories.
   */
  private static class SessionManagerProvider implements Provider<SessionManager> {
    private final VelvitraAppComponent velvitraAppComponent;

    SessionManagerProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the LawnHistoryFragmentPresenter and HomeFragmentPresenter factories.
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
}
