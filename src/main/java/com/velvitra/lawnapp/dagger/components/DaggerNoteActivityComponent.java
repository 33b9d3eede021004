/*
 * Supplies the note screen's objects by handing out and injecting values that almost all come from
 * a VelvitraAppComponent passed in through the Builder. The one object created here is
 * NotePresenter. It is built from three providers that read the API client, the session manager
 * and today's date back out of the app component, and DoubleCheck caches it so each component
 * instance holds at most one presenter. The component must be created with builder(), then
 * velvitraAppComponent(...), then build(). After that, the inject methods fill BaseApp,
 * BaseActivity, NoteActivity and NoteFragment fields, and the remaining methods hand back
 * app-level objects with a non-null check.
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
import com.velvitra.lawnapp.dagger.modules.NoteActivityModule;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.note.NoteActivity;
import com.velvitra.lawnapp.ui.home.note.NoteFragment;
import com.velvitra.lawnapp.ui.home.note.NoteFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.note.NotePresenter;
import com.velvitra.lawnapp.ui.home.note.NotePresenter_Factory;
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
 * Component for the note screen. It builds only NotePresenter itself; every other dependency and
 * every exposure method forwards to the VelvitraAppComponent given to the builder.
 */
public final class DaggerNoteActivityComponent implements NoteActivityComponent {
  /**
   * Read by every forwarding method, every injector and the three provider classes. It is assigned
   * once in initialize, and build() has already made sure it is set, so it is never null
   * afterwards.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Holds no value of its own; each get() asks the app component again. It is one of the three
   * inputs to NotePresenter_Factory.
   */
  private Provider<VelvitraApiClient> velvitraApiClientProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Today's date reaches the presenter through this provider, read from the app component when the
   * presenter is built, not when this component is built.
   */
  private Provider<LocalDate> todayProvider;

  /**
   * The DoubleCheck wrapper keeps the first presenter it creates. Every NoteFragment injected by
   * the same component instance shares that presenter, while a second component from a second
   * build() has its own.
   */
  private Provider<NotePresenter> notePresenterProvider;

  /**
   * Private, so build() is the only way in, and build() has already rejected a missing app
   * component.
   */
  private DaggerNoteActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set the app component on the returned Builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order here matters: the three providers are assigned before they are passed to
   * NotePresenter_Factory.create. If the presenter line moved above them, the factory would
   * receive null providers.
   */
  @SuppressWarnings("deprecation")
  private void initialize(final Builder builder) {
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.velvitraApiClientProvider =
        new VelvitraApiClientProvider(
            builder.velvitraAppComponent);
    this.sessionManagerProvider =
        new SessionManagerProvider(
            builder.velvitraAppComponent);
    this.todayProvider =
        new TodayProvider(
            builder.velvitraAppComponent);
    // No presenter is created here. DoubleCheck defers creation until the first get(), which
    // happens in injectNoteFragment.
    this.notePresenterProvider =
        DoubleCheck.provider(
            NotePresenter_Factory.create(
                velvitraApiClientProvider, sessionManagerProvider, todayProvider));
  }

