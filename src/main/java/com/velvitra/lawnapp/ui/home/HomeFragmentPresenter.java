/*
 * Acts as the presenter for the home screen. loadActivities fetches seven sources at once
 * (activities, products, weather, reengagements, categories, plan and lawns), merges them into the
 * cached user's action state and lawn states, saves that user in the session manager and tells the
 * view; group ids are fetched alongside and saved to a preference. Taps from the task and overview
 * adapters arrive here; most are handed to the view, and some update preferences or the cached
 * user first. Marking an item applied is a two-step flow: setTaskApplied saves the item and its
 * row position, then the view's date picker calls onAppliedDateSet, which updates the cache and
 * the server and sends analytics. Skipping updates the item with today's date and then asks the
 * server for answer choices to show.
 */
package com.velvitra.lawnapp.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.Requests;
import com.velvitra.lawnapp.api.RxSchedulers;
import com.velvitra.lawnapp.api.VelvitraApi;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.BaseResponse;
import com.velvitra.lawnapp.core.data.model.Groups;
import com.velvitra.lawnapp.core.data.model.SubscriptionStatus;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.Category;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.LawnActionState;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.home.Note;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Reengagement;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Tag;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.data.model.home.WeatherHistory;
import com.velvitra.lawnapp.core.data.model.home.YearActions;
import com.velvitra.lawnapp.core.data.model.lcp.Lawn;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundle;
import com.velvitra.lawnapp.core.data.model.lspaas.Plan;
import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess;
import com.velvitra.lawnapp.core.util.Dates;
import com.velvitra.lawnapp.core.util.Strings;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.overview.OverviewAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Both the task list adapter and the overview adapter call back into this presenter, so every card
 * tap lands here. Most taps go straight to the bound view. Some also write preferences or rebuild
 * the cached user first.
 */
