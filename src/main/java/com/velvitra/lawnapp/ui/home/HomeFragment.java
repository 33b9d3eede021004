/*
 * Shows the current lawn's dashboard: a collapsing header with the lawn's name and season dates
 * over a pager whose task and overview pages come from HomePagerAdapter. HomeFragmentPresenter
 * loads the lawn's activities and calls back through the HomeView methods here. Those callbacks
 * toggle the spinner, refresh the pages or fall back to their cached data, and show dialogs. Card
 * clicks travel the other way and start other screens for a result, and any RESULT_OK from them
 * makes the presenter reload. Deep-link actions and overview requests can arrive before the view
 * exists, so they are kept in fields and replayed at the end of onViewCreated.
 */
package com.velvitra.lawnapp.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.SmartSkipAnswer;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.core.data.model.home.Note;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;
import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess;
import com.velvitra.lawnapp.dagger.components.HomeActivityComponent;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.ui.home.lawnaction.LawnActionActivity;
import com.velvitra.lawnapp.ui.home.note.NoteActivity;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailActivity;
import com.velvitra.lawnapp.ui.home.settings.RateAppDialog;
import com.velvitra.lawnapp.ui.home.settings.ThankYouDialog;
import com.velvitra.lawnapp.ui.home.smartskip.DidYouKnowDialog;
import com.velvitra.lawnapp.ui.home.smartskip.SmartSkipDialog;
import com.velvitra.lawnapp.ui.home.subscription.SubscriptionActivity;
import com.velvitra.lawnapp.ui.home.tasks.WaterPickerDialogFragment;
import com.velvitra.lawnapp.ui.lcp.LawnCarePlanActivity;
import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineActivity;
import com.velvitra.lawnapp.ui.widget.AppBarOverScrollDecorAdapter;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The dashboard tab: the current lawn's name and season above two pages, tasks and overview. It is
 * the view of HomeFragmentPresenter, which loads the lawn's plan, and it opens the screens and
 * dialogs the task cards ask for.
 */
