/*
 * Builds the signup activity and its five fragments from a parent VelvitraAppComponent plus a
 * SignupActivityModule, both of which must be given to the Builder before build(). initialize()
 * stores the parent and wraps the module's four relay factories in DoubleCheck, so each relay is
 * made on its first get() and the same object is handed out after that. Each inject(...) call
 * fills fields through the *_MembersInjector static setters. Presenters are constructed anew on
 * every inject, but the signup, pending-registration and link-accounts presenters are handed the
 * same relay objects. Every non-primitive value taken from the parent passes through
 * Preconditions.checkNotNull, so a null from the parent throws a NullPointerException at the point
 * of use.
 */
package com.velvitra.lawnapp.dagger.components;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver;
import com.google.gson.Gson;
import com.jakewharton.rxrelay.BehaviorRelay;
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
import com.velvitra.lawnapp.dagger.modules.SignupActivityModule;
import com.velvitra.lawnapp.dagger.modules.SignupActivityModule_ProvideLinkAccountCancelledRelayFactory;
import com.velvitra.lawnapp.dagger.modules.SignupActivityModule_ProvideLinkAccountsResolverFactory;
import com.velvitra.lawnapp.dagger.modules.SignupActivityModule_ProvidePendingRegistrationCancelledRelayFactory;
import com.velvitra.lawnapp.dagger.modules.SignupActivityModule_ProvidePendingRegistrationResolverFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.login.ForgotPasswordFragment;
import com.velvitra.lawnapp.ui.login.ForgotPasswordFragmentPresenter;
import com.velvitra.lawnapp.ui.login.ForgotPasswordFragment_MembersInjector;
import com.velvitra.lawnapp.ui.login.ForgotPasswordSuccessFragment;
import com.velvitra.lawnapp.ui.login.ForgotPasswordSuccessFragmentPresenter;
import com.velvitra.lawnapp.ui.signup.LinkAccountsFragment;
import com.velvitra.lawnapp.ui.signup.LinkAccountsFragment_MembersInjector;
import com.velvitra.lawnapp.ui.signup.LinkAccountsPresenter;
import com.velvitra.lawnapp.ui.signup.PendingRegistrationFragment;
import com.velvitra.lawnapp.ui.signup.PendingRegistrationFragment_MembersInjector;
import com.velvitra.lawnapp.ui.signup.PendingRegistrationPresenter;
import com.velvitra.lawnapp.ui.signup.SignupActivity;
import com.velvitra.lawnapp.ui.signup.SignupFragment;
import com.velvitra.lawnapp.ui.signup.SignupFragment_MembersInjector;
import com.velvitra.lawnapp.ui.signup.SignupPresenter;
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
 * Signup-flow component that takes every shared object from the VelvitraAppComponent it was built
 * with. It owns only the four relays declared below, and each of those exists once per instance of
 * this component. A component built later through builder() starts with fresh relays.
 */
public final class DaggerSignupActivityComponent implements SignupActivityComponent {
  /**
   * Parent component, assigned once in initialize() and never reassigned. Every accessor and
   * injector below dereferences it, so it must be set before any of them runs, which the private
   * constructor guarantees.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * These four providers are the only state this component creates itself. Every other accessor
   * asks velvitraAppComponent again on each call, so how long those objects live is up to that
   * component.
   */
  private Provider<BehaviorRelay<IPendingRegistrationResolver>>
      providePendingRegistrationResolverProvider;

  /**
   * Cancelled-flag relay for the pending-registration step. The same cached instance goes to both
   * SignupPresenter and PendingRegistrationPresenter within one component.
   */
  private Provider<BehaviorRelay<Boolean>> providePendingRegistrationCancelledRelayProvider;

  /**
   * Resolver relay for the link-accounts step. Its cached instance is passed to both
   * SignupPresenter and LinkAccountsPresenter.
   */
  private Provider<BehaviorRelay<ILinkAccountsResolver>> provideLinkAccountsResolverProvider;

  /**
   * Cancelled-flag relay for the link-accounts step. It is shared the same way as
   * provideLinkAccountsResolverProvider: one cached instance per component, handed to
   * SignupPresenter and LinkAccountsPresenter.
   */
  private Provider<BehaviorRelay<Boolean>> provideLinkAccountCancelledRelayProvider;

