/*
 * Injects EditFieldActivity: the three BaseActivity fields through BaseActivity_MembersInjector
 * and then the activity's sessionManager, each from its own provider.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFieldActivity_MembersInjector implements MembersInjector<EditFieldActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Stored once; asked again for a value on every injectMembers call.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public EditFieldActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory that wraps the four providers without resolving any of them.
   */
  public static MembersInjector<EditFieldActivity> create(
      Provider<AppContainer> appContainerProvider, Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EditFieldActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider, sessionManagerProvider);
  }

  /**
   * Unlike the fields before it, sessionManager is set through this class's own
   * injectSessionManager, so that method is the one place in this class that writes the field.
   */
  @Override
  public void injectMembers(EditFieldActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Sets sessionManager directly on the package-private field, for callers that have the value
   * rather than a provider.
   */
  public static void injectSessionManager(EditFieldActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
