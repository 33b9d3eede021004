/*
 * Wires the lawn-action activity and its three fragments to their dependencies, on top of a parent
 * VelvitraAppComponent passed in through the Builder. The Builder requires both the parent and a
 * LawnActionActivityModule, and the private constructor runs initialize once. initialize builds
 * small Provider wrappers around the parent and feeds them into caching providers for three
 * presenters and one adapter. Each inject method then writes fields into its target through
 * MembersInjector helpers, taking presenters and the adapter from those caches and every other
 * value straight from the parent. The many accessor methods re-export parent bindings and reject a
 * null result with a NullPointerException.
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
import com.velvitra.lawnapp.dagger.modules.LawnActionActivityModule;
import com.velvitra.lawnapp.dagger.modules.LawnActionActivityModule_ProvideChooseFeedAdapterFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.lawnaction.LawnActionActivity;
import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionAdapter;
import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionFragment;
import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionPresenter;
import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionPresenter_Factory;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionFragment;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionPresenter;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionPresenter_Factory;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailFragment;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailPresenter;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailPresenter_Factory;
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
 * Component for the lawn-action screen. Almost every binding is forwarded to the parent
 * VelvitraAppComponent on each call. Only the three presenters and the choose adapter are cached,
 * once per instance of this class, so building a new component yields new presenters.
 */
public final class DaggerLawnActionActivityComponent implements LawnActionActivityComponent {
  /**
   * Wrapper that reads Gson from the parent on every get(); only the ProductDetailPresenter
   * factory consumes it.
   */
  private GsonProvider gsonProvider;

  /**
   * Cached for the life of this component, so every EditLawnActionFragment injected through the
   * same component receives one shared presenter object.
   */
  private Provider<EditLawnActionPresenter> editLawnActionPresenterProvider;

  /**
   * Wraps lspaasPicasso(), not picasso(), so the choose adapter and ProductDetailFragment load
   * images through one Picasso binding, while EditLawnActionFragment is given the other.
   */
  private LspaasPicassoProvider lspaasPicassoProvider;

  /**
   * Shared by the product-detail and edit presenter factories; each get() asks the parent again.
   */
  private SessionManagerProvider sessionManagerProvider;

  /**
   * Parent that answers every forwarding accessor and every value not taken from a local cache;
   * assigned once in initialize and never reassigned.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * The one wrapper used by all three presenter factories, so they draw VelvitraApiClient from the
   * same parent binding.
   */
  private VelvitraApiClientProvider velvitraApiClientProvider;

  private Provider<ChooseLawnActionPresenter> chooseLawnActionPresenterProvider;

  /**
   * Caching provider for the ChooseLawnActionAdapter; the first get() builds the adapter through
   * the module, and later gets return that same adapter.
   */
  private Provider<ChooseLawnActionAdapter> provideChooseFeedAdapterProvider;

  /**
   * Consumed only by the ChooseLawnActionPresenter factory.
   */
  private ResourcesProvider resourcesProvider;

