/*
 * Fills an already constructed HomeFragment's injected fields from twelve providers. injectMembers
 * resolves each provider once per call. It writes the first two values through
 * BaseFragment_MembersInjector, since the base fragment's injector sets those fields, then writes
 * the other ten through this class's static injectors in a fixed order. Each static injector is a
 * plain field assignment that other code can call on its own. The values arrive only after the
 * fragment exists, so none of them is available while its constructor runs.
 */
package com.velvitra.lawnapp.ui.home;

import android.content.SharedPreferences;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

/**
 * Injects the presenter and tracking helper through the base fragment's injector, then the
 * dashboard's own ten fields.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Its value is stored by the base fragment's injector rather than by a method of this class.
   */
  private final Provider<HomeFragmentPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<HomePagerAdapter> pagerAdapterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SeasonHelper> seasonHelperProvider;

  /**
   * The fragment gets a LocalDate value at injection time, so its notion of today is fixed from
   * then on.
   */
  private final Provider<LocalDate> todayProvider;

  /**
   * This and the next provider share the BooleanPreference type; only their position in the
   * constructor and in create keeps them apart.
   */
  private final Provider<BooleanPreference> productRatingPrefProvider;

  private final Provider<BooleanPreference> showNewAmsFeatureBadgePrefProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdobeTrackingHelper> adobeTrackingHelperProvider;

  private final Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider;

  /**
   * Only stores providers; nothing is resolved until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<HomePagerAdapter> pagerAdapterProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Picasso> picassoProvider,
      Provider<SeasonHelper> seasonHelperProvider, Provider<LocalDate> todayProvider,
      Provider<BooleanPreference> productRatingPrefProvider,
      Provider<BooleanPreference> showNewAmsFeatureBadgePrefProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.picassoProvider = picassoProvider;
    this.seasonHelperProvider = seasonHelperProvider;
    this.todayProvider = todayProvider;
    this.productRatingPrefProvider = productRatingPrefProvider;
    this.showNewAmsFeatureBadgePrefProvider = showNewAmsFeatureBadgePrefProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adobeTrackingHelperProvider = adobeTrackingHelperProvider;
    this.appsFlyerTrackingHelperProvider = appsFlyerTrackingHelperProvider;
  }

  /**
   * Same parameter order as the constructor, which it calls unchanged.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<HomePagerAdapter> pagerAdapterProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Picasso> picassoProvider,
      Provider<SeasonHelper> seasonHelperProvider, Provider<LocalDate> todayProvider,
      Provider<BooleanPreference> productRatingPrefProvider,
      Provider<BooleanPreference> showNewAmsFeatureBadgePrefProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, trackingHelperProvider,
        pagerAdapterProvider, sessionManagerProvider, picassoProvider, seasonHelperProvider,
        todayProvider, productRatingPrefProvider, showNewAmsFeatureBadgePrefProvider,
        sharedPreferencesProvider, adobeTrackingHelperProvider, appsFlyerTrackingHelperProvider);
  }

  /**
   * Calling it twice on the same fragment resolves every provider again and overwrites every
   * field.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Base fragment fields go first, so the presenter and tracking helper are in place before any
    // of this fragment's own fields are written.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The remaining fields are set in constructor order. A provider that throws stops the sequence
    // and leaves the later fields unset.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectSeasonHelper(instance, seasonHelperProvider.get());
    injectToday(instance, todayProvider.get());
    injectProductRatingPref(instance, productRatingPrefProvider.get());
    injectShowNewAmsFeatureBadgePref(instance, showNewAmsFeatureBadgePrefProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAdobeTrackingHelper(instance, adobeTrackingHelperProvider.get());
    // After this last write all twelve fields hold the provided values, each asked from its
    // provider exactly once in this call.
    injectAppsFlyerTrackingHelper(instance, appsFlyerTrackingHelperProvider.get());
  }

  /**
   * Each static injector writes the field directly, so the field must be visible from this class,
   * and a null value is stored as is.
   */
  public static void injectPagerAdapter(HomeFragment instance, HomePagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectSessionManager(HomeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPicasso(HomeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSeasonHelper(HomeFragment instance, SeasonHelper seasonHelper) {
    instance.seasonHelper = seasonHelper;
  }

  public static void injectToday(HomeFragment instance, LocalDate today) {
    instance.today = today;
  }

  public static void injectProductRatingPref(HomeFragment instance,
      BooleanPreference productRatingPref) {
    instance.productRatingPref = productRatingPref;
  }

  public static void injectShowNewAmsFeatureBadgePref(HomeFragment instance,
      BooleanPreference showNewAmsFeatureBadgePref) {
    instance.showNewAmsFeatureBadgePref = showNewAmsFeatureBadgePref;
  }

  /**
   * The fragment gets its own shared-preferences field here, separate from the field the presenter
   * receives through its own injector.
   */
  public static void injectSharedPreferences(HomeFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAdobeTrackingHelper(HomeFragment instance,
      AdobeTrackingHelper adobeTrackingHelper) {
    instance.adobeTrackingHelper = adobeTrackingHelper;
  }

  public static void injectAppsFlyerTrackingHelper(HomeFragment instance,
      AppsFlyerTrackingHelper appsFlyerTrackingHelper) {
    instance.appsFlyerTrackingHelper = appsFlyerTrackingHelper;
  }
}
