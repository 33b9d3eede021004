/*
 * Builds and supplies the object graph for the article screen by combining one
 * ArticleActivityModule with a parent VelvitraAppComponent. Callers first set both inputs on the
 * Builder, then call build(), and only then call an inject or accessor method. initialize() wraps
 * each module factory in a caching provider, so every article value is shared within one
 * component. The app-level accessors and the BaseApp and BaseActivity injection paths all ask the
 * parent on each call. ArticleActivity injection merges both sources and creates a fresh
 * ArticlePresenter from the cached view and the parent's AMS API.
 */
package com.velvitra.lawnapp.dagger.components;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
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
import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.dagger.modules.ArticleActivityModule;
import com.velvitra.lawnapp.dagger.modules.ArticleActivityModule_ProvideActivityFactory;
import com.velvitra.lawnapp.dagger.modules.ArticleActivityModule_ProvideAdobeTrackingHelperFactory;
import com.velvitra.lawnapp.dagger.modules.ArticleActivityModule_ProvideArticleIdFactory;
import com.velvitra.lawnapp.dagger.modules.ArticleActivityModule_ProvideArticleViewFactory;
import com.velvitra.lawnapp.dagger.modules.ArticleActivityModule_ProvideIsFromDeeplinkFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.tips.article.ArticleActivity;
import com.velvitra.lawnapp.ui.tips.article.ArticleActivity_MembersInjector;
import com.velvitra.lawnapp.ui.tips.article.ArticleContract;
import com.velvitra.lawnapp.ui.tips.article.ArticlePresenter;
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
 * Component for the article screen. Values that come from ArticleActivityModule are built at most
 * once per component instance and then reused. Everything else is forwarded to the
 * VelvitraAppComponent given to the builder, so those objects have whatever lifetime the app
 * component gives them.
 */
public final class DaggerArticleActivityComponent implements ArticleActivityComponent {
  /**
   * Backs context(); the module's activity value is cached here, so every context() call on this
   * component returns the same object.
   */
  private Provider<Context> provideActivityProvider;

  /**
   * Cached tracking helper from the module; it reaches ArticleActivity during injection and has no
   * public accessor on this component.
   */
  private Provider<AdobeTrackingHelper> provideAdobeTrackingHelperProvider;

  /**
   * Cached article id; articleId() and injectArticleActivity read the same instance, so the
   * accessor and the injected field always agree.
   */
  private Provider<String> provideArticleIdProvider;

  /**
   * Cached deeplink flag; a Provider of boxed Boolean, which is unboxed or passed on as-is when
   * injected into ArticleActivity.
   */
  private Provider<Boolean> provideIsFromDeeplinkProvider;

  /**
   * Cached view; it feeds both articleView() and every ArticlePresenter built here, so all
   * presenters from one component talk to the same view.
   */
  private Provider<ArticleContract.ArticleView> provideArticleViewProvider;

