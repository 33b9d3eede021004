/*
 * Builds the objects the tips screen needs and hands out every app-wide binding from a parent
 * component. A caller fills a Builder with a TipsActivityModule and a VelvitraAppComponent, and
 * build() rejects either one missing. The constructor then runs initialize, which wraps the
 * module's two provide methods in DoubleCheck providers, so one activity Context and one
 * AdobeTrackingHelper are shared by everything this component injects. inject(TipsFragment)
 * creates a new TipsPresenter and TipsAdapter on each call, filling them with the shared Context
 * and with AMS, group-id and Picasso objects taken from the parent. The other provision and inject
 * methods pass straight through to the parent.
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
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.dagger.modules.TipsActivityModule;
import com.velvitra.lawnapp.dagger.modules.TipsActivityModule_ProvideActivityFactory;
import com.velvitra.lawnapp.dagger.modules.TipsActivityModule_ProvideAdobeTrackingHelperFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.tips.TipsAdapter;
import com.velvitra.lawnapp.ui.tips.TipsFragment;
import com.velvitra.lawnapp.ui.tips.TipsFragment_MembersInjector;
import com.velvitra.lawnapp.ui.tips.TipsPresenter;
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
 * Activity-level component for the tips screen. It adds the TipsFragment bindings on top of
 * VelvitraAppComponent and forwards every app-wide binding to that parent. Instances are only
 * created through Builder, which guarantees both dependencies are non-null.
 */
public final class DaggerTipsActivityComponent implements TipsActivityComponent {
  /**
   * The parent that supplies every binding not coming from TipsActivityModule; it is assigned once
   * in initialize and read by every forwarding and injecting method.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Memoized by DoubleCheck, so the module's activity provide method runs at most once per
   * component, on the first get(); each TipsAdapter built afterwards receives that same Context.
   */
  private Provider<Context> provideActivityProvider;

  /**
   * Also memoized: every TipsFragment injected by one component instance gets the same
   * AdobeTrackingHelper, created when the first fragment is injected.
   */
  private Provider<AdobeTrackingHelper> provideAdobeTrackingHelperProvider;

  /**
   * Private so that only Builder.build() can call it, after both Builder fields have been checked
   * as non-null.
   */
  private DaggerTipsActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder is empty; tipsActivityModule and velvitraAppComponent must both be set
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing here is cached: each call constructs a new presenter, so two fragments injected by the
   * same component get two presenters. The arguments go in the order AMS API, then the group-ids
   * list preference, and a null from the parent for either one throws a NullPointerException
   * before the constructor runs.
   */
  private TipsPresenter getTipsPresenter() {
    return new TipsPresenter(
        Preconditions.checkNotNull(
            velvitraAppComponent.amsAPI(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.groupIdsPrefs(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The adapter is new on every call, but its Context comes from the memoized provider and is
   * shared. It uses the parent's picasso(), not lspaasPicasso().
   */
  private TipsAdapter getTipsAdapter() {
    return new TipsAdapter(
        provideActivityProvider.get(),
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The parent reference is copied first; each factory then captures the module reference passed
   * in here. DoubleCheck puts off calling the module until the first get(), so the module's
   * provide methods run only when a TipsFragment is injected.
   */
  private void initialize(final Builder builder) {
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.provideActivityProvider =
        DoubleCheck.provider(
            TipsActivityModule_ProvideActivityFactory.create(builder.tipsActivityModule));
    this.provideAdobeTrackingHelperProvider =
        DoubleCheck.provider(
            TipsActivityModule_ProvideAdobeTrackingHelperFactory.create(builder.tipsActivityModule));
  }

  /**
   * Each provision method below asks the parent on every call and keeps nothing itself. Any
   * scoping, and so whether the same object comes back twice, is decided by VelvitraAppComponent. If
   * the parent returns null, checkNotNull throws a NullPointerException with the message shown.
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

  @Override
  public void inject(BaseApp app) {
    injectBaseApp(app);
  }

  /**
   * Only the three BaseActivity fields from the parent are set; nothing from TipsActivityModule is
   * used here.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.inputMethodManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a primitive boolean, so unlike the other pass-throughs there is no null check to
   * apply.
   */
  @Override
  public boolean leakCanaryEnabled() {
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

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }
  /**
   * Forwards to its own parent method, separate from picasso(); which instance each one yields is
   * up to the parent.
   */
  @Override
  public Picasso lspaasPicasso() {
    return Preconditions.checkNotNull(
      velvitraAppComponent.lspaasPicasso(), "Cannot return null from a non-@Nullable component method");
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
        velvitraAppComponent.seasonHelper(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * The date is whatever the parent provides at the moment of each call; this component stores
   * none.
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
        velvitraAppComponent.branchProcessor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A null String from the parent is rejected like any object binding; an empty String is passed
   * through unchanged.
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

  @Override
  public String velvitraProgramBaseUrl() {
    return Preconditions.checkNotNull(
      velvitraAppComponent.velvitraProgramBaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gigya gigya() {
    return Preconditions.checkNotNull(
      velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Every call builds a new presenter and adapter through injectTipsFragment, so injecting the
   * same fragment again replaces both with fresh objects.
   */
  @Override
  public void inject(TipsFragment fragment) {
    injectTipsFragment(fragment);
  }

  /**
   * Fields are set one at a time in this order; if the parent returns null partway, the
   * NullPointerException leaves the fields already set in place and the rest unset.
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
    // The flag is a primitive, so it is passed without the null check used for the object fields
    // around it.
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
   * Same partial-injection rule as injectBaseApp: a null from the parent stops the sequence after
   * any fields already assigned.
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
   * The base-class fields (presenter, tracking helper) are set first, then the TipsFragment
   * fields. A null tracking helper from the parent throws after the presenter has already been
   * assigned.
   */
  private TipsFragment injectTipsFragment(TipsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getTipsPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // getTipsAdapter creates the adapter here, which triggers the activity provider's first get()
    // if no earlier injection has done so.
    TipsFragment_MembersInjector.injectTipsAdapter(instance, getTipsAdapter());
    // On the first injection this runs the module's Adobe provide method; later injections reuse
    // the stored result.
    TipsFragment_MembersInjector.injectAdobeTrackingHelper(instance, provideAdobeTrackingHelperProvider.get());
    return instance;
  }

  /**
   * Collects the two dependencies the component needs. The setters reject null straight away, and
   * build() rejects any dependency that was never set.
   */
  public static final class Builder {
    private TipsActivityModule tipsActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {
    }

    public TipsActivityComponent build() {
      // The module is checked first, so when both are missing the error names TipsActivityModule.
      // For example, builder().velvitraAppComponent(c).build() throws IllegalStateException with
      // the module's canonical name followed by " must be set".
      if (tipsActivityModule == null) {
        throw new IllegalStateException(TipsActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(
            VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads the fields once, so calling a setter after build() does not affect the
      // built component. Calling build() again makes a second component with its own memoized
      // Context and Adobe helper.
      return new DaggerTipsActivityComponent(this);
    }

    public Builder tipsActivityModule(TipsActivityModule tipsActivityModule) {
      // A null argument throws NullPointerException at this call, so build()'s
      // IllegalStateException is only reached when this setter was never called.
      this.tipsActivityModule = Preconditions.checkNotNull(tipsActivityModule);
      return this;
    }

    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      // Same null rule as the module setter; a later call replaces the stored parent for the next
      // build() only.
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
