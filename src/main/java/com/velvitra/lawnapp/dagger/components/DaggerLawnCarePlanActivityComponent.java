/*
 * Wires the lawn care plan screens to their dependencies. A Builder takes a
 * LawnCarePlanActivityModule and a VelvitraAppComponent, build() passes both to initialize, and
 * initialize turns the module factories into providers. Each inject method then writes those
 * objects into one activity or fragment. Objects wrapped in DoubleCheck are created once per
 * component instance and shared, so every fragment injected through one instance sees the same
 * LawnState.Builder subject, LcpProgress subject, location provider and memoized presenters.
 * App-wide objects are fetched from the parent component on each use and null-checked, so a null
 * from the parent fails at injection time rather than later.
 */
package com.velvitra.lawnapp.dagger.components;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Address;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.gigya.android.sdk.Gigya;
import com.google.gson.Gson;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.api.LspaasApi;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApi;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.LumberYard;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.BaseApp;
import com.velvitra.lawnapp.base.BaseApp_MembersInjector;
import com.velvitra.lawnapp.base.Launcher;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.deeplink.BranchProcessor;
import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideActivityFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideAddressBehaviorSubjectFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideGrassTypeAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideGrassTypePresenterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideLawnNamePresenterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideLawnSizePresenterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideLawnStateFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideLcpProgressBehaviorSubjectFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideLocalStoreSearchPresenterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideLocationProviderFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideMapPresenterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvidePurchaseBundleAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvidePurchaseOptionAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvidePurchaseProdAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideSearchBehaviorSubjectFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideSpreaderAdapterFactory;
import com.velvitra.lawnapp.dagger.modules.LawnCarePlanActivityModule_ProvideSpreaderPresenterFactory;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.search.SearchAdapter;
import com.velvitra.lawnapp.ui.home.search.SearchFragment;
import com.velvitra.lawnapp.ui.home.search.SearchFragment_MembersInjector;
import com.velvitra.lawnapp.ui.home.search.SearchPresenter;
import com.velvitra.lawnapp.ui.lcp.LawnCarePlanActivity;
import com.velvitra.lawnapp.ui.lcp.LawnCarePlanActivity_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.condition.LawnConditionFragment;
import com.velvitra.lawnapp.ui.lcp.condition.LawnConditionFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.condition.LawnConditionPresenter;
import com.velvitra.lawnapp.ui.lcp.edit.EditFieldActivity;
import com.velvitra.lawnapp.ui.lcp.edit.EditFieldActivity_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapter;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeDetailsActivity;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeDetailsActivity_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeFragment;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypePresenter;
import com.velvitra.lawnapp.ui.lcp.lawnname.LawnNameFragment;
import com.velvitra.lawnapp.ui.lcp.lawnname.LawnNameFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.lawnname.LawnNamePresenter;
import com.velvitra.lawnapp.ui.lcp.lawnsize.LawnSizeFragment;
import com.velvitra.lawnapp.ui.lcp.lawnsize.LawnSizeFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.lawnsize.LawnSizePresenter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.PrePurchaseFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.PrePurchaseFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.prepurchase.PrePurchasePresenter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.PrePurchasePresenter_Factory;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundleAdapter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundleFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundleFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundlePresenter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionAdapter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionPresenter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdAdapter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdPresenter;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapter;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderFragment;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderPresenter;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryActivity;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryFragment;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryItemFragment;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryItemPresenter;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryPresenter;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryPresenter_Factory;
import com.velvitra.lawnapp.ui.lcp.trace.MapFragment;
import com.velvitra.lawnapp.ui.lcp.trace.MapFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.trace.MapPresenter;
import com.velvitra.lawnapp.ui.lcp.trace.TraceActivity;
import com.velvitra.lawnapp.ui.lcp.trace.TraceActivity_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.zipcode.ZipCodeFragment;
import com.velvitra.lawnapp.ui.lcp.zipcode.ZipCodeFragment_MembersInjector;
import com.velvitra.lawnapp.ui.lcp.zipcode.ZipCodePresenter;
import com.velvitra.lawnapp.ui.lcp.zipcode.ZipCodePresenter_Factory;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationFragment;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationFragment_MembersInjector;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationPresenter;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationPresenter_Factory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;
import io.heady.ams.AmsConfig;
import io.heady.ams.api.AmsApi;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.BehaviorSubject;

/**
 * Each instance holds its own set of memoized subjects and presenters. Screens that need to see
 * each other's plan state have to be injected through the same instance; a second instance built
 * with the same module starts with fresh subjects.
 */
public final class DaggerLawnCarePlanActivityComponent implements LawnCarePlanActivityComponent {
  /**
   * Parent component that supplies every app-wide object. It is assigned first in initialize, and
   * build() refuses to construct the component without it, so it is never null while any getter or
   * inject method runs.
   */
  private VelvitraAppComponent velvitraAppComponent;

