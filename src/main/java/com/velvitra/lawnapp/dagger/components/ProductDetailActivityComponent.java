/*
 * Builds the Dagger graph for product detail and its purchase paths: buy online, local store list
 * and map, search, and full-screen images. Dagger's generated builder merges VelvitraAppComponent
 * with a ProductDetailActivityModule. Two init overloads exist: one wraps a BaseActivity in the
 * module, and the one for FullScreenImageActivity builds the module without an activity.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionFragment;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailActivity;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailFragment;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineActivity;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineFragment;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStoreActivity;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStoreFragment;
import com.velvitra.lawnapp.ui.home.pdp.localstore.list.StoreListFragment;
import com.velvitra.lawnapp.ui.home.pdp.localstore.map.StoresMapFragment;
import com.velvitra.lawnapp.ui.home.search.SearchFragment;
import com.velvitra.lawnapp.ui.misc.FullScreenImageActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = ProductDetailActivityModule.class
)
public interface ProductDetailActivityComponent extends BaseActivityComponent {

    /**
     * EditLawnActionFragment and ProductDetailFragment are also injectable from
     * LawnActionActivityComponent, so the same fragment class can join either graph.
     */
    void inject(EditLawnActionFragment fragment);

    void inject(ProductDetailFragment fragment);

    void inject(ProductDetailActivity activity);

    void inject(LocalStoreFragment fragment);

    void inject(LocalStoreActivity activity);

    void inject(BuyOnlineFragment fragment);

    void inject(BuyOnlineActivity activity);

    void inject(SearchFragment fragment);

    void inject(StoreListFragment fragment);

    void inject(StoresMapFragment fragment);

    void inject(FullScreenImageActivity activity);


    final class Initializer {
        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * A caller whose argument has the static type FullScreenImageActivity goes to the more
         * specific overload below when both overloads apply, so this overload serves the other
         * activities.
         */
        public static ProductDetailActivityComponent init(BaseActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerProductDetailActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .productDetailActivityModule(new ProductDetailActivityModule(activity))
                    .build();
        }

        /**
         * Here the module is constructed with null instead of the activity. The app component is
         * still found through the activity's application context.
         */
        public static ProductDetailActivityComponent init(FullScreenImageActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerProductDetailActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .productDetailActivityModule(new ProductDetailActivityModule(null))
                    .build();
        }
    }
}
