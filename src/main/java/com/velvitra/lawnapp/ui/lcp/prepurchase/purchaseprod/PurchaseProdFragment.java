/*
 * Shows the products a user may have bought while building a lawn care plan, lets them pick one,
 * and passes it on to the plan summary screen. The arguments from newInstance choose between two
 * modes: a search mode with a text filter, and a category mode that unwraps a PurchaseCategory.
 * onActivityCreated reads the arguments, sets up the list, and takes the current LawnState.Builder
 * and LcpProgress from the injected BehaviorSubjects before asking the presenter for products. The
 * presenter answers through the PurchaseProdView callbacks, which swap the adapter data and clear
 * the selection. Each change of selection rebuilds the options menu, so Next is offered only while
 * a product is selected.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseCategory;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PurchaseProdFragment extends BaseFragment<PurchaseProdPresenter> implements PurchaseProdView, MenuCallback {
    /**
     * doFiltering compares with >, so the trimmed query must be at least four characters long:
     * "seed" is filtered, "see" is not.
     */
    private static final int MIN_SEARCH_LENGTH = 3;

    /**
     * Holds the isLawnFood flag; true turns on the search bar and means no category is read.
     */
    private static final String EXTRA_FLAG_SEARCH_BAR_ENABLE = "extra_search_bar_enable";
    private static final String EXTRA_FLAG_PURCHASE_CATEGORY = "extra_purchase_category";

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar) Toolbar toolbar;
    @BindView(android.R.id.list) RecyclerView recyclerView;
    @BindView(R.id.loading_view) View loadingView;
    @BindView(R.id.header_progress) LcpProgressBar headerProgressBar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.npa_title) TextView noProductAvailableTitle;
    @BindView(R.id.npa_sub_title) TextView noProductAvailableSubTitle;
    @BindView(R.id.search_et) EditText searchET;
    @BindView(R.id.search_cross) ImageView searchCross;
    @BindView(R.id.search_lay) View searchBar;
    @BindView(R.id.lower_popup_lay) View cantFindPopupLay;
    @BindView(R.id.popup_sub_title) TextView popupSubTitle;
    @BindView(R.id.list_card) View listCard;
    @BindView(R.id.no_product_available_card) View noProductAvailable;

    @Inject PurchaseProdAdapter adapter;
    /**
     * Shared plan-building state; the latest builder and progress are cached in the fields below
     * and published back once a product is chosen.
     */
    @Inject BehaviorSubject<LawnState.Builder> lawnStateSubject;
    @Inject BehaviorSubject<LcpProgress> lcpProgressSubject;
    @Inject SessionManager sessionManager;
    @Inject InputMethodManager imm;

    /**
     * Stays null in search mode, so the toolbar title falls back to "product".
     */
    private String productTitle;
    private boolean searchBarEnable;
    private CompositeSubscription compositeSubscription;
    private PurchaseCategory purchaseCategory;
    private LawnState.Builder builder;
    private LcpProgress lcpProgress;

    /**
     * Category mode factory; the category is wrapped with Parceler so it fits in the Bundle, and
     * it is read back only when isLawnFood is false.
     */
    public static PurchaseProdFragment newInstance(PurchaseCategory purchaseCategory, boolean isLawnFood) {
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_FLAG_SEARCH_BAR_ENABLE, isLawnFood);
        extras.putParcelable(EXTRA_FLAG_PURCHASE_CATEGORY, Parcels.wrap(purchaseCategory));

        PurchaseProdFragment prodFragment = new PurchaseProdFragment();
        prodFragment.setArguments(extras);
        return prodFragment;
    }

    /**
     * Stores no category, so it fits search mode (isLawnFood true), where the category is never
     * read.
     */
    public static PurchaseProdFragment newInstance(boolean isLawnFood) {
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_FLAG_SEARCH_BAR_ENABLE, isLawnFood);

        PurchaseProdFragment prodFragment = new PurchaseProdFragment();
        prodFragment.setArguments(extras);
        return prodFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_search;
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    /**
     * Gives the analytics page name, e.g. "What Lawn Food did you purchase?" in search mode, or
     * the category's displayName in that place otherwise; the tracking calls below reuse it.
     */
    @Override
    protected String getPageName() {
        boolean isLawnFood = getArguments().getBoolean(EXTRA_FLAG_SEARCH_BAR_ENABLE);
        String category = "Lawn Food";
        if (!isLawnFood) {
            PurchaseCategory purchaseCategory = Parcels.unwrap(getArguments().getParcelable(EXTRA_FLAG_PURCHASE_CATEGORY));
            category = purchaseCategory.displayName();
        }
        return String.format("What %s did you purchase?", category);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needed so that onCreateOptionsMenu runs and the Next item can be shown.
        setHasOptionsMenu(true);
        compositeSubscription = new CompositeSubscription();

        Bundle extras = getArguments();
        searchBarEnable = extras.getBoolean(EXTRA_FLAG_SEARCH_BAR_ENABLE);

        if (!searchBarEnable) {
            purchaseCategory = Parcels.unwrap(extras.getParcelable(EXTRA_FLAG_PURCHASE_CATEGORY));
            // A displayName of "Grass seed products" gives "Grass seed product" for the toolbar
            // title.
            productTitle = purchaseCategory.displayName().replace("products", "product");
        }

        headerProgressBar.setVisibility(View.VISIBLE);

        setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Search mode shifts the list down by 24dp to leave room for the visible search bar.
        if (searchBarEnable) {
            recyclerView.setPadding(0,
                    getResources().getDimensionPixelSize(R.dimen.spacing_24dp), 0, 0);

            searchBar.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setPadding(0, 0, 0, 0);

            searchBar.setVisibility(View.GONE);
        }

        toolbarTitle.setText(String.format(getString(R.string.header_purchase_prod),
                productTitle != null ? productTitle : "product"));

        popupSubTitle.setText(String.format(getString(R.string.sorry_hear_subtitle_popup),
                "Products"));

        noProductAvailableTitle.setText(String.format(getString(R.string.no_product_availabe),
                "products"));
        noProductAvailableSubTitle.setText(String.format(getString(R.string.no_product_availabe_sub_title),
                "products"));

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        // A text change reaches doFiltering on the main thread only after 300 ms with no further
        // change. The field's current text, empty at first, also passes through; that leads into
        // clearSearch and another product load.
        compositeSubscription.add(RxTextView.textChanges(searchET)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::doFiltering));

        // BehaviorSubject replays its latest value on subscribe, so if the subjects already hold
        // values, lcpProgress and builder are set here synchronously. This has to happen before
        // the progress animation and getProductList below read them.
        this.compositeSubscription.add(this.lcpProgressSubject.subscribe(lcpProgress -> {
            this.lcpProgress = lcpProgress;
        }, e -> {
            Timber.e(e, e.getMessage());
        }));
        this.compositeSubscription.add(this.lawnStateSubject.subscribe(builder -> {
            this.builder = builder;
        }, e -> {
            Timber.e(e, e.getMessage());
        }));

        // animate progress to 100%
        headerProgressBar.setProgressAnim(lcpProgress.currentProgress, 100);
        // Marks the shared progress object complete; the same object is published again from
        // onNextMenuItemClick.
        lcpProgress.currentProgress = 100;

        // set no selected index in adapter
        adapter.clearSelectedIndex();

        // Every pick in the list rebuilds the options menu, which is how Next appears or
        // disappears.
        adapter.setSelectionListener(() -> getActivity().supportInvalidateOptionsMenu());

        // purchaseCategory is null in search mode.
        this.presenter.getProductList(this.purchaseCategory, this.builder.build());
    }

    /**
     * Sends a query to the presenter only past the length limit and shows the clear cross for any
     * text. Empty text is a full reset through clearSearch. Shorter non-empty text leaves the
     * current list in place.
     */
    private void doFiltering(CharSequence sequence) {

        if (sequence != null) {

            if (sequence.toString().trim().length() > MIN_SEARCH_LENGTH) {
                presenter.onFiltering(sequence.toString().trim());
            }

            if (sequence.length() > 0) {
                searchCross.setVisibility(View.VISIBLE);
            } else {
                clearSearch();
            }

        }
    }

    private void setLoading(boolean b) {
        loadingView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAllProducts(List<Product> products) {
        // A null or empty result shows the no-product card instead of the list. In both cases the
        // selection is cleared and the menu rebuilt, so Next goes away.
        if (products != null && products.size() > 0) {
            hideNoProductAvailable();
            adapter.swapData(products);
        } else {
            showNoProductAvailable();
        }
        adapter.clearSelectedIndex();
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void showFilteredProducts(List<Product> filterList) {
        // Unlike showAllProducts, an empty filter result only hides the list, leaving the list
        // card and the no-product card as they were.
        if (filterList != null && filterList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.swapData(filterList);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        adapter.clearSelectedIndex();
        getActivity().supportInvalidateOptionsMenu();
    }

    private void showNoProductAvailable() {
        noProductAvailable.setVisibility(View.VISIBLE);
        listCard.setVisibility(View.GONE);
    }

    private void hideNoProductAvailable() {
        noProductAvailable.setVisibility(View.GONE);
        listCard.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    @Override
    public void showError(String errorMessage) {
        setLoading(false);
        Dialogs.createSimpleDialog(getActivity(), getString(R.string.dialog_error_title), errorMessage,
                getString(R.string.dialog_btn_ok)).show();
    }

    /**
     * Receives the tapped menu item; only action_next is handled, and other ids are ignored.
     */
    @Override
    public void onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            onNextMenuItemClick();
        }
    }

    /**
     * Reached from the cross, and from doFiltering when the text becomes empty; it reloads the
     * unfiltered list. setText("") emits another empty text change, which after the debounce calls
     * this again, but the guard stops there because the field is then empty.
     */
    @OnClick(R.id.search_cross)
    public void clearSearch() {
        searchCross.setVisibility(View.GONE);
        // set adapter with original data
        presenter.getProductList(this.purchaseCategory, this.builder.build());

        searchET.clearFocus();
        if (!searchET.getText().toString().isEmpty()) {
            searchET.setText("");
        }
        Keyboards.hideKeyboard(imm, searchET);
    }

    @OnClick(R.id.search_bt)
    public void OnSearchButton() {
        Keyboards.showKeyboard(imm, searchET);
    }

    /**
     * Clears any earlier items and inflates Next only while the adapter has a selection; otherwise
     * empty_item is inflated.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        if (this.getSelectedPurchaseProduct() == null) {
            inflater.inflate(R.menu.empty_item, menu);
        } else {
            inflater.inflate(R.menu.next, menu);
        }
    }

    /**
     * Handle next menu item click
     */
    private void onNextMenuItemClick() {

        // Only reachable through Next, which onCreateOptionsMenu shows only when a product is
        // selected.
        Product purchaseProduct = this.getSelectedPurchaseProduct();
        builder.prodId(purchaseProduct.prodId);

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("a.productname", purchaseProduct.displayName);
        trackingHelper.nextStepEvent(getPageName(), "Create LCP-Summary", dataMap);

        // Publishing the updated builder and progress lets other subscribers of these subjects see
        // the chosen product and the completed progress.
        this.lawnStateSubject.onNext(this.builder);
        this.lcpProgressSubject.onNext(lcpProgress);

        // The summary screen gets a Parceler-wrapped LawnState, plus the guest and logged_in flags
        // copied from this activity's intent, each defaulting to false.
        FragmentActivity currentActivity = getActivity();
        currentActivity.startActivity(new Intent(currentActivity, PlanSummaryActivity.class)
                        .putExtra("lawn_state",
                                Parcels.wrap(builder.build())).putExtra("guest",
                                currentActivity.getIntent().getBooleanExtra("guest", false)).putExtra(
                                "logged_in",currentActivity.getIntent().getBooleanExtra("logged_in",false))
        );
    }


    @OnClick(R.id.cant_find)
    public void onCantFindBundle() {
        // Records the action and reveals the popup with the start over, go back and contact
        // options.
        trackingHelper.trackActionWithData("Can't find my product", "a.cantfindproduct", getPageName());
        showCantFindPopup();
    }

    @OnClick(R.id.cross_iv)
    public void onCrossPopup() {
        hideCantFindPopup();
    }

    @OnClick(R.id.start_over_bt)
    public void onStartOverPopup() {
        trackingHelper.trackAction("Change my info");
        hideCantFindPopup();

        // Flag 1 is POP_BACK_STACK_INCLUSIVE; with a null name it pops the whole back stack.
        getFragmentManager().popBackStack(null, 1);
    }

    @OnClick(R.id.take_back_bt)
    public void onTakeMeBackButton() {
        trackingHelper.trackAction("Change my info");
        hideCantFindPopup();

        // Pops back to the entry named by title_grass_type, removing that entry too.
        getFragmentManager().popBackStack(getString(R.string.title_grass_type), 1);
    }

    @OnClick(R.id.contact_us_bt)
    public void onContactUsPopup() {
        trackingHelper.trackAction("Contact us");
        hideCantFindPopup();
        // Opens a send-to intent. Its URI comes from the url_chat_email format, filled with the
        // address, the subject and a body that contains the zip code from the shared builder.
        startActivity(new Intent(Intent.ACTION_SENDTO).setData(Uri.parse(getString(R.string.url_chat_email,
                getString(R.string.chat_email), getString(R.string.chat_email_subject),
                        getString(R.string.chat_body,
                                this.builder.zipCode())))));
    }


    private void showCantFindPopup() {
        cantFindPopupLay.setVisibility(View.VISIBLE);
    }

    private void hideCantFindPopup() {
        cantFindPopupLay.setVisibility(View.GONE);
    }

    /**
     * Null when nothing is selected, which onCreateOptionsMenu uses to hide Next.
     */
    private Product getSelectedPurchaseProduct() {
        return this.adapter.getSelectedItem();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the text, progress and lawn state subscriptions so they no longer reach this
        // fragment.
        compositeSubscription.unsubscribe();
    }

}
