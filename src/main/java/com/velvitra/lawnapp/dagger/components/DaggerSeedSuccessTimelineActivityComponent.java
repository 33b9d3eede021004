/*
 * Wires the seed success timeline screen's object graph on top of a VelvitraAppComponent that is
 * passed in through the Builder. build() checks that both the module and the parent are present,
 * and only then does the constructor run initialize(), which creates every provider once for this
 * component instance. The accessor methods forward to the parent, while the inject methods write
 * fields into the target through the MembersInjector helpers in a fixed order. The activity and
 * the adapter are the only bindings cached here, so they are shared by every inject call made on
 * the same component instance.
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
import com.velvitra.lawnapp.dagger.modules.SeedSuccessTimelineActivityModule;
import com.velvitra.lawnapp.dagger.modules.SeedSuccessTimelineActivityModule_ProvideActivityFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineActivity;
import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineActivity_MembersInjector;
import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineAdapter;
import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineAdapter_Factory;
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
 * Component for the seed success timeline screen. App-wide objects come from VelvitraAppComponent,
 * and this component adds the screen's own activity and adapter bindings. Every object-returning
 * method turns a null from the parent into a NullPointerException instead of handing it on.
 */
public final class DaggerSeedSuccessTimelineActivityComponent implements SeedSuccessTimelineActivityComponent {
    /**
     * Parent graph set once in initialize() and read by every accessor and inject helper. The
     * Builder has already rejected null, so it is never null after construction.
     */
    private VelvitraAppComponent velvitraAppComponent;

    /**
     * Wrapped in DoubleCheck, so the module's provideActivity binding runs at most once per
     * component. Every later get() returns that same first result.
     */
    private Provider<SeedSuccessTimelineActivity> provideActivityProvider;

    private PicassoProvider picassoProvider;

    private TodayProvider todayProvider;

    private TrackingHelperProvider trackingHelperProvider;

    /**
     * Cached adapter provider. The first get() builds the adapter through its factory from the
     * four providers below, and later gets return that same adapter.
     */
    private Provider<SeedSuccessTimelineAdapter> seedSuccessTimelineAdapterProvider;

    /**
     * Private, so a component can only be made through Builder.build(), which has already checked
     * both inputs for null.
     */
    private DaggerSeedSuccessTimelineActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point. Set both the module and the parent on the returned Builder before calling
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here: each factory receives the current value of a field. If the
     * adapter provider were created before provideActivityProvider or the three parent-backed
     * providers, the factory would be handed null.
     */
    private void initialize(final Builder builder) {
        this.velvitraAppComponent = builder.velvitraAppComponent;
        // DoubleCheck.provider caches the first value under double-checked locking. If two threads
        // race on the first get(), the module binding still runs only once.
        this.provideActivityProvider =
                DoubleCheck.provider(
                        SeedSuccessTimelineActivityModule_ProvideActivityFactory.create(
                                builder.seedSuccessTimelineActivityModule));
        // These three are not cached. Each get() asks the parent again, so any reuse of the
        // returned objects is decided by VelvitraAppComponent.
        this.picassoProvider = new PicassoProvider(builder.velvitraAppComponent);
        this.todayProvider = new TodayProvider(builder.velvitraAppComponent);
        this.trackingHelperProvider = new TrackingHelperProvider(builder.velvitraAppComponent);
        // The adapter depends on the activity from the module binding, not on the instance passed
        // to inject(). Both are cached, so a second inject on this component reuses the first
        // adapter.
        this.seedSuccessTimelineAdapterProvider =
                DoubleCheck.provider(
                        SeedSuccessTimelineAdapter_Factory.create(
                                provideActivityProvider,
                                picassoProvider,
                                todayProvider,
                                trackingHelperProvider));
    }

