/*
 * Hosts BuyOnlineFragment under a toolbar with a back arrow. start() parcels the product into the
 * launch intent; onCreate, on a first creation only, unwraps it and hands the fragment the
 * product's id, display name and category. During injection the activity builds a
 * ProductDetailActivityComponent, injects itself, and later returns that component from
 * getSystemService, so the fragment reaches the same component. Up in the toolbar closes the
 * screen.
 */
package com.velvitra.lawnapp.ui.home.pdp.buyonline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;
import com.velvitra.lawnapp.dagger.modules.ProductDetailActivityModule;

import org.parceler.Parcels;

/**
 * Lists the online sellers of one product. The product travels in the launch intent, where
 * ProductDetailActivityModule reads its sku id and name.
 */
public class BuyOnlineActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ProductDetailActivityComponent component;

    public static void start(Context context, Product product) {
        context.startActivity(new Intent(context, BuyOnlineActivity.class)
                .putExtra(ProductDetailActivityModule.EXTRA_PRODUCT, Parcels.wrap(product)));
    }

    @Override
    protected void initializeDependencyInjector() {
        // The component is kept in a field because getSystemService returns it later; until this
        // runs that field is null.
        component = ProductDetailActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpSupportActionBar(toolbar, getString(R.string.buy_online_title), R.drawable.ic_arrow_back_white);

        // On recreation the fragment manager restores the fragment with its arguments.
        if (savedInstanceState == null) {
            // Parcels.unwrap reverses the Parcels.wrap done in start(); the extra must be present,
            // since product.prodId is read right after.
            Product product = Parcels.unwrap(getIntent().getParcelableExtra(ProductDetailActivityModule.EXTRA_PRODUCT));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, BuyOnlineFragment.newInstance(product.prodId,
                            product.displayName, product.appProdCategory))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the navigation arrow set up in onCreate; every other item goes to
        // the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * BuyOnlineFragment obtains this activity's component under the component's service name.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, ProductDetailActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_online;
    }
}
