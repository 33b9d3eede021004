/*
 * newInstance stores the test length in the fragment arguments, and injection comes from the
 * expert tip activity's component. onViewCreated reads the length back, sets the description and
 * wires the injected adapter and layout manager into the list. It then asks the presenter for the
 * chart. The presenter answers through showChart, which swaps the rows into the adapter.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.WaterChartItem;
import com.velvitra.lawnapp.dagger.components.ExpertTipActivityComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * One water chart page: the depth the cans collected during a test of the given length, and how
 * long to water each week for it.
 */
public class ChartDetailFragment extends BaseFragment<ChartDetailPresenter> implements ChartDetailView {

    /**
     * Written by newInstance and read in onViewCreated.
     */
    private static final String ARG_TEST_MINUTES = "test_minutes";

    @BindView(R.id.chart_description)
    TextView description;

    @BindView(R.id.chart_list)
    RecyclerView list;

    @Inject
    ChartDetailAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    /**
     * Passing the length through arguments lets the framework recreate the page with the same
     * value.
     */
    public static ChartDetailFragment newInstance(int testMinutes) {
        final Bundle args = new Bundle();
        args.putInt(ARG_TEST_MINUTES, testMinutes);
        final ChartDetailFragment fragment = new ChartDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeDependencyInjector() {
        // The hosting activity must expose ExpertTipActivityComponent; ExpertTipActivity does so
        // through getSystemService.
        Injector.obtain(getActivity(), ExpertTipActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chart_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt yields 0 when the key is missing, which would make every weekly figure 0.
        final int testMinutes = getArguments().getInt(ARG_TEST_MINUTES);
        description.setText(getString(R.string.water_chart_description, testMinutes));
        // The list is wired before loadChart because the presenter calls showChart during
        // loadChart when the view is attached.
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        presenter.loadChart(testMinutes);
    }

    @Override
    public void showChart(List<WaterChartItem> items) {
        // Replaces all rows with the new list.
        adapter.swapData(items);
    }
}
