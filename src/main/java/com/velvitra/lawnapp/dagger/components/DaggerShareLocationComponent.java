/*
 * Supplies the dependencies for the share-location screen by wrapping a parent
 * VelvitraAppComponent. Callers must first call builder(), then pass the parent to
 * velvitraAppComponent(), then call build(). Nearly every accessor forwards to the parent on each
 * call and fails fast when the parent returns null. The one object this component owns is the
 * ShareLocationPresenter. It comes from a cached provider, so every fragment injected through one
 * component instance shares a single presenter. The inject methods fill fields on the app,
 * activity and fragment, pulling each value from either the parent or that cached provider.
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
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationActivity;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationFragment;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationFragment_MembersInjector;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationPresenter;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationPresenter_Factory;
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

@SuppressWarnings({"ConstantConditions", "unused"})
public final class DaggerShareLocationComponent implements ShareLocationComponent {
  // Wrapped by DoubleCheck, so the first get() creates the presenter and every later get() on this
  // component returns that same object. Two ShareLocationFragment instances injected by one
  // component share a presenter. Fragments injected by two separate components each get their own.
  private Provider<ShareLocationPresenter> shareLocationPresenterProvider;

  // The parent supplies every dependency except the presenter. It is assigned once in initialize
  // and never reassigned, so all accessors and injectors query the same parent instance.
  private VelvitraAppComponent velvitraAppComponent;

  // This constructor is reachable only through Builder.build, which guarantees velvitraAppComponent
  // is non-null. That is why no method below checks the parent before calling it.
  private DaggerShareLocationComponent(Builder builder) {
    initialize(builder);
  }

  // Builder's constructor is private, so this is the only way to get a builder and, through it, an
  // instance of this component.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.velvitraAppComponent = builder.velvitraAppComponent;
    // The factory is created without any arguments from the parent. DoubleCheck defers creation,
    // so no presenter exists until the first fragment injection calls get().
    this.shareLocationPresenterProvider =
        DoubleCheck.provider(ShareLocationPresenter_Factory.create());
  }

  // Each forwarding accessor calls the parent anew on every call and caches nothing. checkNotNull
  // turns a null from the parent into a NullPointerException with the given message here, instead
  // of letting the null reach a consumer later.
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
        velvitraAppComponent.client(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Clock clock() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.clock(),
        "Cannot return null from a non-@Nullable component method");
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
        velvitraAppComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(BaseApp app) {
    // The private helper returns the instance it filled. That value is dropped here, because the
    // caller already holds the object.
    injectBaseApp(app);
  }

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

  @Override
  public boolean leakCanaryEnabled() {
    // This returns a primitive boolean, so there is nothing to null-check. It is the one accessor
    // here without the checkNotNull wrapper.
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
        velvitraAppComponent.picasso(),
        "Cannot return null from a non-@Nullable component method");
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
        velvitraAppComponent.today(),
        "Cannot return null from a non-@Nullable component method");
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
        velvitraAppComponent.amsAPI(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsConfig amsConfig() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.amsConfig(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Branch branch() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branch(),
        "Cannot return null from a non-@Nullable component method");

  }

  @Override
  public Launcher getLauncher() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.getLauncher(),
        "Cannot return null from a non-@Nullable component method"
    );
  }

  @Override
  public Set<Deeplink> deeplinks() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.deeplinks(),
        "Cannot return null from a non-@Nullable component method"
    );
  }

  @Override
  public BranchProcessor branchProcessor() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branchProcessor(),
        "Cannot return null from a non-@Nullable component method"
    );
  }

  @Override
  public String ImageBaseUrl() {
    return Preconditions.checkNotNull(
            velvitraAppComponent.ImageBaseUrl(),
            "Cannot return null from a non-@Nullable component method"
    );
  }

  @Override
  public LspaasDatabase lspaasDatabase() {
    return Preconditions.checkNotNull(
            velvitraAppComponent.lspaasDatabase(),
            "Cannot return null from a non-@Nullable component method"
    );
  }

  @Override
  public String velvitraProgramBaseUrl() {
    return Preconditions.checkNotNull(
            velvitraAppComponent.velvitraProgramBaseUrl(),
            "Cannot return null from a non-@Nullable component method"
    );
  }

  @Override
  public Gigya gigya() {
    return Preconditions.checkNotNull(
            velvitraAppComponent.gigya(),
            "Cannot return null from a non-@Nullable component method"
    );
  }

  @Override
  public void inject(ShareLocationActivity activity) {
    // This goes through injectShareLocationActivity rather than injectBaseActivity, but both set
    // the same three BaseActivity fields.
    injectShareLocationActivity(activity);
  }

  @Override
  public void inject(ShareLocationFragment fragment) {
    // This is the only injection path that touches shareLocationPresenterProvider, so calling it
    // is what triggers creation of the presenter.
    injectShareLocationFragment(fragment);
  }

  // The setters run in sequence, and each one asks the parent for its value at that moment. If the
  // parent returns null for, say, notificationPref, the exception fires after
  // activityHierarchyServer, lumberYard and the leak flag are already set. The instance is then
  // left with showReengagementPref and appsFlyerTrackingHelper unset.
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
    // The boolean is passed straight through, which matches the unchecked leakCanaryEnabled
    // accessor.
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

  // Only appContainer, the input method manager and trackingHelper are injected. Each is read from
  // the parent at the time of injection, so repeated injection can pick up a different object if
  // the parent returns a new one.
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

  // ShareLocationActivity receives exactly the three BaseActivity members and nothing specific to
  // itself, through the same BaseActivity_MembersInjector calls used in injectBaseActivity.
  private ShareLocationActivity injectShareLocationActivity(ShareLocationActivity instance) {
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

  private ShareLocationFragment injectShareLocationFragment(ShareLocationFragment instance) {
    // The presenter comes from the cached provider, not the parent. For example, injecting
    // fragment A and then fragment B through one component gives both the presenter that was built
    // while injecting A.
    BaseFragment_MembersInjector.injectPresenter(
        instance, shareLocationPresenterProvider.get());
    // BaseFragment_MembersInjector sets the shared base members, presenter and trackingHelper.
    // ShareLocationFragment_MembersInjector below adds the screen-specific sessionManager.
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    ShareLocationFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The builder holds the single required input. It can be reused: calling build() twice yields
  // two components that share one parent but each hold their own presenter provider, and therefore
  // separate presenters.
  public static final class Builder {
    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {
    }

    public ShareLocationComponent build() {
      // This catches the case where the setter was never called. The setter itself already rejects
      // a null argument, so this branch means the parent is missing, not that it was set to null.
      if (velvitraAppComponent == null) {
        // The message uses the parent type's canonical name, which makes the missing input
        // identifiable in a stack trace.
        throw new IllegalStateException(
            VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole, and initialize copies the parent field from it. Changing the
      // builder after build() therefore has no effect on the component already returned.
      return new DaggerShareLocationComponent(this);
    }

    /**
     * A null argument throws a NullPointerException at once, not at build(). Calling this again
     * replaces the earlier parent, so the last value set is the one build() uses.
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
