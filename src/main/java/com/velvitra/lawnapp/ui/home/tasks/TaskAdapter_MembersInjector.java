/*
 * Fills the fourteen delegate fields of a TaskAdapter through Dagger's MembersInjector contract.
 * The constructor or the create factory stores one Provider per delegate type. injectMembers then
 * asks each Provider for a value and hands it to a matching static setter, which writes it
 * straight into the adapter's field. The static setters hold no state, so they can also be called
 * on their own with an already-built delegate. The adapter must already exist before injection,
 * which is why TaskFragment first gets its adapter injected and then passes that adapter to the
 * component a second time.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import com.velvitra.lawnapp.ui.home.tasks.delegate.EndOfSeasonDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ExploreDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.FirstTimeDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.LcpBundleDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.LcpBundleDismissedDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.MultipleLawnsDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.NoteDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.NotificationDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ProductDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.RainDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.ReengagementDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.SubscribeCustomLCPDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.SubscribeNowDelegate;
import com.velvitra.lawnapp.ui.home.tasks.delegate.TaskDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps no reference to any adapter. One instance can fill any number of TaskAdapter
 * objects, calling get() on the same providers again for each one.
 */
public final class TaskAdapter_MembersInjector implements MembersInjector<TaskAdapter> {
  /**
   * Providers are only stored here and read in injectMembers. Whether a get() call returns a new
   * delegate or a shared one depends on how the binding behind it is scoped, not on this class.
   */
  private final Provider<FirstTimeDelegate> firstTimeDelegateProvider;

  private final Provider<ReengagementDelegate> reengagementDelegateProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<TaskDelegate> taskDelegateProvider;

  private final Provider<NoteDelegate> noteDelegateProvider;

  private final Provider<RainDelegate> rainDelegateProvider;

  private final Provider<NotificationDelegate> notificationDelegateProvider;

  private final Provider<ExploreDelegate> exploreDelegateProvider;

  private final Provider<MultipleLawnsDelegate> multipleLawnsDelegateProvider;

  private final Provider<EndOfSeasonDelegate> endOfSeasonDelegateProvider;

  private final Provider<LcpBundleDelegate> lcpBundleDelegateProvider;

  private final Provider<LcpBundleDismissedDelegate> lcpBundleDismissedDelegateProvider;

  private final Provider<SubscribeNowDelegate> subscribeNowDelegateProvider;

  private final Provider<SubscribeCustomLCPDelegate> subscribeCustomLCPDelegateProvider;

  /**
   * Arguments are stored as given, with no null check. A null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public TaskAdapter_MembersInjector(Provider<FirstTimeDelegate> firstTimeDelegateProvider, Provider<ReengagementDelegate> reengagementDelegateProvider, Provider<ProductDelegate> productDelegateProvider, Provider<TaskDelegate> taskDelegateProvider, Provider<NoteDelegate> noteDelegateProvider, Provider<RainDelegate> rainDelegateProvider, Provider<NotificationDelegate> notificationDelegateProvider, Provider<ExploreDelegate> exploreDelegateProvider, Provider<MultipleLawnsDelegate> multipleLawnsDelegateProvider, Provider<EndOfSeasonDelegate> endOfSeasonDelegateProvider, Provider<LcpBundleDelegate> lcpBundleDelegateProvider, Provider<LcpBundleDismissedDelegate> lcpBundleDismissedDelegateProvider, Provider<SubscribeNowDelegate> subscribeNowDelegateProvider, Provider<SubscribeCustomLCPDelegate> subscribeCustomLCPDelegateProvider) {
    this.firstTimeDelegateProvider = firstTimeDelegateProvider;
    this.reengagementDelegateProvider = reengagementDelegateProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.taskDelegateProvider = taskDelegateProvider;
    this.noteDelegateProvider = noteDelegateProvider;
    this.rainDelegateProvider = rainDelegateProvider;
    this.notificationDelegateProvider = notificationDelegateProvider;
    this.exploreDelegateProvider = exploreDelegateProvider;
    this.multipleLawnsDelegateProvider = multipleLawnsDelegateProvider;
    this.endOfSeasonDelegateProvider = endOfSeasonDelegateProvider;
    this.lcpBundleDelegateProvider = lcpBundleDelegateProvider;
    this.lcpBundleDismissedDelegateProvider = lcpBundleDismissedDelegateProvider;
    this.subscribeNowDelegateProvider = subscribeNowDelegateProvider;
    this.subscribeCustomLCPDelegateProvider = subscribeCustomLCPDelegateProvider;
  }

  /**
   * Static factory that takes the same fourteen providers in the same order as the constructor.
   * Every parameter has a distinct delegate type, so passing two of them in swapped positions does
   * not compile.
   */
  public static MembersInjector<TaskAdapter> create(Provider<FirstTimeDelegate> firstTimeDelegateProvider, Provider<ReengagementDelegate> reengagementDelegateProvider, Provider<ProductDelegate> productDelegateProvider, Provider<TaskDelegate> taskDelegateProvider, Provider<NoteDelegate> noteDelegateProvider, Provider<RainDelegate> rainDelegateProvider, Provider<NotificationDelegate> notificationDelegateProvider, Provider<ExploreDelegate> exploreDelegateProvider, Provider<MultipleLawnsDelegate> multipleLawnsDelegateProvider, Provider<EndOfSeasonDelegate> endOfSeasonDelegateProvider, Provider<LcpBundleDelegate> lcpBundleDelegateProvider, Provider<LcpBundleDismissedDelegate> lcpBundleDismissedDelegateProvider, Provider<SubscribeNowDelegate> subscribeNowDelegateProvider, Provider<SubscribeCustomLCPDelegate> subscribeCustomLCPDelegateProvider) {
    return new TaskAdapter_MembersInjector(firstTimeDelegateProvider, reengagementDelegateProvider, productDelegateProvider, taskDelegateProvider, noteDelegateProvider, rainDelegateProvider, notificationDelegateProvider, exploreDelegateProvider, multipleLawnsDelegateProvider, endOfSeasonDelegateProvider, lcpBundleDelegateProvider, lcpBundleDismissedDelegateProvider, subscribeNowDelegateProvider, subscribeCustomLCPDelegateProvider);
  }