public class HomeFragment extends BaseFragment<HomeFragmentPresenter>
        implements HomeView, AppBarOverScrollDecorAdapter.AppBarOffsetListener {

    /**
     * Matched exactly with equals in onActivityAction. Applied and completed lead to the same
     * presenter call.
     */
    public static final String ACTION_APPLIED = "applied";
    public static final String ACTION_SKIPPED = "skipped";
    public static final String ACTION_COMPLETED = "completed";

    /**
     * Request codes for the screens started for a result. onActivityResult does not tell them
     * apart: any RESULT_OK reloads the activities.
     */
    private static final int REQUEST_LAWN_ACTION = 3001;
    private static final int REQUEST_NOTE = 3002;
    private static final int REQUEST_LAWN_CARE_PLAN = 3003;
    private static final int REQUEST_PRODUCT = 3004;

    /**
     * Formats each season bound as a short month name and the day of month; with no locale given,
     * the month name follows the default locale.
     */
    private static final DateTimeFormatter SEASON_FORMATTER = DateTimeFormatter.ofPattern("MMM d");

    /**
     * Filled by initializeDependencyInjector from the hosting activity's component; they are null
     * until that has run.
     */
    @Inject HomePagerAdapter pagerAdapter;
    @Inject SessionManager sessionManager;
    @Inject Picasso picasso;
    @Inject SeasonHelper seasonHelper;
    @Inject @Qualifiers.Today LocalDate today;
    /**
     * Turns true when the first applied dialog that carries the rating prompt is dismissed; see
     * showAppliedDialog.
     */
    @Inject BooleanPreference productRatingPref;
    @Inject @Qualifiers.showAmsNewFeatureBadge BooleanPreference showNewAmsFeatureBadgePref;
    @Inject SharedPreferences sharedPreferences;
    @Inject AdobeTrackingHelper adobeTrackingHelper;
    @Inject AppsFlyerTrackingHelper appsFlyerTrackingHelper;

    /**
     * These exist only while the view is bound. Presenter callbacks can arrive outside that time,
     * which is why loading and pager are checked for null before use below.
     */
    @BindView(R.id.home_app_bar) AppBarLayout appBar;
    @BindView(R.id.home_toolbar) Toolbar toolbar;
    @BindView(R.id.home_lawn_name) TextView lawnName;
    @BindView(R.id.home_season) TextView season;
    @BindView(R.id.home_tabs) TabLayout tabs;
    @BindView(R.id.home_pager) ViewPager pager;
    @BindView(R.id.home_loading) ProgressBar loading;
    @BindView(R.id.home_add_bar) ViewGroup addBar;

    /**
     * Holds the single spinner dialog. showLoadingDialog drops any previous one before making a
     * new one, and the error, benefits, skip and smart-skip dialogs close it before they show.
     */
    private AlertDialog loadingDialog;

    /**
     * A deep-link action or page that arrived before the view was bound; run once it is.
     */
    private String pendingAction;
    /**
     * Goes with pendingAction; both are set together and cleared together.
     */
    private HomeItem pendingItem;
    /**
     * Set when showOverview is called before the pager is bound. onViewCreated then switches to
     * the overview page, but only when no action is pending; otherwise the flag stays set.
     */
    private boolean pendingOverview;

    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initializeDependencyInjector() {
        // All the @Inject fields above are filled by this call.
        Injector.obtain(getActivity(), HomeActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the host to be a HomeActivity; any other host makes a tap on the
        // navigation icon throw ClassCastException.
        toolbar.setNavigationOnClickListener(v -> ((HomeActivity) requireActivity()).openMenu());
        // The adapter reports offsets back to onAppBarOffsetChanged, which fades the header.
        appBar.addOnOffsetChangedListener(new AppBarOverScrollDecorAdapter(this));
        pager.setAdapter(pagerAdapter);
        pagerAdapter.setPagerId(pager.getId());
        tabs.setupWithViewPager(pager);
        // Fills the header from the session before any data has loaded; onActivitiesSuccess fills
        // it again after each successful load.
        showLawnHeader();
        // The add bar's buttons each add what their tag names; the bar shows over the tasks page.
        ViewGroup buttons = (ViewGroup) addBar.getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Each button's tag must be a String, or the cast throws. "Note" opens a new note, and
            // any other value is passed to LawnActionType.from.
            buttons.getChildAt(i).setOnClickListener(button -> onAddClicked((String) button.getTag()));
        }
        // Only the tasks page shows the add bar. On any other page the bar is GONE, so it takes up
        // no space.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                addBar.setVisibility(position == HomePagerAdapter.TASK_FRAGMENT_INDEX ? View.VISIBLE : View.GONE);
            }
        });

        // A fresh fragment asks the presenter for a full load. A fragment recreated with saved
        // state only reloads what the pages have cached, so recreation does not start a new
        // request.
        if (savedInstanceState == null) {
            presenter.loadInitialActivities();
        } else {
            loadCacheData();
        }

        // Replays a deep link that came before the view was bound. A pending action wins over a
        // pending overview request.
        if (pendingAction != null) {
            onActivityAction(pendingAction, pendingItem);
        } else if (pendingOverview) {
            showOverview();
        }
    }

    public HomeFragmentPresenter getPresenter() {
        return presenter;
    }

    private void showLawnHeader() {
        // Reads the current lawn from the session on every call, so the header follows the current
        // lawn. A null or empty name shows the default lawn name instead.
        User user = sessionManager.getUser();
        String name = user.lawnState().lawnName();
        lawnName.setText(TextUtils.isEmpty(name) ? getString(R.string.home_menu_lawn_default) : name);
        season.setText(getString(R.string.home_season_range,
                seasonHelper.startDate().format(SEASON_FORMATTER),
                seasonHelper.endDate().format(SEASON_FORMATTER)));
    }

    /**
     * Runs a deep-link action on the item: applied and completed ask for the date it was done,
     * skipped records the skip.
     */
    public void onActivityAction(String action, HomeItem item) {
        // With no view attached to the presenter yet, the action and item are saved and
        // onViewCreated calls this method again with them. A second deep link arriving before then
        // replaces the first.
        if (!presenter.isViewAttached()) {
            pendingAction = action;
            pendingItem = item;
            return;
        }
        // Cleared before acting, so a later onViewCreated finds nothing to replay and does not run
        // the action twice.
        pendingAction = null;
        pendingItem = null;
        // Names are compared exactly; any other string does nothing.
        if (ACTION_SKIPPED.equals(action)) {
            presenter.setTaskSkipped(item);
        } else if (ACTION_APPLIED.equals(action) || ACTION_COMPLETED.equals(action)) {
            // The item is not in the list at a known row, so no row is removed afterwards.
            presenter.setTaskApplied(item, -1);
        }
    }

    public void showOverview() {
        // pager is null until the view is bound, so the request is remembered and onViewCreated
        // carries it out.
        if (pager == null) {
            pendingOverview = true;
            return;
        }
        pendingOverview = false;
        pager.setCurrentItem(HomePagerAdapter.OVERVIEW_FRAGMENT_INDEX);
    }

    @Override
    public void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The lawn header fades out as the bar collapses.
        int range = appBarLayout.getTotalScrollRange();
        // Example: with a range of 200 and an offset of -50, alpha is 1 - 50/200 = 0.75; fully
        // collapsed at -200 it is 0. A range of 0 would divide by zero, so the header then stays
        // fully opaque.
        float alpha = range == 0 ? 1f : 1f - Math.abs(verticalOffset) / (float) range;
        lawnName.setAlpha(alpha);
        season.setAlpha(alpha);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen returns RESULT_CANCELED and reloads nothing.
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadActivities();
        }
    }

    /**
     * Both pages must exist in the adapter before cache work is passed on. Calls made earlier are
     * dropped, not queued.
     */
    private boolean pagesReady() {
        return pagerAdapter.getTaskFragment() != null && pagerAdapter.getOverviewFragment() != null;
    }

    /**
     * Works with no dialog or one already dismissed. The field is reset on every call, so a later
     * showLoadingDialog starts fresh.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Used for program web paths and re-engagement actions, which are both passed through as
     * given.
     */
    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void showSnackbar(@StringRes int resId) {
        // Without a view there is nothing to anchor the snackbar to, so the message is dropped.
        if (getView() != null) {
            Snackbar.make(getView(), resId, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // loading is null before the view is bound, so a presenter call at that point is ignored.
        if (loading != null) {
            loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void invalidateCache() {
        // Ignored until both pages exist.
        if (pagesReady()) {
            pagerAdapter.invalidateCache();
        }
    }

    @Override
    public void forceInvalidateCache() {
        // Sets the adapter's force flag first, then makes the same invalidateCache call as the
        // plain version.
        if (pagesReady()) {
            pagerAdapter.forceUpdateOnNextInvalidateCache();
            pagerAdapter.invalidateCache();
        }
    }

    @Override
    public void refreshWeather() {
        // Weather only concerns the tasks page, so only that page is checked.
        if (pagerAdapter.getTaskFragment() != null) {
            pagerAdapter.refreshWeather();
        }
    }

    @Override
    public void loadCacheData() {
        pagerAdapter.loadCacheData();
    }

    @Override
    public void sendToVelvitraProgramWeb(String path) {
        openUrl(path);
    }

    @Override
    public void notificationSubscribedMsg(Boolean isNotificationSubscribed) {
        // isNotificationSubscribed must not be null; it is unboxed to pick the message.
        showSnackbar(isNotificationSubscribed ? R.string.home_notifications_on : R.string.home_notifications_off);
    }

    @Override
    public void onActivitiesUpdated(Status status) {
        // The server's list holds what the update made (an applied seeding's success stages).
        presenter.loadActivities();
    }

    @Override
    public void onActivitiesSuccess() {
        // After a successful load the spinner goes, the header is refilled in case the current
        // lawn or its name changed, and the pages refresh with the force flag set.
        setLoading(false);
        showLawnHeader();
        forceInvalidateCache();
    }

    @Override
    public void onActivitiesFailed(String errorMsg) {
        // On failure an error dialog opens and the pages fall back to their cached data, so they
        // still show what they had.
        setLoading(false);
        showError(errorMsg);
        loadCacheData();
    }

    @Override
    public void onActivitiesFailed(@StringRes int resId) {
        // Resolves the string so both failure overloads share one handling.
        onActivitiesFailed(getString(resId));
    }

    @Override
    public void showError(String errorMessage) {
        // Closes the spinner dialog first so it does not stay open behind the error.
        dismissLoadingDialog();
        Dialogs.createSimpleDialog(requireActivity(), getString(R.string.dialog_error_title),
                errorMessage, getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void onNoteClicked(Note note) {
        NoteActivity.startForResult(this, note, REQUEST_NOTE);
    }

    /**
     * An add bar button: a new note for "Note", otherwise the chooser of the lawn action type named.
     */
    private void onAddClicked(String type) {
        if ("Note".equals(type)) {
            NoteActivity.startForResult(this, null, REQUEST_NOTE);
        } else {
            LawnActionActivity.startForResult(this, LawnActionType.from(type), REQUEST_LAWN_ACTION, null);
        }
    }

    @Override
    public void onTaskClicked(Task task) {
        LawnActionActivity.startForEditResult(this, task, REQUEST_LAWN_ACTION);
    }

    @Override
    public void addMultipleLawns() {
        // Starts the lawn care plan screen with REQUEST_LAWN_CARE_PLAN, the same as
        // startLcpCompleteOnboarding; a RESULT_OK from it reloads the activities.
        startActivityForResult(new Intent(getActivity(), LawnCarePlanActivity.class), REQUEST_LAWN_CARE_PLAN);
    }

    @Override
    public void showMultipleLawnsSnackbar() {
        showSnackbar(R.string.home_multiple_lawns_later);
        // Refreshes the pages after the message, but only if both pages exist.
        invalidateCache();
    }

    @Override
    public void applicationDateExpired() {
        Dialogs.createSimpleDialog(requireActivity(), "", getString(R.string.home_application_date_expired),
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void startLcpCompleteOnboarding() {
        startActivityForResult(new Intent(getActivity(), LawnCarePlanActivity.class), REQUEST_LAWN_CARE_PLAN);
    }

    @Override
    public void onReengagementActionClicked(String action) {
        openUrl(action);
    }

    @Override
    public void showSubscriptionPlan() {
        SubscriptionActivity.Companion.startWithDeepLink(requireActivity());
    }

    @Override
    public void showBenefits(String activeProductDetails) {
        dismissLoadingDialog();
        // A null product text becomes an empty message.
        Dialogs.createSimpleDialog(requireActivity(), getString(R.string.home_benefits_title),
                activeProductDetails == null ? "" : activeProductDetails, getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void showTips() {
        ((HomeActivity) requireActivity()).showLibrary();
    }

    @Override
    public void onBenefitClick(HomeItem unAppliedItemDetails) {
        presenter.loadBenefits(unAppliedItemDetails);
    }

    @Override
    public void onBuyProductClicked(HomeItem item) {
        // Only LawnAction and Task carry a productId. Any other item, or one without a product,
        // opens nothing.
        String productId = null;
        if (item instanceof LawnAction) {
            productId = ((LawnAction) item).productId;
        } else if (item instanceof Task) {
            productId = ((Task) item).productId;
        }
        if (productId != null) {
            ProductDetailActivity.startWithProductId(requireActivity(), productId, false);
        }
    }

    @Override
    public void onSuccessTimelineClick(HomeItem item) {
        // Takes seedSuccess from a Task or a LawnAction. Other item types, or a null seedSuccess,
        // open nothing.
        SeedSuccess seedSuccess = item instanceof Task ? ((Task) item).seedSuccess
                : item instanceof LawnAction ? ((LawnAction) item).seedSuccess : null;
        if (seedSuccess != null) {
            SeedSuccessTimelineActivity.start(getActivity(), seedSuccess);
        }
    }

    @Override
    public void showAppliedDialog(HomeItem item) {
        ProductAppliedDialog dialog = new ProductAppliedDialog(requireActivity());
        // Rating is asked for once, after the first product applied.
        if (!productRatingPref.get()) {
            // The flag is set only when the applied dialog is dismissed, and the rating dialog
            // opens right after that. Once the flag is true, later applied dialogs get no
            // listener.
            dialog.setOnDismissListener(d -> {
                productRatingPref.set(true);
                // requireActivity runs inside the listener, at dismissal, so it throws
                // IllegalStateException if the fragment is no longer attached by then.
                new RateAppDialog(requireActivity(), trackingHelper, ThankYouDialog.Source.PRODUCT_APPLIED,
                        sessionManager.getUser()).show();
            });
        }
        dialog.show();
    }

    @Override
    public void onUserAddedProductClicked(Task task, Bundle bundle) {
        LawnActionActivity.startForEditResult(this, task, REQUEST_LAWN_ACTION);
    }

    @Override
    public void onSuggestedProductClicked(LawnAction lawnAction, Bundle bundle) {
        ProductDetailActivity.startForResult(this, lawnAction, REQUEST_PRODUCT);
    }

    @Override
    public void onWaterButtonClick() {
        // Uses the child fragment manager, so the picker belongs to this fragment. onWaterAdded
        // passes water on to the tasks page only if that page exists.
        WaterPickerDialogFragment.newInstance().show(getChildFragmentManager(), WaterPickerDialogFragment.TAG);
    }

    @Override
    public void onWaterAdded() {
        if (pagerAdapter.getTaskFragment() != null) {
            pagerAdapter.onAddWaterClicked();
        }
    }

    @Override
    public void showTaskCompletedDialog() {
        new TaskCompletedDialog(requireActivity()).show();
    }

    @Override
    public void showSkippedDialog() {
        dismissLoadingDialog();
        new ProductSkippedDialog(requireActivity()).show();
    }

    @Override
    public void onBuySmallLcpBundleClicked(String productId) {
        // The small and large bundles log the same event, and the productId is not sent.
        logBuyLcpBundle();
    }

    @Override
    public void onBuyLargeLcpBundleClicked(String productId) {
        logBuyLcpBundle();
    }

    private void logBuyLcpBundle() {
        User user = sessionManager.getUser();
        // The event carries the current lawn id, whether the user is signed in rather than a
        // guest, and the lawn's group as text.
        LocalyticsHelper.logBuyLcpBundleEvent(user.currentLawnId(), !sessionManager.isGuest(),
                String.valueOf(user.lawnState().group()));
    }

    @Override
    public void onDismissLcpBundleClicked(String productId) {
        User user = sessionManager.getUser();
        // Sends the same three values as logBuyLcpBundle, for the dismiss event.
        LocalyticsHelper.logDismissLcpBundleEvent(user.currentLawnId(), !sessionManager.isGuest(),
                String.valueOf(user.lawnState().group()));
    }

    @Override
    public void showSmartSkipDialog(@NonNull List<SmartSkipAnswer> answers, SmartSkipDialog.SkipAnswerListener listener) {
        dismissLoadingDialog();
        new SmartSkipDialog(requireActivity(), answers, listener).show();
    }

    @Override
    public void showDidYouKnowDialog(SmartSkipAnswer diyLawnFeedAnswer) {
        new DidYouKnowDialog(requireActivity(), diyLawnFeedAnswer).show();
    }

    @Override
    public void showLoadingDialog() {
        dismissLoadingDialog();
        // Not cancelable, so back cannot close it. Within this class only dismissLoadingDialog
        // closes it: from the error, benefits, skip and smart-skip dialogs, from the next
        // showLoadingDialog, and from onDestroyView.
        loadingDialog = new AlertDialog.Builder(requireActivity())
                .setView(new ProgressBar(requireActivity()))
                .setCancelable(false)
                .show();
    }

    @Override
    public void showQuiz(LspaasQuiz quiz) {
        LsPaasActivity.Companion.start(requireActivity(), quiz, sessionManager.isGuest());
    }

    /**
     * The date it was applied or done is picked, up to today, for a product and for a task alike
     * (isTask is true for a task without a product).
     */
    @Override
    public void showCalendarPicker(boolean isTask) {
        // The date picked goes straight to presenter.onAppliedDateSet as year, month and day;
        // nothing is stored here.
        Dialogs.createDatePickerApplyDialog(requireActivity(),
                (picker, year, month, dayOfMonth) -> presenter.onAppliedDateSet(year, month, dayOfMonth),
                today).show();
    }

    @Override
    public void onDestroyView() {
        // Closes the spinner before the view is torn down, so the dialog does not outlive the
        // screen it belongs to.
        dismissLoadingDialog();
        super.onDestroyView();
    }
}
