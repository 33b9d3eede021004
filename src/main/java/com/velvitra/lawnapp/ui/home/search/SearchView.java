/*
 * Callbacks the search presenter uses to show a result list, an error, or the no-results state.
 */
package com.velvitra.lawnapp.ui.home.search;

import android.location.Address;

import com.velvitra.lawnapp.base.ui.BaseView;

import java.util.List;

/**
 * Search view
 */

public interface SearchView extends BaseView {

    void onDataLoaded(List<Address> addressList);

    void showError(Throwable error);

    void showNoResultsFound();

}
