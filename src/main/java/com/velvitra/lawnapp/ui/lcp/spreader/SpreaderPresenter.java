/*
 * Loads the spreader list from the API and caches it in spreaderList, reporting to the bound view
 * through showLoading, showSpreaders and showError. Every callback first checks that a view is
 * attached. If a view attaches while the request is still running, bindView re-sends showLoading
 * so that view shows the spinner.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

/**
 * SpreaderFragment MVP UI presenter
 * It handles all the business logic and notifies the UI via callback methods.
 * <p/>
 */
public class SpreaderPresenter extends BasePresenter<SpreaderView> {

    /**
     * Live while the API call runs. bindView uses it to detect an in-flight request, and onDestroy
     * cancels it.
     */
    private Subscription spreaderSubscription;

    private final List<Spreader> spreaderList = new ArrayList<>();
    private final VelvitraApiClient apiClient;

    @Override
    protected void initialize() {
    }

    @Inject
    public SpreaderPresenter(VelvitraApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    protected void bindView(SpreaderView view) {
        super.bindView(view);
        if (spreaderSubscription != null && !spreaderSubscription.isUnsubscribed()) {
            Timber.d("spreaderSubscription in flight");
            if (isViewAttached()) {
                this.view.showLoading();
            }
        }
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(spreaderSubscription);
    }

    /**
     * Loads the spreader list, reusing the already loaded list if there is one.
     */
    public void getSpreaders() {

        // A non-empty cache skips the network. An empty one, for example after a load that
        // returned no data, triggers a new request.
        if (!spreaderList.isEmpty()) {
            Timber.d("spreaderList previously loaded!");
            if (isViewAttached()) {
                view.showSpreaders(spreaderList);
            }
            return;
        }

        if (isViewAttached()) {
            view.showLoading();
        }

        spreaderSubscription = this.apiClient.getSpreaders()
                .map(response -> response.response.responseData)
                .subscribe(data -> {
                    // Null data keeps what the list already held, so the view still gets the
                    // cached list, which may be empty.
                    if (data != null) {
                        spreaderList.clear();
                        spreaderList.addAll(data);
                    }
                    if (isViewAttached()) {
                        view.showSpreaders(spreaderList);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        // parseError is inherited from the base presenter and turns the throwable
                        // into the text for the error dialog.
                        view.showError(parseError(e));
                    }
                });
    }
}
