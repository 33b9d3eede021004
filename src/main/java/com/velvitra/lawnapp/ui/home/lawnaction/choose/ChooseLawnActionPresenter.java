/*
 * Loads the choices for one lawn action type and reports them to the bound view. TASK choices are
 * built at once from a string array resource. Other types come from the API as a filtered,
 * de-duplicated product list, fetched on a subscription that bindView reports as loading while it
 * runs and that onDestroy cancels. Results and errors reach the view only while it is still
 * attached.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.util.Strings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

@PerActivity
public class ChooseLawnActionPresenter extends BasePresenter<ChooseLawnActionView> {

    private static final String SNAP_SPREADER_PROD_ID = "prod10710018";

    private final VelvitraApiClient apiClient;

    private Subscription productsSubscription;

    private final Resources res;

    @Inject
    public ChooseLawnActionPresenter(VelvitraApiClient apiClient, Resources res) {
        this.apiClient = apiClient;
        this.res = res;
    }

    @Override
    protected void onDestroy() {

        RxUtil.unSubscribeIfNeeded(productsSubscription);
    }

    @Override
    protected void bindView(ChooseLawnActionView view) {
        super.bindView(view);

        if (productsSubscription != null && !productsSubscription.isUnsubscribed()) {
            Timber.d("productsSubscription in flight");
            this.view.showLoading();
        }
    }

    public void getProductsForCategory(LawnActionType type, String catId) {
        // Loading is shown before either branch, so the view gets showLoading before any success
        // or failure.
        view.showLoading();

        if (type.equals(LawnActionType.TASK)) {
            final String[] taskArray = res.getStringArray(R.array.suggested_tasks);

            List<Product> tasks = new ArrayList<>(taskArray.length);

            for (final String task : taskArray) {
                // Task entries carry only a display name; the other Product fields keep their
                // defaults.
                Product t = new Product();
                t.displayName = task;

                tasks.add(t);
            }

            view.onProductsSuccess(tasks);
        } else {
            // The category string from the type drives the request. The fetched list is flattened
            // again to drop null entries and the product whose prodId equals
            // SNAP_SPREADER_PROD_ID, then gathered back into one list.
            productsSubscription = getListForId(type.getType())
                    .flatMap(Observable::from)
                    .filter(product ->
                            !(product == null || SNAP_SPREADER_PROD_ID.equals(product.prodId)))
                    .toList()
                    .subscribe(list -> {
                        Timber.d("received products for category");
                        // The request may finish after the view was unbound, and delivery is
                        // skipped in that case.
                        if (isViewAttached())
                            view.onProductsSuccess(list);
                    } ,e -> {
                        // handle error
                        if (isViewAttached()) {
                            view.onProductsFailed(parseError(e));
                        }
                    });
        }
    }

    @NonNull
    private Observable<List<Product>> getListForId(final String catId) {
        // Products are kept only if they have a non-empty prodId and an appProdCategory containing
        // catId. distinct keeps the first product for each prodId, so two entries sharing an id
        // yield one. Display names are then HTML-decoded in place.
        return apiClient.getProductsV2(null, null, catId)
                .map(productBaseResponse -> productBaseResponse.response.responseData)
                .flatMap(Observable::from)
                .filter(product ->
                        !TextUtils.isEmpty(product.prodId))
                .filter(product ->
                        product.appProdCategory.contains(catId))
                .distinct(product -> product.prodId)
                .doOnNext(product ->
                        product.displayName = Strings.fromHtml(product.displayName).toString())
                .toList();
    }

    @Override
    protected void initialize() {

    }
}