    /**
     * Like the other object accessors below, this asks the parent on every call and stores
     * nothing. A null from the parent becomes a NullPointerException carrying the message shown.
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
                velvitraAppComponent.client(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Passed straight through. Any fixed or system clock behaviour comes from how the parent binds
     * Clock.
     */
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
     * Returns a primitive boolean, so there is no null check, unlike the object accessors around
     * it.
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
     * Returns the parent's general Picasso binding. lspaasPicasso() below returns a separately
     * bound Picasso, and the two may be different objects depending on the parent.
     */
    @Override
    public Picasso picasso() {
        return Preconditions.checkNotNull(
                velvitraAppComponent.picasso(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Kept separate from picasso() by its own parent method. This component never uses it for
     * injection.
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

    /**
     * Asks the parent each time. A caller holding a component across midnight therefore gets
     * whatever date the parent's binding now yields, while the adapter keeps the date it was built
     * with through todayProvider.
     */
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
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The set is returned as the parent supplies it. Only the reference is null-checked, so an
     * empty set passes.
     */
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

    /**
     * Only the reference is null-checked, so an empty string is returned as is.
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
                velvitraAppComponent.gigya(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Interface entry point called by the timeline activity. It fills both the BaseActivity fields
     * and the screen's own fields, which inject(BaseActivity) alone would not.
     */
    @Override
    public void inject(SeedSuccessTimelineActivity seedSuccessTimelineActivity) {
        injectSeedSuccessTimelineActivity(seedSuccessTimelineActivity);
    }

    /**
     * Sets the six BaseApp fields one by one. If the parent returns null for a later field, the
     * NullPointerException is thrown after the earlier fields are already assigned, leaving the
     * instance partly injected.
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
        // A primitive flag, so it is copied without a null check.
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
        // Returns the same instance it received. The public inject(BaseApp) ignores this result.
        return instance;
    }

    /**
     * Fills only the three fields BaseActivity declares. A subclass passed here as BaseActivity
     * gets none of its own fields set.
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
     * Sets the BaseActivity fields first and then the subclass fields, in the same order as
     * injectBaseActivity, so base-class members are set before the screen-specific ones.
     */
    private SeedSuccessTimelineActivity injectSeedSuccessTimelineActivity(
            SeedSuccessTimelineActivity instance) {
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
        // Resources comes straight from the parent on each inject. Unlike the adapter, it is not
        // cached in this component.
        SeedSuccessTimelineActivity_MembersInjector.injectRes(
                instance,
                Preconditions.checkNotNull(
                        velvitraAppComponent.resources(),
                        "Cannot return null from a non-@Nullable component method"));
        // First call builds and caches the adapter, which also triggers the module's activity
        // binding. Later activities injected by the same component receive this same adapter.
        SeedSuccessTimelineActivity_MembersInjector.injectAdapter(
                instance, seedSuccessTimelineAdapterProvider.get());
        // Asks the parent directly instead of through picassoProvider. Both paths end at
        // velvitraAppComponent.picasso(), so the result is the same binding.
        SeedSuccessTimelineActivity_MembersInjector.injectPicasso(
                instance,
                Preconditions.checkNotNull(
                        velvitraAppComponent.picasso(),
                        "Cannot return null from a non-@Nullable component method"));
        // Trackinghelper is requested a second time for the subclass's own field. The base and
        // subclass fields hold the same object only if the parent returns the same instance on
        // both calls.
        SeedSuccessTimelineActivity_MembersInjector.injectTrackingHelper(
                instance,
                Preconditions.checkNotNull(
                        velvitraAppComponent.trackingHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the two required inputs. The setters may be called in any order and more than once,
     * and the last non-null value wins.
     */
    public static final class Builder {
        private SeedSuccessTimelineActivityModule seedSuccessTimelineActivityModule;

        private VelvitraAppComponent velvitraAppComponent;

        private Builder() {}

        /**
         * Rejects null at once with a NullPointerException, so build() only has to detect a setter
         * that was never called.
         */
        public Builder seedSuccessTimelineActivityModule(
                SeedSuccessTimelineActivityModule seedSuccessTimelineActivityModule) {
            this.seedSuccessTimelineActivityModule =
                    Preconditions.checkNotNull(seedSuccessTimelineActivityModule);
            return this;
        }

        /**
         * Same null rule as the module setter. The parent passed here backs every accessor and
         * every inject method.
         */
        public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
            this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first missing input. With only the parent set,
         * the message is the module's canonical class name followed by " must be set".
         */
        public SeedSuccessTimelineActivityComponent build() {
            // The module is checked first, so when both inputs are missing the error names the
            // module and not the parent.
            if (seedSuccessTimelineActivityModule == null) {
                throw new IllegalStateException(
                        SeedSuccessTimelineActivityModule.class.getCanonicalName() + " must be set");
            }
            if (velvitraAppComponent == null) {
                throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
            }
            // Hands over this builder. initialize() copies the parent and wraps the module
            // immediately, so later changes to the builder do not affect the component.
            return new DaggerSeedSuccessTimelineActivityComponent(this);
        }
    }

    /**
     * Adapts the parent's picasso() accessor to the Provider interface the adapter factory
     * expects. Each get() calls the parent again.
     */
    private static class PicassoProvider implements Provider<Picasso> {
        private final VelvitraAppComponent velvitraAppComponent;

        /**
         * The parent is stored without a check. It comes only from initialize(), where the Builder
         * has already rejected null.
         */
        PicassoProvider(VelvitraAppComponent velvitraAppComponent) {

            this.velvitraAppComponent = velvitraAppComponent;
        }

        @Override
        public Picasso get() {
            return Preconditions.checkNotNull(
                    velvitraAppComponent.picasso(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the parent's today() binding, used only to build the adapter. Each get()
     * calls the parent again, so it is not fixed to one date here.
     */
    private static class TodayProvider implements Provider<LocalDate> {
        private final VelvitraAppComponent velvitraAppComponent;

        TodayProvider(VelvitraAppComponent velvitraAppComponent) {

            this.velvitraAppComponent = velvitraAppComponent;
        }

        @Override
        public LocalDate get() {
            // Throws NullPointerException if the parent yields no date, so the adapter factory
            // never receives null from this provider.
            return Preconditions.checkNotNull(
                    velvitraAppComponent.today(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adaptation for trackingHelper(). With no caching here, identity across calls depends on
     * VelvitraAppComponent.
     */
    private static class TrackingHelperProvider implements Provider<TrackingHelper> {
        private final VelvitraAppComponent velvitraAppComponent;

        TrackingHelperProvider(VelvitraAppComponent velvitraAppComponent) {

            // Holds the parent reference already checked by the Builder. It is never reassigned
            // because the field is final.
            this.velvitraAppComponent = velvitraAppComponent;
        }

        @Override
        public TrackingHelper get() {
            // Called whenever the adapter factory asks for a helper. A null from the parent stops
            // construction with a NullPointerException instead of producing an adapter that lacks
            // tracking.
            return Preconditions.checkNotNull(
                    velvitraAppComponent.trackingHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