  /**
   * Calls get() on each provider exactly once per call and writes the results in a fixed order,
   * from the first-time delegate to the subscribe-custom delegate. Calling this twice on the same
   * adapter replaces every delegate with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(TaskAdapter instance) {
    // A provider that throws here or further down stops the sequence, so every field after it
    // keeps its previous value.
    injectFirstTimeDelegate(instance, firstTimeDelegateProvider.get());
    injectReengagementDelegate(instance, reengagementDelegateProvider.get());
    injectProductDelegate(instance, productDelegateProvider.get());
    injectTaskDelegate(instance, taskDelegateProvider.get());
    injectNoteDelegate(instance, noteDelegateProvider.get());
    injectRainDelegate(instance, rainDelegateProvider.get());
    injectNotificationDelegate(instance, notificationDelegateProvider.get());
    injectExploreDelegate(instance, exploreDelegateProvider.get());
    injectMultipleLawnsDelegate(instance, multipleLawnsDelegateProvider.get());
    injectEndOfSeasonDelegate(instance, endOfSeasonDelegateProvider.get());
    injectLcpBundleDelegate(instance, lcpBundleDelegateProvider.get());
    injectLcpBundleDismissedDelegate(instance, lcpBundleDismissedDelegateProvider.get());
    injectSubscribeNowDelegate(instance, subscribeNowDelegateProvider.get());
    injectSubscribeCustomLCPDelegate(instance, subscribeCustomLCPDelegateProvider.get());
  }

  /**
   * Each static setter below assigns one TaskAdapter field directly, with no check, so passing
   * null clears that delegate. They rely on TaskAdapter keeping these fields non-private and in
   * this package.
   */
  public static void injectFirstTimeDelegate(TaskAdapter instance, FirstTimeDelegate firstTimeDelegate) {
    instance.firstTimeDelegate = firstTimeDelegate;
  }

  public static void injectReengagementDelegate(TaskAdapter instance,
      ReengagementDelegate reengagementDelegate) {
    instance.reengagementDelegate = reengagementDelegate;
  }

  public static void injectProductDelegate(TaskAdapter instance, ProductDelegate productDelegate) {
    instance.productDelegate = productDelegate;
  }

  public static void injectTaskDelegate(TaskAdapter instance, TaskDelegate taskDelegate) {
    instance.taskDelegate = taskDelegate;
  }

  public static void injectNoteDelegate(TaskAdapter instance, NoteDelegate noteDelegate) {
    instance.noteDelegate = noteDelegate;
  }

  public static void injectRainDelegate(TaskAdapter instance, RainDelegate rainDelegate) {
    instance.rainDelegate = rainDelegate;
  }

  public static void injectNotificationDelegate(TaskAdapter instance,
      NotificationDelegate notificationDelegate) {
    instance.notificationDelegate = notificationDelegate;
  }

  public static void injectExploreDelegate(TaskAdapter instance, ExploreDelegate exploreDelegate) {
    instance.exploreDelegate = exploreDelegate;
  }

  public static void injectMultipleLawnsDelegate(TaskAdapter instance,
      MultipleLawnsDelegate multipleLawnsDelegate) {
    instance.multipleLawnsDelegate = multipleLawnsDelegate;
  }

  public static void injectEndOfSeasonDelegate(TaskAdapter instance,
      EndOfSeasonDelegate endOfSeasonDelegate) {
    instance.endOfSeasonDelegate = endOfSeasonDelegate;
  }

  public static void injectLcpBundleDelegate(TaskAdapter instance,
      LcpBundleDelegate lcpBundleDelegate) {
    instance.lcpBundleDelegate = lcpBundleDelegate;
  }

  public static void injectLcpBundleDismissedDelegate(TaskAdapter instance,
      LcpBundleDismissedDelegate lcpBundleDismissedDelegate) {
    instance.lcpBundleDismissedDelegate = lcpBundleDismissedDelegate;
  }

  public static void injectSubscribeNowDelegate(TaskAdapter instance,
      SubscribeNowDelegate subscribeNowDelegate) {
    instance.subscribeNowDelegate = subscribeNowDelegate;
  }

  public static void injectSubscribeCustomLCPDelegate(TaskAdapter instance,
      SubscribeCustomLCPDelegate subscribeCustomLCPDelegate) {
    instance.subscribeCustomLCPDelegate = subscribeCustomLCPDelegate;
  }
}
