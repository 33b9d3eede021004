/*
 * Dagger factory supplying NotificationDelegate instances from a TaskAdapter provider. It shares
 * the delegate's package because the constructor it calls is package-private.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDelegate_Factory implements Factory<NotificationDelegate> {
    private final Provider<TaskAdapter> adapterProvider;

   public NotificationDelegate_Factory(Provider<TaskAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
      }
   /**
    * Each get reads the provider again and constructs a fresh delegate. create and
    * newNotificationDelegate are the static entry points with and without a provider.
    */
   @Override
   public NotificationDelegate get() {  return provideInstance(adapterProvider);}
   public static NotificationDelegate provideInstance(Provider<TaskAdapter> adapterProvider) {
        return new NotificationDelegate(adapterProvider.get());
      }
   public static NotificationDelegate_Factory create(Provider<TaskAdapter> adapterProvider) {  return new NotificationDelegate_Factory(adapterProvider);}
   public static NotificationDelegate newNotificationDelegate(TaskAdapter adapter) {  return new NotificationDelegate(adapter);}
 }