  /**
   * Only reachable through Builder.build(), which has already rejected a missing module or parent.
   * initialize() can therefore read both builder fields without its own null checks.
   */
  private DaggerSignupActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both signupActivityModule(...) and velvitraAppComponent(...) must be
   * called on it before build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new SignupPresenter on every call, so each injected SignupFragment gets its own
   * presenter. The seven parent values are fetched and null-checked in the constructor's argument
   * order. The four relay get() calls return the component's cached relays, creating each through
   * the module on the first call only. Argument order must match the SignupPresenter constructor
   * exactly, because the two Boolean relays share a type and a swap would still compile.
   */
  private SignupPresenter getSignupPresenter() {
    return new SignupPresenter(
        Preconditions.checkNotNull(
            velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.lawnZoneDrupalApiClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.LspaasApiClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        providePendingRegistrationResolverProvider.get(),
        providePendingRegistrationCancelledRelayProvider.get(),
        provideLinkAccountsResolverProvider.get(),
        provideLinkAccountCancelledRelayProvider.get());
  }

  /**
   * Builds a new presenter per call from Gson plus the same two pending-registration relays that
   * getSignupPresenter passes in. Because DoubleCheck caches them, both presenters hold identical
   * relay objects whichever is built first.
   */
  private PendingRegistrationPresenter getPendingRegistrationPresenter() {
    return new PendingRegistrationPresenter(
        Preconditions.checkNotNull(
            velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        providePendingRegistrationResolverProvider.get(),
        providePendingRegistrationCancelledRelayProvider.get());
  }

  /**
   * Gets the same link-accounts resolver relay and cancelled relay as SignupPresenter. This
   * presenter takes nothing from velvitraAppComponent, so it can be built without a parent-component
   * call.
   */
  private LinkAccountsPresenter getLinkAccountsPresenter() {
    return new LinkAccountsPresenter(
        provideLinkAccountsResolverProvider.get(), provideLinkAccountCancelledRelayProvider.get());
  }

  /**
   * New instance per call, built only from the parent's Gigya and ConnectivityManager. It uses no
   * relay, so it shares no state with the signup presenters beyond what the parent returns.
   */
  private ForgotPasswordFragmentPresenter getForgotPasswordFragmentPresenter() {
    return new ForgotPasswordFragmentPresenter(
        Preconditions.checkNotNull(
            velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same two dependencies as getForgotPasswordFragmentPresenter, fetched again from the parent.
   * Whether the two presenters receive the same Gigya object is up to the parent.
   */
  private ForgotPasswordSuccessFragmentPresenter getForgotPasswordSuccessFragmentPresenter() {
    return new ForgotPasswordSuccessFragmentPresenter(
        Preconditions.checkNotNull(
            velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            velvitraAppComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the parent reference and the four memoized relay providers. DoubleCheck.provider caches
   * the first value its factory returns and synchronizes the first creation, so concurrent first
   * get() calls still see one relay. Nothing is created here; each relay is built lazily on its
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.velvitraAppComponent = builder.velvitraAppComponent;
    // The factory is bound to the module instance from the builder, so a module that returns a
    // configured relay affects only components built with that module.
    this.providePendingRegistrationResolverProvider =
        DoubleCheck.provider(
            SignupActivityModule_ProvidePendingRegistrationResolverFactory.create(
                builder.signupActivityModule));
    this.providePendingRegistrationCancelledRelayProvider =
        DoubleCheck.provider(
            SignupActivityModule_ProvidePendingRegistrationCancelledRelayFactory.create(
                builder.signupActivityModule));
    this.provideLinkAccountsResolverProvider =
        DoubleCheck.provider(
            SignupActivityModule_ProvideLinkAccountsResolverFactory.create(
                builder.signupActivityModule));
    this.provideLinkAccountCancelledRelayProvider =
        DoubleCheck.provider(
            SignupActivityModule_ProvideLinkAccountCancelledRelayFactory.create(
                builder.signupActivityModule));
  }

  /**
   * Pass-through accessor, repeated in form by the accessors below. Each call asks the parent
   * again and throws NullPointerException with the fixed message if the parent returns null.
   * Nothing is cached here.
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
        velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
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
   * Fills the BaseApp fields listed in injectBaseApp, taking every value from the parent.
   */
  @Override
  public void inject(BaseApp application) {
    injectBaseApp(application);
  }

  /**
   * Fills only the three BaseActivity fields. A SignupActivity passed as a plain BaseActivity
   * resolves to this overload at compile time, not to inject(SignupActivity).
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
   * Returns a primitive boolean, so there is no null check, unlike the object accessors around it.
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
        velvitraAppComponent.amsConfig(),
        "Cannot return null from a non-@Nullable component method");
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
   * The String is only null-checked and returned as the parent gives it. Its content is not
   * inspected, so an empty string passes through.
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
   * Null-checked like ImageBaseUrl(), with no check on the URL's content.
   */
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
   * Overload chosen when the static type is SignupActivity. It sets the same three base-activity
   * fields as injectBaseActivity.
   */
  @Override
  public void inject(SignupActivity signupActivity) {
    injectSignupActivity(signupActivity);
  }

  /**
   * Each call builds a fresh SignupPresenter through getSignupPresenter. Injecting the same
   * fragment twice replaces its presenter, but the relays it receives stay the same.
   */
  @Override
  public void inject(SignupFragment signupFragment) {
    injectSignupFragment(signupFragment);
  }

  /**
   * Gives the fragment a new PendingRegistrationPresenter that holds the shared
   * pending-registration relays.
   */
  @Override
  public void inject(PendingRegistrationFragment pendingRegistrationFragment) {
    injectPendingRegistrationFragment(pendingRegistrationFragment);
  }

  /**
   * Gives the fragment a new LinkAccountsPresenter that holds the shared link-accounts relays.
   */
  @Override
  public void inject(LinkAccountsFragment linkAccountsFragment) {
    injectLinkAccountsFragment(linkAccountsFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
    injectForgotPasswordSuccessFragment(forgotPasswordSuccessFragment);
  }

  /**
   * Sets six BaseApp fields in sequence, fetching each value from the parent just before its
   * setter. A null from the parent stops injection partway: the fields already set stay set and
   * the rest are left untouched. Returns the same instance it was given.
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
    // leakCanaryEnabled() is a primitive, so it is passed straight through without checkNotNull.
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
   * Sets appContainer, imm and trackingHelper in that order. If any parent value is null, the
   * fields after it are not set.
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
   * Uses only BaseActivity_MembersInjector setters, so SignupActivity receives exactly the three
   * base fields and nothing from the signup module.
   */
  private SignupActivity injectSignupActivity(SignupActivity instance) {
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
   * The presenter is injected first, so the relays may be created here on first use.
   * trackingHelper is fetched from the parent twice, once for the base-fragment field and once for
   * SignupFragment's own field. Whether both fields end up holding one object depends on the
   * parent.
   */
  private SignupFragment injectSignupFragment(SignupFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getSignupPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SignupFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    SignupFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SignupFragment_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the presenter. This fragment gets no tracking helper or input method manager from
   * this component.
   */
  private PendingRegistrationFragment injectPendingRegistrationFragment(
      PendingRegistrationFragment instance) {
    PendingRegistrationFragment_MembersInjector.injectPresenter(
        instance, getPendingRegistrationPresenter());
    return instance;
  }

  /**
   * Sets the input method manager before the presenter. If the parent returns a null
   * InputMethodManager, the exception is thrown before the link-accounts relays are touched by
   * this call.
   */
  private LinkAccountsFragment injectLinkAccountsFragment(LinkAccountsFragment instance) {
    LinkAccountsFragment_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    LinkAccountsFragment_MembersInjector.injectPresenter(instance, getLinkAccountsPresenter());
    return instance;
  }

  /**
   * Sets the presenter and trackingHelper through the base-fragment injector, then imm through the
   * fragment's own injector.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getForgotPasswordFragmentPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordFragment_MembersInjector.injectImm(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the presenter and base trackingHelper only, with no input method manager.
   */
  private ForgotPasswordSuccessFragment injectForgotPasswordSuccessFragment(
      ForgotPasswordSuccessFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(
        instance, getForgotPasswordSuccessFragmentPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(
        instance,
        Preconditions.checkNotNull(
            velvitraAppComponent.trackingHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters reject null at once with NullPointerException, while
   * build() reports an input that was never set with IllegalStateException. Calling a setter again
   * overwrites the earlier value.
   */
  public static final class Builder {
    private SignupActivityModule signupActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {}

    /**
     * Checks the module before the parent. With neither set, the message names
     * SignupActivityModule, and the parent check is reached only after a module is supplied.
     */
    public SignupActivityComponent build() {
      if (signupActivityModule == null) {
        throw new IllegalStateException(
            SignupActivityModule.class.getCanonicalName() + " must be set");
      }
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, and the new component copies the two fields in initialize().
      // Calling build() again on the same builder makes another component with its own DoubleCheck
      // caches over the same module.
      return new DaggerSignupActivityComponent(this);
    }

    /**
     * Stores the module whose four provide methods back the relay factories created in
     * initialize().
     */
    public Builder signupActivityModule(SignupActivityModule signupActivityModule) {
      this.signupActivityModule = Preconditions.checkNotNull(signupActivityModule);
      return this;
    }

    /**
     * Stores the parent that every accessor and injector in the component delegates to.
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
