/*
 * Keeps the last built task list as a cache that the view reads from. invalidateCache starts a
 * rebuild that replaces the cache's contents. The view only receives the new list if
 * forceUpdateOnNextInvalidateCache raised the flag beforehand; otherwise updateViewFromCache
 * pushes the cache when asked. initialize raises the flag and builds once, so the first list
 * reaches the view. Card visibility depends on the user's lawn state, three boolean preferences
 * and per-lawn shared-preference keys.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.RxSchedulers;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.SubscriptionStatus;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.EnableNotification;
import com.velvitra.lawnapp.core.data.model.home.EndOfSeason;
import com.velvitra.lawnapp.core.data.model.home.Explore;
import com.velvitra.lawnapp.core.data.model.home.HomeFirstTime;
import com.velvitra.lawnapp.core.data.model.home.HomeHeader;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.HomeNewToMultipleLawns;
import com.velvitra.lawnapp.core.data.model.home.LawnActionState;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Reengagement;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.SubscribeCustomLCP;
import com.velvitra.lawnapp.core.data.model.home.SubscribeNow;
import com.velvitra.lawnapp.core.data.model.home.Tag;
import com.velvitra.lawnapp.core.data.model.home.WeatherHistory;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundle;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundleLargeCardItem;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundleSmallCardItem;
import com.velvitra.lawnapp.core.data.model.lcp.LcpInComplete;
import com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct;
import com.velvitra.lawnapp.core.data.model.lspaas.Plan;
import com.velvitra.lawnapp.core.util.Dates;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.ui.home.HomeFragmentPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

/**
 * Builds the home task list from the cached lawn action state: the feature cards, the open
 * activities of the current season (or the end-of-season card), the notes section, and the
 * explore, rainfall and subscription cards at the bottom.
 */
@PerActivity
public class TaskPresenter extends BasePresenter<TaskView> {

    private final SessionManager sessionManager;
    private final SeasonHelper seasonHelper;
    private final Resources res;
    /**
     * Injected once, so every date check (reengagement, next-plan year, notes header year) uses
     * this value for the presenter's whole life, not the day of each rebuild.
     */
    private final LocalDate today;
    private final TrackingHelper trackingHelper;
    private final BooleanPreference showReengagementPref;
    private final BooleanPreference showMultipleLawnsPref;
    private final BooleanPreference notificationPref;
    private final SharedPreferences sharedPreferences;

    /**
     * The single list object handed to the view; cacheItems clears and refills it in place, so the
     * view always holds this same reference.
     */
    private List<HomeItem> cache;
    /**
     * Raised by forceUpdateOnNextInvalidateCache and consumed by the next build that completes;
     * builds finishing while it is false only refresh the cache.
     */
    private boolean forceUpdate;
    /**
     * The build in flight, if any; cancelled by each new invalidateCache and by onDestroy.
     */
    private Subscription cacheSubscription;

