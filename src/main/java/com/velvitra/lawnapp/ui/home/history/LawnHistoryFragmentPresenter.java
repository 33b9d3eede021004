package com.velvitra.lawnapp.ui.home.history;

import android.content.res.Resources;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.data.model.home.HomeHeader;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnActionState;
import com.velvitra.lawnapp.core.data.model.home.YearActions;
import com.velvitra.lawnapp.core.data.model.legacylawn.LegacyLawnHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the user's lawn history from previous years. The answer holds one entry per lawn; the view
 * gets every lawn's name and the activities of the lawn at the picked position, grouped by year.
 */
@PerActivity
public class LawnHistoryFragmentPresenter extends BasePresenter<LawnHistoryView> {

    private final VelvitraApiClient apiClient;
    private final SessionManager sessionManager;
    private final Resources res;

    private Subscription historySubscription;

    @Inject
    public LawnHistoryFragmentPresenter(VelvitraApiClient apiClient, SessionManager sessionManager,
                                        Resources res) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
        this.res = res;
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(historySubscription);
    }

    /**
     * lawnPosition is the index of the lawn in the name strip; 0 is the first lawn.
     */
    public void getLawnHistory(int lawnPosition) {
        view.showLoading(true);
        RxUtil.unSubscribeIfNeeded(historySubscription);
        historySubscription = apiClient.getLegacyLawnHistory(sessionManager.getUser().userId())
                .map(response -> response.response.responseData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(histories -> {
                    if (isViewAttached()) {
                        view.showLoading(false);
                        showHistory(histories, lawnPosition);
                    }
                }, throwable -> {
                    logError(throwable);
                    if (isViewAttached()) {
                        view.showLoading(false);
                        view.showErrorMessage(throwable);
                    }
                });
    }

    private void showHistory(List<LegacyLawnHistory> histories, int lawnPosition) {
        if (histories == null || histories.isEmpty()) {
            view.showNoHistoricalDataFound();
            return;
        }
        List<String> lawnNames = new ArrayList<>(histories.size());
        for (LegacyLawnHistory history : histories) {
            lawnNames.add(history.getLawnName());
        }
        int position = lawnPosition >= 0 && lawnPosition < histories.size() ? lawnPosition : 0;
        List<HomeItem> items = withYearHeaders(toItems(histories.get(position)));

        view.showHistoricalData(lawnNames, items);
        // The names stay so that another lawn can be picked.
        if (items.isEmpty()) {
            view.showNoHistoricalDataFound();
        }
    }

    /**
     * Every year bucket of the lawn, built into home items from the names the history carries.
     */
    private List<HomeItem> toItems(LegacyLawnHistory history) {
        Map<String, YearActions> years = new HashMap<>();
        if (history.getHistory() != null) {
            for (Map<String, YearActions> entry : history.getHistory()) {
                if (entry != null) {
                    years.putAll(entry);
                }
            }
        }
        return new LawnActionState.Builder()
                .seasonalActions(years)
                .build()
                .getFormattedLawnActions(res);
    }

    /**
     * Sorts the items and puts a header before the first item of each year, as the adapter counts
     * a year's rows from its header.
     */
    private List<HomeItem> withYearHeaders(List<HomeItem> items) {
        Collections.sort(items);
        List<HomeItem> result = new ArrayList<>(items.size());
        int year = Integer.MIN_VALUE;
        for (HomeItem item : items) {
            int itemYear = item.comparableDate().getYear();
            if (itemYear != year) {
                year = itemYear;
                result.add(new HomeHeader.Builder()
                        .title(res.getString(R.string.overview_header, year))
                        .year(year)
                        .build());
            }
            result.add(item);
        }
        return result;
    }
}