@PerActivity
public class HomeFragmentPresenter extends BasePresenter<HomeView>
        implements TaskAdapter.Callback, OverviewAdapter.Callback {

    private final Gson gson;
    private final VelvitraApi api;
    private final VelvitraApiClient apiClient;
    private final LspaasApiClient lspaasApiClient;
    private final SessionManager sessionManager;
    private final SeasonHelper seasonHelper;
    /**
     * The injected current date. setTaskSkipped stores it as the skip date, and analyticsEvents
     * sends it split into year, zero-based month and day.
     */
    private final LocalDate today;
    private final TrackingHelper trackingHelper;

    /**
     * onAppliedDateSet removes the applied row at positionToRemove. updateItem and removeItem keep
     * the adapter's rows in step with the cached lists.
     */
    final TaskAdapter taskAdapter;

    /**
     * Set to false whenever a reengagement card is dismissed or its action is tapped.
     */
    private final BooleanPreference showReengagementPref;
    private final BooleanPreference showMultipleLawnsPref;
    /**
     * Holds the set of group ids. Only a non-empty response from getGroupIds overwrites it.
     */
    private final ListPreference groupIdsPref;
    private final BooleanPreference notificationPref;
    private String velvitraProgramBaseUrl;

    /**
     * lawnActionType and dueDate are written by onAppliedDateSet and analyticsEvents just before
     * each analytics call. They always hold the values of the most recent apply or skip.
     */
    private LawnActionType lawnActionType;

    private String dueDate;
    /**
     * The adapter position saved by setTaskApplied. It is used only after the date picker returns,
     * in onAppliedDateSet.
     */
    private int positionToRemove;

    /**
     * The item saved by setTaskApplied. onAppliedDateSet reads it, so setTaskApplied must run
     * before the picker's callback arrives.
     */
    private HomeItem homeItem;

    public static SeedSuccess newSeedSuccess;

    /**
     * loadActivities and updateLawnCarePlan share activitiesSubscription. Each cancels whatever is
     * still running in it before starting its own work.
     */
    private Subscription activitiesSubscription;
    private Subscription updateRecommendedSubscription;
    private Subscription updateUserAddedSubscription;
    private Subscription benefitsSubscription;
    private Subscription groupIdsSubscription;

    /**
     * Injected through a field. It stores per-lawn card flags, whose keys are built from a prefix
     * plus the current lawn id.
     */
    @Inject
    SharedPreferences sharedPreferences;


    /**
     * Key prefix only. alreadyPurchasedClicked appends the current lawn id, so each lawn keeps its
     * own flag.
     */
    public static final String KEY_SHOW_SUBSCRIBE_CUSTOM_LCP_CARD = "show_subscribe_custom_lcp_card";

    /**
     * A snapshot of the session user taken when loadActivities or updateLawnCarePlan starts.
     * setHasLcpComplete may replace it with a copy whose lawn state is updated, and
     * onActivitiesLoaded reads its old subscription status and its current lawn id.
     */
    private User user;

    private boolean hasSeasonLoaded;
    /**
     * hasWeatherLoaded turns true after the first weather emission. While it is true,
     * getWeatherHistory emits null and onActivitiesLoaded keeps the cached history. initialize and
     * invalidateCache clear both flags.
     */
    private boolean hasWeatherLoaded;
    // The current lawn's bundle from the last lawn list, handed to the lawn action state.
    private LcpBundle lcpBundle;

    /**
     * Categories from the last successful load. The field is null until that load finishes, and
     * getCatIdByTask falls back to its default while it is null.
     */
    private List<Category> categories;

    private AppsFlyerTrackingHelper appsFlyerTrackingHelper;

    /**
     * Only stores the injected collaborators; the qualifier annotations pick which preference,
     * date and url arrive. No request starts until loadActivities, updateLawnCarePlan or a tap
     * calls for one.
     */
    @Inject
    public HomeFragmentPresenter(
            final Gson gson,
            final VelvitraApi api,
            final VelvitraApiClient apiClient,
            final LspaasApiClient lspaasApiClient,
            final SessionManager sessionManager,
            final SeasonHelper seasonHelper,
            @Qualifiers.Today final LocalDate today,
            final TrackingHelper trackingHelper,
            final TaskAdapter taskAdapter,
            @Qualifiers.ShowReengagement BooleanPreference showReengagementPref,
            @Qualifiers.NewToMultipleLawns BooleanPreference showMultipleLawnsPref,
            @Qualifiers.groupIdsPref ListPreference groupIdsPref,
            @Qualifiers.Notification BooleanPreference notificationPref,
            @Qualifiers.VelvitraProgramBaseUrl String velvitraProgramBaseUrl,
            final AppsFlyerTrackingHelper appsFlyerTrackingHelper
    ) {
        this.gson = gson;
        this.api = api;
        this.apiClient = apiClient;
        this.lspaasApiClient = lspaasApiClient;
        this.sessionManager = sessionManager;
        this.seasonHelper = seasonHelper;
        this.today = today;
        this.trackingHelper = trackingHelper;
        this.taskAdapter = taskAdapter;
        this.showReengagementPref = showReengagementPref;
        this.showMultipleLawnsPref = showMultipleLawnsPref;
        this.groupIdsPref = groupIdsPref;
        this.notificationPref = notificationPref;
        this.velvitraProgramBaseUrl = velvitraProgramBaseUrl;
        this.appsFlyerTrackingHelper = appsFlyerTrackingHelper;
    }

    /**
     * Clears both load flags, so the first loadActivities always requests weather.
     */
    @Override
    protected void initialize() {
        hasSeasonLoaded = false;
        hasWeatherLoaded = false;
    }

    /**
     * Only logs when a load is still running; the subscription is not restarted. The load's
     * callbacks check isViewAttached when they fire, so a view bound in the meantime still gets
     * the result.
     */
    @Override
    protected void bindView(HomeView view) {
        super.bindView(view);

        if (RxUtil.inFlight(activitiesSubscription)) {
            Timber.d("activitiesSubscription in flight");
        }
    }

    /**
     * Cancels the five stored subscriptions. A slot that is null or already finished is handed to
     * the same helper along with the others.
     */
    @Override
    public void onDestroy() {
        RxUtil.unSubscribeIfNeeded(
                activitiesSubscription,
                updateRecommendedSubscription,
                updateUserAddedSubscription,
                benefitsSubscription,
                groupIdsSubscription
        );
    }

    /**
     * This callback and the ones after it, down to onNoteClicked, pass the tapped item straight to
     * the view with no state change.
     */
    @Override
    public void onSuccessTimelineClick(HomeItem item) {
        view.onSuccessTimelineClick(item);
    }

    @Override
    public void onBenefitClick(HomeItem item) {
        view.onBenefitClick(item);
    }

    @Override
    public void addWaterClick() {
        view.onWaterButtonClick();
    }

    @Override
    public void onSuggestedProductClicked(LawnAction lawnAction, Bundle bundle) {
        view.onSuggestedProductClicked(lawnAction, bundle);
    }

    @Override
    public void onUserAddedProductClicked(Task task, Bundle bundle) {
        view.onUserAddedProductClicked(task, bundle);
    }

    @Override
    public void onTaskClicked(Task task) {
        view.onTaskClicked(task);
    }

    @Override
    public void onNoteClicked(Note note) {
        view.onNoteClicked(note);
    }

    /**
     * Writes the flag under the prefix plus the current lawn id before telling the view. For lawn
     * 42 the key is "show_lcp_bundle_card42" and is set to false, so dismissing the card hides it
     * for that lawn only.
     */
    @Override
    public void onLcpBundleCardDismissed(String bundleId) {
        sharedPreferences.edit().putBoolean("show_lcp_bundle_card" +
                String.valueOf(sessionManager.getUser().currentLawnId()), false).apply();
        view.onDismissLcpBundleClicked(bundleId);
    }

    @Override
    public void onBuyLargeLcpBundleClicked(String bundleId) {
        view.onBuyLargeLcpBundleClicked(bundleId);
    }

    @Override
    public void onBuySmallLcpBundleClicked(String bundleId) {
        view.onBuySmallLcpBundleClicked(bundleId);
    }

    /**
     * Guarded by isViewAttached, so a tap that arrives after unbinding does nothing.
     */
    @Override
    public void onLcpInCompletedGetStartedClicked() {
        if (isViewAttached()) {
            view.startLcpCompleteOnboarding();
        }
    }

    /**
     * Steps run in order: save the preference, send analytics, then show the message only if the
     * view is still bound. The preference and analytics are updated even with no view.
     */
    @Override
    public void onNotificationToggleClicked(Boolean turnedOn) {
        notificationPref.set(turnedOn);
        trackNotification(turnedOn);
        if (isViewAttached())
            view.notificationSubscribedMsg(turnedOn);

    }

    @Override
    public void onExploreClicked() {
        trackingHelper.trackActionWithData("Explore", "a.exploretips", "N/A");
        if (isViewAttached())
            view.showTips();

    }

    /**
     * Logs the tap, sets the subscribe-card flag to true for the current lawn, then asks the view
     * to force a cache invalidation. The flag is keyed per lawn, as in onLcpBundleCardDismissed.
     */
    @Override
    public void alreadyPurchasedClicked() {
        LocalyticsHelper.logBuyBundleSubscription("Already purchased Products",
                String.valueOf(sessionManager.getUser().lawnState().group()),
                sessionManager.getUser().lawnState().completedQuizId(), sessionManager.isGuest());
        sharedPreferences.edit().putBoolean(KEY_SHOW_SUBSCRIBE_CUSTOM_LCP_CARD + sessionManager.getUser().currentLawnId(), true).apply();
        view.forceInvalidateCache();
    }

    /**
     * Both the plan screen and the analytics log happen only while a view is bound. A tap after
     * unbinding is neither shown nor logged.
     */
    @Override
    public void learnMoreClicked() {
        if (isViewAttached()) {
            view.showSubscriptionPlan();
            LocalyticsHelper.logBuyBundleSubscription("Learn More",
                    String.valueOf(sessionManager.getUser().lawnState().group()),
                    sessionManager.getUser().lawnState().completedQuizId(), sessionManager.isGuest());
        }
    }

    /**
     * Logs the tap to both analytics helpers, then builds the program url. For example, with the
     * format "a/%s/%s", quiz id "q1", zip "12345" and visitor id "v9", the url is "a/q1/12345v9".
     */
    @Override
    public void subscribeNowClicked() {
        LocalyticsHelper.logBuyBundleSubscription("Subscribe Now",
                String.valueOf(sessionManager.getUser().lawnState().group()),
                sessionManager.getUser().lawnState().completedQuizId(), sessionManager.isGuest());
        appsFlyerTrackingHelper.subscribeNowEvent();

        // velvitraProgramBaseUrl is used as a format string taking two arguments in order: the
        // completed quiz id, then the zip code. The visitor id is appended after formatting.
        final String url = String.format(velvitraProgramBaseUrl, sessionManager.getUser().lawnState().completedQuizId(), sessionManager.getUser()
                .lawnState().zipCode()) + AdobeTrackingHelper.getVisitorId();
        view.sendToVelvitraProgramWeb(url);
    }

    /**
     * Despite its name, returns nothing. It tells the view that the application end date has
     * passed.
     */
    @Override
    public void isApplicationEndDateExpired() {
        view.applicationDateExpired();
    }

    /**
     * Asks the server for a quiz. The id sent is the user's UID when it is non-empty; otherwise it
     * is the numeric user id as a string, so a user with an empty UID and id 7 sends "7". Loading
     * is switched on first and switched off on both the success and error paths.
     */
    public void takeQuiz() {
        view.setLoading(true);
        lspaasApiClient.getLsPaasQuiz(null,
                TextUtils.isEmpty(sessionManager.getUser().UID()) ? String.valueOf(sessionManager.getUser().userId()) : sessionManager.getUser().UID(),
                null
        )
                .subscribe(
                        quiz -> {
                            if (isViewAttached()) {
                                view.setLoading(false);
                                view.showQuiz(quiz);
                            }
                        },
                        throwable -> {
                            view.setLoading(false);
                            logError(throwable);
                        }
                );
    }


    /**
     * Only the first analytics helper gets the on/off value. The second always records the same
     * action name and data, whichever way the toggle went.
     */
    private void trackNotification(boolean turnedOn) {
        LocalyticsHelper.setPushNotification(turnedOn);
        trackingHelper.trackActionWithData("Enable Push Notifications", "a.enablepushnotifications", "N/A");

    }

    /**
     * Currently identical to loadActivities, with no extra setup.
     */
    public void loadInitialActivities() {
        loadActivities();
    }

    public void loadActivities() {
        // Must be assigned before the zip sources are built, because getLspaasPlan, getLawns,
        // getReengagementObservable, getWeatherHistory and getGroupIds read this field when they
        // are created. A load still in flight is dropped, so an older list can't replace this one.
        user = sessionManager.getUser();
        RxUtil.unSubscribeIfNeeded(activitiesSubscription);
        // Observable.zip emits only after every source has emitted once. Sources that end through
        // handleError pass their error on, so a failure in activities, products,
        // reengagements, the plan or the lawns goes down the error path. Weather falls back to a
        // null item and never holds up the zip. A categories failure has no fallback and goes down
        // the error path.
        activitiesSubscription =
                Observable.zip(
                        getActivitiesObservable(),
                        getProductsObservable(),
                        getWeatherHistory(),
                        getReengagementObservable(),
                        getCategorys(),
                        getLspaasPlan(),
                        getLawns(),
                        Septuplet::create
                )
                        .compose(RxSchedulers.DefaultScheduler())
                        .doOnSubscribe(() -> view.setLoading(true))
                        .doOnError(throwable -> {
                            // doOnError runs before the subscriber's error callback. On failure
                            // the view first gets the parsed error, and then the subscriber turns
                            // loading off and falls back to cached data.
                            if (isViewAttached()) {
                                view.onActivitiesFailed(parseError(throwable));
                            }
                        })
                        .subscribe(
                                septuplet -> onActivitiesLoaded(septuplet),
                                throwable -> {
                                    // Reached for any source that failed with no fallback. The
                                    // cache reload keeps the screen filled after a failed refresh.
                                    Timber.d("Error fetching loadActivities");
                                    if (isViewAttached()) {
                                        view.setLoading(false);
                                        // check cache to keep data on that screen
                                        view.loadCacheData();
                                    }
                                }
                        );

        // fetch the group ids separately and save them to prefs
        groupIdsSubscription =
                getGroupIds()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(groupIdsResponse -> {
                            // Every level of the response is checked for null. A missing or empty
                            // list leaves the stored ids untouched, so the previous set survives.
                            if (groupIdsResponse != null
                                    && groupIdsResponse.response != null
                                    && groupIdsResponse.response.responseData != null
                                    && groupIdsResponse.response.responseData.groupIds != null
                                    && !groupIdsResponse.response.responseData.groupIds.isEmpty()) {

                                // save all group ids to prefs
                                HashSet<String> ids = new HashSet<>(groupIdsResponse.response.responseData.groupIds);
                                // Building a HashSet drops duplicates: ids "3", "3", "5" are
                                // stored as {"3", "5"}.
                                groupIdsPref.set(ids);
                            }
                        }, throwable -> Timber.d("Error fetching group ids "));
    }

    /**
     * Unwraps the response to the category list and runs on the io scheduler. onActivitiesLoaded
     * stores the list for getCatIdByTask.
     */
    private Observable<List<Category>> getCategorys() {
        return apiClient.getTotalList()
                .map(list -> list.response.responseData)
                .subscribeOn(Schedulers.io());

    }

    /**
     * Reads the quiz id from the user field, so it must be built after loadActivities sets that
     * field. doOnNext saves the completion id and the completed quiz into the session user before
     * the plan is emitted. Because onActivitiesLoaded builds from sessionManager.getUser(), these
     * values carry into the user it saves.
     */
    private Observable<Plan> getLspaasPlan() {
        return lspaasApiClient.getCompletedQuiz(null, null, user.lawnState().completedQuizId())
                .doOnNext(completedQuiz -> {
                    //we will need to save ID for the quizCompletionId
                    // and we also need to save the completedQuiz into the cache/user
                    sessionManager.setUser(User.Builder.from(sessionManager.getUser())
                            .quizCompletionId(completedQuiz.id)
                            .completedQuiz(completedQuiz)
                            .build());
                })
                .map(completedQuiz -> completedQuiz.plan)
                .onErrorResumeNext(throwable -> handleError(throwable))
                .subscribeOn(Schedulers.io());
    }

    /**
     * A failure is logged and passed on, which sends the zip in loadActivities down the error path.
     */
    private Observable<List<Lawn>> getLawns() {
        // The steps are ordered on purpose. Completion flags are applied to the user field and
        // lcpBundle is captured before the list is unwrapped. Both happen before zip emits, so
        // onActivitiesLoaded sees the new bundle.
        return apiClient.getLawnsV2(user.sessionToken(), user.userId())
                .map(this::modifyHasLcpCompleted)
                .doOnNext(lawns -> lcpBundle = getLcpBundle(lawns))
                .map(lawns -> lawns.response.responseData)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> handleError(throwable));
    }

    /**
     * Sets the completion flag for the current lawn. regularFlow and bundleFlow count as
     * completed, productFlow uses the lawn's own hasLcpCompleted, and a null or other type counts
     * as completed. Null lawns are skipped. The response itself comes back unchanged; only the
     * user field may be replaced.
     */
    private BaseResponse<List<Lawn>> modifyHasLcpCompleted(BaseResponse<List<Lawn>> response) {

        if (response != null && response.response != null
                && response.response.responseData != null
                && response.response.responseData != null
                && !response.response.responseData.isEmpty()) {

            for (Lawn lawn : response.response.responseData) {
                if (lawn != null) {
                    if (lawn.onboardingType != null
                            && (lawn.onboardingType.equals("regularFlow")
                            || lawn.onboardingType.equals("bundleFlow"))) {
                        setHasLcpComplete(true, lawn);
                    } else if (lawn.onboardingType != null && (lawn.onboardingType.equals("productFlow"))) {
                        setHasLcpComplete(lawn.hasLcpCompleted, lawn);
                    } else {
                        // any other onboarding type counts as completed
                        setHasLcpComplete(true, lawn);
                    }
                }
            }
        }

        return response;
    }

    /**
     * Acts only when the lawn's plan id equals the lawn id of the field's lawn state. The new
     * state is built on the session user, not on the field, and is kept only in the field; the
     * session is not updated here. If two lawns matched, the last one would win.
     */
    private void setHasLcpComplete(boolean isCompleted, Lawn lawn) {
        if (user.lawnState().lawnId() == lawn.lawnCarePlanId) {
            LawnState lawnState = LawnState.Builder.from(user.lawnState())
                    .hasLcpCompleted(isCompleted)
                    .onboardingType(lawn.onboardingType)
                    .bundleId(lawn.bundleId)
                    .prodId(lawn.prodId)
                    .build();
            user = User.Builder.from(sessionManager.getUser())
                    .lawnState(lawnState)
                    .build();
        }
    }

    /**
     * Returns the bundle of the first lawn that matches the current lawn id and has a non-empty
     * carousel. Otherwise it returns null, and each load then clears the stored lcpBundle. The
     * match uses currentLawnId, while setHasLcpComplete uses the lawn state's lawnId.
     */
    private LcpBundle getLcpBundle(BaseResponse<List<Lawn>> response) {
        if (response != null && response.response != null
                && response.response.responseData != null
                && response.response.responseData != null
                && !response.response.responseData.isEmpty()) {

            for (Lawn lawn : response.response.responseData) {

                if (lawn != null && lawn.bundleDetail != null &&
                        lawn.bundleDetail.carouselDetail != null &&
                        !lawn.bundleDetail.carouselDetail.isEmpty() &&
                        lawn.lawnCarePlanId == user.currentLawnId()) {

                    return lawn.bundleDetail;
                }
            }
        }
        return null;
    }

    /**
     * Logs the error and passes it on. Inside the zip in loadActivities, this ends the load
     * through the error path.
     */
    private Observable handleError(Throwable throwable) {
        logError(throwable);
        return Observable.error(throwable);
    }

    /**
     * Runs on success with the seven results in zip order. It merges them into a new action state,
     * writes the lawn states, saves the user to the session, reports a subscription change to
     * analytics and tells the view.
     */
    private void onActivitiesLoaded(Septuplet<Map<String, YearActions>,
            Map<String, Product>,
            WeatherHistory,
            List<Reengagement>,
            List<Category>,
            Plan,
            List<Lawn>> septuplet) {

        // Read from the user field before the session user is overwritten, so it can be compared
        // with the status after the merge.
        SubscriptionStatus oldSubStatus = user.lawnState().subscriptionStatus();
        LawnActionState lawnActionState = sessionManager.getUser().lawnActionState();

        // Getting items from septuplet
        final Map<String, YearActions> seasonalActions = septuplet.first;
        // A null or empty product map from the server falls back to the cached product map. This
        // way an empty response never wipes the products.
        final Map<String, Product> products = septuplet.second != null && !septuplet.second.isEmpty()
                                                ? septuplet.second : lawnActionState.productMap();
        // Weather is null both when it was already loaded and when the request failed. In either
        // case the cached history is kept.
        final WeatherHistory weatherHistory = septuplet.third == null
                ? lawnActionState.getWeatherHistory() : septuplet.third;
        final List<Reengagement> reengagements = septuplet.fourth;
        categories = septuplet.fifth;
        final Plan plan = septuplet.sixth;
        final List<Lawn> lawns = septuplet.seventh;

        // Built from the cached action state. Values this load does not provide, such as the
        // dismissed reengagement ids that dismissReengagement stores, are not passed here.
        LawnActionState newLawnActionState = LawnActionState.Builder.from(lawnActionState)
                .seasonalActions(seasonalActions)
                .products(products)
                .weatherHistory(weatherHistory)
                .reengagements(reengagements)
                .plan(plan)
                .lcpBundle(lcpBundle)
                .build();

        // Map through lawns creating a list of LawnStates
        LawnState[] lawnStates = LawnState.getLawnStatesFromLawns(lawns);

        // Creating newUser to save into session manager with correct lawn states
        User.Builder builder = User.Builder.from(sessionManager.getUser())
                .lawnActionState(newLawnActionState);
        // An empty lawn list adds no lawn states. The lawn the user is on stays the current one.
        if (!lawns.isEmpty()) {
            // An empty lawn list skips this block. When a lawn state has the same id as the user
            // field's current lawn, currentLawnId is set to that id again. For example, with
            // current lawn 12 and lawns 10 and 12, it is set once to 12; with lawns 10 and 11, it
            // is never set.
            builder.addLawnsStates(lawnStates);
            for (LawnState lawnState : lawnStates) {
                if (lawnState.lawnId() == user.currentLawnId()) builder.currentLawnId(user.currentLawnId());
            }
        }
        final User newUser = builder.build();
        sessionManager.setUser(newUser);

        SubscriptionStatus newSubStatus = newUser.lawnState().subscriptionStatus();
        // Analytics gets the new status only when it differs from the old one. An unchanged status
        // sends nothing.
        if (!oldSubStatus.equals(newSubStatus)) {
            LocalyticsHelper.setSubscriptionStatus(newSubStatus.getSubscriptionStatus());
        }

        if (isViewAttached()) {
            view.onActivitiesSuccess();
        }
    }

    /**
     * Defaults to the type's first category id. Once categories are loaded, it returns the itemId
     * of the first category whose display name matches the type's display name, ignoring case. For
     * example, a type shown as "Mowing" and a category named "mowing" with id "c7" give "c7". If
     * nothing matches, the default is returned.
     */
    public String getCatIdByTask(LawnActionType lawnActionType) {
        String catId = lawnActionType.getCategoryIds()[0];
        if (categories != null) {
            return Observable.from(categories).filter(category -> category.displayName.equalsIgnoreCase(lawnActionType.getDisplayName())).
                    map(category -> category.itemId).toBlocking().firstOrDefault(catId);
        }
        return catId;
    }

    /**
     * toSortedList with no comparator relies on the natural ordering of Reengagement. A failure
     * is passed on and, through the zip, fails the whole load.
     */
    private Observable<List<Reengagement>> getReengagementObservable() {
        return api.getReengagements(user.sessionToken(), user.userId())
                .map(reeng -> reeng.response.responseData)
                .flatMap(Observable::from)
                .toSortedList()
                .onErrorResumeNext(throwable -> handleError(throwable))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reads the zip code from the user field, so it must be built after that field is set. If
     * weather has already loaded, it emits a single null without any request.
     */
    private Observable<WeatherHistory> getWeatherHistory() {
        if (hasWeatherLoaded) {
            return Observable.just(null);
        }
        return api.getRainfall(user.sessionToken(), user.userId(), user.lawnState().zipCode())
                //If there is something wrong with weather, then return null to continue
                .map(weather -> weather.response.responseData)
                .onErrorResumeNext(throwable -> {
                    logError(throwable);
                    return Observable.just(null);
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(waether -> hasWeatherLoaded = true);
    }

    // Loads the products keyed by sku, with their display names converted from html
    private Observable<Map<String, Product>> getProductsObservable() {
        // Each product's display name is converted from html on the product object itself before
        // it goes into the map. toMap keys by sku, so when two products share a sku, the later one
        // replaces the earlier.
        return apiClient.getProductsV2().map(list -> list.response.responseData)
                .flatMap(Observable::from)
                .doOnNext(product -> product.displayName = Strings.fromHtml(product.displayName).toString())
                .toMap(product -> product.sku, product -> product)
                .onErrorResumeNext(throwable -> handleError(throwable))
                .subscribeOn(Schedulers.io());
    }

    // Loads the activities keyed by year, tagging each entry with its year
    private Observable<Map<String, YearActions>> getActivitiesObservable() {
        // Reads the session user directly rather than the field. The same user id fills both id
        // parameters of the request.
        User user = sessionManager.getUser();
        final int userId = user.userId();
        return api.getActivities(user.sessionToken(), userId, userId)
                .map(yearActions -> yearActions.response.responseData)
                .flatMapIterable(Map::entrySet)
                .doOnNext(e -> e.getValue().setYear(e.getKey()))
                .toMap(Map.Entry::getKey, Map.Entry::getValue)
                .onErrorResumeNext(
                        throwable -> handleError(throwable))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns a Single with no scheduler. loadActivities subscribes it on io and observes it on
     * the main thread.
     */
    private Single<BaseResponse<Groups>> getGroupIds() {
        return api.getGroups(user.sessionToken(), user.userId(), user.userId());
    }


    @Override
    public void unbindView() {
        super.unbindView();
    }

    /**
     * Uses the shared activities slot, so a load still running is cancelled first. On success it
     * starts loadActivities, which takes the slot again. On failure the view gets a fixed message
     * resource instead of the parsed error.
     */
    public void updateLawnCarePlan() {
        user = sessionManager.getUser();
        final String sessionToken = user.sessionToken();
        final int userId = user.userId();
        final LawnState lawnState = user.lawnState();
        RxUtil.unSubscribeIfNeeded(activitiesSubscription);
        activitiesSubscription =
                apiClient.updateLawnCarePlan(
                        sessionToken,
                        userId,
                        Requests.updateLawnCarePlanRequest(lawnState, userId)
                )
                        .subscribe(
                                success -> {
                                    Timber.d("create lcp success");
                                    loadActivities();
                                },
                                throwable -> {
                                    if (isViewAttached()) {
                                        view.onActivitiesFailed(R.string.dialog_error_lcp_update);
                                    }
                                }
                        );
    }

    /**
     * Clears the first-time flag on a copy of the cached action state, saves the copy, then asks
     * the view to invalidate its cache.
     */
    @Override
    public void dismissFirstTime() {
        User user = sessionManager.getUser();
        LawnActionState lawnActionState = LawnActionState.Builder
                .from(user.lawnActionState())
                .isFirstTime(false)
                .build();
        sessionManager.setUser(User.Builder.from(user)
                .lawnActionState(lawnActionState).build());

        view.invalidateCache();
    }

    /**
     * Sets the preference to false and the action state's newToMultipleLawns to true, saves the
     * user, and then shows the snackbar.
     */
    @Override
    public void dismissMultipleLawns() {
        showMultipleLawnsPref.set(false);
        User user = sessionManager.getUser();
        LawnActionState lawnActionState = LawnActionState.Builder
                .from(user.lawnActionState())
                .newToMultipleLawns(true)
                .build();
        sessionManager.setUser(User.Builder.from(user)
                .lawnActionState(lawnActionState).build());
        view.showMultipleLawnsSnackbar();
    }

    @Override
    public void acceptMultipleLawns() {
        view.addMultipleLawns();
    }

    /**
     * Copies the dismissed ids, so the cached list object is not changed before the new state is
     * saved. An id already present is added again: [4] plus 4 gives [4, 4].
     */
    @Override
    public void dismissReengagement(int id) {
        showReengagementPref.set(false);
        User user = sessionManager.getUser();
        List<Integer> dismissedReengagements = new ArrayList<>(user.lawnActionState().getDismissedReengagementIds());
        dismissedReengagements.add(id);

        LawnActionState lawnActionState = LawnActionState.Builder
                .from(user.lawnActionState())
                .dismissedReengagementIds(dismissedReengagements)
                .build();
        sessionManager.setUser(User.Builder.from(user)
                .lawnActionState(lawnActionState).build());

        view.invalidateCache();
    }

    /**
     * The reengagement preference is cleared even when neither link is set.
     */
    @Override
    public void onReengagementActionClicked(Reengagement reengagement) {
        showReengagementPref.set(false);

        // We have two possible fields to cover this behavior
        String url = null;
        // productLink takes priority over linkButtonKey. The card is dismissed and the view opens
        // the link only when one of them is non-null.
        if (reengagement.productLink != null) {
            url = reengagement.productLink;
        } else {
            url = reengagement.linkButtonKey;
        }
        Timber.d("Opening deeplink: %s", url);
        if (url != null) {
            dismissReengagement(reengagement.id);
            view.onReengagementActionClicked(url);
        }
    }

    /**
     * Saves the item and its row position for onAppliedDateSet, because the date picker answers
     * later. Tracking is skipped for user-added tasks without a product, and the picker is told
     * whether the item is one of those.
     */
    @Override
    public void setTaskApplied(HomeItem item, int position) {
        homeItem = item;
        positionToRemove = position;

        if (!isUserAddedTaskWithoutProduct(item)) {
            trackingHelper.trackAction("Product Applied");
            LocalyticsHelper.taskCompleted(item.title());
        }

        view.showCalendarPicker(isUserAddedTaskWithoutProduct(item));
    }

    @Override
    public void buyProduct(HomeItem item) {
        view.onBuyProductClicked(item);
    }

    public void onAppliedDateSet(int year, int monthOfYear, int dayOfMonth) {
        Timber.d("onAppliedDateSet");
        // The picker's month is zero-based while LocalDate's is one-based, so monthOfYear 11
        // becomes month 12.
        LocalDate dateSelected = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
        Timber.d("Selected Date -> %s", dateSelected.toString());

        // Seed items are a Task of type "Seed" or any item tagged SEED. They are updated and
        // reported to the view but keep their row. Every other item is updated, and then its saved
        // row is removed.
        if ((homeItem instanceof Task && "Seed".equals(((Task) homeItem).type))
                || homeItem.tag() == Tag.SEED) {
            updateProduct(homeItem, dateSelected, Status.APPLIED);
            Timber.d("seedSuccess: successful update");
            view.onActivitiesUpdated(Status.APPLIED);
        } else {
            updateProduct(homeItem, dateSelected, Status.APPLIED);
            taskAdapter.removeItem(positionToRemove);
        }

        // This branch sets dueDate from the task's activity date.
        if (isUserAddedTaskWithoutProduct(homeItem)) {
            dueDate = ((Task) homeItem).activityDate.toString();
            trackingHelper.trackActionWithData("Task | Mark as Completed",
                    "a.taskCompleted", homeItem.title());
            LocalyticsHelper.setUpLocalyticsForTaskAppliedEvent(dateSelected, homeItem, year, monthOfYear, dayOfMonth, sharedPreferences, dueDate);
            view.showTaskCompletedDialog();
        } else {
            // Picks the product, due date and action type by item kind. A LawnAction uses its end
            // date and tag; a Task uses its activity date and type string.
            Product product;
            if (homeItem instanceof LawnAction) {
                product = ((LawnAction) homeItem).productInfo;
                dueDate = ((LawnAction) homeItem).endDate.toString();
                lawnActionType = LawnActionType.getTypeFromTag(homeItem.tag());
            } else {
                product = ((Task) homeItem).productInfo;
                dueDate = ((Task) homeItem).activityDate.toString();
                lawnActionType = LawnActionType.from(((Task) homeItem).type);

            }

            ArrayMap<String, String> complexTrackingMap = new ArrayMap<>();
            complexTrackingMap.put("a.productdatecompleted", dateSelected.toString());
            complexTrackingMap.put("a.productIDapply", product.prodId);
            complexTrackingMap.put("a.productapplyskip", "applied");
            complexTrackingMap.put("a.userorrecommended", trackingHelper.getUserOrRecommended(homeItem));
            complexTrackingMap.put("a.productapplication", product.displayName);
            // Formats the product id as ";id;;;", so prodId "P1" becomes ";P1;;;".
            complexTrackingMap.put("&&products", String.format(";%s;;;", product.prodId));

            trackingHelper.trackActionWithComplexData("Product Applied | Date Completed | Save",
                    complexTrackingMap);

            String selectedOption = "";

            // On the apply path the skipped flag is false, the chosen date is passed, and both
            // trailing strings are empty.
            LocalyticsHelper.setUpLocalyticsForProductAppliedOrSkipped(product, homeItem,
                    dueDate, lawnActionType, false, dateSelected,
                    year, monthOfYear, dayOfMonth, sharedPreferences, selectedOption, "");

            view.showAppliedDialog(homeItem);
        }
    }

    /**
     * The item is updated locally and on the server with today's date before any dialog appears.
     * The answer choices are then fetched. Analytics run only after the user picks a non-null
     * answer, or right away with "NaN" when there are no choices or the request fails.
     */
    @Override
    public void setTaskSkipped(HomeItem item) {
        updateProduct(item, today, Status.SKIPPED);
        view.showLoadingDialog();

        User user = sessionManager.getUser();
        apiClient.getSmartSkipAnswers(user.sessionToken(), user.userId())
                .map(smartSkipAnswersBaseResponse -> smartSkipAnswersBaseResponse.response.responseData)
                .subscribe(smartSkipAnswers -> {
                    if (view != null) {
                        if (smartSkipAnswers != null && !smartSkipAnswers.isEmpty()) {
                            view.showSmartSkipDialog(smartSkipAnswers, smartSkipAnswer -> {
                                if (smartSkipAnswer != null) {
                                    view.showDidYouKnowDialog(smartSkipAnswer);
                                    analyticsEvents(item, smartSkipAnswer.answerChoiceText);
                                }
                            });


                        } else {
                            view.showSkippedDialog();
                            analyticsEvents(item, "NaN");
                        }
                    }
                }, e -> {
                    logError(e);
                    analyticsEvents(item, "NaN");
                    if (view != null) {
                        view.showSkippedDialog();
                    }
                });
    }

    /**
     * Nothing is tracked for user-added tasks without a product. This overwrites the dueDate
     * field.
     */
    private void analyticsEvents(HomeItem item, String selectedOption) {
        // skipped product analytics events
        if (!isUserAddedTaskWithoutProduct(item)) {
            Product product;
            if (item instanceof LawnAction) {
                LawnAction lawnAction = (LawnAction) item;
                product = lawnAction.productInfo;
                dueDate = lawnAction.endDate.toString();
                lawnActionType = LawnActionType.getTypeFromTag(item.tag());
            } else {
                Task task = (Task) item;
                product = task.productInfo;
                dueDate = task.activityDate.toString();
                lawnActionType = LawnActionType.from(task.type);
            }
            ArrayMap<String, String> complexTrackingMap = new ArrayMap<>();
            complexTrackingMap.put("a.productskipped", product.displayName);
            complexTrackingMap.put("a.productapplyskip", "skipped");
            complexTrackingMap.put("a.productIDskipped", product.prodId);
            complexTrackingMap.put("&&products", String.format(";%s;;;", product.prodId));
            complexTrackingMap.put("a.userorrecommended", trackingHelper.getUserOrRecommended(item));
            trackingHelper.trackActionWithComplexData(
                    "Product Skipped",
                    complexTrackingMap
            );
            // A Task is labelled "Added By Me"; any other item is labelled "Plan".
            String plan = "";
            if (item instanceof Task) {
                plan = "Added By Me";
            } else {
                plan = "Plan";
            }
            // The month is zero-based, like the picker month that onAppliedDateSet passes on. The
            // skipped flag set to true, with a null applied date, marks this as a skip.
            LocalyticsHelper.setUpLocalyticsForProductAppliedOrSkipped(product, item, dueDate, lawnActionType, true, null, today.getYear(),
                    today.getMonthValue() - 1, today.getDayOfMonth(), sharedPreferences, plan, selectedOption);

        }
    }

    /**
     * The instanceof check runs first and short-circuits, so the cast to Task only happens for
     * Task items.
     */
    private boolean isUserAddedTaskWithoutProduct(HomeItem homeItem) {
        return (isUserAdded(homeItem) && ((Task) homeItem).productInfo == null);
    }

    private boolean isUserAdded(HomeItem homeItem) {
        return homeItem instanceof Task;
    }

    private boolean isRecommended(HomeItem homeItem) {
        return homeItem instanceof LawnAction;
    }

    /**
     * Works out whether the item is user-added and what its action type is. It updates the cached
     * copy first and then sends the matching server request. A Task goes to the user-added
     * endpoint; anything else is cast to LawnAction for the recommended endpoint.
     */
    private void updateProduct(HomeItem item,
                               LocalDate appliedDate,
                               Status status) {
        final boolean isUserAdded;
        final LawnActionType lawnActionType;

        if (isUserAdded(item)) {
            isUserAdded = true;
            lawnActionType = LawnActionType.from(((Task) item).type);
        } else {
            isUserAdded = false;

            if (item instanceof LawnAction) {
                lawnActionType = LawnActionType.getTypeFromTag(item.tag());
            } else {
                lawnActionType = null;
            }
        }

        updateItem(item, appliedDate, status);

        if (!isUserAdded) {
            updateRecommendedProduct(status, (LawnAction) item, appliedDate, lawnActionType);
        } else {
            updateUserAddedProduct(status, (Task) item, appliedDate);
        }
    }

    private void trackApplicationDate(LocalDate dateSelected, HomeItem item) {
        try {
            if (item instanceof LawnAction) {
                LawnAction recommendedItem = (LawnAction) item;
                if (Dates.isBetweenInclusive(recommendedItem.startDate, recommendedItem.endDate, dateSelected)) {
                    trackingHelper.trackActionWithData(null, "a.applicationtime", "on date");
                }
            } else if (item instanceof Task) {
                String appApplicationDateTrack = null;
                LocalDate dueDate = ((Task) item).activityDate;

                if (dateSelected.equals(dueDate)) {
                    appApplicationDateTrack = "on date";
                } else if (dateSelected.isAfter(dueDate)) {
                    appApplicationDateTrack = "after";
                } else if (dateSelected.isBefore(dueDate)) {
                    appApplicationDateTrack = "before";
                }

                trackingHelper.trackActionWithData(null, "a.applicationtime", appApplicationDateTrack);
            }

        } catch (Exception e) {
            Timber.e(e, "trackApplicationDate()");
        }
    }

    /**
     * The request carries the product id and sku, the season, the completed quiz id and a final
     * false. On success the view is told the new status. The subscription field is overwritten on
     * each call.
     */
    public void updateRecommendedProduct(Status status, LawnAction recommendedTask, LocalDate date, LawnActionType lawnActionType) {
        User user = sessionManager.getUser();
        updateRecommendedSubscription =
                apiClient.updateRecommendedProductV2(
                        user.sessionToken(),
                        user.userId(),
                        Requests.createUpdateRecommendedProductRequest(
                                user.userId(),
                                recommendedTask.productInfo.prodId,
                                status.getStatus(),
                                date,
                                recommendedTask.season,
                                recommendedTask.productInfo.sku,
                                user.lawnState().completedQuizId(),
                                false
                        ))
                        .subscribe(bodyBaseResponse -> {
                            view.onActivitiesUpdated(status);
                            Timber.d("success updating recommended product");
                        }, throwable -> {
                            if (isViewAttached()) {
                                view.showError(parseError(throwable));
                            }
                        });
    }

    /**
     * The task is identified by its noteId, and the user id is sent again as a string inside the
     * request body.
     */
    public void updateUserAddedProduct(Status status, Task userAddedTask, LocalDate date) {
        User user = sessionManager.getUser();
        updateUserAddedSubscription =
                apiClient.updateStatusTaskV2(
                        user.sessionToken(),
                        user.userId(),
                        Requests.createUpdateStatusTaskRequest(
                                userAddedTask.noteId,
                                status.getStatus(),
                                date,
                                String.valueOf(user.userId())))
                        .subscribe(bodyBaseResponse -> {
                            view.onActivitiesUpdated(status);
                            Timber.d("success updating user added product");
                        }, throwable -> {
                            if (isViewAttached()) {
                                view.showError(parseError(throwable));
                            }
                        });
    }

    /**
     * Finds the year bucket whose key is the year of the item's comparableDate written as a
     * string. It then sets the status on the cached object: tasks are matched by noteId and
     * products by sku. If nothing matches, first() errors and the error is only logged. The user
     * is saved only on the Task and LawnAction paths.
     */
    public void updateItem(HomeItem item, LocalDate date, Status status) {
        User user = sessionManager.getUser();
        Map<String, YearActions> seasonalActions = user.lawnActionState().seasonalActions();
        List<Task> tasks = seasonalActions.get(Integer.toString(item.comparableDate().getYear())).tasks;
        List<LawnAction> products = seasonalActions.get(Integer.toString(item.comparableDate().getYear())).products;

        if (item instanceof Task) {
            if (tasks == null) return;
            Observable.from(tasks)
                    .first(task -> task.noteId == ((Task) item).noteId).subscribe(task
                    -> task.setStatus(status, date), throwable
                    -> Timber.e(throwable, "Error setting task status as %s", status.getStatus()));
        } else if (item instanceof LawnAction) {
            if (products == null) return;
            Observable.from(products)
                    .first(product1 ->
                            product1.sku.equals((((LawnAction) item).sku))).subscribe(product
                    -> product.setStatus(status, date), throwable
                    -> Timber.e(throwable, "Error setting task status as %s", status.getStatus()));
        } else {
            Timber.e("Unknown HomeItem to update status: %s", item.tag());
            return;
        }

        // Saving the user object, whose lists were changed in place, stores the new status in the
        // session before the view refreshes.
        sessionManager.setUser(user);
        view.forceInvalidateCache();
    }

    public void updateItem(HomeItem item) {
        User user = sessionManager.getUser();
        Map<String, YearActions> seasonalActions = user.lawnActionState().seasonalActions();
        List<Task> tasks = seasonalActions.get(Integer.toString(item.comparableDate().getYear())).tasks;
        List<LawnAction> products = seasonalActions.get(Integer.toString(item.comparableDate().getYear())).products;

        if (item instanceof Task) {
            if (tasks == null) return;

            // attach the matching product from the product map to the user added task, if there is one
            Map<String, Product> productMap = sessionManager.getUser().lawnActionState().productMap();
            ((Task) item).productInfo = productMap.get(((Task) item).productId);
            // A matching product turns the task into a product card and copies the product's color
            // onto it. With no match, productInfo is left null and the view type is unchanged.
            if (((Task) item).productInfo != null) {
                item.setViewType(HomeItemType.LAWN_ACTION);
                ((Task) item).productColor = ((Task) item).productInfo.productColor;
            }

            taskAdapter.updateItem(item);

            Observable.from(tasks)
                    .first(task -> task.noteId == ((Task) item).noteId).subscribe(task -> {
                // The old entry is removed and the updated item is appended at the end, so its
                // place in the cached list changes.
                tasks.remove(task);
                tasks.add(((Task) item));
            }, throwable -> Timber.e(throwable, "Error updating task"));

        } else if (item instanceof LawnAction) {
            if (products == null) return;

            taskAdapter.updateItem(item);

            Observable.from(products).first(product -> product.sku.equals(((LawnAction) item).sku)).subscribe(product1 -> {
                products.remove(product1);
                products.add(((LawnAction) item));
            }, throwable -> Timber.e(throwable, "Error updating task"));
        }

        sessionManager.setUser(user);
        view.forceInvalidateCache();

    }

    /**
     * The row leaves the adapter before any other check, even when the year bucket has no list.
     * Cached entries are matched the same way as in updateItem and removed, and the user is saved
     * only when a list exists.
     */
    public void removeItem(HomeItem item) {
        taskAdapter.removeItem(item);
        User user = sessionManager.getUser();
        final Map<String, YearActions> seasonalActions = user.lawnActionState().seasonalActions();
        List<Task> tasks = seasonalActions.get(Integer.toString(item.comparableDate().getYear())).tasks;
        List<LawnAction> products = seasonalActions.get(Integer.toString(item.comparableDate().getYear())).products;

        if (item instanceof Task) {
            if (tasks == null) return;

            Observable.from(tasks)
                    .first(task -> task.noteId == ((Task) item).noteId).subscribe(tasks::remove, throwable -> Timber.e(throwable, "Error updating task"));
        } else if (item instanceof LawnAction) {
            if (products == null) return;

            taskAdapter.updateItem(item);

            Observable.from(products).first(product -> product.sku.equals(((LawnAction) item).sku)).subscribe(products::remove, throwable -> Timber.e(throwable, "Error updating task"));
        }

        sessionManager.setUser(user);
        view.forceInvalidateCache();
    }

    /**
     * Clears both flags, so the next loadActivities requests weather again.
     */
    public void invalidateCache() {
        hasSeasonLoaded = false;
        hasWeatherLoaded = false;
    }


    /**
     * Takes the product id from either item kind. With no id nothing happens and no loading dialog
     * appears. Only the first product returned is used; an empty list ends with an error that the
     * view shows.
     */
    public void loadBenefits(HomeItem item) {
        String productId = null;
        if (item instanceof LawnAction) {
            productId = ((LawnAction) item).productId;
        } else if (item instanceof Task) {
            productId = ((Task) item).productId;
        }

        if (productId != null) {
            view.showLoadingDialog();
            benefitsSubscription =
                    apiClient.getProductsV2(productId)
                            .map(products -> products.response.responseData)
                            .flatMap(Observable::from)
                            .first()
                            .subscribe(product -> {
                                        if (isViewAttached() && product != null) {
                                            view.showBenefits(product.benefits);
                                        }
                                    },
                                    throwable -> {
                                        if (isViewAttached()) {
                                            view.showError(parseError(throwable));
                                        }
                                    }
                            );
        }

    }

    /**
     * Does nothing when no view is bound.
     */
    public void refreshWeather() {
        if (isViewAttached()) {
            view.refreshWeather();
        }
    }

    /**
     * A tuple of seven values of heterogeneous types.
     *
     * @param <A> the first value type
     * @param <B> the second value type
     * @param <C> the third value type
     * @param <D> the fourth value type
     * @param <E> the fifth value type
     * @param <F> the sixth value type
     * @param <G> the seventh value type
     */
    private static class Septuplet<A, B, C, D, E, F, G> {
        /**
         * Fields follow the zip argument order in loadActivities: activities, products, weather,
         * reengagements, categories, plan and lawns.
         */
        final A first;
        final B second;
        final C third;
        final D fourth;
        final E fifth;
        final F sixth;
        final G seventh;

        public Septuplet(A first, B second, C third, D fourth, E fifth, F sixth, G seventh) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.seventh = seventh;
        }

        /**
         * Passed to Observable.zip as the combining function. It builds a tuple from the seven
         * latest values.
         */
        public static <A, B, C, D, E, F, G> Septuplet<A, B, C, D, E, F, G> create(A a, B b, C c, D d, E e, F f, G g) {
            return new Septuplet<>(a, b, c, d, e, f, g);
        }
    }
}
