/*
 * Shows the store list as a vertical RecyclerView fed by a shared BehaviorSubject of stores.
 * Dependencies come from the product detail activity's component; onViewCreated attaches the
 * adapter and subscribes, so each emitted list scrolls the view to the top and replaces the
 * adapter's data, and onDestroyView unsubscribes. It also logs a screen-view event that names the
 * product.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class StoreListFragment extends BaseFragment<StoreListPresenter> implements StoreListView {

    @BindView(android.R.id.list)
    RecyclerView list;
    @Inject
    LocalStoreAdapter adapter;
    @Inject
    BehaviorSubject<List<LocalStoreResponse.Store>> storesBehaviorSubject;
    @Qualifiers.ProductName
    @Inject
    String productName;
    private Subscription storesSubscription;


    public static StoreListFragment newInstance() {
        return new StoreListFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Logs only when the fragment becomes visible and a product name is present;
        // TextUtils.isEmpty treats null and empty alike.
        if (isVisibleToUser && !TextUtils.isEmpty(productName)) {
            trackingHelper.trackAppStateWithDynamicName("mylawn|lawncareplan|productdetailpage|findlocalstorelist|%s",
                    productName);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }

    @Override
    protected void initializeDependencyInjector() {
        // Needs the hosting activity to supply a ProductDetailActivityComponent; the injected
        // fields stay null until this runs.
        Injector.obtain(getActivity(), ProductDetailActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        // A BehaviorSubject replays its latest list to a new subscriber, so a recreated view shows
        // the last result at once.
        storesSubscription = storesBehaviorSubject.asObservable()
                .subscribe(listOfStores -> {
                    // Scrolls to the top before swapping in the new list, so a fresh result is not
                    // shown from mid-list.
                    list.scrollToPosition(0);
                    adapter.swapData(listOfStores);
                }, this::logError);
        trackingHelper.trackAppStateWithDynamicName("mylawn|lawncareplan|productdetailpage|findlocalstorelist|%s",
                productName);
    }

    @Override
    public void onDestroyView() {
        if (storesSubscription != null) {
            // Stops emissions from touching the list and adapter after the view is gone; nulling
            // the field lets the check skip this on a later call.
            storesSubscription.unsubscribe();
            storesSubscription = null;
        }
        super.onDestroyView();
    }
}
