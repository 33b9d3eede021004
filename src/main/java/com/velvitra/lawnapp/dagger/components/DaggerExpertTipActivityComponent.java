/*
 * Builds the dependency graph for the expert tip screen and its water chart fragments. A Builder
 * takes a parent app component and an ExpertTipActivityModule, refuses to build unless both are
 * set, and hands itself to the private constructor, whose initialize step copies both into fields
 * and sets up a caching presenter provider. The getters forward to the parent, and all but one
 * wrap the result in a null check, so a null from the parent becomes a NullPointerException here.
 * Each inject method fills one target's fields through MembersInjector helpers. Within one
 * component instance, every WaterChartFragment gets the same WaterChartPresenter, while each
 * ChartDetailFragment gets a new ChartDetailPresenter.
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
import com.velvitra.lawnapp.dagger.modules.ExpertTipActivityModule;
import com.velvitra.lawnapp.dagger.modules.ExpertTipActivityModule_ProvidesChartDetailAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.ExpertTipActivityModule_ProvidesLayoutManagerFactory;
import com.velvitra.lawnapp.dagger.modules.ExpertTipActivityModule_ProvidesPagerAdapterFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.waterchart.ChartDetailFragment;
import com.velvitra.lawnapp.ui.home.waterchart.ChartDetailFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.waterchart.ChartDetailPresenter;
import com.velvitra.lawnapp.ui.home.waterchart.ExpertTipActivity;
import com.velvitra.lawnapp.ui.home.waterchart.WaterChartFragment;
import com.velvitra.lawnapp.ui.home.waterchart.WaterChartFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.waterchart.WaterChartPagerAdapter;
import com.velvitra.lawnapp.ui.home.waterchart.WaterChartPresenter;
import com.velvitra.lawnapp.ui.home.waterchart.WaterChartPresenter_Factory;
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
 * Component for the expert-tip screen and its water chart fragments. Every application-wide
 * binding is delegated to the parent VelvitraAppComponent. Only the water chart presenter and the
 * module-provided adapters and layout manager are built here.
 */
public final class DaggerExpertTipActivityComponent implements ExpertTipActivityComponent {

  /**
   * Parent graph, set once in initialize and never replaced. Every getter and most injected fields
   * read from it at call time, so nothing from the parent is cached in this class.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * DoubleCheck memoizes the factory: the first get() creates the presenter and later calls return
   * that same object. So all WaterChartFragments injected through this component share one
   * presenter, and a second component gets a different one.
   */
  private Provider<WaterChartPresenter> waterChartPresenterProvider;

  /**
   * Read only when a pager adapter, chart detail adapter or layout manager is requested, so it
   * must be set before any fragment injection. build() ensures it is never null.
   */
  private ExpertTipActivityModule expertTipActivityModule;

