/*
 * Sets every injected field of an OnboardingActivity from nine providers held since construction.
 * injectMembers runs in a fixed order, from inherited fields to AmsApi. onCreate calls
 * amsApi.getKillSwitchStatus, and takeQuiz uses lspaasApiClient, so injection must finish before
 * those run.
 */
package com.velvitra.lawnapp.ui.onboarding;

import android.view.inputmethod.InputMethodManager;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import io.heady.ams.api.AmsApi;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

/**
 * Fills the three fields OnboardingActivity inherits from BaseActivity through the base injector,
 * then its own six.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Yields the date written to the activity's today field; each injectMembers call asks it again,
   * so the date is whatever the provider returns at injection time.
   */
  private final Provider<LocalDate> todayProvider;

  private final Provider<VelvitraApiClient> apiProvider;

  private final Provider<LspaasApiClient> lspaasApiClientProvider;

  private final Provider<AmsApi> amsApiProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public OnboardingActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDate> todayProvider,
      Provider<VelvitraApiClient> apiProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<AmsApi> amsApiProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.picassoProvider = picassoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.todayProvider = todayProvider;
    this.apiProvider = apiProvider;
    this.lspaasApiClientProvider = lspaasApiClientProvider;
    this.amsApiProvider = amsApiProvider;
  }

  /**
   * Static factory that forwards its nine providers, in the same order, to the constructor.
   */
  public static MembersInjector<OnboardingActivity> create(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDate> todayProvider,
      Provider<VelvitraApiClient> apiProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<AmsApi> amsApiProvider) {
    return new OnboardingActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider, picassoProvider, sessionManagerProvider, todayProvider, apiProvider, lspaasApiClientProvider, amsApiProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Inherited fields are set first, each from one get() call on its provider.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectToday(instance, todayProvider.get());
    injectApi(instance, apiProvider.get());
    injectLspaasApiClient(instance, lspaasApiClientProvider.get());
    // Set last; onCreate dereferences amsApi to start the kill-switch request, so it must be in
    // place before onCreate reaches that call.
    injectAmsApi(instance, amsApiProvider.get());
  }

  /**
   * Each static setter writes one field directly, which requires the matching OnboardingActivity
   * field to stay non-private and in this package.
   */
  public static void injectPicasso(OnboardingActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSessionManager(OnboardingActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectToday(OnboardingActivity instance, LocalDate today) {
    instance.today = today;
  }

  public static void injectApi(OnboardingActivity instance, VelvitraApiClient api) {
    instance.api = api;
  }

  /**
   * Sets the client that takeQuiz uses to fetch the quiz.
   */
  public static void injectLspaasApiClient(OnboardingActivity instance, LspaasApiClient lspaasApiClient) {
    instance.lspaasApiClient = lspaasApiClient;
  }

  public static void injectAmsApi(OnboardingActivity instance, AmsApi amsApi) {
    instance.amsApi = amsApi;
  }
}
