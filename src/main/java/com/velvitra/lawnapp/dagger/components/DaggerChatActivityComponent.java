/*
 * Builds and holds the object graph for the chat screens: the chat, start-chat and help fragments,
 * the start-chat activity, and the app and base activity it also accepts. The builder takes a
 * ChatActivityModule and the parent VelvitraAppComponent, and checks both before the constructor
 * runs. initialize() then wires the module's factories into caching providers, so each presenter,
 * adapter, account response and OkHttpClient is made once per component. The inject methods copy
 * those cached objects, plus objects fetched from the parent on each call, into the target's
 * fields. Each provision method forwards to the parent and rejects a null result.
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
import com.velvitra.lawnapp.core.data.model.chat.AccountResponse;
import com.velvitra.lawnapp.dagger.modules.ChatActivityModule;
import com.velvitra.lawnapp.dagger.modules.ChatActivityModule_ProvideAccountResponseFactory;
import com.velvitra.lawnapp.dagger.modules.ChatActivityModule_ProvideAskAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.ChatActivityModule_ProvideChatPresenterFactory;
import com.velvitra.lawnapp.dagger.modules.ChatActivityModule_ProvideHelpAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.ChatActivityModule_ProvideHelpPresenterFactory;
import com.velvitra.lawnapp.dagger.modules.ChatActivityModule_ProvideOkHttpClientFactory;
import com.velvitra.lawnapp.dagger.modules.ChatActivityModule_ProvideStartChatPresenterFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.chat.AskAdapter;
import com.velvitra.lawnapp.ui.chat.ChatFragment;
import com.velvitra.lawnapp.ui.chat.ChatFragment_MembersInjector;
import com.velvitra.lawnapp.ui.chat.ChatPresenter;
import com.velvitra.lawnapp.ui.chat.help.HelpAdapter;
import com.velvitra.lawnapp.ui.chat.help.HelpFragment;
import com.velvitra.lawnapp.ui.chat.help.HelpFragment_MembersInjector;
import com.velvitra.lawnapp.ui.chat.help.HelpPresenter;
import com.velvitra.lawnapp.ui.chat.start.StartChatActivity;
import com.velvitra.lawnapp.ui.chat.start.StartChatFragment;
import com.velvitra.lawnapp.ui.chat.start.StartChatFragment_MembersInjector;
import com.velvitra.lawnapp.ui.chat.start.StartChatPresenter;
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
 * Chat screen component. Objects bound in ChatActivityModule are built here; every other
 * dependency is forwarded to the parent VelvitraAppComponent. Each build() yields a separate graph,
 * so the cached objects below are shared within one component instance only.
 */
public final class DaggerChatActivityComponent implements ChatActivityComponent {
  /**
   * Set once in initialize() and never replaced. All forwarding provision methods and all inject
   * methods read from it, and so do the four nested bridge providers, which keep their own
   * reference to the same parent.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Consumed only by the start-chat presenter factory. Because it is cached, every
   * StartChatPresenter built by this component sees the same AccountResponse.
   */
  private Provider<AccountResponse> provideAccountResponseProvider;

  /**
   * A plain bridge with no caching. Each get() asks the parent again, so any caching of Gson
   * depends on the parent's own binding.
   */
  private GsonProvider gsonProvider;

  private VelvitraApiClientProvider velvitraApiClientProvider;