  /**
   * Private so that Builder.build() is the only way in, which guarantees both required inputs were
   * checked first.
   */
  private DaggerExpertTipActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for callers. They must supply both the module and the parent component before
   * calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's pager adapter method each time with the parent's Resources, so every
   * WaterChartFragment injection asks the module again. If the parent returns null Resources,
   * checkNotNull throws NullPointerException before the module is reached.
   */
  private WaterChartPagerAdapter getWaterChartPagerAdapter() {
    return ExpertTipActivityModule_ProvidesPagerAdapterFactory.proxyProvidesPagerAdapter(
        expertTipActivityModule, Preconditions.checkNotNull(velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only stores references and wraps the presenter factory. Nothing is resolved from the parent
   * here, so build() succeeds even if parent bindings would later fail.
   */
  private void initialize(final Builder builder) {
    this.velvitraAppComponent = builder.velvitraAppComponent;
    // The factory's create() takes no arguments, so the presenter needs nothing from the parent or
    // the module. It is first built lazily, on the first WaterChartFragment injection.
    this.waterChartPresenterProvider = DoubleCheck.provider(WaterChartPresenter_Factory.create());
    this.expertTipActivityModule = builder.expertTipActivityModule;
  }

  /**
   * Like the other object getters here, this passes the parent's value through unchanged.
   * checkNotNull throws NullPointerException with the given message if the parent returns null, so
   * callers of this component never see null.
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

  @Override
  public void inject(BaseApp baseApp) {
    // The component can also inject the application object, setting the same fields a parent-built
    // injection would set, using parent values.
    injectBaseApp(baseApp);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The result is a primitive boolean and cannot be null, so this is the one getter that skips
   * checkNotNull.
   */
  @Override
  public boolean leakCanaryEnabled() {
    return velvitraAppComponent.leakCanaryEnabled();
  }

  @Override
  public LumberYard lumberYard() {
    return Preconditions.checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Several BooleanPreference getters share one type and differ only by method name. Swapping
   * which parent method one of them calls would still compile but hand out the wrong preference.
   */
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
   * A second Picasso instance, kept apart from picasso() only by the parent method it calls.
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

  /**
   * The capitalized name has to match the interface method being overridden. Renaming it here
   * alone would break the override.
   */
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

  /**
   * Returns the parent's set as is. The null check covers only the set itself, not its elements.
   */
  @Override
  public Set<Deeplink> deeplinks() {
    return Preconditions.checkNotNull(velvitraAppComponent.deeplinks(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchProcessor branchProcessor() {
    return Preconditions.checkNotNull(velvitraAppComponent.branchProcessor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This and velvitraProgramBaseUrl() both return String and are told apart only by name, so each
   * must call its matching parent method.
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
   * Fills only the fields declared on BaseActivity; see injectExpertTipActivity.
   */
  @Override
  public void inject(ExpertTipActivity expertTipActivity) {
    injectExpertTipActivity(expertTipActivity);
  }

  @Override
  public void inject(WaterChartFragment waterChartFragment) {
    injectWaterChartFragment(waterChartFragment);
  }

  @Override
  public void inject(ChartDetailFragment chartDetailFragment) {
    injectChartDetailFragment(chartDetailFragment);
  }

  /**
   * Sets six BaseApp fields, each pulled fresh from the parent at this moment. A null from the
   * parent stops injection partway, leaving earlier fields set and later ones unset.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectActivityHierarchyServer(instance, Preconditions.checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectLumberYard(instance, Preconditions.checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method"));
    // Passed without checkNotNull because the flag is a primitive boolean.
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(instance, velvitraAppComponent.leakCanaryEnabled());
    BaseApp_MembersInjector.injectNotificationPref(instance, Preconditions.checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectShowReengagementPref(instance, Preconditions.checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectAppsFlyerTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the three BaseActivity fields: app container, input method manager and tracking helper.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Makes only the same three BaseActivity injector calls as injectBaseActivity, so no
   * ExpertTipActivity-specific field receives a value here.
   */
  private ExpertTipActivity injectExpertTipActivity(ExpertTipActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter comes from the shared memoized provider, while the pager adapter is requested
   * anew through getWaterChartPagerAdapter. Re-injecting the same fragment keeps the presenter and
   * replaces the adapter.
   */
  private WaterChartFragment injectWaterChartFragment(WaterChartFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, waterChartPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    WaterChartFragment_MembersInjector.injectPagerAdapter(instance, getWaterChartPagerAdapter());
    return instance;
  }

  private ChartDetailFragment injectChartDetailFragment(ChartDetailFragment instance) {
    // A new presenter is built on every call, unlike the memoized WaterChartPresenter, so two
    // ChartDetailFragments never share one.
    BaseFragment_MembersInjector.injectPresenter(instance, new ChartDetailPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    // The adapter and, on the next line, the layout manager are requested from the module on every
    // injection. Whether they are new objects is decided by the module.
    ChartDetailFragment_MembersInjector.injectAdapter(instance, ExpertTipActivityModule_ProvidesChartDetailAdapterFactory.proxyProvidesChartDetailAdapter(expertTipActivityModule));
    ChartDetailFragment_MembersInjector.injectLayoutManager(instance, ExpertTipActivityModule_ProvidesLayoutManagerFactory.proxyProvidesLayoutManager(expertTipActivityModule));
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build() reports
   * whichever input was never set.
   */
  public static final class Builder {
    private VelvitraAppComponent velvitraAppComponent;

    private ExpertTipActivityModule expertTipActivityModule;

    private Builder() {
    }

    /**
     * The module is checked before the parent. So if neither was set, the exception names
     * ExpertTipActivityModule, and only after that is supplied does the next attempt name
     * VelvitraAppComponent.
     */
    public ExpertTipActivityComponent build() {
      if(expertTipActivityModule == null) {
        throw new IllegalStateException(ExpertTipActivityModule.class.getCanonicalName() + " must be set");
      }
      if(velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize copies the builder's references, so later setter calls on this builder do not
      // change the built component. Calling build() twice yields two components with separate
      // presenter caches.
      return new DaggerExpertTipActivityComponent(this);
    }

    public Builder expertTipActivityModule(ExpertTipActivityModule expertTipActivityModule) {
      // checkNotNull throws NullPointerException immediately on null, so the failure shows at the
      // setter call and not later in build().
      this.expertTipActivityModule = Preconditions.checkNotNull(expertTipActivityModule);
      return this;
    }

    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      // Same eager null rejection as the module setter. A later call replaces an earlier value.
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
