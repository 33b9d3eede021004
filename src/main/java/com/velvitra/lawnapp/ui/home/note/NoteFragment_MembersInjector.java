/*
 * Fills a NoteFragment's injected fields. injectMembers takes one value from each of the three
 * providers given at construction: the presenter and tracking helper are stored through the base
 * fragment's injector, and Picasso goes into the fragment's own field.
 */
package com.velvitra.lawnapp.ui.home.note;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteFragment_MembersInjector implements MembersInjector<NoteFragment> {
  private final Provider<NotePresenter> presenterProvider;
  private final Provider<TrackingHelper> trackingHelperProvider;
  private final Provider<Picasso> picassoProvider;

  public NoteFragment_MembersInjector(Provider<NotePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<NoteFragment> create(Provider<NotePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Picasso> picassoProvider) {
    return new NoteFragment_MembersInjector(presenterProvider, trackingHelperProvider, picassoProvider);
  }

  @Override
  public void injectMembers(NoteFragment instance) {
    // Base class fields are set before the fragment's own field, and each get() runs at injection
    // time.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Static, so other generated code can set this one field without building an injector; it writes
   * the package-visible field directly and performs no checks.
   */
  public static void injectPicasso(NoteFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