  private Provider<ProductDetailPresenter> productDetailPresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs are known to be non-null, so initialize
   * reads the builder fields without checking them again.
   */
  private DaggerLawnActionActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Kept so the accessors and inject methods can call the parent directly instead of going
    // through the wrapper classes.
    this.velvitraAppComponent = builder.velvitraAppComponent;
    // Wrappers must be assigned before the factory calls that take them, because create() receives
    // the field value at that moment; moving a wrapper assignment below its consumer would hand
    // the factory null.
    this.velvitraApiClientProvider = new VelvitraApiClientProvider(builder.velvitraAppComponent);
    this.resourcesProvider = new ResourcesProvider(builder.velvitraAppComponent);
    // DoubleCheck.provider runs the factory on the first get() and returns that same object on
    // every later get(), with locking so two threads making the first call at once still end up
    // with one presenter.
    this.chooseLawnActionPresenterProvider =
        DoubleCheck.provider(
            ChooseLawnActionPresenter_Factory.create(
                velvitraApiClientProvider, resourcesProvider));
    this.lspaasPicassoProvider = new LspaasPicassoProvider(builder.velvitraAppComponent);
    // The module is used only here and no field keeps it; the factory holds the module and the
    // Picasso wrapper for as long as this provider lives.
    this.provideChooseFeedAdapterProvider =
        DoubleCheck.provider(
            LawnActionActivityModule_ProvideChooseFeedAdapterFactory.create(
                builder.lawnActionActivityModule, lspaasPicassoProvider));
    this.gsonProvider = new GsonProvider(builder.velvitraAppComponent);
    this.sessionManagerProvider = new SessionManagerProvider(builder.velvitraAppComponent);
    // Gson, VelvitraApiClient and SessionManager arrive through wrappers that ask the parent on
    // every get(). Only the resulting presenter is cached. The same VelvitraApiClient wrapper also
    // feeds the other two presenters.
    this.productDetailPresenterProvider =
        DoubleCheck.provider(
            ProductDetailPresenter_Factory.create(
                gsonProvider, velvitraApiClientProvider, sessionManagerProvider));
    // Unlike the product-detail presenter, this one takes no Gson; unlike the choose presenter, it
    // takes no Resources.
    this.editLawnActionPresenterProvider =
        DoubleCheck.provider(
            EditLawnActionPresenter_Factory.create(
                velvitraApiClientProvider, sessionManagerProvider));
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // Pattern shared by the accessors below: ask the parent on each call and, if it returns null,
    // throw NullPointerException with this message, so no null passes out of this component.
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
        velvitraAppComponent.connectivityManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only the fields that BaseApp_MembersInjector sets are filled, each with whatever the parent
   * returns at the time of this call.
   */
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
    return Preconditions.checkNotNull(
        velvitraAppComponent.inputMethodManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean leakCanaryEnabled() {
    // Returns a primitive boolean, so unlike the other accessors there is no null check.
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

  /**
   * A separate binding from picasso() above; the two accessors may return different Picasso
   * instances.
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

  /**
   * The null check covers only the set itself; its elements are returned exactly as the parent
   * supplies them.
   */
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
   * The helper returns the target, but the value is discarded because the target is changed in
   * place.
   */
  @Override
  public void inject(LawnActionActivity target) {
    injectLawnActionActivity(target);
  }

  @Override
  public void inject(ChooseLawnActionFragment target) {
    injectChooseLawnActionFragment(target);
  }

  @Override
  public void inject(ProductDetailFragment target) {
    injectProductDetailFragment(target);
  }

  @Override
  public void inject(EditLawnActionFragment target) {
    injectEditLawnActionFragment(target);
  }

  /**
   * Steps run in order and each fetches its value from the parent at injection time; if the parent
   * returns null for, say, lumberYard, the NullPointerException leaves activityHierarchyServer
   * already set and the later fields unset.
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
    // Copied as a primitive, so this field cannot trigger the null failure described above.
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
   * Sets only the three BaseActivity fields; no presenter or adapter from this component's caches
   * is involved.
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
   * Performs the same three steps as injectBaseActivity, typed for the subclass; the activity
   * receives nothing from the lawn-action caches.
   */
  private LawnActionActivity injectLawnActionActivity(LawnActionActivity instance) {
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
   * Example: injecting two ChooseLawnActionFragment instances through one component gives both the
   * same presenter and the same adapter, while a component from a second build() call gives the
   * fragments new ones.
   */
  private ChooseLawnActionFragment injectChooseLawnActionFragment(
      ChooseLawnActionFragment instance) {
    // On the first call this get() builds the presenter, pulling VelvitraApiClient and Resources
    // from the parent at that moment; later calls reuse it.
    BaseFragment_MembersInjector.injectPresenter(instance, chooseLawnActionPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The adapter's first get() invokes the module with lspaasPicasso from the parent; the result
    // is then reused for every later choose fragment.
    ChooseLawnActionFragment_MembersInjector.injectAdapter(
        instance, provideChooseFeedAdapterProvider.get());
    return instance;
  }

  private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    // The first get() builds the presenter from Gson, VelvitraApiClient and SessionManager, each
    // fetched from the parent through the wrappers.
    BaseFragment_MembersInjector.injectPresenter(instance, productDetailPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The same lspaasPicasso binding that feeds the choose adapter, not the picasso() binding that
    // the edit fragment receives.
    ProductDetailFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.lspaasPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    // The date is read from the parent when this injection runs; this component sets the field
    // only once per inject call.
    ProductDetailFragment_MembersInjector.injectToday(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method"));
    // Injected here directly and also passed to the presenter through the wrapper; whether both
    // are the same object depends on what the parent returns.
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

  private EditLawnActionFragment injectEditLawnActionFragment(EditLawnActionFragment instance) {
    // The presenter is cached like the others, so repeated injections through one component share
    // it.
    BaseFragment_MembersInjector.injectPresenter(instance, editLawnActionPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses picasso() rather than lspaasPicasso(), in contrast to ProductDetailFragment and the
    // choose adapter.
    EditLawnActionFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    // As with the product-detail fragment, the date is fixed at injection time for this instance.
    EditLawnActionFragment_MembersInjector.injectToday(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fluent builder whose setters return the same Builder; build() can be called more than once,
   * and each call yields a separate component with its own caches that shares the same module and
   * parent.
   */
  public static final class Builder {
    private LawnActionActivityModule lawnActionActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input was set the exception names
     * LawnActionActivityModule.
     */
    public LawnActionActivityComponent build() {
      if (lawnActionActivityModule == null) {
        throw new IllegalStateException(
            LawnActionActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(
            VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLawnActionActivityComponent(this);
    }

    public Builder lawnActionActivityModule(LawnActionActivityModule lawnActionActivityModule) {
      // A null argument fails here at once with NullPointerException, so build() sees a null field
      // only when this setter was never called; calling it twice keeps the last value.
      this.lawnActionActivityModule = Preconditions.checkNotNull(lawnActionActivityModule);
      return this;
    }

    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      // Same rule as the module setter: null is rejected immediately, and the last value set wins.
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }

  /**
   * Each wrapper class below holds only the parent and asks it again on every get(); none caches
   * anything itself, so caching happens only in the DoubleCheck providers wrapped around the
   * factories.
   */
  private static class SessionManagerProvider implements Provider<SessionManager> {
    private final VelvitraAppComponent velvitraAppComponent;

    SessionManagerProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public SessionManager get() {
      // A null session manager from the parent surfaces here as NullPointerException while a
      // presenter factory is building its presenter.
      return Preconditions.checkNotNull(
          velvitraAppComponent.sessionManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds all three presenter factories, so a null from the parent fails whichever presenter is
   * built first.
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
   * Consumed only by the module's adapter factory inside the caching provider, so it is normally
   * queried once per component.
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
   * Queried only when the choose presenter is first built.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final VelvitraAppComponent velvitraAppComponent;

    ResourcesProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Queried only when the product-detail presenter is first built, since the DoubleCheck wrapper
   * around its factory stops later calls.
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
}
