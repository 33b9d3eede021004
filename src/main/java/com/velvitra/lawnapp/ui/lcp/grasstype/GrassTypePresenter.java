/*
 * Loads grass types for the lawn's region group, sends them to the bound view and keeps the last
 * list cached. The fragment calls updateRegion with each lawn state. A request is made only when
 * nothing is cached or the group has changed, and any earlier request is dropped first.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class GrassTypePresenter extends BasePresenter<GrassTypeView> {
    private final VelvitraApiClient apiClient;
    private final List<GrassType> grassTypesList = new ArrayList<>();
    private int group;
    private Subscription grassTypeSubscription;
    private boolean isUpdated;

    @Inject
    public GrassTypePresenter(VelvitraApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void bindView(GrassTypeView baseView) {
        super.bindView(baseView);
        // Reattaching while the request is still running restores the loading state, because the
        // result will be delivered to whichever view is attached.
        if (RxUtil.inFlight(grassTypeSubscription)) {
            Timber.d("grassTypeSubscription in flight");
            view.showLoading();
        }
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(grassTypeSubscription);
    }

    void updateRegion(LawnState.Builder builder) {
        // group starts at 0, so a first state with group 3 sets isUpdated and loads group 3. A
        // later state with group 3 again reuses the cached list.
        if (group != builder.group()) {
            isUpdated = true;
            group = builder.group();
        }
        getGrassTypesForLocation();
    }

    public void getGrassTypesForLocation() {
        if (grassTypesList.isEmpty() || isUpdated) {
            view.showLoading();
            RxUtil.unSubscribeIfNeeded(grassTypeSubscription);
            grassTypeSubscription = apiClient.getGrassTypesForGroup(group)
                    .map(response -> response.response.responseData)
                    .subscribe(grassTypes -> {
                        // A null payload keeps the previous list, and that list is still shown.
                        if (grassTypes != null) {
                            grassTypesList.clear();
                            grassTypesList.addAll(grassTypes);
                        }
                        if (isViewAttached()) {
                            view.showGrassTypes(grassTypesList);
                        }
                        // This is cleared only on success, so after an error the next call fetches
                        // again.
                        isUpdated = false;
                    }, error -> {
                        if (isViewAttached()) {
                            view.showError(parseError(error));
                        }
                    });
        } else {
            Timber.d("grasstypes previously loaded!");
            view.showGrassTypes(grassTypesList);
        }
    }
}
