package com.velvitra.lawnapp.ui.lcp.condition;

import android.app.Activity;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.home.LawnState;

/**
 * Keeps the three lawn condition scores (thickness, color, weeds, each 1 to 5) in the builder and
 * shows their summary.
 */
public class LawnConditionPresenter extends BasePresenter<LawnConditionView> {
    private final VelvitraApiClient apiClient;
    private final Activity activity;

    public LawnConditionPresenter(VelvitraApiClient apiClient, Activity activity) {
        this.apiClient = apiClient;
        this.activity = activity;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }

    /**
     * The builder clamps each score to 1..5.
     */
    void updateCondition(LawnState.Builder builder, int thickness, int color, int weeds) {
        builder.thickness(thickness)
                .color(color)
                .weeds(weeds);

        if (isViewAttached()) {
            view.showConditionSummary(builder.build().getLawnConditionSummaryString(activity.getResources()));
        }
    }
}
