/*
 * Fills the injected fields of PurchaseOptionFragment from Dagger providers. injectMembers first
 * sets the presenter and tracking helper through the base fragment's injector. It then sets the
 * adapter and the two BehaviorSubjects through the static inject methods, which also let other
 * code assign one field at a time. Each injectMembers call reads every provider once. Whether the
 * fragment shares an adapter or subject with other objects therefore depends on how those
 * providers are scoped.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class PurchaseOptionFragment_MembersInjector
    implements MembersInjector<PurchaseOptionFragment> {
  private final Provider<PurchaseOptionPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<PurchaseOptionAdapter> adapterProvider;

  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider;

  private final Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider;

  public PurchaseOptionFragment_MembersInjector(
      Provider<PurchaseOptionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<PurchaseOptionAdapter> adapterProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.adapterProvider = adapterProvider;
    this.lawnStateSubjectProvider = lawnStateSubjectProvider;
    this.lcpProgressSubjectProvider = lcpProgressSubjectProvider;
  }

  public static MembersInjector<PurchaseOptionFragment> create(
      Provider<PurchaseOptionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<PurchaseOptionAdapter> adapterProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider) {
    return new PurchaseOptionFragment_MembersInjector(presenterProvider, trackingHelperProvider, adapterProvider, lawnStateSubjectProvider, lcpProgressSubjectProvider);
  }

  @Override
  public void injectMembers(PurchaseOptionFragment instance) {
    // presenter and trackingHelper are fields of BaseFragment, so they are set through that
    // class's injector rather than here.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // The fragment reads the latest builder and progress from these subjects and pushes its
    // updates back into them, so other holders of the same instances see those changes.
    injectLawnStateSubject(instance, lawnStateSubjectProvider.get());
    injectLcpProgressSubject(instance, lcpProgressSubjectProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's injected fields cannot be private.
   */
  public static void injectAdapter(
      PurchaseOptionFragment instance, PurchaseOptionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLawnStateSubject(
      PurchaseOptionFragment instance, BehaviorSubject<LawnState.Builder> lawnStateSubject) {
    instance.lawnStateSubject = lawnStateSubject;
  }

  public static void injectLcpProgressSubject(
      PurchaseOptionFragment instance, BehaviorSubject<LcpProgress> lcpProgressSubject) {
    instance.lcpProgressSubject = lcpProgressSubject;
  }
}
