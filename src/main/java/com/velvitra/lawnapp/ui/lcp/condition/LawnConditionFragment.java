/*
 * Turns three slider positions into scores, hands them to LawnConditionPresenter for the builder
 * and the toolbar summary, and passes the result on. The builder and progress come from two
 * BehaviorSubjects in the lawn care plan component and are held only while subscribed. Views are
 * bound in onViewCreated; onActivityCreated then subscribes, animates the header, places the
 * sliders and shows the first summary. Next pushes builder and progress back into the subjects and
 * opens SpreaderFragment on the back stack, while Save returns the built lawn state to the calling
 * activity.
 */
package com.velvitra.lawnapp.ui.lcp.condition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.databinding.FragmentLawnconditionBinding;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderFragment;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Lawn condition step of the lawn care plan: one slider each for thickness, color and weeds,
 * scored 1 to 5. The views come from the data-bound fragment_lawncondition layout. In edit mode
 * ("flag_as_edit") the result goes back to the calling activity.
 */
public class LawnConditionFragment extends BaseFragment<LawnConditionPresenter> implements LawnConditionView, MenuCallback {

    /**
     * Argument key read in getPageName and onActivityCreated; a missing argument counts as not
     * editing.
     */
    private static final String EXTRA_IS_EDIT = "flag_as_edit";

    @Inject Picasso picasso;
    @Inject SessionManager sessionManager;
    /**
     * Shared with the other plan steps through LawnCarePlanActivityComponent; this step reads the
     * latest builder and pushes its edited builder on with onNext.
     */
    @Inject BehaviorSubject<LawnState.Builder> lawnStateSubject;
    @Inject BehaviorSubject<LcpProgress> lcpProgressSubject;

    private FragmentLawnconditionBinding binding;
    private SeekBar thicknessSeekBar;
    private SeekBar colorSeekBar;
    private SeekBar weedsSeekBar;

    private CompositeSubscription compositeSubscription;
    private LawnState.Builder builder;
    private LcpProgress lcpProgress;
    private boolean isEdit;

    /**
     * Stores the edit flag in the arguments so it survives fragment recreation.
     */
    public static LawnConditionFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_EDIT, isEdit);
        LawnConditionFragment fragment = new LawnConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawncondition;
    }

    @Override
    protected void initializeDependencyInjector() {
        // Looks up the component through the activity's getSystemService, so the host activity
        // must expose LawnCarePlanActivityComponent the way LawnCarePlanActivity and
        // EditFieldActivity do.
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    @Override
    protected String getPageName() {
        Bundle args = getArguments();
        if (args != null && args.getBoolean(EXTRA_IS_EDIT)) {
            return PageNames.EDIT_LAWN_CONDITIONS;
        }
        // Outside edit mode, a user who already has a plan is counted as adding another lawn;
        // otherwise this is onboarding.
        return sessionManager.getUser().hasLawnCarePlan() ? PageNames.ADDITIONAL_LAWN_LAWN_CONDITIONS : PageNames.ONBOARD_LAWN_CONDITIONS;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentLawnconditionBinding.bind(view);
        thicknessSeekBar = view.findViewById(R.id.thickness_seek_bar);
        colorSeekBar = view.findViewById(R.id.color_seek_bar);
        weedsSeekBar = view.findViewById(R.id.weeds_seek_bar);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        isEdit = args != null && args.getBoolean(EXTRA_IS_EDIT);

        if (isEdit) {
            binding.headerProgress.setVisibility(View.GONE);
            // Edit mode hides the step progress header and shows a close icon, since this screen
            // is a single edit rather than a step in the sequence.
            setUpSupportActionBar(binding.toolbar, "", R.drawable.ic_circle_cross);
        } else {
            binding.headerProgress.setVisibility(View.VISIBLE);
            setUpSupportActionBar(binding.toolbar, "", R.drawable.ic_arrow_back_white);
        }

        // A fresh CompositeSubscription is made on every call because Next and Save unsubscribe
        // the old one, and an unsubscribed composite unsubscribes anything added to it afterwards.
        compositeSubscription = new CompositeSubscription();
        // Both subjects replay their latest value at once, so builder and lcpProgress are set
        // before they are read below.
        compositeSubscription.add(lawnStateSubject.subscribe(
                data -> this.builder = data,
                error -> Timber.e(error, error.getMessage())));
        compositeSubscription.add(lcpProgressSubject.subscribe(
                data -> this.lcpProgress = data,
                error -> Timber.e(error, error.getMessage())));

        // Animates from the previous step's progress to this screen's, then records this screen so
        // the next step animates from here.
        binding.headerProgress.setProgressAnim(lcpProgress.currentProgress, LcpProgress.Progress.LAWN_CONDITION_SCREEN);
        lcpProgress.currentProgress = LcpProgress.Progress.LAWN_CONDITION_SCREEN;

        // Slider positions 0..4 stand for scores 1..5. An unset score (0) starts at the lowest.
        thicknessSeekBar.setProgress(Math.max(builder.thickness() - 1, 0));
        colorSeekBar.setProgress(Math.max(builder.color() - 1, 0));
        weedsSeekBar.setProgress(Math.max(builder.weeds() - 1, 0));

        // Listeners are attached after the initial setProgress calls, so placing the start
        // positions does not trigger updateCondition; the explicit call below shows the first
        // summary instead.
        thicknessSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        colorSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        weedsSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        updateCondition();
    }

    private void updateCondition() {
        // Adds one to each slider position to get the score, for example position 2 gives score 3.
        presenter.updateCondition(builder,
                thicknessSeekBar.getProgress() + 1,
                colorSeekBar.getProgress() + 1,
                weedsSeekBar.getProgress() + 1);
    }

    @Override
    public void showConditionSummary(String summary) {
        binding.toolbarLayout.setTitle(summary);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        // Clears the menu before inflating, so only this step's Save or Next item is shown.
        inflater.inflate(isEdit ? R.menu.save : R.menu.next, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_save) {
            onSaveMenuItemClick();
        } else if (menuItem.getItemId() == R.id.action_next) {
            onNextMenuItemClick();
        }
    }

    private void onSaveMenuItemClick() {
        // Unsubscribes before handing the builder back; unlike Next, nothing is pushed into the
        // shared subjects.
        compositeSubscription.unsubscribe();
        trackingHelper.trackLawnCondition(true, builder, isEdit, sessionManager.getUser().hasLawnCarePlan());

        // The caller reads the edited lawn state from "extra_save_field_result".
        Intent intent = new Intent();
        intent.putExtra("extra_save_field_result", Parcels.wrap(builder.build()));
        // RESULT_OK with this intent is what EditLcpActivity.onActivityResult checks before asking
        // to confirm the change.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void onNextMenuItemClick() {
        trackingHelper.trackLawnCondition(false, builder, isEdit, sessionManager.getUser().hasLawnCarePlan());

        // Unsubscribes first so this fragment does not receive its own emissions below.
        compositeSubscription.unsubscribe();
        // Pushes the edited builder and progress into the subjects so they become the latest
        // values any later subscriber receives.
        lawnStateSubject.onNext(builder);
        lcpProgressSubject.onNext(lcpProgress);
        // Added to the back stack so Back, or Up through the host's onBackPressed, returns to this
        // step.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, SpreaderFragment.newInstance(false), getString(R.string.title_spreader))
                .addToBackStack(null)
                .commit();
    }

    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs for every change, including ones not made by the user, so the builder and
            // summary follow the slider.
            updateCondition();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    @Override
    public void onDestroyByUser() {
        super.onDestroyByUser();
        compositeSubscription.unsubscribe();
    }
}
