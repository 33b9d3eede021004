/*
 * Loads products for a purchase category and lawn state through the API client, keeps them in an
 * in-memory list, and filters that list by typed text for the attached view. getProductList calls
 * the API only while the list is empty; later calls replay the stored list without a request.
 * onFiltering works only on what the list already holds, so it shows an empty result before the
 * first successful load. The subscription is shared by bindView, which shows the loading indicator
 * again while a request is running, and onDestroy, which unsubscribes it.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import rx.Subscription;

public class PurchaseProdPresenter extends BasePresenter<PurchaseProdView> {

    /**
     * Filled by the first successful fetch; a non-null response replaces its whole content, and it
     * is also the source for every filter pass.
     */
    private final List<Product> productList = new ArrayList<>();
    private final VelvitraApiClient apiClient;
    private Subscription subscription;

    @Inject
    public PurchaseProdPresenter(VelvitraApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    protected void bindView(PurchaseProdView view) {
        super.bindView(view);
        // A view attached while a request is still running gets the loading indicator back,
        // because the result callbacks only reach a view that is attached when they fire.
        if (subscription != null && !subscription.isUnsubscribed()) {
            this.view.showLoading();
        }
    }

    @Override
    protected void initialize() { }


    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(subscription);
    }

    public void getProductList(PurchaseCategory category, LawnState state) {
        // Only an empty list triggers a request, so once products are loaded, later category or
        // state arguments are ignored.
        if (productList.isEmpty()) {
            if (isViewAttached()) {
                view.showLoading();
            }
            String catName = null;
            String catId = null;
            // With a category, both its name and its parent id are sent; without one, the name
            // stays null and only the fixed id string is sent.
            if (category != null ) {
                catName = category.purchaseCatName();
                catId = category.parentCatId();
            } else {
                catId = getPreDefineLawnFoodIds();
            }
            subscription = apiClient.getProducts(state.group(),
                    state.grassType().grassTypeCode(),
                    catName, catId)
                    .map(response -> response.response.responseData)
                    .subscribe(products -> {
                            // A null response leaves the list empty, so the next call fetches
                            // again instead of replaying.
                            if (products != null) {
                                productList.clear();
                                productList.addAll(products);
                            }
                            if (isViewAttached()) {
                                view.hideLoading();
                                view.showAllProducts(products);
                            }
                        },
                        e -> {
                            if (isViewAttached()) {
                                view.hideLoading();
                                view.showError(parseError(e));
                            }
                        }
                    );
        } else {
            if (isViewAttached()) {
                view.hideLoading();
                view.showAllProducts(productList);
            }
        }
    }

        /**
         * Runs on the UI list each time the text changes, and never triggers a network request.
         */
        public void onFiltering(String text) {
            List<Product> filteredList = CollectionsKt
                    .filter(productList, product -> filterQualifier(product, text));
            if (isViewAttached()) {
                view.showFilteredProducts(filteredList);
            }
        }

        /**
         * A product qualifies only when every space-separated word of the text occurs in its
         * display name, ignoring case; for example, "lawn Food" against "Turf Lawn Food" matches
         * both words, giving 2 of 2 and true. Empty text splits to one empty word, which every
         * name contains, so all products pass.
         */
        private Boolean filterQualifier(Product product, String text) {

            // Split the string by " "
            String[] letters = text.split(" ");

            // For storing the number of matched words
            int matchCount = 0;

            // Count the words found in the display name
            for (String letter : letters) {
                // Contains is case Sensitive
                if (product.displayName.contains(letter)
                        || product.displayName.toLowerCase().contains(letter.toLowerCase())) {
                    matchCount++;
                }
            }

            // If all the words match return true else return false.
            return matchCount == letters.length;
        }

    // Fallback product ids used when no category is given
    private String getPreDefineLawnFoodIds() {
        // Returned as a single comma-separated string and passed unchanged as the category id
        // argument of the product request.
        return "12326,12336,12321,14116,12441,12331,14016,12316";
    }
}
