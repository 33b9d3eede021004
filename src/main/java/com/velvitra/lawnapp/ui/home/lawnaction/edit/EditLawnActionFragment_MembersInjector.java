/*
 * Fills EditLawnActionFragment's injected fields. BaseFragment_MembersInjector's static setters
 * write the presenter and tracking helper, and this class's own setters write picasso and today.
 * Each provider is asked once per injectMembers call, so today keeps the value the provider gave
 * at injection and does not move forward while the fragment lives.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.edit;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

/**
 * Fills the fragment's injected fields from their providers.
 */
public final class EditLawnActionFragment_MembersInjector implements MembersInjector<EditLawnActionFragment> {
  private final Provider<EditLawnActionPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Supplies the Today-qualified date that the fragment uses as its default and as the picker's
   * reference.
   */
  private final Provider<LocalDate> todayProvider;

  public EditLawnActionFragment_MembersInjector(
      Provider<EditLawnActionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<LocalDate> todayProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.picassoProvider = picassoProvider;
    this.todayProvider = todayProvider;
  }

  /**
   * Static factory equivalent to the constructor; nothing is requested from the providers until
   * injectMembers runs.
   */
  public static MembersInjector<EditLawnActionFragment> create(
      Provider<EditLawnActionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<LocalDate> todayProvider) {
    return new EditLawnActionFragment_MembersInjector(
        presenterProvider, trackingHelperProvider, picassoProvider, todayProvider);
  }

  @Override
  public void injectMembers(EditLawnActionFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectToday(instance, todayProvider.get());
  }

  /**
   * These direct field writes require picasso and today to stay non-private fields visible to this
   * package.
   */
  public static void injectPicasso(EditLawnActionFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectToday(EditLawnActionFragment instance, LocalDate today) {
    instance.today = today;
  }
}