  /**
   * Memoized location provider. One instance is handed to ZipCodePresenter's factory,
   * TraceActivity, MapFragment and the local store search presenter, so all four work against the
   * same object.
   */
  private Provider<ReactiveLocationProvider> provideLocationProvider;

  /**
   * Memoized search-text subject. TraceActivity and the local store search presenter receive the
   * same instance, so both operate on one stream, and as a BehaviorSubject it replays its latest
   * value to each new subscriber.
   */
  private Provider<BehaviorSubject<String>> provideSearchBehaviorSubjectProvider;

  /**
   * Memoized Address subject, shared in the same way as the search subject: TraceActivity and the
   * local store search presenter receive one instance between them.
   */
  private Provider<BehaviorSubject<Address>> provideAddressBehaviorSubjectProvider;

  /**
   * Memoized LawnState.Builder subject injected into ten fragments: LawnName, ZipCode,
   * LawnCondition, GrassType, PurchaseOption, PrePurchase, PurchaseBundle, PurchaseProd, Spreader
   * and LawnSize. Because all of them get the same instance, a builder value emitted by one step
   * is the value the next step receives when it subscribes.
   */
  private Provider<BehaviorSubject<LawnState.Builder>> provideLawnStateProvider;

  /**
   * Memoized, so every LawnNameFragment injected through this component, including one recreated
   * later, receives the same presenter object.
   */
  private Provider<LawnNamePresenter> provideLawnNamePresenterProvider;

  /**
   * Memoized Activity taken from the module. It feeds ZipCodePresenter's factory and every
   * LawnConditionPresenter built by getLawnConditionPresenter.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Not memoized: each get() calls the parent component again. Whether the presenters built from
   * it share one client therefore depends on how the parent scopes VelvitraApiClient, not on this
   * class.
   */
  private VelvitraApiClientProvider velvitraApiClientProvider;

  /**
   * Plain pass-through to the parent, read only by ZipCodePresenter's factory; TraceActivity gets
   * its ConnectivityManager by calling the parent directly.
   */
  private ConnectivityManagerProvider connectivityManagerProvider;

  /**
   * Pass-through to the parent, used only as an input to ZipCodePresenter's factory.
   */
  private LawnZoneDrupalApiClientProvider lawnZoneDrupalApiClientProvider;

  /**
   * Pass-through to the parent, fed to the ZipCode, Spreader adapter and PlanSummary factories;
   * the inject methods call the parent's sessionManager() directly instead.
   */
  private SessionManagerProvider sessionManagerProvider;

  /**
   * Memoized ZipCodePresenter built from six providers, so one presenter serves every
   * ZipCodeFragment injected here.
   */
  private Provider<ZipCodePresenter> zipCodePresenterProvider;

  /**
   * Memoized LcpProgress subject shared by nine fragments: ZipCode, LawnCondition, GrassType,
   * PurchaseOption, PrePurchase, PurchaseBundle, PurchaseProd, Spreader and LawnSize.
   * LawnNameFragment is the one plan fragment that does not receive it.
   */
  private Provider<BehaviorSubject<LcpProgress>> provideLcpProgressBehaviorSubjectProvider;

  /**
   * Memoized, so the two presenter writes into each GrassTypeFragment receive the same object.
   */
  private Provider<GrassTypePresenter> provideGrassTypePresenterProvider;

  /**
   * Pass-through used only as an input to the adapter factories; ZipCode, LawnCondition and
   * GrassTypeDetails get Picasso by calling the parent directly.
   */
  private PicassoProvider picassoProvider;

  /**
   * Pass-through used only by the GrassType, Spreader and Map factories; the inject methods call
   * trackingHelper() on the parent directly.
   */
  private TrackingHelperProvider trackingHelperProvider;

  /**
   * Memoized adapter, so every GrassTypeFragment injected through this component shares one
   * adapter instance.
   */
  private Provider<GrassTypeAdapter> provideGrassTypeAdapterProvider;

  /**
   * Supplies the image base URL string to the purchase option and purchase bundle adapter
   * factories. The field has the same name as the nested ImageBaseUrlProvider class; in an
   * expression the name resolves to this field, while in a type or a new expression it names the
   * class.
   */
  private ImageBaseUrlProvider ImageBaseUrlProvider;

  /**
   * Memoized adapter for PurchaseOptionFragment, built from Picasso and the image base URL.
   */
  private Provider<PurchaseOptionAdapter> providePurchaseOptionAdapterProvider;

  /**
   * Memoized; its factory takes no inputs, so every PrePurchaseFragment injected here shares one
   * presenter.
   */
  private Provider<PrePurchasePresenter> prePurchasePresenterProvider;

  /**
   * Memoized adapter for PurchaseBundleFragment, built from Picasso and the image base URL.
   */
  private Provider<PurchaseBundleAdapter> providePurchaseBundleAdapterProvider;

  /**
   * Memoized adapter for PurchaseProdFragment, built from Picasso alone.
   */
  private Provider<PurchaseProdAdapter> providePurchaseProdAdapterProvider;

  /**
   * Memoized, so the two presenter writes into each SpreaderFragment receive one object.
   */
  private Provider<SpreaderPresenter> provideSpreaderPresenterProvider;

