/*
 * Shows the spreader step of the lawn care plan flow. The presenter loads spreaders into a
 * single-column grid, the user picks one or taps "don't know", and the choice is written into a
 * shared LawnState.Builder. Two injected BehaviorSubjects pass that builder and the LcpProgress
 * between flow steps: the fragment copies their values into fields on creation and pushes them
 * back before moving on. In onboarding mode a Next action advances to the lawn size step. In edit
 * mode, set by the "flag_as_edit" argument, a Save action returns the built LawnState to the
 * calling activity.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.lawnsize.LawnSizeFragment;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryActivity;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SpreaderFragment extends BaseFragment<SpreaderPresenter> implements SpreaderView, MenuCallback {

    @Inject SpreaderPresenter presenter;
    @Inject SpreaderAdapter adapter;
    @Inject BehaviorSubject<LawnState.Builder> lawnState;
    @Inject BehaviorSubject<LcpProgress> lcpProgressSubject;
    @Inject SessionManager sessionManager;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar) Toolbar toolbar;
    @BindView(android.R.id.list) RecyclerView list;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.subtitle_text) TextView subtitleText;
    @BindView(R.id.header_progress) LcpProgressBar headerProgressBar;

    /**
     * Copies of the subjects' latest values, kept current by the subscriptions made in
     * onActivityCreated and read when the user saves or advances.
     */
    private LcpProgress lcpProgress;
    private LawnState.Builder builder;

    private CompositeSubscription compositeSubscription;

    /**
     * True only when the edit flag argument is set. It picks the Save menu and the close icon,
     * hides the step progress bar, and sends commits down the save path instead of the advance
     * path.
     */
    private boolean isEdit;
    /**
     * Set only by setLoading. While true, onMenuItemClick drops every click, so no choice can be
     * committed before the list arrives.
     */
    private boolean isLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spreader_type;
    }

    @Override
    protected String getPageName() {
        Bundle bundle = getArguments();

        // Edit mode wins. Otherwise the name depends on whether the user already has a plan: a
        // user without one gets "mylawn|onboard|spreader".
        if ((bundle != null) && bundle.getBoolean("flag_as_edit")) {
            return "mylawn|lawncareplan|editlawn|spreader";
        }

        return sessionManager.getUser().hasLawnCarePlan() ? "mylawn|additionallawn|spreader" : "mylawn|onboard|spreader";
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    /**
     * The edit flag goes into the arguments bundle, which is read again in getPageName and
     * onActivityCreated.
     */
    public static SpreaderFragment newInstance(boolean isEdit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag_as_edit", isEdit);
        SpreaderFragment fragment = new SpreaderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        compositeSubscription = new CompositeSubscription();

        Bundle bundle = getArguments();

        if ((bundle != null) && bundle.getBoolean("flag_as_edit")) {
            this.isEdit = true;
        }

        if (isEdit) {
            headerProgressBar.setVisibility(View.GONE);
            setUpSupportActionBar(toolbar, "", R.drawable.ic_circle_cross);
        } else {
            headerProgressBar.setVisibility(View.VISIBLE);
            setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);
        }

        titleText.setText(getString(R.string.header_spreader));
        subtitleText.setText(getString(R.string.subheader_spreader_ext));

        final GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.span_count_single));
        list.setLayoutManager(linearLayoutManager);
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        // Wires the adapter's "don't know" row to the listener defined below, which commits
        // without requiring a selection.
        adapter.setDontKnowSpreaderClickListener(dontKnowSpreaderClickListener);

        // BehaviorSubject replays its latest value synchronously on subscribe. That fills builder
        // and lcpProgress before the lines below read them, provided an earlier step has already
        // emitted into each subject.
        compositeSubscription.add(lawnState.
                subscribe(builder -> this.builder = builder, e -> Timber.e(e, e.getMessage())));
        compositeSubscription.add(lcpProgressSubject
                .subscribe(lcpProgress -> this.lcpProgress = lcpProgress, e -> Timber.e(e, e.getMessage())));

        // Animates the header bar from the previous step's progress up to 85, then stores 85 so
        // the next step starts from there. For example, a stored 70 animates from 70 to 85.
        headerProgressBar.setProgressAnim(lcpProgress.currentProgress, 85);
        lcpProgress.currentProgress = 85;

        // The presenter answers through showLoading, showSpreaders or showError.
        presenter.getSpreaders();
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        if (isEdit) {
            inflater.inflate(R.menu.save, menu);
        } else {
            inflater.inflate(R.menu.next, menu);
        }
    }

    /**
     * Swaps the list and the spinner and records the flag that onMenuItemClick checks.
     */
    private void setLoading(boolean loading) {
        isLoading = loading;
        list.setVisibility(loading ? View.GONE : View.VISIBLE);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSpreaders(List<Spreader> spreaderList) {
        setLoading(false);
        // Clears the previous selection before the new data goes in. Edit mode then preselects the
        // spreader already in the builder, while onboarding starts from Spreader.NONE.
        adapter.clearSelectedIndex();
        adapter.swapData(spreaderList);
        adapter.setSelectedSpreader(isEdit ? builder.spreader() : Spreader.NONE);
    }

    @Override
    public void showError(final String message) {
        setLoading(false);
        Dialogs.createSimpleDialog(getActivity(),
                getString(R.string.dialog_error_title), message, getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        if (isLoading) {
            return;
        }

        // Next exists only in the onboarding menu and Save only in the edit menu, as chosen in
        // onCreateOptionsMenu. Next insists on a selection.
        if (menuItem.getItemId() == R.id.action_next) {
            onDoneMenuItemClick(true);
        } else if (menuItem.getItemId() == R.id.action_save) {
            onSaveMenuItemClick();
        }
    }

    private void onSaveMenuItemClick() {

        // Stops both subject subscriptions first, so builder and lcpProgress no longer change
        // while the result is being built.
        compositeSubscription.unsubscribe();

        final Intent intent = new Intent();
        // Stores whatever the adapter reports as selected and tracks it with true as the save-path
        // flag. The built LawnState is then parceled under "extra_save_field_result" as an OK
        // result, and the activity finishes.
        builder.spreader(getSelectedSpreader());

        trackingHelper.trackSpreader(true, builder,
                isEdit, sessionManager.getUser().hasLawnCarePlan());

        intent.putExtra("extra_save_field_result", Parcels.wrap(builder.build()));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void onDoneMenuItemClick(boolean requireSpreader) {

        compositeSubscription.unsubscribe();

        Spreader spreader = getSelectedSpreader();
        // With requireSpreader true and nothing selected, the missing-spreader dialog is shown and
        // the user stays on this step.
        if (requireSpreader && spreader == null) {
            showSelectSpreaderError();
        } else {
            builder.spreader(spreader);
            trackingHelper.trackSpreader(false,
                    builder, isEdit, sessionManager.getUser().hasLawnCarePlan());

            if (isEdit) {
                FragmentActivity activity = getActivity();
                Intent intent = new Intent(activity, PlanSummaryActivity.class)
                        .putExtra("lawn_state", Parcels.wrap(builder.build()))
                        .putExtra("guest", activity.getIntent().getBooleanExtra("guest", false))
                        .putExtra("logged_in", activity.getIntent().getBooleanExtra("logged_in", false));
                activity.startActivity(intent);
            } else {
                // Pushes the updated builder and progress back into the shared subjects so the
                // next step reads them. The lawn size step then replaces the container on the back
                // stack, so Back returns here.
                lawnState.onNext(builder);
                lcpProgressSubject.onNext(lcpProgress);
                getFragmentManager().beginTransaction().
                        replace(R.id.container, LawnSizeFragment.newInstance(isEdit), getString(R.string.lawn_size))
                        .addToBackStack(null).commit();
            }
        }
    }

    private Spreader getSelectedSpreader() {
        return adapter.getSelectedItem();
    }

    public void showSelectSpreaderError() {
        Dialogs.createSimpleDialog(getActivity(),
                R.string.dialog_error_title, R.string.spreader_type_missing, R.string.dialog_btn_ok, null).show();
    }

    /**
     * Clears the selection and commits at once: it saves in edit mode, or advances in onboarding
     * without requiring a spreader.
     */
    final SpreaderAdapter.DontKnowSpreaderClickListener dontKnowSpreaderClickListener = new SpreaderAdapter.DontKnowSpreaderClickListener() {
        @Override
        public void onClick(View view) {
            adapter.clearSelectedIndex();
            if (isEdit) {
                onSaveMenuItemClick();
            } else {
                onDoneMenuItemClick(false);
            }
        }
    };

    @Override
    public void onDestroyByUser() {
        super.onDestroyByUser();
        // Drops both subject subscriptions when the user leaves the screen.
        compositeSubscription.unsubscribe();
    }
}
