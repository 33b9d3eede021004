/*
 * Assembles the objects used by the settings screens and pushes them into a SettingFragment, a
 * SettingActivity or a SettingDetailActivity. Builder collects a SettingActivityModule and a
 * VelvitraAppComponent, and build() refuses to proceed unless both are set. The private
 * constructor runs initialize, which wires the providers before any inject call can happen. Values
 * made by the module are wrapped in DoubleCheck, so each is created once per component and shared
 * by every later injection. Values owned by the parent component are fetched from it again on each
 * request and rejected if null.
 */
package com.velvitra.lawnapp.dagger.components;

import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.dagger.modules.SettingActivityModule;
import com.velvitra.lawnapp.dagger.modules.SettingActivityModule_ProvideAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.SettingActivityModule_ProvideLinearLayoutManagerFactory;
import com.velvitra.lawnapp.dagger.modules.SettingActivityModule_ProvidePresenterFactory;
import com.velvitra.lawnapp.dagger.modules.SettingActivityModule_ProvideProfileDetailAdapterFactory;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.ui.home.settings.SettingActivity;
import com.velvitra.lawnapp.ui.home.settings.SettingAdapter;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailActivity;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailActivity_MembersInjector;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailAdapter;
import com.velvitra.lawnapp.ui.home.settings.SettingFragment;
import com.velvitra.lawnapp.ui.home.settings.SettingFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.settings.SettingPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingActivityComponent implements SettingActivityComponent {
  /**
   * Memoized by DoubleCheck, so every SettingFragment injected through this component receives the
   * same SettingPresenter instance.
   */
  private Provider<SettingPresenter> providePresenterProvider;

  private LspaasApiClientProvider lspaasApiClientProvider;

  private SessionManagerProvider sessionManagerProvider;

  private Provider<SettingAdapter> provideAdapterProvider;

  /**
   * Kept so the inject methods can call the parent's accessors directly, without going through the
   * small provider classes.
   */
  private VelvitraAppComponent velvitraAppComponent;

  private ResourcesProvider resourcesProvider;

  private NotificationPrefProvider notificationPrefProvider;

  private TrackingHelperProvider trackingHelperProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  private Provider<SettingDetailAdapter> provideProfileDetailAdapterProvider;

  private DaggerSettingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These two providers must exist before the presenter factory is created, because the factory
    // captures them as arguments; moving these lines below it would hand the factory null
    // references.
    this.sessionManagerProvider = new SessionManagerProvider(builder.velvitraAppComponent);
    this.lspaasApiClientProvider = new LspaasApiClientProvider(builder.velvitraAppComponent);
    // DoubleCheck calls the module factory on the first get() and returns that cached presenter
    // afterwards.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SettingActivityModule_ProvidePresenterFactory.create(
                builder.settingActivityModule, sessionManagerProvider, lspaasApiClientProvider));
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.resourcesProvider = new ResourcesProvider(builder.velvitraAppComponent);
    this.notificationPrefProvider = new NotificationPrefProvider(builder.velvitraAppComponent);
    this.trackingHelperProvider = new TrackingHelperProvider(builder.velvitraAppComponent);
    // The same sessionManagerProvider is reused here. Because the adapter is memoized, the
    // parent's resources, notification preference, tracking helper and session manager are read
    // only when the first adapter is built.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            SettingActivityModule_ProvideAdapterFactory.create(
                builder.settingActivityModule,
                resourcesProvider,
                notificationPrefProvider,
                trackingHelperProvider,
                sessionManagerProvider));
    // This binding and the detail-adapter binding need only the module, with no values from the
    // parent component.
    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            SettingActivityModule_ProvideLinearLayoutManagerFactory.create(
                builder.settingActivityModule));
    this.provideProfileDetailAdapterProvider =
        DoubleCheck.provider(
            SettingActivityModule_ProvideProfileDetailAdapterFactory.create(
                builder.settingActivityModule));
  }

  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(SettingDetailActivity activity) {
    injectSettingDetailActivity(activity);
  }

  /**
   * Base-class fields are filled before fragment-specific ones. Presenter, adapter and layout
   * manager come from the cached providers, while the tracking helper and session manager are
   * requested from the parent on every call. If a parent accessor returns null, checkNotNull
   * throws a NullPointerException with the quoted message.
   */
  private SettingFragment injectSettingFragment(SettingFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SettingFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    SettingFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLinearLayoutManagerProvider.get());
    SettingFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the three BaseActivity fields are set here. None of the module's bindings reach this
   * activity.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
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
   * Gets the same three BaseActivity fields as SettingActivity, then the resources taken directly
   * from the parent and the memoized detail adapter.
   */
  private SettingDetailActivity injectSettingDetailActivity(SettingDetailActivity instance) {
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
    SettingDetailActivity_MembersInjector.injectRes(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.resources(),
            "Cannot return null from a non-@Nullable component method"));
    SettingDetailActivity_MembersInjector.injectDetailAdapter(
        instance, provideProfileDetailAdapterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException at once on a null argument. A second call to a setter
   * replaces the earlier value. Setter order is irrelevant, because nothing is checked until
   * build().
   */
  public static final class Builder {
    private SettingActivityModule settingActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {}

    /**
     * Each missing dependency produces an IllegalStateException naming its canonical class. The
     * module is checked first, so if both are missing the message names SettingActivityModule.
     */
    public SettingActivityComponent build() {
      if (settingActivityModule == null) {
        throw new IllegalStateException(
            SettingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(
            VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingActivityComponent(this);
    }

    public Builder settingActivityModule(SettingActivityModule settingActivityModule) {
      this.settingActivityModule = Preconditions.checkNotNull(settingActivityModule);
      return this;
    }

    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }

  /**
   * Adapts one parent accessor to the Provider interface so it can be passed to module factories.
   * get() queries the parent every time and caches nothing. A null result becomes a
   * NullPointerException rather than being handed to a factory.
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
   * Shared by the presenter and adapter factories. Each get() asks the parent again, so it yields
   * whatever the parent's sessionManager() returns at that moment.
   */
  private static class SessionManagerProvider implements Provider<SessionManager> {
    private final VelvitraAppComponent velvitraAppComponent;

    SessionManagerProvider(VelvitraAppComponent velvitraAppComponent) {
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
   * Used only to build SettingAdapter. The detail activity's resources bypass this class and call
   * the parent directly.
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
   * Supplies the parent's notificationPref() value to the adapter factory. It is the only
   * BooleanPreference this component requests.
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
   * Passed to the adapter factory. The fragment and activity injections call trackingHelper() on
   * the parent directly instead of using this provider.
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
}