    @Inject
    public TaskPresenter(SessionManager sessionManager, SeasonHelper seasonHelper, Resources res,
                         @Qualifiers.Today LocalDate today, TrackingHelper trackingHelper,
                         @Qualifiers.ShowReengagement BooleanPreference showReengagementPref,
                         @Qualifiers.NewToMultipleLawns BooleanPreference showMultipleLawnsPref,
                         @Qualifiers.Notification BooleanPreference notificationPref,
                         SharedPreferences sharedPreferences) {
        this.sessionManager = sessionManager;
        this.seasonHelper = seasonHelper;
        this.res = res;
        this.today = today;
        this.trackingHelper = trackingHelper;
        this.showReengagementPref = showReengagementPref;
        this.showMultipleLawnsPref = showMultipleLawnsPref;
        this.notificationPref = notificationPref;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    protected void initialize() {
        Timber.d("Initializing TaskPresenter");
        // Must exist before the first build, because cacheItems and updateViewFromCache both use
        // it.
        cache = new ArrayList<>();

        // Raising the flag first makes the initial build push its list to the view.
        forceUpdateOnNextInvalidateCache();
        invalidateCache();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before clearing keeps a late build from refilling the list after teardown.
        RxUtil.unSubscribeIfNeeded(cacheSubscription);
        cache.clear();
    }

    public void updateViewFromCache() {
        // With no view attached nothing happens; the cache is kept and can be pushed later by
        // calling this again.
        if (isViewAttached()) {
            view.updateView(cache);
            view.logLcpLoading();
        }
    }

    public void invalidateCache() {
        Timber.d("invalidating cache");
        // The session user is read once, when this method is called. The list is built off the
        // main thread and the cache is replaced on it.
        // A build still in flight is dropped, so it can neither replace this list nor use up the
        // flag that shows it.
        final User user = sessionManager.getUser();
        RxUtil.unSubscribeIfNeeded(cacheSubscription);
        cacheSubscription = Observable.just(user)
                .map(this::buildItems)
                .compose(RxSchedulers.DefaultScheduler())
                .subscribe(this::cacheItems,
                        e -> Timber.e(e, "Failed to invalidate cache (TaskPresenter)"));
    }

    public void forceUpdateOnNextInvalidateCache() {
        forceUpdate = true;
    }

    private void cacheItems(List<HomeItem> items) {
        cache.clear();
        cache.addAll(items);
        // The flag is cleared only once a list has actually arrived, so a failed build leaves it
        // set for the next one.
        if (forceUpdate) {
            updateViewFromCache();
            forceUpdate = false;
        }
    }

    /**
     * Result order: first-time, multiple-lawns, reengagement, notification, incomplete-LCP, large
     * bundle and subscribe cards; then open activities or the end-of-season card; then the notes
     * header and notes; then explore, small bundle, rainfall and custom-subscribe cards.
     */
    private List<HomeItem> buildItems(User user) {
        final LawnActionState state = user.lawnActionState();
        final LawnState lawnState = user.lawnState();
        final List<HomeItem> items = new ArrayList<>();

        if (state.isFirstTime()) {
            items.add(new HomeFirstTime());
        }
        // Saved states from before multiple lawns existed carry false, so only those users get the
        // introduction, until they dismiss it.
        if (showMultipleLawnsPref.get() && !state.newToMultipleLawns()) {
            items.add(new HomeNewToMultipleLawns());
        }
        if (showReengagementPref.get()) {
            // Added only when the preference is on and the state has a reengagement for today.
            final Reengagement reengagement = state.getMostRecentReengagement(today);
            if (reengagement != null) {
                items.add(reengagement);
            }
        }
        if (!notificationPref.get()) {
            items.add(new EnableNotification(false));
        }
        if (LawnState.OnBoardingFlow.Flow.PRODUCT_FLOW.equals(lawnState.onboardingType())
                && !lawnState.hasLcpCompleted()) {
            items.add(new LcpInComplete());
        }
        // Dismissing the bundle card (HomeFragmentPresenter.onLcpBundleCardDismissed) leaves its
        // small card near the bottom instead.
        final LcpBundle lcpBundle = state.getLcpBundle();
        // The key is per lawn, so lawn id 7 reads "show_lcp_bundle_card7". It defaults to true, so
        // a lawn with no saved choice shows the large card.
        final boolean showLcpBundle = sharedPreferences.getBoolean("show_lcp_bundle_card" + user.currentLawnId(), true);
        if (lcpBundle != null && showLcpBundle) {
            items.add(new LcpBundleLargeCardItem(lcpBundle));
        }

        // "Already purchased" swaps the subscribe card for the smaller one at the bottom.
        final boolean canSubscribe = lawnState.subscriptionStatus() == SubscriptionStatus.NOT_SUBSCRIBED
                && hasCoreProducts(state.getPlan());
        // Defaults to false, so the large subscribe card shows until this per-lawn key is set.
        final boolean alreadyPurchased = sharedPreferences.getBoolean(
                HomeFragmentPresenter.KEY_SHOW_SUBSCRIBE_CUSTOM_LCP_CARD + user.currentLawnId(), false);
        if (canSubscribe && !alreadyPurchased) {
            items.add(new SubscribeNow(getPlanImageUrls(state)));
        }

        final List<HomeItem> seasonActivities = new ArrayList<>();
        final List<HomeItem> openActivities = new ArrayList<>();
        final List<HomeItem> notes = new ArrayList<>();
        // Only items dated within the season, bounds included, are used; undated items are dropped
        // entirely. Notes are then split off by tag.
        for (HomeItem item : state.getFormattedSeasonalActions()) {
            if (item.comparableDate() == null || !Dates.isBetweenInclusive(seasonHelper.startDate(),
                    seasonHelper.endDate(), item.comparableDate())) {
                continue;
            }
            if (item.tag() == Tag.MY_NOTES) {
                notes.add(item);
            } else {
                seasonActivities.add(item);
                // A seeding stays through its seed success stages once applied (as TaskAdapter keeps it).
                if (item.status() != Status.SKIPPED && (item.status() != Status.APPLIED || item.tag() == Tag.SEED_SUCCESS)) {
                    openActivities.add(item);
                }
            }
        }

        // Uses HomeItem's natural ordering.
        Collections.sort(openActivities);
        items.addAll(openActivities);
        if (openActivities.isEmpty()) {
            // Example: if the season had activities and the nearest plan start is next year, or
            // there is none, isEndYear is true. If the season had no activities, both flags are
            // false.
            final LocalDate nextActionDate = getNextActionDate(state.getPlan());
            final boolean hasActivities = !seasonActivities.isEmpty();
            // Done with every activity and nothing more of the plan this year.
            final boolean isEndYear = hasActivities
                    && (nextActionDate == null || nextActionDate.getYear() > today.getYear());
            items.add(new EndOfSeason(res, nextActionDate, hasActivities, isEndYear));
        }

        // The header is always there, so the adapter can find the notes section. Newest notes
        // first, and the last one closes the section.
        items.add(new HomeHeader.Builder()
                .viewType(HomeItemType.NOTE_HEADER)
                .title(res.getString(R.string.my_notes))
                .summary(res.getString(R.string.notes_count, notes.size()))
                .year(today.getYear())
                .build());
        // Reverse natural order. Marking the last note mutates that item in place. With no notes,
        // the header still shows a count of 0.
        Collections.sort(notes, Collections.reverseOrder());
        if (!notes.isEmpty()) {
            notes.get(notes.size() - 1).setViewType(HomeItemType.NOTE_FOOTER);
        }
        items.addAll(notes);

        items.add(new Explore());
        // Shown exactly when the large card was hidden, so a bundle appears in only one place.
        if (lcpBundle != null && !showLcpBundle) {
            items.add(new LcpBundleSmallCardItem(lcpBundle.bundleUrl));
        }
        // The rainfall card stays within the last two rows, which refreshWeather redraws.
        final WeatherHistory weatherHistory = state.getWeatherHistory();
        if (weatherHistory != null) {
            items.add(weatherHistory);
        }
        if (canSubscribe && alreadyPurchased) {
            items.add(new SubscribeCustomLCP());
        }
        return items;
    }

    /**
     * A null plan, a null list or an empty list all count as having no core products; this gates
     * both subscribe cards and the next-date search.
     */
    private boolean hasCoreProducts(Plan plan) {
        return plan != null && plan.coreProducts != null && !plan.coreProducts.isEmpty();
    }

    /**
     * The images of the plan's core products that are in the product map, each once.
     */
    private List<String> getPlanImageUrls(LawnActionState state) {
        final List<String> urls = new ArrayList<>();
        // Only called when canSubscribe holds, which guarantees plan and coreProducts are
        // non-null. Products missing from the map or without an image are skipped, and contains
        // keeps the first-seen order without duplicates.
        for (LsPaasProduct coreProduct : state.getPlan().coreProducts) {
            final Product product = state.productMap().get(coreProduct.sku);
            if (product != null && product.getProductImage() != null
                    && !urls.contains(product.getProductImage())) {
                urls.add(product.getProductImage());
            }
        }
        return urls;
    }

    /**
     * The earliest plan application that starts after today, or null.
     */
    private LocalDate getNextActionDate(Plan plan) {
        LocalDate next = null;
        if (hasCoreProducts(plan)) {
            for (LsPaasProduct coreProduct : plan.coreProducts) {
                if (coreProduct.applicationStartDate == null) {
                    continue;
                }
                final LocalDate start = coreProduct.applicationStartDate.toLocalDate();
                // Strictly after today, so a product starting today is not counted. Example:
                // starts 10 and 3 days ahead leave the one 3 days ahead.
                if (start.isAfter(today) && (next == null || start.isBefore(next))) {
                    next = start;
                }
            }
        }
        return next;
    }
}
