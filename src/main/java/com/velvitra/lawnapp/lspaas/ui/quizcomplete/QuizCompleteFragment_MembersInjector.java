/*
 * Fills a QuizCompleteFragment from five providers. The presenter and tracking helper go through
 * the base-fragment injector. The connectivity manager, launcher and session manager are then set
 * through the static setters here. Each provider is read once per injectMembers call, in that
 * order.
 */
package com.velvitra.lawnapp.lspaas.ui.quizcomplete;

import android.net.ConnectivityManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.Launcher;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base-fragment presenter and tracking helper, then the completion screen's own fields.
 */
public final class QuizCompleteFragment_MembersInjector implements MembersInjector<QuizCompleteFragment> {
  /**
   * The presenter type is QuizCompleteFragmentPresenter, the same type the quiz-complete factory
   * builds anew on each get().
   */
  private final Provider<QuizCompleteFragmentPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ConnectivityManager> cmProvider;

  private final Provider<Launcher> launcherProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public QuizCompleteFragment_MembersInjector(Provider<QuizCompleteFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<ConnectivityManager> cmProvider,
      Provider<Launcher> launcherProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.cmProvider = cmProvider;
    this.launcherProvider = launcherProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns only the interface. No provider is read here.
   */
  public static MembersInjector<QuizCompleteFragment> create(Provider<QuizCompleteFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<ConnectivityManager> cmProvider,
      Provider<Launcher> launcherProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new QuizCompleteFragment_MembersInjector(presenterProvider, trackingHelperProvider, cmProvider, launcherProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(QuizCompleteFragment instance) {
    // If the presenter provider throws, nothing is injected. If the launcher provider throws, the
    // base fields and cm are set but launcher and sessionManager are not.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectCm(instance, cmProvider.get());
    injectLauncher(instance, launcherProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // The Kotlin lateinit properties expose their backing fields, so they are assigned directly.
  public static void injectCm(QuizCompleteFragment instance, ConnectivityManager cm) {
    instance.cm = cm;
  }

  /**
   * Public and static, so one field can be set directly with a ready value, skipping the other
   * four providers.
   */
  public static void injectLauncher(QuizCompleteFragment instance, Launcher launcher) {
    instance.launcher = launcher;
  }

  /**
   * Overwrites any earlier value, so a second injection replaces the session manager.
   */
  public static void injectSessionManager(QuizCompleteFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
