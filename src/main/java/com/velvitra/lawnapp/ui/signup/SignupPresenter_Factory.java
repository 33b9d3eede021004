/*
 * Supplies SignupPresenter instances to Dagger by holding one Provider per constructor argument
 * and resolving all eleven each time a presenter is requested. get() goes through the static
 * provideInstance, which calls every provider and passes the results to the constructor, so each
 * get() call builds a new presenter. create() only wraps the providers in a factory, and
 * newSignupPresenter builds a presenter from values that are already resolved. The three pairs of
 * resolver relays and cancellation flags carry the Gigya pending-registration and link-accounts
 * interruptions, so they must reach the presenter in matching positions.
 */
package com.velvitra.lawnapp.ui.signup;

import android.net.ConnectivityManager;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver;
import com.google.gson.Gson;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupPresenter_Factory implements Factory<SignupPresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<LawnZoneDrupalApiClient> drupalApiClientProvider;

  private final Provider<LspaasApiClient> lspaasApiClientProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gigya> gigyaProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BehaviorRelay<IPendingRegistrationResolver>>
      pendingRegistrationResolverRelayProvider;

  /**
   * This field and linkAccountsCancelledRelayProvider have the same type, BehaviorRelay<Boolean>,
   * so swapping them anywhere in this class still compiles but hands each flag to the wrong flow;
   * only the argument order keeps them apart.
   */
  private final Provider<BehaviorRelay<Boolean>> pendingRegistrationCancelledRelayProvider;

  private final Provider<BehaviorRelay<ILinkAccountsResolver>>
      linkAccountsResolverBehaviorRelayProvider;

  private final Provider<BehaviorRelay<Boolean>> linkAccountsCancelledRelayProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs and a
   * provider that fails surfaces only then.
   */
  public SignupPresenter_Factory(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<LawnZoneDrupalApiClient> drupalApiClientProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gigya> gigyaProvider,
      Provider<Gson> gsonProvider,
      Provider<BehaviorRelay<IPendingRegistrationResolver>> pendingRegistrationResolverRelayProvider,
      Provider<BehaviorRelay<Boolean>> pendingRegistrationCancelledRelayProvider,
      Provider<BehaviorRelay<ILinkAccountsResolver>> linkAccountsResolverBehaviorRelayProvider,
      Provider<BehaviorRelay<Boolean>> linkAccountsCancelledRelayProvider) {
    this.apiClientProvider = apiClientProvider;
    this.drupalApiClientProvider = drupalApiClientProvider;
    this.lspaasApiClientProvider = lspaasApiClientProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gigyaProvider = gigyaProvider;
    this.gsonProvider = gsonProvider;
    this.pendingRegistrationResolverRelayProvider = pendingRegistrationResolverRelayProvider;
    this.pendingRegistrationCancelledRelayProvider = pendingRegistrationCancelledRelayProvider;
    this.linkAccountsResolverBehaviorRelayProvider = linkAccountsResolverBehaviorRelayProvider;
    this.linkAccountsCancelledRelayProvider = linkAccountsCancelledRelayProvider;
  }

  /**
   * Forwards all eleven stored providers in constructor order; each instance they return is
   * whatever their own binding yields, and only the presenter itself is guaranteed to be new.
   */
  @Override
  public SignupPresenter get() {
    return provideInstance(
        apiClientProvider,
        drupalApiClientProvider,
        lspaasApiClientProvider,
        connectivityManagerProvider,
        sessionManagerProvider,
        gigyaProvider,
        gsonProvider,
        pendingRegistrationResolverRelayProvider,
        pendingRegistrationCancelledRelayProvider,
        linkAccountsResolverBehaviorRelayProvider,
        linkAccountsCancelledRelayProvider);
  }

  /**
   * Resolves the providers in the order the SignupPresenter constructor declares its parameters,
   * one get() each. If that constructor gains, loses or reorders a parameter, this list, the
   * fields, create and newSignupPresenter must all follow, otherwise the same-typed relays can
   * silently trade places.
   */
  public static SignupPresenter provideInstance(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<LawnZoneDrupalApiClient> drupalApiClientProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gigya> gigyaProvider,
      Provider<Gson> gsonProvider,
      Provider<BehaviorRelay<IPendingRegistrationResolver>> pendingRegistrationResolverRelayProvider,
      Provider<BehaviorRelay<Boolean>> pendingRegistrationCancelledRelayProvider,
      Provider<BehaviorRelay<ILinkAccountsResolver>> linkAccountsResolverBehaviorRelayProvider,
      Provider<BehaviorRelay<Boolean>> linkAccountsCancelledRelayProvider) {
    return new SignupPresenter(
        apiClientProvider.get(),
        drupalApiClientProvider.get(),
        lspaasApiClientProvider.get(),
        connectivityManagerProvider.get(),
        sessionManagerProvider.get(),
        gigyaProvider.get(),
        gsonProvider.get(),
        pendingRegistrationResolverRelayProvider.get(),
        pendingRegistrationCancelledRelayProvider.get(),
        linkAccountsResolverBehaviorRelayProvider.get(),
        linkAccountsCancelledRelayProvider.get());
  }

  /**
   * Builds the factory from unresolved providers and does no checks of its own, so a null provider
   * only fails later inside get().
   */
  public static SignupPresenter_Factory create(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<LawnZoneDrupalApiClient> drupalApiClientProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gigya> gigyaProvider,
      Provider<Gson> gsonProvider,
      Provider<BehaviorRelay<IPendingRegistrationResolver>> pendingRegistrationResolverRelayProvider,
      Provider<BehaviorRelay<Boolean>> pendingRegistrationCancelledRelayProvider,
      Provider<BehaviorRelay<ILinkAccountsResolver>> linkAccountsResolverBehaviorRelayProvider,
      Provider<BehaviorRelay<Boolean>> linkAccountsCancelledRelayProvider) {
    return new SignupPresenter_Factory(
        apiClientProvider,
        drupalApiClientProvider,
        lspaasApiClientProvider,
        connectivityManagerProvider,
        sessionManagerProvider,
        gigyaProvider,
        gsonProvider,
        pendingRegistrationResolverRelayProvider,
        pendingRegistrationCancelledRelayProvider,
        linkAccountsResolverBehaviorRelayProvider,
        linkAccountsCancelledRelayProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies, skipping the providers, for callers
   * that hold the values directly; the parameter order matches provideInstance.
   */
  public static SignupPresenter newSignupPresenter(
      VelvitraApiClient apiClient,
      LawnZoneDrupalApiClient drupalApiClient,
      LspaasApiClient lspaasApiClient,
      ConnectivityManager connectivityManager,
      SessionManager sessionManager,
      Gigya gigya,
      Gson gson,
      BehaviorRelay<IPendingRegistrationResolver> pendingRegistrationResolverRelay,
      BehaviorRelay<Boolean> pendingRegistrationCancelledRelay,
      BehaviorRelay<ILinkAccountsResolver> linkAccountsResolverRelay,
      BehaviorRelay<Boolean> linkAccountsCancelledRelay) {
    return new SignupPresenter(
        apiClient,
        drupalApiClient,
        lspaasApiClient,
        connectivityManager,
        sessionManager,
        gigya,
        gson,
        pendingRegistrationResolverRelay,
        pendingRegistrationCancelledRelay,
        linkAccountsResolverRelay,
        linkAccountsCancelledRelay);
  }
}