  /**
   * Each exposure method below forwards to the matching app-component method on every call, with
   * no caching in this class. Whether repeated calls return the same instance depends on the app
   * component's own binding.
   */
  @Override
  public VelvitraApi velvitraApi() {
    // checkNotNull throws a NullPointerException with this message if the app component yields
    // null, so callers of this component never receive null.
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SeasonHelper seasonHelper() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.seasonHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApi lspaasApi() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lspaasApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.application(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The Clock is passed through unchanged. The presenter does not use it and gets its date from
   * todayProvider instead.
   */
  @Override
  public Clock clock() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.clock(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationManager notificationManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.notificationManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.connectivityManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.appContainer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.inputMethodManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LawnZoneDrupalApiClient lawnZoneDrupalApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lawnZoneDrupalApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same SessionManager source as sessionManagerProvider, but called directly here rather than
   * through the provider.
   */
  @Override
  public SessionManager sessionManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.sessionManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApiClient velvitraApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraApiClient(),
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
  public LumberYard lumberYard() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lumberYard(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.resources(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The capitalised method name is kept as it is because it has to match the overridden interface
   * method exactly.
   */
  @Override
  public LspaasApiClient LspaasApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.LspaasApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Branch branch() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branch(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsApi amsAPI() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.amsAPI(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsConfig amsConfig() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.amsConfig(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showReengagementPref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.showReengagementPref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference newToMultipleLawns() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.newToMultipleLawns(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same type as picasso(); the two differ only in which app-component method they call. Swapping
   * them would still compile but would hand out the other instance.
   */
  @Override
  public Picasso lspaasPicasso() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lspaasPicasso(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference notificationPref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.notificationPref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference productRatingPref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.productRatingPref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showAmsNewFeatureBadgePref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.showAmsNewFeatureBadgePref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Launcher getLauncher() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.getLauncher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient client() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.client(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only a null set is rejected; an empty set passes through.
   */
  @Override
  public Set<Deeplink> deeplinks() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.deeplinks(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only null is rejected; the text of the string is not checked.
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

  /**
   * A primitive boolean cannot be null, so unlike the other methods there is no checkNotNull here.
   */
  @Override
  public boolean leakCanaryEnabled() {
    return velvitraAppComponent.leakCanaryEnabled();
  }

  /**
   * Asks the app component on every call. The presenter instead got its date through todayProvider
   * once, when it was first built, so the two can differ if this component outlives the day.
   */
  @Override
  public LocalDate today() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ListPreference groupIdsPrefs() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.groupIdsPrefs(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gigya gigya() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchProcessor branchProcessor() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branchProcessor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String velvitraProgramBaseUrl() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraProgramBaseUrl(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The only injection path that touches notePresenterProvider, so the first call here is what
   * creates the presenter.
   */
  @Override
  public void inject(NoteFragment fragment) {
    injectNoteFragment(fragment);
  }

  /**
   * Routed to its own injector, although the fields it fills are the same three that
   * inject(BaseActivity) sets.
   */
  @Override
  public void inject(NoteActivity activity) {
    injectNoteActivity(activity);
  }

  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * Fills six BaseApp fields in order, each read fresh from the app component. If one lookup
   * returns null, the NullPointerException stops the method partway, and the fields set before it
   * stay set.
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
    // Passed straight through, since a boolean needs no null check.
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
   * Sets the app container, input method manager and tracking helper, all taken from the app
   * component.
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
   * Only BaseActivity_MembersInjector is used, so NoteActivity receives exactly the BaseActivity
   * fields and nothing from this component's own bindings.
   */
  private NoteActivity injectNoteActivity(NoteActivity instance) {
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
   * The presenter is injected first. On the first call this builds it, which pulls the API client,
   * session manager and today's date through the three providers. Later calls on the same
   * component return the cached instance.
   */
  private NoteFragment injectNoteFragment(NoteFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, notePresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The fragment gets the picasso() instance, not lspaasPicasso().
    NoteFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Keeps only a reference to the app component. Each get() forwards and null-checks, so the
   * factory sees a non-null client or an exception, never a cached stale value.
   */
  private static final class VelvitraApiClientProvider
      implements Provider<VelvitraApiClient> {
    private final VelvitraAppComponent velvitraAppComponent;

    VelvitraApiClientProvider(
        VelvitraAppComponent velvitraAppComponent) {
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
   * Same pattern as VelvitraApiClientProvider, applied to SessionManager. It forwards on every
   * get() with a non-null check.
   */
  private static final class SessionManagerProvider
      implements Provider<SessionManager> {
    private final VelvitraAppComponent velvitraAppComponent;

    SessionManagerProvider(
        VelvitraAppComponent velvitraAppComponent) {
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
   * Forwards today() on each get(). The date the presenter receives depends on when DoubleCheck
   * first builds it.
   */
  private static final class TodayProvider
      implements Provider<LocalDate> {
    private final VelvitraAppComponent velvitraAppComponent;

    TodayProvider(
        VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public LocalDate get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.today(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the single required input, the app component, until build(). Each build() call makes
   * a new component with its own presenter cache.
   */
  public static final class Builder {
    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {}

    /**
     * @deprecated modules with no fields do not need to be explicitly set to build subcomponents.
     *     This module may be omitted.
     */
    @Deprecated
    public Builder noteActivityModule(NoteActivityModule noteActivityModule) {
      // The argument is only null-checked and then dropped. Passing null throws a
      // NullPointerException, while passing a module has no effect on the built component.
      Preconditions.checkNotNull(noteActivityModule);
      return this;
    }

    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      // A null argument fails here with a NullPointerException instead of failing later at
      // build().
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }

    public NoteActivityComponent build() {
      // Guards the one required input. If velvitraAppComponent(...) was never called, this throws
      // an IllegalStateException naming the missing component class before any initialisation
      // runs.
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteActivityComponent(this);
    }
  }
}
