/*
 * onActivityCreated sets the toolbar and progress bar for the mode, subscribes to the two injected
 * subjects to hold the current lawn state builder and progress, and shows any size stored earlier.
 * Next or Save sends the field text to the presenter, which calls back either onLawnSizeValidated
 * or showLawnSizeError. A traced size arrives through onActivityResult and only fills the field,
 * so it is still checked on Next or Save. On success the size is written into the builder. In edit
 * mode the builder then goes back to the caller and the activity finishes; otherwise the builder
 * and progress are pushed back into both subjects before the next activity starts.
 */
package com.velvitra.lawnapp.ui.lcp.lawnsize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryActivity;
import com.velvitra.lawnapp.ui.lcp.trace.TraceActivity;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Lawn size step, the last of the lawn care plan. The size in square feet is typed or traced on
 * a map (TraceActivity); Next opens the plan summary. In edit mode ("flag_as_edit") the result
 * goes back to the calling activity.
 */
public class LawnSizeFragment extends BaseFragment<LawnSizePresenter> implements LawnSizeView, MenuCallback {

    /**
     * Argument key for edit mode, read in both getPageName and onActivityCreated; missing
     * arguments count as not editing.
     */
    private static final String EXTRA_IS_EDIT = "flag_as_edit";
    /**
     * Request code that onActivityResult matches to recognise the trace result.
     */
    private static final int REQUEST_TRACE = 1002;

