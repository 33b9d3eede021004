/*
 * Displays one product and lets the user act on it. The factories store the mode, action type,
 * product, product id and optional home item in the arguments. onViewCreated reads them back,
 * shows any given product at once and asks the presenter to load the full product and its special
 * notice by id; the presenter answers through the view callbacks. The product field is the shared
 * state: it stays null until a product is shown, and each click handler does nothing until then.
 * Plan buttons send status changes or removal to the presenter and report RESULT_OK to the opener.
 */
package com.velvitra.lawnapp.ui.home.pdp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.ActionValues;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.util.Dates;
import com.velvitra.lawnapp.core.util.Strings;
import com.velvitra.lawnapp.dagger.components.LawnActionActivityComponent;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;
import com.velvitra.lawnapp.ui.home.lawnaction.LawnActionActivity;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionFragment;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineActivity;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStoreActivity;
import com.velvitra.lawnapp.ui.misc.FullScreenImageActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.parceler.Parcels;
import org.threeten.bp.LocalDate;

/**
 * Shows one product: its image, name and detail texts, with buy online and local store links. In
 * ADD mode it leads on to the form that adds the product to the plan; in CHANGE mode it hands the
 * product back to whoever asked for a replacement.
 */
public class ProductDetailFragment extends BaseFragment<ProductDetailPresenter>
        implements ProductDetailView, MenuCallback {

    /**
     * What the action button does: add the product to the plan, or pick it as a replacement.
     */
    public enum ActionMode {
        /**
         * Stored with putSerializable, so the mode survives in the arguments across recreation.
         */
        ADD, CHANGE
    }

    /**
     * Deep link paths (DeeplinkConstants.pdpActions) that open a store screen once the product is
     * known.
     */
    public static final String ACTION_BUY_ONLINE = "buyOnline";
    /**
     * Matched with equals in runPendingAction, so any other value, including null, opens no store
     * screen.
     */
    public static final String ACTION_LOCAL_STORE = "localStore";

    /**
     * Argument keys; the factories write them and onViewCreated and runPendingAction read them, so
     * each key must stay the same on both sides.
     */
    private static final String ARG_ACTION_MODE = "action_mode";
    private static final String ARG_TYPE = "type";
    private static final String ARG_PRODUCT = "product";
    private static final String ARG_PRODUCT_ID = "product_id";
    private static final String ARG_VIEW_ONLY = "view_only";
    private static final String ARG_ITEM = "item";
    /**
     * Removed from the arguments at its first use, so the store screen is not opened a second
     * time.
     */
    private static final String ARG_PENDING_ACTION = "pending_action";

    @BindView(R.id.loading_view)
    View loadingView;

    @BindView(R.id.content)
    View content;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.product_name)
    TextView productName;

    @BindView(R.id.apply_window)
    TextView applyWindow;

    @BindView(R.id.special_notice)
    TextView specialNotice;

    @BindView(R.id.details_container)
    ViewGroup detailsContainer;

    @BindView(R.id.btn_action)
    Button actionButton;

    @BindView(R.id.plan_actions)
    View planActions;

    @BindView(R.id.btn_applied)
    View appliedButton;

    @BindView(R.id.btn_skipped)
    View skippedButton;

    /**
     * Used only to load the product image in showProduct.
     */
    @Qualifiers.Lspaas
    @Inject
    Picasso picasso;

    /**
     * An injected date, not the live clock: it decides the apply window text and is passed along
     * with status updates.
     */
    @Qualifiers.Today
    @Inject
    LocalDate today;

    @Inject
    SessionManager sessionManager;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Read from the arguments in onViewCreated and used for the button label, the click branch and
     * the add form title.
     */
    private ActionMode actionMode;
    private LawnActionType type;
    /**
     * Null until showProduct runs; showLoading, onProductFailed, getImageUrl and every click
     * handler test it.
     */
    private Product product;
    /**
     * Null unless the fragment was built from a home item; only a LawnAction shows the apply
     * window and the plan buttons.
     */
    private HomeItem item;

    /**
     * For a product picked from a list, whose details are then loaded by its id.
     */
    public static ProductDetailFragment newInstance(ActionMode actionMode, LawnActionType type, Product product) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ACTION_MODE, actionMode);
        args.putSerializable(ARG_TYPE, type);
        args.putParcelable(ARG_PRODUCT, Parcels.wrap(product));
        // Reads product.prodId, so product must not be null; the id is kept so the full record can
        // be fetched after the list entry is shown.
        args.putString(ARG_PRODUCT_ID, product.prodId);

        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For a product known only by its id, e.g. from a deep link. A view-only screen has no action
     * button.
     */
    public static ProductDetailFragment newInstance(ActionMode actionMode, LawnActionType type, String productId,
                                                    boolean isViewOnly) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ACTION_MODE, actionMode);
        args.putSerializable(ARG_TYPE, type);
        args.putString(ARG_PRODUCT_ID, productId);
        // No product or item is stored, so nothing can be shown before the load; an empty id leads
        // straight to the no-product dialog.
        args.putBoolean(ARG_VIEW_ONLY, isViewOnly);

        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For a home item (a plan product or a task with a product), view only. A pendingAction of
     * {@link #ACTION_BUY_ONLINE} or {@link #ACTION_LOCAL_STORE} opens that screen once, when the
     * product is known.
     */
    public static ProductDetailFragment newInstance(HomeItem item, @Nullable String pendingAction) {
        Product product = null;
        String productId = null;
        // Only LawnAction and Task carry product data; any other item leaves both values null, and
        // with no id and no product onViewCreated ends in the no-product dialog.
        if (item instanceof LawnAction) {
            product = ((LawnAction) item).productInfo;
            productId = ((LawnAction) item).productId;
        } else if (item instanceof Task) {
            product = ((Task) item).productInfo;
            productId = ((Task) item).productId;
        }

        Bundle args = new Bundle();
        args.putSerializable(ARG_ACTION_MODE, ActionMode.ADD);
        args.putSerializable(ARG_TYPE, LawnActionType.NONE);
        args.putParcelable(ARG_ITEM, Parcels.wrap(item));
        if (product != null) {
            args.putParcelable(ARG_PRODUCT, Parcels.wrap(product));
        }
        // Prefers the product's own id; e.g. a product whose prodId is empty, on an item with
        // productId "123", stores "123".
        args.putString(ARG_PRODUCT_ID, product != null && !TextUtils.isEmpty(product.prodId) ? product.prodId : productId);
        args.putString(ARG_PENDING_ACTION, pendingAction);
        // Always view only: the action button stays hidden, though the plan buttons can still show
        // for a LawnAction.
        args.putBoolean(ARG_VIEW_ONLY, true);

        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeDependencyInjector() {
        // The lawn action screens and the product detail screen both host this fragment.
        if (getActivity() instanceof LawnActionActivity) {
            // Any host other than LawnActionActivity must supply ProductDetailActivityComponent,
            // or injection cannot happen.
            Injector.obtain(getActivity(), LawnActionActivityComponent.class).inject(this);
        } else {
            Injector.obtain(getActivity(), ProductDetailActivityComponent.class).inject(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = getArguments();
        // Every factory sets the arguments, so getArguments() is not null here.
        actionMode = (ActionMode) args.getSerializable(ARG_ACTION_MODE);
        type = (LawnActionType) args.getSerializable(ARG_TYPE);
        item = Parcels.unwrap(args.getParcelable(ARG_ITEM));
        final Product given = Parcels.unwrap(args.getParcelable(ARG_PRODUCT));

        // Only logged in users with a plan can add a product to it.
        boolean canAct = !args.getBoolean(ARG_VIEW_ONLY)
                && (actionMode == ActionMode.CHANGE || sessionManager.isLoggedInAndHasLawnCare());
        actionButton.setVisibility(canAct ? View.VISIBLE : View.GONE);
        actionButton.setText(actionMode == ActionMode.CHANGE ? R.string.pdp_select_product : R.string.pdp_add_to_plan);
        // A product of the user's plan can be marked applied or skipped, or taken out of the plan.
        planActions.setVisibility(item instanceof LawnAction && sessionManager.isLoggedInAndHasLawnCare()
                ? View.VISIBLE : View.GONE);

        // Depends on item and today, so it must run after item is read above.
        showApplyWindow();

        // Showing the given product first sets the product field, so showLoading keeps it on
        // screen and onProductFailed can fall back to it.
        if (given != null) {
            showProduct(given);
        }
        final String productId = args.getString(ARG_PRODUCT_ID);
        // The product can be shown twice: first from the arguments, then again when the presenter
        // returns the full record.
        if (!TextUtils.isEmpty(productId)) {
            presenter.loadProduct(productId);
            presenter.loadSpecialNotice(productId);
        } else if (given == null) {
            // With no id and no product nothing can load, so the error dialog shows at once with
            // the default text.
            onProductFailed(null);
        }
    }

    @Override
    public void showLoading() {
        // Details already shown from the list entry stay visible while the rest loads.
        if (product == null) {
            setLoading(true);
        }
    }

    @Override
    public void onProductLoaded(Product product) {
        // Also clears a loading view that showLoading set when no product was shown yet.
        setLoading(false);
        showProduct(product);
        // Runs after showProduct, so the store screen gets the freshly loaded product.
        runPendingAction();
    }

    @Override
    public void onProductFailed(String errorMessage) {
        setLoading(false);
        if (product != null) {
            // The list entry is still shown; the store links work with it.
            runPendingAction();
            return;
        }
        // A null message falls back to the generic no-product text.
        Dialogs.createSimpleDialog(getActivity(),
                getString(R.string.dialog_error_title),
                errorMessage != null ? errorMessage : getString(R.string.pdp_no_product),
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void onDetailsLoaded(String html) {
        // The product's detail page replaces the catalog's texts.
        detailsContainer.removeAllViews();
        // If onProductLoaded arrives after this, showProduct clears and rebuilds the catalog
        // sections, replacing this one again.
        addSection(R.string.product_details, html);
    }

    @Override
    public void onStatusSaved(Status status) {
        // The dashboard that opened this page reloads the plan.
        getActivity().setResult(Activity.RESULT_OK);
        // Any status other than APPLIED shows the skipped text.
        applyWindow.setText(status == Status.APPLIED ? R.string.pdp_marked_applied : R.string.pdp_marked_skipped);
        applyWindow.setVisibility(View.VISIBLE);
        // Both buttons are hidden, so the status cannot be sent a second time from this screen.
        appliedButton.setVisibility(View.GONE);
        skippedButton.setVisibility(View.GONE);
    }

    @Override
    public void onRemovedFromPlan() {
        // Sets RESULT_OK with no data before finishing, so the opener knows the plan changed.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onPlanChangeFailed(String errorMessage) {
        Dialogs.createSimpleDialog(getActivity(),
                getString(R.string.dialog_error_title),
                errorMessage,
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void showSpecialNotice(String notice) {
        // The notice is HTML and stays hidden until the presenter supplies one.
        specialNotice.setText(Strings.fromHtml(notice));
        specialNotice.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        // No menu of its own
    }

    @OnClick(R.id.image)
    void onImageClicked() {
        final String url = getImageUrl();
        // getImageUrl already returns null when there is no product, so this also stops clicks on
        // a product with no image.
        if (product == null || TextUtils.isEmpty(url)) return;
        trackingHelper.trackAction(ActionValues.PDP_PRODUCT_DETAILS_FULL_IMAGE);
        // The page name carries the product's display name.
        trackingHelper.trackAppStateWithDynamicName(PageNames.PDP_IMAGE, product.displayName);
        FullScreenImageActivity.start(getActivity(), url);
    }

    @OnClick(R.id.btn_buy_online)
    void onBuyOnlineClicked() {
        // Clicks before any product is shown do nothing; runPendingAction calls this only once a
        // product is present.
        if (product == null) return;
        trackingHelper.trackAction(ActionValues.PDP_BUY_ONLINE);
        BuyOnlineActivity.start(getActivity(), product);
    }

    @OnClick(R.id.btn_local_store)
    void onLocalStoreClicked() {
        if (product == null) return;
        trackingHelper.trackAction(ActionValues.PDP_FIND_LOCAL_STORE_BUTTON);
        LocalStoreActivity.start(getActivity(), product);
    }

    @OnClick(R.id.btn_action)
    void onActionClicked() {
        if (product == null) return;
        final FragmentActivity activity = getActivity();
        // In CHANGE mode nothing is tracked and no form opens; the product is returned and the
        // screen closes.
        if (actionMode == ActionMode.CHANGE) {
            // The chosen product goes back to the screen that asked for a replacement.
            activity.setResult(Activity.RESULT_OK,
                    new Intent().putExtra(LawnActionActivity.EXTRA_PRODUCT, Parcels.wrap(product)));
            activity.finish();
        } else {
            final String actionName = trackingHelper.getActionNameForType(type);
            // A null name means the type has no tracking event, and the add form still opens.
            if (actionName != null) {
                trackingHelper.trackActionWithData(null, actionName, product.prodId);
            }
            // Added on top with a back stack entry rather than replaced, so Back returns to this
            // page; the title from getAddTitle is used as the tag.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, EditLawnActionFragment.newInstance(product.displayName, product.prodId),
                            getString(getAddTitle()))
                    .addToBackStack(null)
                    .commit();
        }
    }

    @OnClick(R.id.btn_applied)
    void onAppliedClicked() {
        if (product == null) return;
        // The plan buttons are visible only when item is a LawnAction, so the cast holds for
        // clicks that come from them.
        final LawnAction action = (LawnAction) item;
        trackingHelper.trackAChangeToApplied(today, product.displayName, action.season, item);
        presenter.updateStatus(action, product, Status.APPLIED, today);
    }

    @OnClick(R.id.btn_skipped)
    void onSkippedClicked() {
        if (product == null) return;
        trackingHelper.trackAChangeToSkipped(product.displayName, product.productName, item);
        // Same cast as in onAppliedClicked; today is sent as the status date.
        presenter.updateStatus((LawnAction) item, product, Status.SKIPPED, today);
    }

    @OnClick(R.id.btn_remove)
    void onRemoveClicked() {
        if (product == null) return;
        // Tracking and removal run only from the positive button; cancel does nothing.
        Dialogs.createOkCancelDialog(getActivity(), getString(R.string.pdp_remove_from_plan),
                getString(R.string.pdp_remove_confirm, product.displayName),
                getString(R.string.pdp_remove), getString(R.string.dialog_btn_cancel), v -> {
                    trackingHelper.trackRemovePlan(item, product);
                    presenter.removeFromPlan((LawnAction) item, product);
                }, null).show();
    }

    private void showProduct(Product product) {
        // Set before getImageUrl below, which reads the field.
        this.product = product;
        content.setVisibility(View.VISIBLE);
        productName.setText(Strings.fromHtml(product.displayName));

        final String url = getImageUrl();
        // An empty URL is turned into null; Picasso loads nothing then and shows the placeholder.
        picasso.load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(R.drawable.ic_pdp_placeholder)
                .error(R.drawable.ic_pdp_placeholder)
                .into(image);

        // Cleared first, so the second call (given product, then loaded product) does not stack
        // duplicate sections.
        detailsContainer.removeAllViews();
        // Sections appear in this fixed order; addSection drops any with empty text.
        addSection(R.string.pdp_overview, product.overview);
        addSection(R.string.pdp_description, product.description);
        addSection(R.string.pdp_benefits, product.benefits);
        addSection(R.string.pdp_when_to_apply, product.whenToApply);
        addSection(R.string.pdp_how_to_apply, product.howToApply);
        addSection(R.string.pdp_how_often_apply, product.howOftenApply);
        addSection(R.string.pdp_spreader_settings, product.spreaderSettings);
        addSection(R.string.pdp_coverage_area, product.coverageArea);
        addSection(R.string.pdp_fertilizer_analysis, product.fertilizerAnalysis);
        addSection(R.string.pdp_weeds, product.weeds);
        addSection(R.string.pdp_special_instructions, product.specialInstructions);
        addSection(R.string.pdp_quantity, product.quantity);
        addSection(R.string.pdp_shelf_life, product.shelfLife);
        addSection(R.string.pdp_disposal_method, product.disposalMethod);
    }

    /**
     * Empty texts get no section.
     */
    private void addSection(@StringRes int titleRes, String text) {
        if (TextUtils.isEmpty(text)) return;
        // Inflated with the container only for layout parameters and not attached, then added
        // below.
        View section = LayoutInflater.from(getContext()).inflate(R.layout.item_product_detail_section, detailsContainer, false);
        ((TextView) section.findViewById(R.id.title_text)).setText(titleRes);
        ((TextView) section.findViewById(R.id.text)).setText(Strings.fromHtml(text));
        detailsContainer.addView(section);
    }

    /**
     * A plan product shows its application window, marked when today falls inside it.
     */
    private void showApplyWindow() {
        // Missing either date leaves the apply window hidden.
        if (!(item instanceof LawnAction)) return;
        final LawnAction action = (LawnAction) item;
        if (action.startDate == null || action.endDate == null) return;
        // Inclusive: today equal to the start or end date counts as inside and shows the apply now
        // text.
        applyWindow.setText(getString(Dates.isBetweenInclusive(action.startDate, action.endDate, today)
                ? R.string.pdp_apply_now : R.string.pdp_apply_between, action.dateRange()));
        applyWindow.setVisibility(View.VISIBLE);
    }

    private void runPendingAction() {
        final Bundle args = getArguments();
        // Read before the removal below; a second call finds null and opens nothing.
        final String pendingAction = args.getString(ARG_PENDING_ACTION);
        // Cleared first, so the store screen opens only once.
        args.remove(ARG_PENDING_ACTION);
        if (ACTION_BUY_ONLINE.equals(pendingAction)) {
            onBuyOnlineClicked();
        } else if (ACTION_LOCAL_STORE.equals(pendingAction)) {
            onLocalStoreClicked();
        }
    }

    @Nullable
    private String getImageUrl() {
        if (product == null) return null;
        final String webImage = product.getWebProductImage();
        // The web image is preferred; an empty or null web image falls back to the product image.
        return TextUtils.isEmpty(webImage) ? product.getProductImage() : webImage;
    }

    @StringRes
    private int getAddTitle() {
        // Types with no case of their own, such as NONE, get the generic task title.
        switch (type) {
            case SEED:
                return R.string.add_seed;
            case FEED:
                return R.string.add_feed;
            case WEED:
                return R.string.add_treat_weeds;
            case GRUB:
                return R.string.add_grub;
            default:
                return R.string.add_task;
        }
    }

    private void setLoading(boolean isLoading) {
        // The loading view and the content are never shown together.
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        content.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    protected String getPageName() {
        return PageNames.PDP;
    }
}