  /**
   * Parent component, assigned once in initialize; every forwarding accessor and the base
   * injection steps read from it on each call rather than caching results.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Private so the only route in is Builder.build(), which has already rejected a missing module
   * or parent component.
   */
  private DaggerArticleActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on every call, because nothing caches it, while its view argument
   * comes from the cached provider. Two injections therefore get distinct presenters bound to one
   * view. If the parent's amsAPI() returns null, checkNotNull throws NullPointerException with the
   * given message before the presenter is constructed.
   */
  private ArticlePresenter getArticlePresenter() {
    return new ArticlePresenter(provideArticleViewProvider.get(), Preconditions.checkNotNull(velvitraAppComponent.amsAPI(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each module factory is wrapped by DoubleCheck.provider, so the first get() runs the module
   * method and later calls return that same result, even across threads. None of these providers
   * depends on another, so the order of the assignments does not matter. No module method runs
   * until get() is first called.
   */
  private void initialize(final Builder builder) {

    // Stored before any accessor can run, since the constructor calls this method before returning
    // the component.
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.provideArticleViewProvider = DoubleCheck.provider(ArticleActivityModule_ProvideArticleViewFactory.create(builder.articleActivityModule));
    this.provideAdobeTrackingHelperProvider = DoubleCheck.provider(ArticleActivityModule_ProvideAdobeTrackingHelperFactory.create(builder.articleActivityModule));
    this.provideArticleIdProvider = DoubleCheck.provider(ArticleActivityModule_ProvideArticleIdFactory.create(builder.articleActivityModule));
    this.provideIsFromDeeplinkProvider = DoubleCheck.provider(ArticleActivityModule_ProvideIsFromDeeplinkFactory.create(builder.articleActivityModule));
    this.provideActivityProvider = DoubleCheck.provider(ArticleActivityModule_ProvideActivityFactory.create(builder.articleActivityModule));
  }

  /**
   * Pattern for the forwarding accessors below: each one asks the parent again and wraps the
   * answer in checkNotNull, so a null from the parent turns into a NullPointerException here
   * rather than a null handed to the caller.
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

  /**
   * Fills BaseApp's injectable fields entirely from the parent component; see injectBaseApp.
   */
  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  /**
   * Fills only the BaseActivity-level fields; an ArticleActivity passed through this overload does
   * not receive its article-specific fields.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Primitive boolean, so there is no null to check and the parent's value is returned directly.
   */
  @Override
  public boolean leakCanaryEnabled() {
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
   * Separate from picasso(); both are forwarded from the parent, and only picasso() is injected
   * into ArticleActivity.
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
   * The method name starts with a capital letter, as the interface declares it; callers must use
   * it exactly as written.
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
   * Overload chosen at compile time by the static type, so an ArticleActivity reference gets the
   * full injection rather than the BaseActivity-only path.
   */
  @Override
  public void inject(ArticleActivity articleActivity) {
    injectArticleActivity(articleActivity);
  }

  /**
   * Comes from the module through the cached provider, so the same String is returned on every
   * call for this component.
   */
  @Override
  public String articleId() {
    return provideArticleIdProvider.get();
  }

  @Override
  public ArticleContract.ArticleView articleView() {
    return provideArticleViewProvider.get();
  }

  /**
   * Declared as Context, but the value is whatever the module's activity factory supplies, cached
   * once per component.
   */
  @Override
  public Context context() {
    return provideActivityProvider.get();
  }

  /**
   * Sets six fields in a fixed order, each read from the parent at call time. If a null check
   * fails partway, the fields set before it stay assigned and the remaining ones are left
   * untouched. leakCanaryEnabled is passed without a check because it is a primitive.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectActivityHierarchyServer(instance, Preconditions.checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectLumberYard(instance, Preconditions.checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(instance, velvitraAppComponent.leakCanaryEnabled());
    BaseApp_MembersInjector.injectNotificationPref(instance, Preconditions.checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectShowReengagementPref(instance, Preconditions.checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectAppsFlyerTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three base fields, each fetched from the parent at the moment of injection, so repeated
   * injection may pick up different instances if the parent hands out new ones.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Repeats the three BaseActivity steps inline instead of calling injectBaseActivity, then adds
   * the article fields. Module-backed values are cached per component, while the presenter is
   * rebuilt on each call. Picasso comes from picasso(), not lspaasPicasso(). A failed null check
   * stops injection with the earlier fields already set.
   */
  private ArticleActivity injectArticleActivity(ArticleActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    // A new presenter per injection, for example a second inject on the same activity replaces its
    // presenter with another one wrapping the same view.
    ArticleActivity_MembersInjector.injectArticlePresenter(instance, getArticlePresenter());
    ArticleActivity_MembersInjector.injectAdobeTrackingHelper(instance, provideAdobeTrackingHelperProvider.get());
    ArticleActivity_MembersInjector.injectArticleId(instance, provideArticleIdProvider.get());
    ArticleActivity_MembersInjector.injectIsFromDeeplink(instance, provideIsFromDeeplinkProvider.get());
    ArticleActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs until build(); both setters reject null at once, so build() only
   * has to detect a setter that was never called.
   */
  public static final class Builder {
    private ArticleActivityModule articleActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so if neither input was set the error names ArticleActivityModule.
     * The message is the canonical class name followed by " must be set". The builder keeps its
     * fields after building, so a second build() gives an independent component with its own empty
     * caches that calls the module methods again.
     */
    public ArticleActivityComponent build() {
      if (articleActivityModule == null) {
        throw new IllegalStateException(ArticleActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleActivityComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a null never reaches
     * build(); a second call replaces the earlier module.
     */
    public Builder articleActivityModule(ArticleActivityModule articleActivityModule) {
      this.articleActivityModule = Preconditions.checkNotNull(articleActivityModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the last component passed before build() becomes the
     * parent for every forwarded value.
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
