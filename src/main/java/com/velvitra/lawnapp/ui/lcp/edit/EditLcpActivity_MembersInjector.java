/*
 * Fills the injectable fields of an EditLcpActivity after it is created, taking each value from
 * one of six providers that the injector keeps for its lifetime. injectMembers first sets the
 * three fields declared by the base activity through BaseActivity_MembersInjector. It then sets
 * the activity's own session manager, adapter and presenter through the static inject methods,
 * which write directly to package-visible fields of the activity. Those static methods can also be
 * called on their own to set a single field without going through providers.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLcpActivity_MembersInjector implements MembersInjector<EditLcpActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapter> adapterProvider;

  private final Provider<EditLcpActivityPresenter> presenterProvider;

  public EditLcpActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapter> adapterProvider,
      Provider<EditLcpActivityPresenter> presenterProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EditLcpActivity> create(
      Provider<AppContainer> appContainerProvider, Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapter> adapterProvider,
      Provider<EditLcpActivityPresenter> presenterProvider) {
    return new EditLcpActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider, sessionManagerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditLcpActivity instance) {
    // Base-class fields are set before the subclass fields, and each provider is queried exactly
    // once per injectMembers call.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Fields are assigned with no null checks, so a provider that returns null leaves the matching
    // field null.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the field directly, so the activity's field must be at least package-private
   * within this package.
   */
  public static void injectSessionManager(EditLcpActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAdapter(EditLcpActivity instance, EditLcpAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(EditLcpActivity instance,
      EditLcpActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
