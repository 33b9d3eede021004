/*
 * Builds a component for the full-screen image screen that owns no bindings and forwards every
 * request to a parent VelvitraAppComponent. Builder collects that parent, build() refuses to
 * proceed without it, and the constructor stores it in the single field that every other method
 * reads. Each provision method asks the parent for a value and null-checks it, so a missing
 * binding fails at the call site with a NullPointerException carrying a fixed message. The three
 * inject overloads route to private helpers that push parent values into the target's fields
 * through the members-injector classes, one field after another. Nothing is cached here: every
 * call goes back to the parent, so whether two calls see the same instance depends entirely on the
 * parent's scoping.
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
import com.velvitra.lawnapp.dagger.modules.FullScreenImageActivityModule;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.misc.FullScreenImageActivity;
import com.velvitra.lawnapp.ui.misc.FullScreenImageActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;

import io.branch.referral.Branch;
import io.heady.ams.AmsConfig;
import io.heady.ams.api.AmsApi;

import java.util.Set;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

/**
 * Component for FullScreenImageActivity that holds no bindings of its own. Every provision method
 * and every injection pulls its value from the parent VelvitraAppComponent, so what the activity
 * receives is whatever that component hands out.
 */
public final class DaggerFullScreenImageActivityComponent implements FullScreenImageActivityComponent {
  /**
   * Sole state of the component, assigned once in initialize and never reassigned afterwards. It
   * cannot be null once construction succeeds, because Builder.build() rejects a missing parent
   * and the Builder setter rejects null, so no method here guards against it.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Private, so the only path to an instance is Builder.build(), which has already verified the
   * parent before this runs.
   */
  private DaggerFullScreenImageActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's reference at construction time. Setting a different parent on the same
   * builder afterwards affects only components built later, not this one.
   */
  private void initialize(final Builder builder) {
    this.velvitraAppComponent = builder.velvitraAppComponent;
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    // Every object-returning provision method follows this shape: delegate to the parent, then
    // fail fast through checkNotNull if the parent hands back null, rather than passing a null on
    // to the caller.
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
   * The helper returns the injected instance, but that return value is dropped here, since the
   * caller already holds the object.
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

  /**
   * No null check here, unlike the other provision methods: the value is a primitive boolean, so
   * the parent's result is passed straight through.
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
   * Two separate Picasso bindings are exposed. picasso() returns the parent's general instance,
   * and lspaasPicasso() below returns a different binding; FullScreenImageActivity receives the
   * latter.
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
   * Two String bindings come from the parent, this one and velvitraProgramBaseUrl(), and they are
   * told apart only by the method called. Swapping the calls would silently hand over the wrong
   * URL, because both have the same type.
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
   * Java picks the overload from the static type of the argument. A FullScreenImageActivity
   * referenced through a variable typed as BaseActivity would land in inject(BaseActivity) and
   * never get its Picasso field set.
   */
  @Override
  public void inject(FullScreenImageActivity fullScreenImageActivity) {
    injectFullScreenImageActivity(fullScreenImageActivity);
  }

  /**
   * Sets six fields in a fixed order, fetching each value from the parent at the moment it is
   * injected. If one of the checked values comes back null, the NullPointerException stops the
   * sequence, leaving the earlier fields set and the later ones untouched. For example, a null
   * notificationPref leaves activityHierarchyServer, lumberYard and the leak flag assigned, but
   * showReengagementPref and appsFlyerTrackingHelper unset.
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
    // The leak flag is a primitive, so it skips the null check that the surrounding injections
    // perform.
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
   * Fills only the three fields that BaseActivity_MembersInjector handles: app container, input
   * method manager and tracking helper. Subclass fields such as the full-screen activity's Picasso
   * are not reached through this path.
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
   * Repeats the three BaseActivity injections in the same order as injectBaseActivity, then adds
   * the subclass field. Any change to what a BaseActivity receives must be made in both helpers,
   * or this screen and other activities will drift apart.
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
    // The Picasso field is fed from lspaasPicasso(), not picasso(), so images on this screen load
    // through that second Picasso instance.
    FullScreenImageActivity_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.lspaasPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only way to create this component is through builder(), since the constructor is private.
   * velvitraAppComponent(...) must be called before build().
   */
  public static final class Builder {
    /**
     * Null until velvitraAppComponent(...) is called, and build() checks exactly this field.
     */
    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {}

    /**
     * Each call creates a new component around the same stored parent, so a single builder can
     * produce several components. A missing parent raises IllegalStateException naming
     * VelvitraAppComponent by its canonical class name, which is a different exception type from
     * the setter's null rejection.
     */
    public FullScreenImageActivityComponent build() {
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(
            VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullScreenImageActivityComponent(this);
    }

    @Deprecated
    public Builder fullScreenImageActivityModule(
        FullScreenImageActivityModule fullScreenImageActivityModule) {
      Preconditions.checkNotNull(fullScreenImageActivityModule);
      return this;
    }

    /**
     * Rejects null immediately with a NullPointerException, so the error surfaces at the setter
     * and not later in build(). Calling it twice keeps the last value, and it returns the builder
     * so calls can be chained before build().
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
