package com.velvitra.lawnapp.dagger.modules;

import android.location.Address;

import com.google.gson.Gson;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.api.PriceSpiderApiClient;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineAdapter;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStorePagerAdapter;
import com.velvitra.lawnapp.ui.home.search.SearchPresenter;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import java.util.List;

import org.parceler.Parcels;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.BehaviorSubject;

@dagger.Module
public class ProductDetailActivityModule {

    /**
     * Intent extra holding the product (Parcels-wrapped {@link Product}) an activity of this graph
     * is about. The product name and sku id bindings are read from it, so the buy online and local
     * store activities must be started with it.
     */
    public static final String EXTRA_PRODUCT = "product";

    /**
     * Null when the graph is built for FullScreenImageActivity; only bindings that do not touch
     * the activity may be requested then.
     */
    private final BaseActivity activity;

    public ProductDetailActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    BehaviorSubject<String> provideSearchBehaviorSubject() {
        return BehaviorSubject.create();
    }

    @PerActivity
    @Provides
    BehaviorSubject<Address> provideAddressBehaviorSubject() {
        // Starts empty; the search presenter pushes the address the user picks.
        return BehaviorSubject.create();
    }

    @PerActivity
    @Provides
    BehaviorSubject<List<LocalStoreResponse.Store>> provideStoresBehaviorSubject() {
        return BehaviorSubject.create();
    }

    @PerActivity
    @Provides
    @Qualifiers.ProductName
    String provideProductName() {
        // An activity started without a product gets an empty name rather than null.
        final Product product = getProduct();
        return product == null || product.displayName == null ? "" : product.displayName;
    }

    @PerActivity
    @Provides
    @Qualifiers.SkuId
    String provideSkuId() {
        final Product product = getProduct();
        return product == null || product.sku == null ? "" : product.sku;
    }

    @PerActivity
    @Provides
    PriceSpiderApiClient providePriceSpiderApiClient(Gson gson) {
        return new PriceSpiderApiClient(gson, ReleaseApiModule.backend(PriceSpiderApiClient.PROD_URL));
    }

    @PerActivity
    @Provides
    ReactiveLocationProvider provideLocationProvider() {
        return new ReactiveLocationProvider(activity);
    }

    @PerActivity
    @Provides
    LocalStorePagerAdapter provideLocalStorePagerAdapter() {
        return new LocalStorePagerAdapter(activity.getSupportFragmentManager(), activity.getResources());
    }

    @PerActivity
    @Provides
    BuyOnlineAdapter provideBuyOnlineAdapter(Picasso picasso) {
        return new BuyOnlineAdapter(picasso);
    }

    @PerActivity
    @Provides
    AdobeTrackingHelper provideAdobeTrackingHelper() {
        return new AdobeTrackingHelper();
    }

    @PerActivity
    @Provides
    SearchPresenter provideLocalStoreSearchPresenter(ReactiveLocationProvider locationProvider,
                                                     BehaviorSubject<String> searchBehaviorSubject,
                                                     BehaviorSubject<Address> addressBehaviorSubject) {
        return new SearchPresenter(locationProvider, searchBehaviorSubject, addressBehaviorSubject);
    }

    private Product getProduct() {
        return Parcels.unwrap(activity.getIntent().getParcelableExtra(EXTRA_PRODUCT));
    }
}
