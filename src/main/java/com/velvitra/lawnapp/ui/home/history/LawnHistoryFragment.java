/*
 * Screen that loads lawn history from its presenter and shows it as a horizontal list of lawn
 * names above the year-grouped history list. After the activity is created it sets up the toolbar
 * and both lists, asks the presenter for year 0, and registers itself with the names adapter so
 * that a year passed to showHistoryData triggers a new request. The LawnHistoryView methods switch
 * between the loader, the error container, the empty-state container and the lists.
 */
package com.velvitra.lawnapp.ui.home.history;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.dagger.components.HomeActivityComponent;
import com.velvitra.lawnapp.ui.home.HomeActivity;

import java.util.List;

import javax.inject.Inject;

public class LawnHistoryFragment extends BaseFragment<LawnHistoryFragmentPresenter>
        implements LawnHistoryView, LawnChangeCallbackListener {


    /**
     * Both adapters are injected from HomeActivityComponent through initializeDependencyInjector.
     */
    @Inject
    LawnHistoryAdapter lawnHistoryAdapter;

    @Inject
    LawnNamesAdapter lawnNameAdapter;

    @BindView(R.id.lawn_history_rv)
    RecyclerView lawnHistoryRv;

    @BindView(R.id.lawn_name_rv)
    RecyclerView lawnNameRv;

    @BindView(R.id.loader)
    ProgressBar loader;

    @BindView(R.id.no_history_found_container)
    ConstraintLayout noHistoryFoundContainer;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.error_message_container)
    LinearLayout errorMessageContainer;
    @BindView(R.id.try_again)
    Button tryAgain;

    @BindView(R.id.back_btn)
    Button backBtn;


    public static LawnHistoryFragment newInstance() {
        return new LawnHistoryFragment();
    }

    /**
     * Obtains the component from the hosting activity, so the fragment must be attached to an
     * activity that provides HomeActivityComponent.
     */
    @Override
    protected void initializeDependencyInjector() {
        // Initialize Dagger dependencies
        Injector.obtain(getActivity(), HomeActivityComponent.class)
                .inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Views are set up first, so both RecyclerViews have their adapters before the first request
     * is made.
     */
    private void init() {
        initViews();
        initData();
    }

    private void initData() {
        // Year 0 is also what the retry button requests, so both paths load the same initial data.
        presenter.getLawnHistory(0);
        // Lets the names adapter call showHistoryData on this fragment.
        lawnNameAdapter.setLawnChangeCallbackListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawn_history;
    }

    private void initViews() {
        setUpSupportActionBar(toolbar, getString(R.string.previous_years), R.drawable.ic_arrow_back_white);
        setLawnNameRecyclerView();
        setLawnHistoryRecyclerView();
        // Casts the host to HomeActivity, so this fragment is only usable inside that activity.
        backBtn.setOnClickListener((v) -> ((HomeActivity) getActivity()).showAsk(true));
    }

    private void setLawnHistoryRecyclerView() {
        lawnHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lawnHistoryRv.setAdapter(lawnHistoryAdapter);
    }

    private void setLawnNameRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        lawnNameRv.setLayoutManager(layoutManager);
        lawnNameRv.setAdapter(lawnNameAdapter);
    }

    @Override
    public void showLoading(boolean shouldShow) {
        loader.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(Throwable t) {
        // Only the error container becomes visible; the lists keep whatever visibility they had.
        errorMessageContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoHistoricalDataFound() {
        // Hides the history list but leaves the lawn names list as it was.
        errorMessageContainer.setVisibility(View.GONE);
        lawnHistoryRv.setVisibility(View.GONE);
        noHistoryFoundContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHistoricalData(List<String> lawnNames, List<HomeItem> items) {
        errorMessageContainer.setVisibility(View.GONE);
        lawnNameRv.setVisibility(View.VISIBLE);
        lawnHistoryRv.setVisibility(View.VISIBLE);
        noHistoryFoundContainer.setVisibility(View.GONE);
        updateHistoricalAdapter(items);
        updateLawnNameAdapter(lawnNames);
    }

    private void updateLawnNameAdapter(List<String> lawnNames) {
        lawnNameAdapter.addLawnNames(lawnNames);
    }

    private void updateHistoricalAdapter(List<HomeItem> items) {
        // updateHeaderMap must run before swapData, because swapData filters items by the expanded
        // flags that it creates. Each load therefore starts with every year collapsed, and
        // invalidate then redraws the whole list.
        lawnHistoryAdapter.updateHeaderMap(items);
        lawnHistoryAdapter.swapData(items);
        lawnHistoryAdapter.invalidate();
    }

    @Override
    public void showHistoryData(int targetYear) {
        // Makes the same request as the initial load, but for the given year.
        presenter.getLawnHistory(targetYear);
    }

    @OnClick(R.id.try_again)
    public void onTryAgainClicked() {
        // Hides the error before retrying, so that a new failure shows it again through
        // showErrorMessage.
        errorMessageContainer.setVisibility(View.GONE);
        presenter.getLawnHistory(0);
    }
}
