/*
 * Sets ProductDetailFragment's injected fields. injectMembers reads one value from each of six
 * providers: the presenter and tracking helper go through the base fragment's injector, while
 * Picasso, today's date, the session manager and shared preferences go into the fragment's own
 * package-visible fields through the static setters. Since today is read at injection time, the
 * fragment keeps that date until it is injected again.
 */
package com.velvitra.lawnapp.ui.home.pdp;

import android.content.SharedPreferences;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

/**
 * Fills the fragment's injected fields from their providers.
 */
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<ProductDetailPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<LocalDate> todayProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProductDetailFragment_MembersInjector(
      Provider<ProductDetailPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<LocalDate> todayProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.picassoProvider = picassoProvider;
    this.todayProvider = todayProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<ProductDetailPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<LocalDate> todayProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProductDetailFragment_MembersInjector(presenterProvider, trackingHelperProvider,
        picassoProvider, todayProvider, sessionManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // The base class fields are set first, then the fragment's own four fields.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
    // The fragment compares apply windows and sends status updates against this stored date, not
    // the live clock.
    injectToday(instance, todayProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * These static setters let other generated code set a single field without an injector instance;
   * each writes the field directly and performs no checks.
   */
  public static void injectPicasso(ProductDetailFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectToday(ProductDetailFragment instance, LocalDate today) {
    instance.today = today;
  }

  public static void injectSessionManager(ProductDetailFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSharedPreferences(ProductDetailFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
