/*
 * Shows a list of products, or of suggested tasks, for one lawn action type and opens the next
 * screen when a row is picked. Creation arguments carry the type, a change-product flag and an id.
 * onActivityCreated reads them, wires the RecyclerView to the injected adapter and, on first
 * creation only, asks the presenter for data. The presenter answers through showLoading,
 * onProductsSuccess and onProductsFailed, which toggle the loading view and either fill the
 * adapter or show an error dialog. A row click picks the next fragment by type and flag, records
 * analytics and pushes that fragment onto the back stack.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.dagger.components.LawnActionActivityComponent;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionFragment;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailFragment;
import com.velvitra.lawnapp.ui.widget.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ChooseLawnActionFragment extends BaseFragment<ChooseLawnActionPresenter>
        implements ChooseLawnActionView, MenuCallback, AdapterView.OnItemClickListener {

    private static final String EXTRA_IS_CHANGE_PRODUCT = "is_change_product";

    @BindView(android.R.id.list)
    RecyclerView list;

    @BindView(R.id.loading_view)
    View loadingView;

    private LawnActionType type;

    private boolean isChangeProduct;

    private String catId;

    @Inject
    ChooseLawnActionAdapter adapter;

    /**
     * catId is stored under the "task_id" key and onActivityCreated reads it back from that key,
     * so both places must change together.
     */
    public static ChooseLawnActionFragment newInstance(LawnActionType type, boolean isChangeProduct,
                                                       String catId) {
        Bundle args = new Bundle();

        args.putSerializable("type", type);
        args.putBoolean(EXTRA_IS_CHANGE_PRODUCT, isChangeProduct);
        args.putString("task_id", catId);

        ChooseLawnActionFragment fragment = new ChooseLawnActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle args = getArguments();

        type = (LawnActionType) args.getSerializable("type");
        isChangeProduct = args.getBoolean(EXTRA_IS_CHANGE_PRODUCT);
        // A missing id falls back to an empty string rather than null.
        catId = args.getString("task_id", "");

        final FragmentActivity activity = getActivity();

        list.setLayoutManager(new LinearLayoutManager(activity));
        // The fragment is the click listener, so row taps arrive in onItemClick with the adapter
        // position.
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
        list.addItemDecoration(new DividerItemDecoration(activity, 1));

        // Data is requested only on first creation; after a recreation no new request is made
        // here.
        if (savedInstanceState == null) {
            presenter.getProductsForCategory(type, catId);
        }

        trackAppState();
    }
    @Override
    public void onMenuItemClick(MenuItem item) {

    }
    @Override
    public void showLoading() {
        Timber.d("showLoading");
        setLoading(true);
    }

    @Override
    public void onProductsSuccess(List<Product> products) {
        Timber.d("onProductsSuccess");
        setLoading(false);

        // Loading is cleared first so the list is visible, then the products are handed to the
        // adapter's addData.
        adapter.addData(products);
    }

    @Override
    public void onProductsFailed(String errorMessage) {
        Timber.d("onProductsFailed");
        setLoading(false);

        Dialogs.createSimpleDialog(getActivity(),
                getString(R.string.dialog_error_title),
                errorMessage,
                getString(R.string.dialog_btn_ok)).show();
    }

    private void setLoading(boolean isLoading) {
        // The loading view and the list are kept mutually exclusive, so exactly one of them is
        // visible at a time.
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        list.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Product p = adapter.getItemAt(position);
        BaseFragment fragment;

        // There are three branches: a TASK row opens the edit screen with the row's name, and for
        // any other type the change flag chooses a product detail page in CHANGE or ADD mode. For
        // example, a FEED row with isChangeProduct false opens ADD mode and also records the feed
        // select action.
        if (type.equals(LawnActionType.TASK)) {
            fragment = EditLawnActionFragment.newInstance(p.displayName, "");

            trackingHelper.trackActionWithData("Activity Name", "a.activityselect", p.displayName);
        } else if (isChangeProduct) {
            fragment = ProductDetailFragment.newInstance(ProductDetailFragment.ActionMode.CHANGE, type, p);
            trackingHelper.trackAppStateWithDynamicName("mylawn|lawncareplan|customize|%s|edit|productdetailpage|%s",
                    type.getType(), p.productName);
        } else {
            fragment = ProductDetailFragment.newInstance(ProductDetailFragment.ActionMode.ADD, type, p);
            trackingHelper.trackAppStateWithDynamicName("mylawn|lawncareplan|customize|%s|productdetailpage|%s",
                    type.getType(), p.productName);
            trackSelectProduct(p.prodId);
        }

        // add, not replace, keeps this list under the new fragment, and addToBackStack lets Back
        // return to it; the tag comes from getNextFragmentTag.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment, getNextFragmentTag())
                .addToBackStack(null)
                .commit();
    }

    // For tracking selected product
    private void trackSelectProduct(long productId) {
        // Only SEED, FEED and WEED map to an action name; for any other type actionStr stays null
        // and nothing is recorded. Only WEED also sends the product id, so id 42 goes out as the
        // string "42".
        String actionStr = null;
        switch (type) {
            case SEED:
                actionStr = "Add Seed | Seed Select";
                break;
            case FEED:
                actionStr = "Add Feed | Feed Select";
                break;
            case WEED:
                actionStr = "Add Treat Weeds | Treat Weeds Select";
                break;
        }
        if (!TextUtils.isEmpty(actionStr)) {
            if (type == LawnActionType.WEED) {
                trackingHelper.trackActionWithData(actionStr, "a.productIDAddTreatWeedsuse", Long.toString(productId));
            } else {
                trackingHelper.trackAction(actionStr);
            }
        }
    }

    private void trackSelectProduct(String productName) {
        trackingHelper.trackActionWithData("Product select", "a.productselect", productName);
        String scction = trackingHelper.getActionValueForType(type);
        trackingHelper.getActionNameForType(type);
        if (scction != null) {
            trackingHelper.trackActionWithDynamicName("Add %s | %s Select", scction, scction);

        }

    }

    /**
     * TASK rows lead to the add-task screen and all other types to product details, so the tag
     * follows the same split as onItemClick.
     */
    protected String getNextFragmentTag() {
        if (type.equals(LawnActionType.TASK)) {
            return getString(R.string.add_task);
        }
        return getString(R.string.product_details);
    }

    // Tracking app state
    private void trackAppState() {
        String scction = trackingHelper.getActionValueForType(type.getType());
        // The screen state is recorded only when a value exists for the type and the screen is not
        // in change-product mode.
        if (scction != null && !isChangeProduct) {
            trackingHelper.trackAppStateWithDynamicName("mylawn|lawncareplan|customize|%s", scction);
        }

    }
    @Override
    protected void initializeDependencyInjector() {
        // Takes the activity's LawnActionActivityComponent and injects this fragment; the adapter
        // field is set only this way, and onActivityCreated uses it.
        Injector.obtain(getActivity(), LawnActionActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_lawn_action;
    }
}
