/*
 * Builds TipsPresenter instances for Dagger from providers of AmsApi and the group-ID
 * ListPreference. get() asks both providers again on each call and constructs a fresh presenter,
 * so the factory holds no presenter itself. create wraps providers into a factory, and
 * newTipsPresenter constructs directly from ready values.
 */
package com.velvitra.lawnapp.ui.tips;

import com.velvitra.lawnapp.prefs.ListPreference;

import dagger.internal.Factory;

import io.heady.ams.api.AmsApi;

import javax.inject.Provider;

public final class TipsPresenter_Factory implements Factory<TipsPresenter> {
  private final Provider<AmsApi> amsApiProvider;

  private final Provider<ListPreference> groupIdsPrefProvider;

  public TipsPresenter_Factory(
      Provider<AmsApi> amsApiProvider, Provider<ListPreference> groupIdsPrefProvider) {
    this.amsApiProvider = amsApiProvider;
    this.groupIdsPrefProvider = groupIdsPrefProvider;
  }

  @Override
  public TipsPresenter get() {
    return provideInstance(amsApiProvider, groupIdsPrefProvider);
  }

  public static TipsPresenter provideInstance(
      Provider<AmsApi> amsApiProvider, Provider<ListPreference> groupIdsPrefProvider) {
    // Each provider is queried once per presenter, in constructor argument order.
    TipsPresenter instance = new TipsPresenter(amsApiProvider.get(), groupIdsPrefProvider.get());
    return instance;
  }

  public static TipsPresenter_Factory create(
      Provider<AmsApi> amsApiProvider, Provider<ListPreference> groupIdsPrefProvider) {
    return new TipsPresenter_Factory(amsApiProvider, groupIdsPrefProvider);
  }

  public static TipsPresenter newTipsPresenter(AmsApi amsApi, ListPreference groupIdsPref) {
    return new TipsPresenter(amsApi, groupIdsPref);
  }
}
