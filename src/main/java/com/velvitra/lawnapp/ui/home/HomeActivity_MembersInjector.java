/*
 * Sets up a HomeActivity's dependencies from eight providers that are held from construction on.
 * Each injectMembers call takes one value from every provider and writes it into the activity
 * through static setters: those of BaseActivity_MembersInjector for the inherited fields, and the
 * ones below for HomeActivity's own. Nothing is cached here, so whether two activities share an
 * object is decided by the provider alone.
 */
package com.velvitra.lawnapp.ui.home;

import android.view.inputmethod.InputMethodManager;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three fields HomeActivity inherits from BaseActivity through the base injector, then
 * its own five.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * One provider per injected field, kept for the injector's lifetime. The first three serve
   * fields declared on BaseActivity and the other five serve fields of HomeActivity.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<HomeActivityPresenter> presenterProvider;

  private final Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HomeMenuAdapter> adapterProvider;

  private final Provider<Picasso> picassoProvider;

  public HomeActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<HomeActivityPresenter> presenterProvider,
      Provider<HomeFragmentPresenter> homeFragmentPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<HomeMenuAdapter> adapterProvider,
      Provider<Picasso> picassoProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.presenterProvider = presenterProvider;
    this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.adapterProvider = adapterProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Builds the same injector as the constructor, with the arguments in the same order, and hands
   * it back as the MembersInjector interface.
   */
  public static MembersInjector<HomeActivity> create(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<HomeActivityPresenter> presenterProvider,
      Provider<HomeFragmentPresenter> homeFragmentPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<HomeMenuAdapter> adapterProvider,
      Provider<Picasso> picassoProvider) {
    return new HomeActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider, presenterProvider, homeFragmentPresenterProvider, sessionManagerProvider, adapterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each get runs on every injectMembers call. Injecting twice asks the providers again and
    // overwrites the fields with whatever they return.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The activity's own fields are set only after all three inherited ones, in the order of the
    // constructor's parameters.
    injectPresenter(instance, presenterProvider.get());
    injectHomeFragmentPresenter(instance, homeFragmentPresenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The static setters write the field directly and need no injector instance, so one dependency
   * can be set by itself. The fields must be reachable from this package.
   */
  public static void injectPresenter(HomeActivity instance, HomeActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHomeFragmentPresenter(HomeActivity instance,
      HomeFragmentPresenter homeFragmentPresenter) {
    instance.homeFragmentPresenter = homeFragmentPresenter;
  }

  public static void injectSessionManager(HomeActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAdapter(HomeActivity instance, HomeMenuAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPicasso(HomeActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
