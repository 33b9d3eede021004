/*
 * Drives the screen where the user picks which kind of product they bought. Categories come from
 * the presenter and are shown in PurchaseOptionAdapter. On Next, or on the footer row, the
 * fragment writes the choice into the shared LawnState builder and moves on to a bundle or product
 * fragment. onActivityCreated wires the list, reads the latest builder and LcpProgress from the
 * injected BehaviorSubjects, and asks the presenter for categories using the built state. The
 * options menu offers Next only while a card is selected, so each selection change invalidates the
 * menu.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseCategory;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundleFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PurchaseOptionFragment extends BaseFragment<PurchaseOptionPresenter> implements PurchaseOptionView, MenuCallback {

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar) Toolbar toolbar;
    @BindView(android.R.id.list) RecyclerView recyclerView;
    @BindView(R.id.header_progress) LcpProgressBar headerProgressBar;
    @BindView(R.id.loading) View loadingView;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;

    private CompositeSubscription compositeSubscription;
    private LawnState.Builder builder;
    private LcpProgress lcpProgress;

    @Inject @SuppressWarnings("WeakerAccess") PurchaseOptionAdapter adapter;
    @Inject @SuppressWarnings("WeakerAccess") BehaviorSubject<LawnState.Builder> lawnStateSubject;
    @Inject @SuppressWarnings("WeakerAccess") BehaviorSubject<LcpProgress> lcpProgressSubject;

    /**
     * Drops any card selection and refreshes the menu before navigating, so the menu no longer
     * offers Next for a stale choice.
     */
    final PurchaseOptionAdapter.PurchaseSomethingElseListener purchaseSomethingElseListener = new PurchaseOptionAdapter.PurchaseSomethingElseListener() {
        @Override
        public void onClick(View view) {
            adapter.clearSelectedIndex();
            getActivity().supportInvalidateOptionsMenu();
            goToSearchPurchase();
        }
    };

    public static PurchaseOptionFragment newInstance() {
        return new PurchaseOptionFragment();
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pre_purchase_option;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // A new CompositeSubscription is created for each view, and onDestroyView unsubscribes it.
        compositeSubscription = new CompositeSubscription();
        headerProgressBar.setVisibility(View.VISIBLE);
        setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);
        toolbarTitle.setText(R.string.header_purchase_type);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A BehaviorSubject hands its latest value to a new subscriber straight away. So when the
        // subjects already hold values, lcpProgress and builder are filled in before they are read
        // below.
        compositeSubscription.add(lcpProgressSubject.subscribe((LcpProgress lsp) -> {
            this.lcpProgress = lsp;
        }, (Throwable e) -> {
            Timber.e(e, e.getMessage());
        }));
        compositeSubscription.add(lawnStateSubject.subscribe((LawnState.Builder builder1) -> {
            builder = builder1;
        }, (Throwable e) -> {
            Timber.e(e, e.getMessage());
        }));
        // Animates from the previous step's progress to 75, then stores 75 so the value pushed on
        // navigation carries it forward.
        headerProgressBar.setProgressAnim(lcpProgress.currentProgress, 75);
        lcpProgress.currentProgress = 75;
        // Starts with nothing selected, which keeps the menu on the empty item.
        adapter.clearSelectedIndex();
        // Only the menu is refreshed here, because the adapter has already updated its selection
        // before it calls this listener.
        adapter.setSelectionListener((int position) -> {
            getActivity().supportInvalidateOptionsMenu();
        });
        adapter.setPurchaseSomethingElseListener(purchaseSomethingElseListener);
        // The categories arrive later, through showPurchaseCategory.
        presenter.getPurchaseCategory(builder.build());
    }

    @Override
    protected String getPageName() {
        return "What products did you purchase?";
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    private void setLoading(boolean isLoading) {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPurchaseCategory(List<PurchaseCategory> purchaseCategories) {
        // The selection is cleared before the data swap so that selectedIndex never points at a
        // row of the old list.
        adapter.clearSelectedIndex();
        adapter.swapData(purchaseCategories);
    }

    @Override
    public void showError(String message) {
        setLoading(false);
        Dialogs.createSimpleDialog(
                getActivity(),
                getString(R.string.dialog_error_title),
                message,
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both subject subscriptions so the fragment no longer receives builder or progress
        // updates once its view is gone.
        compositeSubscription.unsubscribe();
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_next) {
            onNextMenuItemClick();
        }
    }

    private void goToSearchPurchase() {
        // The footer path always uses the PRODUCT purchase category and the fixed "Lawn Food"
        // label for tracking.
        builder.setOnboardingTypeWithPurchaseCat(PurchaseCategory.PurchaseCat.PRODUCT.toString());
        lawnStateSubject.onNext(builder);
        lcpProgressSubject.onNext(lcpProgress);

        String pageName = String.format("What %s did you purchase?", "Lawn Food");
        Map<String, String> contextDataMap = new HashMap<>();
        contextDataMap.put("a.categorytype", "Lawn Food");
        trackingHelper.nextStepEvent("What products did you purchase?", pageName, contextDataMap);

        BaseFragment fragment = PurchaseProdFragment.newInstance(true);
        // Replacing the fragment and adding the transaction to the back stack lets Back return to
        // this screen.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, getString(R.string.title_buy_product))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first because this method runs again after each
        // supportInvalidateOptionsMenu call. Next must appear only while a category is selected.
        menu.clear();
        if (getSelectedPurchaseCategory() == null) {
            inflater.inflate(R.menu.empty_item, menu);
        } else {
            inflater.inflate(R.menu.next, menu);
        }
    }

    private void onNextMenuItemClick() {
        PurchaseCategory purchaseCategory = getSelectedPurchaseCategory();
        // Relies on a category being selected, since the Next item is inflated only when
        // getSelectedPurchaseCategory is non-null.
        builder.setOnboardingTypeWithPurchaseCat(purchaseCategory.categoryType());
        lawnStateSubject.onNext(builder);
        lcpProgressSubject.onNext(lcpProgress);

        String pageName = String.format("What %s did you purchase?", purchaseCategory.displayName());
        Map<String, String> contextDataMap = new HashMap<>();
        contextDataMap.put("a.categorytype", purchaseCategory.displayName());
        trackingHelper.nextStepEvent("What products did you purchase?", pageName, contextDataMap);

        // BUNDLE categories go to the bundle screen. Every other category goes to the product
        // screen with the category and false, whereas the footer path passes true.
        BaseFragment fragment = purchaseCategory.categoryType().equals(PurchaseCategory.PurchaseCat.BUNDLE.toString())
                ? PurchaseBundleFragment.newInstance()
                : PurchaseProdFragment.newInstance(purchaseCategory, false);

        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, getString(R.string.title_buy_product))
                .addToBackStack(null)
                .commit();
    }

    private PurchaseCategory getSelectedPurchaseCategory() {
        return adapter.getSelectedItem();
    }
}