  /**
   * The OkHttpClient built by ChatActivityModule is shared by the chat, start-chat and help
   * presenters. client() below does not return this one. It forwards the parent's client instead.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ChatPresenter> provideChatPresenterProvider;

  private ResourcesProvider resourcesProvider;

  private Provider<AskAdapter> provideAskAdapterProvider;

  private Provider<StartChatPresenter> provideStartChatPresenterProvider;

  private Provider<HelpPresenter> provideHelpPresenterProvider;

  private PicassoProvider picassoProvider;

  private Provider<HelpAdapter> provideHelpAdapterProvider;

  /**
   * Reached only from Builder.build(), which has already rejected a missing module or parent. Both
   * builder fields are therefore non-null when initialize() reads them.
   */
  private DaggerChatActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters here. Each factory gets the provider field's current value as an argument, so a
   * provider must be assigned before any factory that uses it. Moving the OkHttpClient assignment
   * below the chat presenter, for example, would pass null into
   * ChatActivityModule_ProvideChatPresenterFactory.create. The accountResponse provider is
   * assigned just before the start-chat presenter for the same reason.
   */
  private void initialize(final Builder builder) {
    this.velvitraAppComponent = builder.velvitraAppComponent;
    this.gsonProvider = new GsonProvider(builder.velvitraAppComponent);
    this.velvitraApiClientProvider = new VelvitraApiClientProvider(builder.velvitraAppComponent);
    // DoubleCheck.provider runs the wrapped factory on the first get() and returns that same
    // instance on every later get(). Here that means one OkHttpClient per component.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ChatActivityModule_ProvideOkHttpClientFactory.create(builder.chatActivityModule));
    // On the first get(), the presenter is built from the parent's Gson and VelvitraApiClient and
    // from the cached module OkHttpClient. Every ChatFragment injected by this component instance
    // then receives that one presenter.
    this.provideChatPresenterProvider =
        DoubleCheck.provider(
            ChatActivityModule_ProvideChatPresenterFactory.create(
                builder.chatActivityModule,
                gsonProvider,
                velvitraApiClientProvider,
                provideOkHttpClientProvider));
    this.resourcesProvider = new ResourcesProvider(builder.velvitraAppComponent);
    // The ask adapter is built from the parent's Resources through the uncached bridge, then
    // cached. Two ChatFragments injected by the same component would share one AskAdapter.
    this.provideAskAdapterProvider =
        DoubleCheck.provider(
            ChatActivityModule_ProvideAskAdapterFactory.create(
                builder.chatActivityModule, resourcesProvider));
    // Takes only the module, so the AccountResponse comes from state the module already holds.
    this.provideAccountResponseProvider =
        DoubleCheck.provider(
            ChatActivityModule_ProvideAccountResponseFactory.create(builder.chatActivityModule));
    // This uses the same Gson bridge and the same cached OkHttpClient as the chat presenter, but
    // takes the AccountResponse in place of the VelvitraApiClient.
    this.provideStartChatPresenterProvider =
        DoubleCheck.provider(
            ChatActivityModule_ProvideStartChatPresenterFactory.create(
                builder.chatActivityModule,
                gsonProvider,
                provideOkHttpClientProvider,
                provideAccountResponseProvider));
    // The help presenter depends only on the cached module OkHttpClient.
    this.provideHelpPresenterProvider =
        DoubleCheck.provider(
            ChatActivityModule_ProvideHelpPresenterFactory.create(
                builder.chatActivityModule, provideOkHttpClientProvider));
    // Used only for the help adapter. ChatFragment gets Picasso straight from the parent at
    // injection time, so both paths reach velvitraAppComponent.picasso().
    this.picassoProvider = new PicassoProvider(builder.velvitraAppComponent);
    // The help adapter is cached like the ask adapter. Its Picasso comes through the uncached
    // bridge, so it is fetched from the parent when the adapter is first built.
    this.provideHelpAdapterProvider =
        DoubleCheck.provider(
            ChatActivityModule_ProvideHelpAdapterFactory.create(
                builder.chatActivityModule, picassoProvider));
  }

  /**
   * Both chatActivityModule(...) and velvitraAppComponent(...) must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills only app-level fields, all taken from the parent. Nothing from ChatActivityModule is
   * involved.
   */
  @Override
  public void inject(BaseApp app) {
    injectBaseApp(app);
  }

  /**
   * The presenter and adapter come from this component's caches. The remaining fields come from
   * the parent.
   */
  @Override
  public void inject(ChatFragment fragment) {
    injectChatFragment(fragment);
  }

  @Override
  public void inject(StartChatActivity startChatActivity) {
    injectStartChatActivity(startChatActivity);
  }

  @Override
  public void inject(StartChatFragment fragment) {
    injectStartChatFragment(fragment);
  }

