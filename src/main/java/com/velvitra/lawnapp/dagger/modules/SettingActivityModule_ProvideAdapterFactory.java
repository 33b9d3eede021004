/*
 * Builds the SettingAdapter by resolving four Providers, for Resources, a BooleanPreference,
 * TrackingHelper and SessionManager. The results go to SettingActivityModule.provideAdapter, which
 * also adds the module's activity. get hands off to provideInstance, which calls each Provider's
 * get and then proxyProvideAdapter for the module call and the null check.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.ui.home.settings.SettingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingActivityModule_ProvideAdapterFactory implements Factory<SettingAdapter> {
  private final SettingActivityModule module;
  private final Provider<Resources> resProvider;
  /**
   * provideAdapter expects the Qualifiers.Notification preference, but this field's type carries
   * no qualifier. So the constructor and create accept any BooleanPreference Provider.
   */
  private final Provider<BooleanPreference> notificationPrefProvider;
  private final Provider<TrackingHelper> trackingHelperProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public SettingActivityModule_ProvideAdapterFactory(SettingActivityModule module, Provider<Resources> resProvider, Provider<BooleanPreference> notificationPrefProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<SessionManager> sessionManagerProvider) {  
    this.module = module;
    this.resProvider = resProvider;
    this.notificationPrefProvider = notificationPrefProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override 
  public SettingAdapter get() {  
    return provideInstance(module, resProvider, notificationPrefProvider, trackingHelperProvider, sessionManagerProvider);
  }

  public static SettingAdapter provideInstance(SettingActivityModule module, Provider<Resources> resProvider, Provider<BooleanPreference> notificationPrefProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<SessionManager> sessionManagerProvider) {  
    // Each dependency Provider is asked once per get, in the order resources, preference, tracking
    // helper, session manager. This matches the parameter order of provideAdapter.
    return proxyProvideAdapter(module, resProvider.get(), notificationPrefProvider.get(), trackingHelperProvider.get(), sessionManagerProvider.get());
  }

  public static SettingActivityModule_ProvideAdapterFactory create(SettingActivityModule module, Provider<Resources> resProvider, Provider<BooleanPreference> notificationPrefProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<SessionManager> sessionManagerProvider) {  
    return new SettingActivityModule_ProvideAdapterFactory(module, resProvider, notificationPrefProvider, trackingHelperProvider, sessionManagerProvider);
  }

  public static SettingAdapter proxyProvideAdapter(SettingActivityModule instance, Resources resources, BooleanPreference preference, TrackingHelper trackingHelper, SessionManager sessionManager) {  
    // If provideAdapter returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(resources, preference, trackingHelper, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