  /**
   * Memoized adapter for SpreaderFragment, built from Picasso, TrackingHelper and SessionManager.
   */
  private Provider<SpreaderAdapter> provideSpreaderAdapterProvider;

  /**
   * Memoized presenter from the module with no other inputs.
   */
  private Provider<LawnSizePresenter> provideLawnSizePresenterProvider;

  /**
   * Memoized presenter from the module, given TrackingHelper.
   */
  private Provider<MapPresenter> provideMapPresenterProvider;

  /**
   * Memoized SearchPresenter from the module; it shares the location provider and both subjects
   * with TraceActivity, which is how the search fragment and the trace activity see the same
   * streams.
   */
  private Provider<SearchPresenter> provideLocalStoreSearchPresenterProvider;

  /**
   * Memoized, so PlanSummaryFragment's two presenter writes receive the same object.
   */
  private Provider<PlanSummaryPresenter> planSummaryPresenterProvider;

  /**
   * Memoized; its factory takes no inputs.
   */
  private Provider<ShareLocationPresenter> shareLocationPresenterProvider;

  /**
   * Private, so construction only happens through Builder.build(), after both required inputs have
   * been checked for null.
   */
  private DaggerLawnCarePlanActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start point for building the component; set both the module and the parent component before
   * calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LawnConditionPresenter on every call, so each LawnConditionFragment gets its own
   * presenter, unlike the memoized ones. The API client is read from the parent at call time, and
   * the activity comes from the memoized module provider.
   */
  private LawnConditionPresenter getLawnConditionPresenter() {
    return new LawnConditionPresenter(Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method"), provideActivityProvider.get());
  }

  /**
   * Builds a new presenter on each call from the parent's API client and SessionManager; nothing
   * is cached between PurchaseOptionFragment injections.
   */
  private PurchaseOptionPresenter getPurchaseOptionPresenter() {
    return new PurchaseOptionPresenter(Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new presenter on each call from the parent's API client and SessionManager, the same
   * way as getPurchaseOptionPresenter.
   */
  private PurchaseBundlePresenter getPurchaseBundlePresenter() {
    return new PurchaseBundlePresenter(Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new presenter on each call from the API client only.
   */
  private PurchaseProdPresenter getPurchaseProdPresenter() {
    return new PurchaseProdPresenter(Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new adapter from the Application on every call, so each SearchFragment gets its own
   * adapter while sharing the memoized SearchPresenter.
   */
  private SearchAdapter getSearchAdapter() {
    return new SearchAdapter(Preconditions.checkNotNull(velvitraAppComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every provider that is passed into a later factory must already be assigned when that factory
   * is created. Java passes the field's current value, so moving a line above a provider it reads
   * would hand the factory null. The module-only providers at the top depend on nothing else and
   * can stay in any order among themselves.
   */
  private void initialize(final Builder builder) {
    // Must come before any getter or inject method runs; they all read this field rather than the
    // builder.
    this.velvitraAppComponent = builder.velvitraAppComponent;
    // DoubleCheck memoizes the first result from the factory, and every later get() on this
    // component returns that same object.
    this.provideLocationProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideLocationProviderFactory.create(builder.lawnCarePlanActivityModule));
    this.provideSearchBehaviorSubjectProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideSearchBehaviorSubjectFactory.create(builder.lawnCarePlanActivityModule));
    this.provideAddressBehaviorSubjectProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideAddressBehaviorSubjectFactory.create(builder.lawnCarePlanActivityModule));
    this.provideLawnNamePresenterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideLawnNamePresenterFactory.create(builder.lawnCarePlanActivityModule));
    // Assigned here although the field is declared above the LawnName presenter; only the
    // assignment order inside initialize matters to the factories that read it.
    this.provideLawnStateProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideLawnStateFactory.create(builder.lawnCarePlanActivityModule));
    this.provideActivityProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideActivityFactory.create(builder.lawnCarePlanActivityModule));
    // The wrapper providers take builder.velvitraAppComponent, the same object just stored in the
    // field, so they and the getters ask the same parent.
    this.velvitraApiClientProvider = new VelvitraApiClientProvider(builder.velvitraAppComponent);
    this.connectivityManagerProvider = new ConnectivityManagerProvider(builder.velvitraAppComponent);
    this.lawnZoneDrupalApiClientProvider = new LawnZoneDrupalApiClientProvider(builder.velvitraAppComponent);
    this.sessionManagerProvider = new SessionManagerProvider(builder.velvitraAppComponent);
    // Reads six providers assigned above: the activity, API client, connectivity, Drupal client,
    // location and session providers. Moving this line above any of them would pass null for that
    // input.
    this.zipCodePresenterProvider = DoubleCheck.provider(ZipCodePresenter_Factory.create(provideActivityProvider, velvitraApiClientProvider, connectivityManagerProvider, lawnZoneDrupalApiClientProvider, provideLocationProvider, sessionManagerProvider));
    // Only module-based, so its position relative to the wrapper providers does not matter.
    this.provideLcpProgressBehaviorSubjectProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideLcpProgressBehaviorSubjectFactory.create(builder.lawnCarePlanActivityModule));
    this.provideGrassTypePresenterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideGrassTypePresenterFactory.create(builder.lawnCarePlanActivityModule, velvitraApiClientProvider));
    this.picassoProvider = new PicassoProvider(builder.velvitraAppComponent);
    this.trackingHelperProvider = new TrackingHelperProvider(builder.velvitraAppComponent);
    // Depends on picassoProvider and trackingHelperProvider, which are assigned on the two lines
    // just above.
    this.provideGrassTypeAdapterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideGrassTypeAdapterFactory.create(builder.lawnCarePlanActivityModule, picassoProvider, trackingHelperProvider));
    this.ImageBaseUrlProvider = new ImageBaseUrlProvider(builder.velvitraAppComponent);
    // Here ImageBaseUrlProvider names the field assigned on the line above, not the nested class.
    this.providePurchaseOptionAdapterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvidePurchaseOptionAdapterFactory.create(builder.lawnCarePlanActivityModule, picassoProvider, ImageBaseUrlProvider));
    // The factory takes no inputs, so this line has no ordering constraint.
    this.prePurchasePresenterProvider = DoubleCheck.provider(PrePurchasePresenter_Factory.create());
    this.providePurchaseBundleAdapterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvidePurchaseBundleAdapterFactory.create(builder.lawnCarePlanActivityModule, picassoProvider, ImageBaseUrlProvider));
    this.providePurchaseProdAdapterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvidePurchaseProdAdapterFactory.create(builder.lawnCarePlanActivityModule, picassoProvider));
    this.provideSpreaderPresenterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideSpreaderPresenterFactory.create(builder.lawnCarePlanActivityModule, velvitraApiClientProvider));
    // Reads the picasso, tracking and session providers, all assigned earlier.
    this.provideSpreaderAdapterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideSpreaderAdapterFactory.create(builder.lawnCarePlanActivityModule, picassoProvider, trackingHelperProvider, sessionManagerProvider));
    this.provideLawnSizePresenterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideLawnSizePresenterFactory.create(builder.lawnCarePlanActivityModule));
    this.provideMapPresenterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideMapPresenterFactory.create(builder.lawnCarePlanActivityModule, trackingHelperProvider));
    // Shares the memoized location, search and address providers with TraceActivity, so the search
    // presenter and the activity operate on the same objects.
    this.provideLocalStoreSearchPresenterProvider = DoubleCheck.provider(LawnCarePlanActivityModule_ProvideLocalStoreSearchPresenterFactory.create(builder.lawnCarePlanActivityModule, provideLocationProvider, provideSearchBehaviorSubjectProvider, provideAddressBehaviorSubjectProvider));
    this.planSummaryPresenterProvider = DoubleCheck.provider(PlanSummaryPresenter_Factory.create(velvitraApiClientProvider, sessionManagerProvider));
    this.shareLocationPresenterProvider = DoubleCheck.provider(ShareLocationPresenter_Factory.create());
  }

  /**
   * Like most getters below, this forwards to the parent and wraps the result in checkNotNull, so
   * a parent returning null raises a NullPointerException with the shown message instead of
   * passing null on to the caller.
   */
  @Override
  public ActivityHierarchyServer activityHierarchyServer() {
    return Preconditions.checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContainer appContainer() {
    return Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(velvitraAppComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient client() {
    return Preconditions.checkNotNull(velvitraAppComponent.client(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Clock clock() {
    return Preconditions.checkNotNull(velvitraAppComponent.clock(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(velvitraAppComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards to injectBaseApp and discards the returned instance; the call mutates the argument in
   * place.
   */
  @Override
  public void inject(BaseApp app) {
    injectBaseApp(app);
  }

  /**
   * Fills only the three BaseActivity fields; a subclass passed here as BaseActivity gets none of
   * its own fields injected.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a primitive boolean, so there is nothing to null-check and the value passes through
   * unchanged.
   */
  @Override
  public boolean leakCanaryEnabled() {
    return velvitraAppComponent.leakCanaryEnabled();
  }

  @Override
  public LumberYard lumberYard() {
    return Preconditions.checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference newToMultipleLawns() {
    return Preconditions.checkNotNull(velvitraAppComponent.newToMultipleLawns(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationManager notificationManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference notificationPref() {
    return Preconditions.checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso lspaasPicasso() {
    return Preconditions.checkNotNull(velvitraAppComponent.lspaasPicasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference productRatingPref() {
    return Preconditions.checkNotNull(velvitraAppComponent.productRatingPref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(velvitraAppComponent.resources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApi velvitraApi() {
    return Preconditions.checkNotNull(velvitraAppComponent.velvitraApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApi lspaasApi() {
    return Preconditions.checkNotNull(velvitraAppComponent.lspaasApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VelvitraApiClient velvitraApiClient() {
    return Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasApiClient LspaasApiClient() {
    return Preconditions.checkNotNull(velvitraAppComponent.LspaasApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LawnZoneDrupalApiClient lawnZoneDrupalApiClient() {
    return Preconditions.checkNotNull(velvitraAppComponent.lawnZoneDrupalApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SeasonHelper seasonHelper() {
    return Preconditions.checkNotNull(velvitraAppComponent.seasonHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionManager sessionManager() {
    return Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(velvitraAppComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showReengagementPref() {
    return Preconditions.checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalDate today() {
    return Preconditions.checkNotNull(velvitraAppComponent.today(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BooleanPreference showAmsNewFeatureBadgePref() {
    return Preconditions.checkNotNull(velvitraAppComponent.showAmsNewFeatureBadgePref(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ListPreference groupIdsPrefs() {
    return Preconditions.checkNotNull(velvitraAppComponent.groupIdsPrefs(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TrackingHelper trackingHelper() {
    return Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppsFlyerTrackingHelper appsFlyerTrackingHelper() {
    return Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsApi amsAPI() {
    return Preconditions.checkNotNull(velvitraAppComponent.amsAPI(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmsConfig amsConfig() {
    return Preconditions.checkNotNull(velvitraAppComponent.amsConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Branch branch() {
    return Preconditions.checkNotNull(velvitraAppComponent.branch(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Launcher getLauncher() {
    return Preconditions.checkNotNull(velvitraAppComponent.getLauncher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Set<Deeplink> deeplinks() {
    return Preconditions.checkNotNull(velvitraAppComponent.deeplinks(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchProcessor branchProcessor() {
    return Preconditions.checkNotNull(velvitraAppComponent.branchProcessor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Non-null image base URL from the parent; the same value also reaches the adapter factories
   * through the ImageBaseUrlProvider field.
   */
  @Override
  public String ImageBaseUrl() {
    return Preconditions.checkNotNull(velvitraAppComponent.ImageBaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LspaasDatabase lspaasDatabase() {
    return Preconditions.checkNotNull(velvitraAppComponent.lspaasDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String velvitraProgramBaseUrl() {
    return Preconditions.checkNotNull(velvitraAppComponent.velvitraProgramBaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gigya gigya() {
    return Preconditions.checkNotNull(velvitraAppComponent.gigya(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each inject overload below delegates to a private helper that writes the fields in place and
   * returns the same instance, which these methods ignore.
   */
  @Override
  public void inject(LawnCarePlanActivity activity) {
    injectLawnCarePlanActivity(activity);
  }

  @Override
  public void inject(EditFieldActivity activity) {
    injectEditFieldActivity(activity);
  }

  @Override
  public void inject(TraceActivity activity) {
    injectTraceActivity(activity);
  }

  @Override
  public void inject(LawnNameFragment fragment) {
    injectLawnNameFragment(fragment);
  }

  @Override
  public void inject(ZipCodeFragment fragment) {
    injectZipCodeFragment(fragment);
  }

  @Override
  public void inject(LawnConditionFragment fragment) {
    injectLawnConditionFragment(fragment);
  }

  @Override
  public void inject(GrassTypeFragment fragment) {
    injectGrassTypeFragment(fragment);
  }

  @Override
  public void inject(PurchaseOptionFragment fragment) {
    injectPurchaseOptionFragment(fragment);
  }

  @Override
  public void inject(PrePurchaseFragment fragment) {
    injectPrePurchaseFragment(fragment);
  }

  @Override
  public void inject(PurchaseBundleFragment fragment) {
    injectPurchaseBundleFragment(fragment);
  }

  @Override
  public void inject(PurchaseProdFragment fragment) {
    injectPurchaseProdFragment(fragment);
  }

  @Override
  public void inject(GrassTypeDetailsActivity activity) {
    injectGrassTypeDetailsActivity(activity);
  }

  @Override
  public void inject(SpreaderFragment fragment) {
    injectSpreaderFragment(fragment);
  }

  @Override
  public void inject(LawnSizeFragment fragment) {
    injectLawnSizeFragment(fragment);
  }

  @Override
  public void inject(MapFragment fragment) {
    injectMapFragment(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  @Override
  public void inject(PlanSummaryActivity activity) {
    injectPlanSummaryActivity(activity);
  }

  @Override
  public void inject(PlanSummaryFragment fragment) {
    injectPlanSummaryFragment(fragment);
  }

  @Override
  public void inject(PlanSummaryItemFragment fragment) {
    injectPlanSummaryItemFragment(fragment);
  }

  @Override
  public void inject(ShareLocationFragment fragment) {
    injectShareLocationFragment(fragment);
  }

  /**
   * Writes six fields into the application. The leak canary flag is a primitive and is passed
   * without a null check; every other value goes through checkNotNull, so a null from the parent
   * stops injection part-way, leaving earlier fields set.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectActivityHierarchyServer(instance, Preconditions.checkNotNull(velvitraAppComponent.activityHierarchyServer(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectLumberYard(instance, Preconditions.checkNotNull(velvitraAppComponent.lumberYard(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectIsLeakCanaryEnabled(instance, velvitraAppComponent.leakCanaryEnabled());
    BaseApp_MembersInjector.injectNotificationPref(instance, Preconditions.checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectShowReengagementPref(instance, Preconditions.checkNotNull(velvitraAppComponent.showReengagementPref(), "Cannot return null from a non-@Nullable component method"));
    BaseApp_MembersInjector.injectAppsFlyerTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * These three writes open every activity injector below as well, because a subclass also needs
   * its BaseActivity fields filled.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * After the three BaseActivity fields, adds only the SessionManager.
   */
  private LawnCarePlanActivity injectLawnCarePlanActivity(LawnCarePlanActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    LawnCarePlanActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same shape as the LawnCarePlanActivity injector: the BaseActivity fields plus a
   * SessionManager.
   */
  private EditFieldActivity injectEditFieldActivity(EditFieldActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    EditFieldActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the BaseActivity fields, then TraceActivity's own, including a second
   * InputMethodManager write into its own field. The last three values come from memoized
   * providers, so they are the same objects the search presenter and MapFragment receive.
   */
  private TraceActivity injectTraceActivity(TraceActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    TraceActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    // Separate from the BaseActivity write above; this fills TraceActivity's own
    // InputMethodManager field with a value freshly fetched from the parent.
    TraceActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    TraceActivity_MembersInjector.injectCm(instance, Preconditions.checkNotNull(velvitraAppComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method"));
    TraceActivity_MembersInjector.injectLocationProvider(instance, provideLocationProvider.get());
    TraceActivity_MembersInjector.injectSearchBehaviorSubject(instance, provideSearchBehaviorSubjectProvider.get());
    TraceActivity_MembersInjector.injectAddressBehaviorSubject(instance, provideAddressBehaviorSubjectProvider.get());
    return instance;
  }

  /**
   * Every fragment injector first fills the two BaseFragment fields, the presenter and
   * TrackingHelper, and then its own fields. This one receives the shared lawn state subject but
   * not the LcpProgress subject.
   */
  private LawnNameFragment injectLawnNameFragment(LawnNameFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, provideLawnNamePresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    LawnNameFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    LawnNameFragment_MembersInjector.injectLawnStateSubject(instance, provideLawnStateProvider.get());
    LawnNameFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives both shared subjects, so changes this step emits on the lawn state subject reach the
   * later plan fragments injected through this component.
   */
  private ZipCodeFragment injectZipCodeFragment(ZipCodeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, zipCodePresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    ZipCodeFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    ZipCodeFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    ZipCodeFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    ZipCodeFragment_MembersInjector.injectLawnStateSubject(instance, provideLawnStateProvider.get());
    ZipCodeFragment_MembersInjector.injectLcpProgressSubject(instance, provideLcpProgressBehaviorSubjectProvider.get());
    return instance;
  }

  /**
   * The presenter is new on each injection, while both subjects are the shared memoized instances.
   */
  private LawnConditionFragment injectLawnConditionFragment(LawnConditionFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getLawnConditionPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    LawnConditionFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    LawnConditionFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    LawnConditionFragment_MembersInjector.injectLawnStateSubject(instance, provideLawnStateProvider.get());
    LawnConditionFragment_MembersInjector.injectLcpProgressSubject(instance, provideLcpProgressBehaviorSubjectProvider.get());
    return instance;
  }

  /**
   * The presenter is written twice, into the BaseFragment field and into GrassTypeFragment's own
   * field. Since the provider is memoized, both writes receive one object, e.g. the first get()
   * creates the presenter and the second returns it unchanged.
   */
  private GrassTypeFragment injectGrassTypeFragment(GrassTypeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, provideGrassTypePresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    GrassTypeFragment_MembersInjector.injectPresenter(instance, provideGrassTypePresenterProvider.get());
    GrassTypeFragment_MembersInjector.injectAdapter(instance, provideGrassTypeAdapterProvider.get());
    GrassTypeFragment_MembersInjector.injectLawnStateSubject(instance, provideLawnStateProvider.get());
    GrassTypeFragment_MembersInjector.injectLcpProgressSubject(instance, provideLcpProgressBehaviorSubjectProvider.get());
    GrassTypeFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A fresh presenter with a shared adapter: two PurchaseOptionFragments injected here get
   * different presenters but one adapter.
   */
  private PurchaseOptionFragment injectPurchaseOptionFragment(PurchaseOptionFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getPurchaseOptionPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    PurchaseOptionFragment_MembersInjector.injectAdapter(instance, providePurchaseOptionAdapterProvider.get());
    PurchaseOptionFragment_MembersInjector.injectLawnStateSubject(instance, provideLawnStateProvider.get());
    PurchaseOptionFragment_MembersInjector.injectLcpProgressSubject(instance, provideLcpProgressBehaviorSubjectProvider.get());
    return instance;
  }

  /**
   * Takes the memoized PrePurchasePresenter together with both shared subjects and the
   * SessionManager.
   */
  private PrePurchaseFragment injectPrePurchaseFragment(PrePurchaseFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, prePurchasePresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    PrePurchaseFragment_MembersInjector.injectLcpProgressSubject(instance, provideLcpProgressBehaviorSubjectProvider.get());
    PrePurchaseFragment_MembersInjector.injectLawnStateSubject(instance, provideLawnStateProvider.get());
    PrePurchaseFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fresh presenter per injection, with the adapter and both subjects shared through memoized
   * providers.
   */
  private PurchaseBundleFragment injectPurchaseBundleFragment(PurchaseBundleFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getPurchaseBundlePresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    PurchaseBundleFragment_MembersInjector.injectAdapter(instance, providePurchaseBundleAdapterProvider.get());
    PurchaseBundleFragment_MembersInjector.injectLawnStateSubject(instance, provideLawnStateProvider.get());
    PurchaseBundleFragment_MembersInjector.injectLcpProgressSubject(instance, provideLcpProgressBehaviorSubjectProvider.get());
    PurchaseBundleFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same shape as PurchaseBundle, plus an InputMethodManager for this fragment.
   */
  private PurchaseProdFragment injectPurchaseProdFragment(PurchaseProdFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getPurchaseProdPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    PurchaseProdFragment_MembersInjector.injectAdapter(instance, providePurchaseProdAdapterProvider.get());
    PurchaseProdFragment_MembersInjector.injectLawnStateSubject(instance, provideLawnStateProvider.get());
    PurchaseProdFragment_MembersInjector.injectLcpProgressSubject(instance, provideLcpProgressBehaviorSubjectProvider.get());
    PurchaseProdFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    PurchaseProdFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Activity injector: the BaseActivity fields plus Picasso and SessionManager fetched from the
   * parent.
   */
  private GrassTypeDetailsActivity injectGrassTypeDetailsActivity(
      GrassTypeDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    GrassTypeDetailsActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    GrassTypeDetailsActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The lawn state subject goes into a field injected by injectLawnState rather than
   * injectLawnStateSubject, but it is the same shared subject the other fragments receive.
   */
  private SpreaderFragment injectSpreaderFragment(SpreaderFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, provideSpreaderPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    SpreaderFragment_MembersInjector.injectLawnState(instance, provideLawnStateProvider.get());
    SpreaderFragment_MembersInjector.injectLcpProgressSubject(instance, provideLcpProgressBehaviorSubjectProvider.get());
    SpreaderFragment_MembersInjector.injectAdapter(instance, provideSpreaderAdapterProvider.get());
    // Second presenter write; because the provider is memoized, this is the object already placed
    // in the BaseFragment field above.
    SpreaderFragment_MembersInjector.injectPresenter(instance, provideSpreaderPresenterProvider.get());
    SpreaderFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the memoized module presenter and both shared subjects.
   */
  private LawnSizeFragment injectLawnSizeFragment(LawnSizeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, provideLawnSizePresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    LawnSizeFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    LawnSizeFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    LawnSizeFragment_MembersInjector.injectLawnStateSubject(instance, provideLawnStateProvider.get());
    LawnSizeFragment_MembersInjector.injectLcpProgressSubject(instance, provideLcpProgressBehaviorSubjectProvider.get());
    return instance;
  }

  /**
   * Receives the shared location provider, the same object given to TraceActivity and the search
   * presenter.
   */
  private MapFragment injectMapFragment(MapFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, provideMapPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    MapFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    MapFragment_MembersInjector.injectLocationProvider(instance, provideLocationProvider.get());
    return instance;
  }

  /**
   * The presenter is the memoized local store search presenter, while the adapter is new for each
   * injection.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, provideLocalStoreSearchPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    // getSearchAdapter creates a new adapter each time, so two SearchFragments do not share
    // adapter state.
    SearchFragment_MembersInjector.injectAdapter(instance, getSearchAdapter());
    return instance;
  }

  /**
   * Receives only the BaseActivity fields.
   */
  private PlanSummaryActivity injectPlanSummaryActivity(PlanSummaryActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, Preconditions.checkNotNull(velvitraAppComponent.appContainer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNull(velvitraAppComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Takes the memoized presenter, SessionManager, AppsFlyer helper and two preferences. The
   * multiple-lawns preference comes from the parent's newToMultipleLawns().
   */
  private PlanSummaryFragment injectPlanSummaryFragment(PlanSummaryFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, planSummaryPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    // Second write of the memoized presenter; this is the same object as the BaseFragment field.
    PlanSummaryFragment_MembersInjector.injectPresenter(instance, planSummaryPresenterProvider.get());
    PlanSummaryFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    PlanSummaryFragment_MembersInjector.injectAppsFlyerTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.appsFlyerTrackingHelper(), "Cannot return null from a non-@Nullable component method"));
    PlanSummaryFragment_MembersInjector.injectNotificationPref(instance, Preconditions.checkNotNull(velvitraAppComponent.notificationPref(), "Cannot return null from a non-@Nullable component method"));
    PlanSummaryFragment_MembersInjector.injectShowMultipleLawnsPref(instance, Preconditions.checkNotNull(velvitraAppComponent.newToMultipleLawns(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is constructed directly with no arguments, so each item fragment gets its own.
   */
  private PlanSummaryItemFragment injectPlanSummaryItemFragment(PlanSummaryItemFragment instance) {
    // Not memoized: each PlanSummaryItemFragment injected here gets a separate presenter instance.
    BaseFragment_MembersInjector.injectPresenter(instance, new PlanSummaryItemPresenter());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Takes the memoized ShareLocationPresenter and the SessionManager.
   */
  private ShareLocationFragment injectShareLocationFragment(ShareLocationFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, shareLocationPresenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method"));
    ShareLocationFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each nested provider below adapts one parent getter to Provider so it can be passed into
   * factories. None of them caches, so each get() calls the parent again and null-checks the
   * result.
   */
  private static class ImageBaseUrlProvider implements Provider<String> {
    private final VelvitraAppComponent velvitraAppComponent;

    ImageBaseUrlProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    /**
     * Calls the parent on each get(); a null URL throws here, when the adapter is created, not
     * when initialize runs.
     */
    @Override
    public String get() {
      return Preconditions.checkNotNull(velvitraAppComponent.ImageBaseUrl(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the parent so TrackingHelper can be fetched lazily, at the moment a factory asks for it.
   */
  private static class TrackingHelperProvider implements Provider<TrackingHelper> {
    private final VelvitraAppComponent velvitraAppComponent;

    TrackingHelperProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public TrackingHelper get() {
      return Preconditions.checkNotNull(velvitraAppComponent.trackingHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy Picasso lookup for the adapter factories; the result is not stored in this wrapper.
   */
  private static class PicassoProvider implements Provider<Picasso> {
    private final VelvitraAppComponent velvitraAppComponent;

    PicassoProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public Picasso get() {
      return Preconditions.checkNotNull(velvitraAppComponent.picasso(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy SessionManager lookup, read by the ZipCode, Spreader adapter and PlanSummary factories.
   */
  private static class SessionManagerProvider implements Provider<SessionManager> {
    private final VelvitraAppComponent velvitraAppComponent;

    SessionManagerProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(velvitraAppComponent.sessionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy Drupal client lookup, read only by ZipCodePresenter's factory.
   */
  private static class LawnZoneDrupalApiClientProvider implements Provider<LawnZoneDrupalApiClient> {
    private final VelvitraAppComponent velvitraAppComponent;

    LawnZoneDrupalApiClientProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public LawnZoneDrupalApiClient get() {
      return Preconditions.checkNotNull(velvitraAppComponent.lawnZoneDrupalApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy ConnectivityManager lookup, read only by ZipCodePresenter's factory.
   */
  private static class ConnectivityManagerProvider implements Provider<ConnectivityManager> {
    private final VelvitraAppComponent velvitraAppComponent;

    ConnectivityManagerProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public ConnectivityManager get() {
      return Preconditions.checkNotNull(velvitraAppComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy API client lookup, read by the ZipCode, GrassType, Spreader and PlanSummary factories.
   */
  private static class VelvitraApiClientProvider implements Provider<VelvitraApiClient> {
    private final VelvitraAppComponent velvitraAppComponent;

    VelvitraApiClientProvider(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = velvitraAppComponent;
    }

    @Override
    public VelvitraApiClient get() {
      return Preconditions.checkNotNull(velvitraAppComponent.velvitraApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. There are no defaults, so both setters must be called before
   * build(), in any order.
   */
  public static final class Builder {
    private LawnCarePlanActivityModule lawnCarePlanActivityModule;

    private VelvitraAppComponent velvitraAppComponent;

    private Builder() {
    }

    /**
     * Checks for the module first and then for the parent component, so with both missing the
     * exception names the module.
     */
    public LawnCarePlanActivityComponent build() {
      // Fails with IllegalStateException naming the missing class instead of letting initialize
      // pass null into the module factories.
      if (lawnCarePlanActivityModule == null) {
        throw new IllegalStateException(LawnCarePlanActivityModule.class.getCanonicalName() + " must be set");
      }
      // Without a parent component every getter and wrapper provider would have nothing to call.
      if (velvitraAppComponent == null) {
        throw new IllegalStateException(VelvitraAppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, and initialize copies what it needs from it.
      return new DaggerLawnCarePlanActivityComponent(this);
    }

    /**
     * Rejects null right away with checkNotNull, so a null module fails here rather than at
     * build(). Calling it again replaces the earlier module.
     */
    public Builder lawnCarePlanActivityModule(LawnCarePlanActivityModule lawnCarePlanActivityModule) {
      this.lawnCarePlanActivityModule = Preconditions.checkNotNull(lawnCarePlanActivityModule);
      return this;
    }

    /**
     * Same null rejection as the module setter; a repeat call overwrites the previous parent.
     */
    public Builder velvitraAppComponent(VelvitraAppComponent velvitraAppComponent) {
      this.velvitraAppComponent = Preconditions.checkNotNull(velvitraAppComponent);
      return this;
    }
  }
}