  @Override
  public void inject(HelpFragment fragment) {
    injectHelpFragment(fragment);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * Each object-typed value passes through checkNotNull, so a parent that returns null raises
   * NullPointerException with the given message, and later fields stay unset. leakCanaryEnabled is
   * a primitive boolean, so it skips the check.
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
   * Base fragment fields are set first, then the ChatFragment fields. The first call here triggers
   * building the OkHttpClient and the chat presenter if no earlier get() has done so.
   */
  private ChatFragment injectChatFragment(ChatFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, provideChatPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    ChatFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    ChatFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The same cached AskAdapter is passed every time this component injects a ChatFragment.
    ChatFragment_MembersInjector.injectAdapter(instance, provideAskAdapterProvider.get());
    return instance;
  }

  /**
   * Sets exactly the same three BaseActivity fields as injectBaseActivity, all from the parent.
   * StartChatActivity gets nothing from the chat module here.
   */
  private StartChatActivity injectStartChatActivity(StartChatActivity instance) {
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
   * The presenter comes from the cached start-chat provider. Its first get() also builds the
   * AccountResponse and, if needed, the shared OkHttpClient.
   */
  private StartChatFragment injectStartChatFragment(StartChatFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(
        instance, provideStartChatPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    StartChatFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    StartChatFragment_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter and adapter come from this component's caches, and the InputMethodManager and
   * TrackingHelper come from the parent. The adapter's Picasso is fetched only when the adapter is
   * first built.
   */
  private HelpFragment injectHelpFragment(HelpFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, provideHelpPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    HelpFragment_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    HelpFragment_MembersInjector.injectAdapter(instance, provideHelpAdapterProvider.get());
    return instance;
  }

  /**
   * Used for any BaseActivity passed to inject(BaseActivity). It fills the same fields as the
   * StartChatActivity path.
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
   * This and each provision method below returns the parent's object unchanged, after a null
   * check. This component caches none of them, so whether repeated calls return one instance
   * depends on the parent.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LumberYard lumberYard() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lumberYard(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Primitive result, so no null check applies.
   */
  @Override
  public boolean leakCanaryEnabled() {
    return velvitraAppComponent.leakCanaryEnabled();
  }

  @Override
  public BooleanPreference notificationPref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.notificationPref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showReengagementPref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.showReengagementPref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppsFlyerTrackingHelper appsFlyerTrackingHelper() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.appsFlyerTrackingHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.application(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionManager sessionManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.sessionManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference newToMultipleLawns() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.newToMultipleLawns(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalDate today() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.today(),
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
  public NotificationManager notificationManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.notificationManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.inputMethodManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ListPreference groupIdsPrefs() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.groupIdsPrefs(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.resources(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's OkHttpClient. The presenters built above receive the separate client from
   * ChatActivityModule.
   */
  @Override
  public OkHttpClient client() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.client(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same parent call that ChatFragment injection and PicassoProvider use.
   */
  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.picasso(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A second Picasso binding in the parent. It is exposed here but not used by any injection in
   * this component.
   */
  @Override
  public Picasso lspaasPicasso() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lspaasPicasso(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showAmsNewFeatureBadgePref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.showAmsNewFeatureBadgePref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference productRatingPref() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.productRatingPref(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SeasonHelper seasonHelper() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.seasonHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApi velvitraApi() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LawnZoneDrupalApiClient lawnZoneDrupalApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lawnZoneDrupalApiClient(),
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

  /**
   * The method name is kept as declared on the parent interface.
   */
  @Override
  public LspaasApiClient LspaasApiClient() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.LspaasApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasDatabase lspaasDatabase() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.lspaasDatabase(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TrackingHelper trackingHelper() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.trackingHelper(),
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
   * The null check rejects only a null set. An empty set passes through.
   */
  @Override
  public Set<Deeplink> deeplinks() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.deeplinks(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only null is rejected, so any string, including an empty one, is returned as is.
   */
  @Override
  public String ImageBaseUrl() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.ImageBaseUrl(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String velvitraProgramBaseUrl() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.velvitraProgramBaseUrl(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.appContainer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchProcessor branchProcessor() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.branchProcessor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gigya gigya() {
    return Preconditions.checkNotNull(
        velvitraAppComponent.gigya(),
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

  /**
   * Collects the two required inputs. Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ChatActivityModule chatActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {}

    /**
     * Checks the module first, then the parent, and throws IllegalStateException naming the first
     * one missing. Each successful call makes a new component, so two build() calls produce two
     * separate sets of cached presenters and clients.
     */
    public ChatActivityComponent build() {
      if (chatActivityModule == null) {
        throw new IllegalStateException(
            ChatActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(
            VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatActivityComponent(this);
    }

    public Builder chatActivityModule(ChatActivityModule chatActivityModule) {
      // checkNotNull throws NullPointerException right away on a null module, so build() can fail
      // only when the setter was never called.
      this.chatActivityModule = Preconditions.checkNotNull(chatActivityModule);
      return this;
    }

    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      // A null parent is rejected here in the same way as a null module.
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's gson() to a Provider so it can be passed to the module factories. It holds
   * no cache, so each get() calls the parent again.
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
   * Feeds only the chat presenter factory. Like the other bridges, it asks the parent on every
   * get().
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
   * Feeds only the ask adapter factory. Since that adapter is cached, this get() runs once per
   * component in practice.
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
   * Feeds only the help adapter factory, which is cached. get() is therefore reached once per
   * component, on the help adapter's first build.
   */
  private static class PicassoProvider implements Provider<Picasso> {
    private final VelvitraAppComponent velvitraAppComponent;

    PicassoProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Picasso get() {
      return Preconditions.checkNotNull(
          velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