    @Inject InputMethodManager imm;
    @Inject SessionManager sessionManager;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber; this fragment reads that
     * value on subscribe and writes it back with onNext before the summary starts.
     */
    @Inject BehaviorSubject<LawnState.Builder> lawnStateSubject;
    @Inject BehaviorSubject<LcpProgress> lcpProgressSubject;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.header_progress) LcpProgressBar headerProgressBar;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.subtitle_text) TextView subtitleText;
    @BindView(R.id.lawn_size_et) EditText lawnSizeEt;

    /**
     * Holds both subject subscriptions; it is unsubscribed when an edit is saved and in
     * onDestroyByUser.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Mutable lawn state taken from the subject; the validated size is set on this object
     * directly.
     */
    private LawnState.Builder builder;
    private LcpProgress lcpProgress;
    private boolean isEdit;

    /**
     * The flag travels in the fragment arguments, which the framework restores with the fragment
     * after recreation.
     */
    public static LawnSizeFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_EDIT, isEdit);
        LawnSizeFragment fragment = new LawnSizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawn_size;
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    /**
     * Three cases: edit mode, a user who already has a plan and is adding another lawn, or a
     * first-time plan.
     */
    @Override
    protected String getPageName() {
        Bundle args = getArguments();
        if (args != null && args.getBoolean(EXTRA_IS_EDIT)) {
            return PageNames.EDIT_LAWN_SIZE;
        }
        return sessionManager.getUser().hasLawnCarePlan() ? PageNames.ADDITIONAL_LAWN_LAWN_SIZE : PageNames.ONBOARD_LAWN_SIZE;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call onCreateOptionsMenu is not called and no Next or Save item appears.
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        isEdit = args != null && args.getBoolean(EXTRA_IS_EDIT);

        // Editing shows no step progress and a cross icon; the wizard shows the progress bar and a
        // back arrow.
        if (isEdit) {
            headerProgressBar.setVisibility(View.GONE);
            setUpSupportActionBar(toolbar, "", R.drawable.ic_circle_cross);
        } else {
            headerProgressBar.setVisibility(View.VISIBLE);
            setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);
        }

        titleText.setText(R.string.header_lawn_size);
        subtitleText.setText(R.string.subheader_lawn_size);

        compositeSubscription = new CompositeSubscription();
        // Both subjects replay their latest value at once, so builder and lcpProgress are set
        // before they are read below.
        compositeSubscription.add(lawnStateSubject.subscribe(
                data -> this.builder = data,
                error -> Timber.e(error, error.getMessage())));
        compositeSubscription.add(lcpProgressSubject.subscribe(
                data -> this.lcpProgress = data,
                error -> Timber.e(error, error.getMessage())));

        // Animates from the step the previous screen recorded to the final one, then records the
        // final step in the held progress object so the value pushed on success matches this
        // screen.
        headerProgressBar.setProgressAnim(lcpProgress.currentProgress, LcpProgress.Progress.FINAL_SCREEN);
        lcpProgress.currentProgress = LcpProgress.Progress.FINAL_SCREEN;

        // A size already set (above 0) is shown again.
        if (savedInstanceState == null && builder.lawnSize() > 0) {
            lawnSizeEt.setText(String.valueOf(builder.lawnSize()));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added elsewhere first, so only this screen's single action shows.
        menu.clear();
        inflater.inflate(isEdit ? R.menu.save : R.menu.next, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        // Both actions validate. The presenter strips commas and parses the text, so "12,345"
        // reaches onLawnSizeValidated as 12345, while "0", empty or non-numeric text ends in
        // showLawnSizeError.
        if (menuItem.getItemId() == R.id.action_next || menuItem.getItemId() == R.id.action_save) {
            presenter.validate(lawnSizeEt.getText().toString());
        }
    }

    @OnClick(R.id.btn_trace)
    void onTraceClicked() {
        // The keyboard is hidden before the trace screen covers this one.
        Keyboards.hideKeyboard(imm, this);
        // The zip code comes from the builder, so the subscription must already have set it.
        TraceActivity.start(this, isEdit, builder.zipCode(), REQUEST_TRACE);
    }

    /**
     * TraceActivity returns the traced size in square feet as "lawn_size".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled trace or a missing intent leave the field unchanged.
        if (requestCode == REQUEST_TRACE && resultCode == Activity.RESULT_OK && data != null) {
            // A result without the extra writes "0", which the presenter later rejects because it
            // is not above zero.
            lawnSizeEt.setText(String.valueOf(data.getIntExtra("lawn_size", 0)));
            // Clears an error left by an earlier failed check, since the field now holds a traced
            // value.
            lawnSizeEt.setError(null);
        }
    }

    @Override
    public void showLawnSizeError(String message) {
        lawnSizeEt.setError(message);
        // Moving focus to the field shows the error there and lets the user correct the value.
        lawnSizeEt.requestFocus();
    }

    @Override
    public void onLawnSizeValidated(int lawnSize) {
        Keyboards.hideKeyboard(imm, this);
        // The builder is changed before the branch, so both the edit result and the wizard path
        // carry the new size.
        builder.lawnSize(lawnSize);

        if (isEdit) {
            // Ends the subject subscriptions before leaving, since the activity finishes next.
            compositeSubscription.unsubscribe();
            // The caller reads the edited lawn state from "extra_save_field_result".
            Intent intent = new Intent();
            intent.putExtra("extra_save_field_result", Parcels.wrap(builder.build()));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // Pushing both values makes them the latest each subject replays to later subscribers.
            lawnStateSubject.onNext(builder);
            lcpProgressSubject.onNext(lcpProgress);
            // The summary creates the plan; the flags of the wizard's launch are passed on.
            FragmentActivity activity = getActivity();
            // A flag missing from this activity's intent is passed on as false.
            Intent intent = new Intent(activity, PlanSummaryActivity.class)
                    .putExtra("lawn_state", Parcels.wrap(builder.build()))
                    .putExtra("guest", activity.getIntent().getBooleanExtra("guest", false))
                    .putExtra("logged_in", activity.getIntent().getBooleanExtra("logged_in", false));
            activity.startActivity(intent);
        }
    }

    @Override
    public void onDestroyByUser() {
        super.onDestroyByUser();
        // The subscriptions also end here when the user leaves the screen.
        compositeSubscription.unsubscribe();
    }
}
