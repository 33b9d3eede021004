package com.velvitra.lawnapp.ui.home.pdp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;
import com.velvitra.lawnapp.ui.home.HomeActivity;

import org.parceler.Parcels;

/**
 * Hosts ProductDetailFragment for a product id or for a home item.
 */
public class ProductDetailActivity extends BaseActivity {
    private static final String EXTRA_PRODUCT_ID = "product_id";
    private static final String EXTRA_FROM_DEEP_LINK = "fromDeepLink";
    private static final String EXTRA_ITEM = "item";
    private static final String EXTRA_ACTION = "action";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private boolean isFromDeepLink;

    private ProductDetailActivityComponent component;

    public static void startWithProductId(Context context, String productId, boolean isFromDeepLink) {
        context.startActivity(new Intent(context, ProductDetailActivity.class)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_FROM_DEEP_LINK, isFromDeepLink));
    }

    /**
     * Opens the product of a home item; action is a product deep link path ("view", "buyOnline"
     * or "localStore"), the last two going on to that store screen.
     */
    public static void startForAction(Context context, String action, HomeItem item) {
        context.startActivity(new Intent(context, ProductDetailActivity.class)
                .putExtra(EXTRA_ACTION, action)
                .putExtra(EXTRA_ITEM, Parcels.wrap(item))
                .putExtra(EXTRA_FROM_DEEP_LINK, true));
    }

    /**
     * Opens the product of a plan item from the dashboard; RESULT_OK tells it that the page changed
     * the plan.
     */
    public static void startForResult(Fragment fragment, HomeItem item, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ProductDetailActivity.class)
                .putExtra(EXTRA_ITEM, Parcels.wrap(item)), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getIntent().getExtras();
        isFromDeepLink = extras != null && extras.getBoolean(EXTRA_FROM_DEEP_LINK);

        setUpSupportActionBar(toolbar, getString(R.string.product_details), R.drawable.ic_arrow_back_white);

        // On recreation the fragment manager restores the fragment.
        if (savedInstanceState == null && extras != null) {
            final HomeItem item = Parcels.unwrap(extras.getParcelable(EXTRA_ITEM));
            final ProductDetailFragment fragment = item != null
                    ? ProductDetailFragment.newInstance(item, extras.getString(EXTRA_ACTION))
                    : ProductDetailFragment.newInstance(ProductDetailFragment.ActionMode.ADD, LawnActionType.NONE,
                            extras.getString(EXTRA_PRODUCT_ID), true);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, getString(R.string.product_details))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initializeDependencyInjector() {
        component = ProductDetailActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Fragments get this activity's component by asking for it as a system service.
        if (Injector.matchesService(name, ProductDetailActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    public void finish() {
        // After a deep link launch, closing goes back to the home screen.
        if (isFromDeepLink) {
            startActivity(new Intent(this, HomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        super.finish();
    }
}
