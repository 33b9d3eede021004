/*
 * Fills the dialog's picasso field from a provider: create and the constructor store the provider,
 * and injectMembers asks it for a Picasso on each call and passes the result to injectPicasso.
 */
package com.velvitra.lawnapp.ui.home;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCompletedDialog_MembersInjector
    implements MembersInjector<TaskCompletedDialog> {
  private final Provider<Picasso> picassoProvider;

  public TaskCompletedDialog_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<TaskCompletedDialog> create(Provider<Picasso> picassoProvider) {
    return new TaskCompletedDialog_MembersInjector(picassoProvider);}

  @Override
  public void injectMembers(TaskCompletedDialog instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(TaskCompletedDialog instance, Picasso picasso) {
    // Writes the field directly, so picasso must stay non-private and in this package.
    instance.picasso = picasso;
  }
}
