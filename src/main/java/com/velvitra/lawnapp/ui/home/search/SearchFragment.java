/*
 * Hosts the address search list. It injects its presenter and adapter from the activity component
 * that the isInLocalStore argument selects, then attaches the adapter to a vertical RecyclerView.
 * The presenter drives the screen through SearchView callbacks, which switch between the list and
 * a no-results label or toast an error. A row click sends the tapped Address back to the
 * presenter.
 */
package com.velvitra.lawnapp.ui.home.search;

import android.content.Context;
import android.location.Address;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;

import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchView,
        MenuCallback, AdapterView.OnItemClickListener {

    public static final String IS_IN_LOCAL_STORE = "isInLocalStore";

    @BindView(android.R.id.list)
    RecyclerView list;

    @BindView(R.id.no_results_txt)
    TextView no_results_text;

    @Inject
    SearchAdapter adapter;


    /**
     * The flag is kept in the arguments Bundle so it survives fragment recreation and can be read
     * back in initializeDependencyInjector.
     */
    public static SearchFragment newInstance(boolean isInLocalStore) {
        Bundle args = new Bundle();

        args.putBoolean(IS_IN_LOCAL_STORE, isInLocalStore);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initializeDependencyInjector() {
        // Expects the arguments set by newInstance; true picks the product detail component and
        // false picks the lawn care plan component.
        boolean isInLocalStore = getArguments().getBoolean(IS_IN_LOCAL_STORE);
        if (isInLocalStore) {
            Injector.obtain(getActivity(), ProductDetailActivityComponent.class)
                    .inject(this);
        } else {
            Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class)
                    .inject(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the injected adapter, so injection must already have run before the view is
        // created.
        adapter.setOnItemClickListener(this);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // No op
    }

    @Override
    public void onDataLoaded(List<Address> addressList) {
        // Both visibilities are set each time because showNoResultsFound may have hidden the list
        // after an earlier query.
        no_results_text.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        adapter.swapData(addressList);
    }

    @Override
    public void showNoResultsFound() {
        list.setVisibility(View.GONE);
        no_results_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable error) {
        final Context ctx = getContext();
        final String errorMsg = error.getLocalizedMessage();
        Toast.makeText(ctx, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // pos comes from the row listener, and the Address is looked up in the adapter's current
        // data before it is forwarded to the presenter.
        Address address = adapter.getItemAt(pos);
        presenter.onItemClick(address);
    }
}
