/*
 * Builds PendingRegistrationPresenter instances for the dependency graph from three providers. get
 * resolves each provider afresh through provideInstance and passes the values to the presenter
 * constructor, so each get yields a new presenter. create only wraps the providers in a factory,
 * and newPendingRegistrationPresenter builds a presenter straight from ready values. Provider
 * order matches the presenter constructor: Gson, then the resolver relay, then the cancellation
 * relay.
 */
package com.velvitra.lawnapp.ui.signup;

import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.google.gson.Gson;
import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingRegistrationPresenter_Factory implements Factory<PendingRegistrationPresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BehaviorRelay<IPendingRegistrationResolver>> pendingRegistrationResolverBehaviorRelayProvider;

  /**
   * Resolves to the relay passed as the presenter's cancellation argument, which the presenter's
   * unbindView writes to.
   */
  private final Provider<BehaviorRelay<Boolean>> pendingRegistrationCancelledRelayProvider;

  public PendingRegistrationPresenter_Factory(Provider<Gson> gsonProvider,
      Provider<BehaviorRelay<IPendingRegistrationResolver>> pendingRegistrationResolverBehaviorRelayProvider,
      Provider<BehaviorRelay<Boolean>> pendingRegistrationCancelledRelayProvider) {
    this.gsonProvider = gsonProvider;
    this.pendingRegistrationResolverBehaviorRelayProvider = pendingRegistrationResolverBehaviorRelayProvider;
    this.pendingRegistrationCancelledRelayProvider = pendingRegistrationCancelledRelayProvider;
  }

  @Override
  public PendingRegistrationPresenter get() {
    // Delegates to the static helper, so instance and static callers share one construction path.
    return provideInstance(gsonProvider, pendingRegistrationResolverBehaviorRelayProvider, pendingRegistrationCancelledRelayProvider);
  }

  public static PendingRegistrationPresenter provideInstance(Provider<Gson> gsonProvider,
      Provider<BehaviorRelay<IPendingRegistrationResolver>> pendingRegistrationResolverBehaviorRelayProvider,
      Provider<BehaviorRelay<Boolean>> pendingRegistrationCancelledRelayProvider) {
    // Providers are read at call time, so each provider's own scoping decides whether the relays
    // and Gson are shared between presenters.
    return new PendingRegistrationPresenter(gsonProvider.get(), pendingRegistrationResolverBehaviorRelayProvider.get(), pendingRegistrationCancelledRelayProvider.get());
  }

  public static PendingRegistrationPresenter_Factory create(Provider<Gson> gsonProvider,
      Provider<BehaviorRelay<IPendingRegistrationResolver>> pendingRegistrationResolverBehaviorRelayProvider,
      Provider<BehaviorRelay<Boolean>> pendingRegistrationCancelledRelayProvider) {
    return new PendingRegistrationPresenter_Factory(gsonProvider, pendingRegistrationResolverBehaviorRelayProvider, pendingRegistrationCancelledRelayProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three values.
   */
  public static PendingRegistrationPresenter newPendingRegistrationPresenter(Gson gson,
      BehaviorRelay<IPendingRegistrationResolver> pendingRegistrationResolverBehaviorRelay,
      BehaviorRelay<Boolean> pendingRegistrationCancelledRelay) {
    return new PendingRegistrationPresenter(gson, pendingRegistrationResolverBehaviorRelay, pendingRegistrationCancelledRelay);
  }
}
