/*
 * Fills the @Inject fields of a LocalStoreActivity from six providers. injectMembers() first sets
 * the three fields declared by BaseActivity through BaseActivity_MembersInjector, then this
 * class's four fields through the static inject methods below, each reading a provider's value at
 * that moment. The static methods assign the activity's package-visible fields directly, so one
 * field can also be set on its own. create() only stores the providers; nothing is fetched until
 * injectMembers() runs.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore;

import android.location.Address;
import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class LocalStoreActivity_MembersInjector implements MembersInjector<LocalStoreActivity> {
  /**
   * appContainerProvider and trackingHelperProvider serve only BaseActivity's fields, immProvider
   * serves both classes, and the other three serve only LocalStoreActivity's fields.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider;

  private final Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider;

  public LocalStoreActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider,
      Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.searchBehaviorSubjectProvider = searchBehaviorSubjectProvider;
    this.addressBehaviorSubjectProvider = addressBehaviorSubjectProvider;
  }

  public static MembersInjector<LocalStoreActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider,
      Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {
    return new LocalStoreActivity_MembersInjector(
        appContainerProvider,
        immProvider,
        trackingHelperProvider,
        sessionManagerProvider,
        searchBehaviorSubjectProvider,
        addressBehaviorSubjectProvider);
  }

  @Override
  public void injectMembers(LocalStoreActivity instance) {
    // imm is requested twice, once for the base field and once for this class's field.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The subclass's fields come after the base ones; each get() may yield a new object or a
    // shared one, depending on how the component binds that type.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectImm(instance, immProvider.get());
    injectSearchBehaviorSubject(instance, searchBehaviorSubjectProvider.get());
    injectAddressBehaviorSubject(instance, addressBehaviorSubjectProvider.get());
  }

  public static void injectSessionManager(LocalStoreActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Sets only LocalStoreActivity's imm field; the base class's field is set separately by
   * BaseActivity_MembersInjector.injectImm.
   */
  public static void injectImm(LocalStoreActivity instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectSearchBehaviorSubject(
      LocalStoreActivity instance, BehaviorSubject<String> searchBehaviorSubject) {
    instance.searchBehaviorSubject = searchBehaviorSubject;
  }

  public static void injectAddressBehaviorSubject(
      LocalStoreActivity instance, BehaviorSubject<Address> addressBehaviorSubject) {
    // LocalStoreActivity's onCreate subscribes to both subjects, so each must hold a value before
    // onCreate runs.
    instance.addressBehaviorSubject = addressBehaviorSubject;
  }
}
