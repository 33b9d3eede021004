/*
 * Loads tips content for the tips screen and pushes it to an attached TipsView. loadAmsContent
 * requests content for the comma-joined group IDs from the preference, keeps every hero item but
 * only feed items dated now or earlier, rebuilds an AmsContent and delivers it on the main thread.
 * The loader is shown on subscribe and hidden on the first result or on an error. Each request is
 * held in one CompositeSubscription that onDestroy clears, so a destroyed screen gets no
 * callbacks, and every view call is guarded by isViewAttached.
 */
package com.velvitra.lawnapp.ui.tips;

import android.text.TextUtils;
import android.util.Pair;

import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.prefs.ListPreference;

import io.heady.ams.api.AmsApi;
import io.heady.ams.model.AmsContent;
import io.heady.ams.model.FeedItem;
import io.heady.ams.model.HeroItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class TipsPresenter extends BasePresenter<TipsView> {

    /**
     * Month/day/four-digit-year pattern used by isFeedFromPast to parse FeedItem.date.
     */
    public static final String FEED_DATE_FORMAT = "MM/dd/yyyy";

    private final AmsApi amsApi;
    private ListPreference groupIdsPref;
    private final CompositeSubscription compositeSubscription;


    @Inject
    public TipsPresenter(AmsApi amsApi, @Qualifiers.groupIdsPref ListPreference groupIdsPref) {
        this.amsApi = amsApi;
        this.groupIdsPref = groupIdsPref;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    protected void initialize() {
        //no-op
    }

    @Override
    protected void onDestroy() {
        // clear() unsubscribes any running load so its callbacks stop reaching the view, while
        // leaving the composite able to accept later subscriptions.
        compositeSubscription.clear();
    }

    public void loadAmsContent() {
        // Group IDs are joined with commas, so a preference holding [a, b] sends "a,b". Network
        // work runs on the io scheduler, and results and errors are observed on the main thread.
        compositeSubscription.add(
                amsApi.getAmsContent(TextUtils.join(",", groupIdsPref.get()))
                        .flatMap(ams -> getFilteredAmsContent(ams))
                        .map(amsPair -> getAmsContentFromPair(amsPair))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            if (isViewAttached()) view.showLoader();
                        })
                        .doOnNext(apiData -> {
                            if (isViewAttached()) view.hideLoader();
                        })
                        .doOnError(throwable -> {
                            if (isViewAttached()) view.hideLoader();
                        })
                        .subscribe(data -> showAmsData(data),
                                throwable -> showError(throwable)));
    }

    /**
     * Zips the single hero list with the filtered feed list; each source emits exactly once, so
     * the zip yields one pair. Hero items pass through unfiltered.
     */
    private Observable<Pair<List<HeroItem>, List<FeedItem>>> getFilteredAmsContent(AmsContent ams) {
        return Observable.zip(
                Observable.just(ams.heroItems),
                Observable.from(ams.feedItems)
                        .filter(feedItem -> isFeedFromPast(feedItem))
                        .toList(),
                (heroItems, feedItems) -> Pair.create(heroItems, feedItems));
    }

    /**
     * Returns false only when the date parses to a moment after now. Since the pattern has no time
     * part, an item dated today parses to midnight and is kept. An unparseable date is logged and
     * treated as past, so that item is kept too.
     */
    private boolean isFeedFromPast(FeedItem feedItem) {
        DateFormat df = new SimpleDateFormat(FEED_DATE_FORMAT, Locale.US);
        Date date;
        try {
            date = df.parse(feedItem.date);
            long epoch = date.getTime();

            long nowEpoch = System.currentTimeMillis();

            // checking if epoch is greater than nowEpoch
            // then we will not add it to the 'past' list
            if (epoch > nowEpoch) return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Repacks the pair into a new AmsContent: first becomes the hero items, second the past feed
     * items.
     */
    private AmsContent getAmsContentFromPair(Pair<List<HeroItem>, List<FeedItem>> amsPair) {
        AmsContent amsContent = new AmsContent();
        amsContent.heroItems = amsPair.first;
        amsContent.feedItems = amsPair.second;
        return amsContent;
    }

    /**
     * Data is shown only when both lists are non-null and non-empty. For example, three hero items
     * with every feed item in the future leaves an empty feed list, so the no-content message
     * appears. A null result is routed to showError.
     */
    private void showAmsData(AmsContent ams) {
        if (!isViewAttached()) return;
        if (ams == null) {
            showError(new Exception("Something went wrong. Please try again"));
        } else {
            if (ams.heroItems != null && ams.feedItems != null && !ams.heroItems.isEmpty() && !ams.feedItems.isEmpty()) {
                view.showData(ams);
            } else {
                view.showNoContentMessage();
            }
        }
    }

    private void showError(Throwable e) {
        if (isViewAttached()) {
            view.hideLoader();
            view.showError(e);
        }
        // Logged whether or not a view is attached.
        Timber.d("Error in AMS API call " + e.getLocalizedMessage());
    }

}
