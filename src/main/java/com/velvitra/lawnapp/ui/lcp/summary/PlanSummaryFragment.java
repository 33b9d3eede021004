/*
 * Lists the chosen lawn fields as child row fragments and saves the plan when the create button is
 * tapped. The LawnState is unwrapped from the arguments in onCreate, and both the rows and the
 * save call read it. While the save runs, setLoading shows the loading view and disables the
 * button. onCreateLCPSuccess or onCreateLCPFailed turns loading off again. Success sends analytics
 * events, may clear the multiple-lawns preference, and replaces the whole task with HomeActivity.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.lcp.field.LcpField;
import com.velvitra.lawnapp.ui.lcp.field.LcpFieldEntryFactory;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Lists what the user chose for the new lawn and saves the plan. Once saved, the app restarts on
 * the home screen with the new lawn.
 */
public class PlanSummaryFragment extends BaseFragment<PlanSummaryPresenter> implements PlanSummaryView {

    /**
     * Argument key of the Parcels-wrapped LawnState, which onCreate unwraps.
     */
    private static final String EXTRA_LAWN_STATE = "lawn_state";
    /**
     * Argument key of the guest flag passed to the entry factory; a missing key reads as false.
     */
    private static final String EXTRA_GUEST = "guest";

    /**
     * The fields the regular flow asks for.
     */
    private static final LcpField[] REGULAR_FIELDS = {LcpField.LAWN_NAME, LcpField.ZIP_CODE,
            LcpField.LAWN_CONDITION, LcpField.GRASS_TYPE, LcpField.LAWN_SIZE, LcpField.SPREADER};

    /**
     * The bundle and product flows skip condition, size and spreader.
     */
    private static final LcpField[] PURCHASE_FIELDS = {LcpField.LAWN_NAME, LcpField.ZIP_CODE,
            LcpField.GRASS_TYPE};

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.loading_view)
    View loadingView;

    @BindView(R.id.btn_create_plan)
    View createPlanButton;

    @Inject
    PlanSummaryPresenter presenter;

    @Inject
    SessionManager sessionManager;

    @Inject
    AppsFlyerTrackingHelper appsFlyerTrackingHelper;

    @Inject
    @Qualifiers.Notification
    BooleanPreference notificationPref;

    @Inject
    @Qualifiers.NewToMultipleLawns
    BooleanPreference showMultipleLawnsPref;

    /**
     * Set in onCreate, before any view callback, so onViewCreated and the create click can read
     * it; it is never null-checked.
     */
    private LawnState lawnState;

    /**
     * args are the extras PlanSummaryActivity was started with.
     */
    public static PlanSummaryFragment newInstance(Bundle args) {
        PlanSummaryFragment fragment = new PlanSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments, so it
        // must be built through newInstance with the activity's extras.
        lawnState = Parcels.unwrap(requireArguments().getParcelable(EXTRA_LAWN_STATE));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);
        titleText.setText(R.string.header_plan_summary);

        // Rows restored with the fragment after recreation are not added again.
        if (getChildFragmentManager().findFragmentById(R.id.summary_items) == null) {
            // The factory turns each LcpField into an LcpFieldEntry using the lawn state and guest
            // flag, so both must be set before newEntry is called in the loop.
            LcpFieldEntryFactory entryFactory = new LcpFieldEntryFactory(getResources());
            entryFactory.setLawnState(lawnState);
            entryFactory.isGuest(requireArguments().getBoolean(EXTRA_GUEST, false));

            // Only REGULAR_FLOW gets all six rows, and every other onboarding type gets the three
            // in PURCHASE_FIELDS. Calling equals on the constant sends a null onboardingType to
            // the purchase branch.
            LcpField[] fields = LawnState.OnBoardingFlow.Flow.REGULAR_FLOW.equals(lawnState.onboardingType())
                    ? REGULAR_FIELDS : PURCHASE_FIELDS;
            // All rows are added in one transaction, so they appear together and in array order
            // inside summary_items.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (LcpField field : fields) {
                transaction.add(R.id.summary_items,
                        PlanSummaryItemFragment.newInstance(entryFactory.newEntry(field)));
            }
            transaction.commit();
        }
    }

    @OnClick(R.id.btn_create_plan)
    void onCreatePlanClick() {
        // The button is disabled before the request starts, so a second tap cannot start a second
        // save while the first is running.
        setLoading(true);
        presenter.createLawnCarePlan(lawnState);
    }

    /**
     * The button's enabled state and the loading view's visibility always change together, in
     * opposite directions.
     */
    private void setLoading(boolean isLoading) {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        createPlanButton.setEnabled(!isLoading);
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void onCreateLCPSuccess() {
        setLoading(false);
        // requireActivity throws if the fragment is detached when the result arrives.
        FragmentActivity activity = requireActivity();

        // trackingHelper is the field declared in BaseFragment and filled by
        // BaseFragment_MembersInjector.
        trackingHelper.onCreatedLcpSuccessEvent(activity, lawnState, sessionManager);
        appsFlyerTrackingHelper.createLawnCarePlanEvent();
        // Passes the stored notification choice on to LocalyticsHelper.
        LocalyticsHelper.setPushNotification(notificationPref.get());
        // A user with several lawns no longer needs the multiple-lawns introduction.
        if (presenter.isLawnCarePlanCreated()) {
            showMultipleLawnsPref.set(false);
        }

        // The wizard screens below are dropped; home starts fresh with the new plan.
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }

    @Override
    public void onCreateLCPFailed(String error) {
        // Re-enabling the button lets the user try again after closing the dialog, and the
        // presenter's error text is shown unchanged.
        setLoading(false);
        Dialogs.createSimpleDialog(requireActivity(),
                getString(R.string.dialog_error_title),
                error,
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan_summary;
    }

    @Override
    protected void initializeDependencyInjector() {
        // The hosting activity must supply a LawnCarePlanActivityComponent, and getActivity must
        // not be null when this runs.
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    @Override
    protected String getPageName() {
        // A user who already has a plan reports ADDITIONAL_COMPLETED, and a user without one
        // reports ONBOARD_COMPLETED.
        return sessionManager.getUser().hasLawnCarePlan()
                ? PageNames.ADDITIONAL_COMPLETED
                : PageNames.ONBOARD_COMPLETED;
    }
}
