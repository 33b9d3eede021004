/*
 * Shows the grass type step of the lawn care plan as a grid and passes the chosen type on. It
 * reads the shared lawn state and progress from two injected subjects and hands each new lawn
 * state to the presenter, which loads the grass types for that region and calls back showLoading,
 * showGrassTypes or showError. In edit mode the choice is written into the activity result and the
 * activity finishes. Otherwise the choice is published back to the subjects and the pre-purchase
 * step replaces this one.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.prepurchase.PrePurchaseFragment;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class GrassTypeFragment extends BaseFragment<GrassTypePresenter> implements
        GrassTypeView,
        MenuCallback {

    private static final String EXTRA_IS_EDIT = "flag_as_edit";
    private static final String EXTRA_FLAG_AS_EDIT_FLOW = "is_edit_flow";

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    @BindView(android.R.id.list)
    RecyclerView listGrassType;

    @BindView(R.id.loading_view)
    View loadingView;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.subtitle_text)
    TextView subtitleText;

    @BindView(R.id.header_progress)
    LcpProgressBar headerProgressBar;

    @Inject
    GrassTypePresenter presenter;

    @Inject
    GrassTypeAdapter adapter;

    @Inject
    BehaviorSubject<LawnState.Builder> lawnStateSubject;

    @Inject
    SessionManager sessionManager;

    @Inject
    BehaviorSubject<LcpProgress> lcpProgressSubject;

    private CompositeSubscription compositeSubscription;

    /**
     * isEdit switches the header icon, the menu, the preselection and the page name, while
     * isEditFlow only decides whether a no-grass tap saves or moves on.
     */
    private boolean isEdit;
    private boolean isEditFlow;
    private boolean isLoading = false;
    /**
     * These hold the latest values taken from the two subjects, and the next step publishes both
     * back.
     */
    private LawnState.Builder builder;
    private LcpProgress lcpProgress;

    public static GrassTypeFragment newInstance(boolean isEdit) {
        return newInstance(isEdit, false);
    }

    public static GrassTypeFragment newInstance(boolean isEdit, boolean isEditFlow) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_EDIT, isEdit);
        args.putBoolean(EXTRA_FLAG_AS_EDIT_FLOW, isEditFlow);
        GrassTypeFragment fragment = new GrassTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // A new CompositeSubscription is made each time because one that has been unsubscribed
        // would also unsubscribe anything added to it later.
        compositeSubscription = new CompositeSubscription();
        Bundle args = getArguments();
        // Without arguments both flags stay false, which gives the onboarding header with a back
        // arrow and a next action.
        if (args != null) {
            isEdit = args.getBoolean(EXTRA_IS_EDIT);
            isEditFlow = args.getBoolean(EXTRA_FLAG_AS_EDIT_FLOW);
        }

        // Edit mode hides the step progress and shows a close icon, while the step-by-step flow
        // shows the progress and a back arrow.
        if (isEdit) {
            headerProgressBar.setVisibility(View.GONE);
            setUpSupportActionBar(toolbar, "", R.drawable.ic_circle_cross);
        } else {
            headerProgressBar.setVisibility(View.VISIBLE);
            setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);
        }

        titleText.setText(getString(R.string.header_grass_type));
        subtitleText.setText(getString(R.string.subheader_grass_type));

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                getResources().getInteger(R.integer.span_count_normal));
        listGrassType.setLayoutManager(layoutManager);
        listGrassType.setAdapter(adapter);
        listGrassType.setNestedScrollingEnabled(false);
        adapter.setNoGrassClickListener(noGrassClickListener);

        // A BehaviorSubject replays its latest value on subscribe, so when a lawn state is already
        // held this runs at once and starts the grass type load.
        Subscription saved = lawnStateSubject.subscribe(
                data -> {
                    // The builder must be stored before updateRegion because showGrassTypes reads
                    // builder.grassType() in edit mode and is called back synchronously when the
                    // presenter already has a cached list.
                    this.builder = data;
                    presenter.updateRegion(this.builder);
                },
                error -> Timber.e(error, error.getMessage())
        );
        compositeSubscription.add(saved);

        // This is subscribed before lcpProgress is read below, so the subject's replayed value is
        // what fills that field.
        Subscription sub2 = lcpProgressSubject.subscribe(
                data -> {
                    this.lcpProgress = data;
                },
                error -> Timber.e(error, error.getMessage())
        );
        compositeSubscription.add(sub2);
        // Advance the header progress to this step's value
        headerProgressBar.setProgressAnim(this.lcpProgress.currentProgress, 40);
        // Storing 40 means the value published in onNextMenuItemClick carries this step's progress
        // forward. For example, a stored 20 is passed with 40 to setProgressAnim and then becomes
        // 40.
        lcpProgress.currentProgress = 40;
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    /**
     * This swaps the grid for the loading view and records the flag that onMenuItemClick checks.
     */
    private void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        listGrassType.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGrassTypes(List<GrassType> grassTypes) {
        setLoading(false);
        // The old selection is cleared before the new data arrives and is then set again from the
        // state: the builder's type in edit mode, GrassType.NONE otherwise.
        adapter.clearSelectedIndex();
        adapter.swapData(grassTypes);
        adapter.setSelectedGrassType(isEdit ? builder.grassType() : GrassType.NONE);
    }

    @Override
    public void showError(String message) {
        setLoading(false);
        Dialogs.createSimpleDialog(getActivity(),
                getString(R.string.dialog_error_title),
                message,
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // Menu clicks are dropped while a load is running, since the grid is hidden then.
        if (isLoading) {
            return;
        }
        if (item.getItemId() == R.id.action_next) {
            onNextMenuItemClick(true);
        } else if (item.getItemId() == R.id.action_save) {
            onSaveMenuItemClick(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first so only this fragment's action shows: save in edit mode, next
        // otherwise.
        menu.clear();

        if (isEdit) {
            inflater.inflate(R.menu.save, menu);
        } else {
            inflater.inflate(R.menu.next, menu);
        }
    }

    /**
     * showError is false only for the no-grass tap, which has just cleared the selection. In that
     * case a null type is not rejected and is written into the builder as it is.
     */
    private void onSaveMenuItemClick(boolean showError) {
        GrassType type = getSelectedGrassType();
        if (showError && type == null) {
            showSelectGrassTypeError();
            return;
        }

        builder.grassType(getSelectedGrassType());

        trackingHelper.trackGrassType(true, builder, isEdit, sessionManager.getUser().hasLawnCarePlan());
        LawnState model = builder.build();
        Intent intent = new Intent();
        // The built state goes back through the activity result, wrapped with Parcels under this
        // key, and the activity then finishes.
        intent.putExtra("extra_save_field_result", Parcels.wrap(model));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void onNextMenuItemClick(boolean showError) {
        GrassType type = getSelectedGrassType();
        if (showError && type == null) {
            showSelectGrassTypeError();
            return;
        }

        builder.grassType(type);

        trackingHelper.trackGrassType(false, builder, isEdit, sessionManager.getUser().hasLawnCarePlan());
        // Both subscriptions end before publishing; otherwise the onNext below would come straight
        // back into this fragment and start another updateRegion load.
        compositeSubscription.unsubscribe();
        lawnStateSubject.onNext(builder);
        lcpProgressSubject.onNext(lcpProgress);
        // The container is replaced with the pre-purchase step and this step is added to the back
        // stack, so going back returns here.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, PrePurchaseFragment.newInstance(), getString(R.string.title_buy_product))
                .addToBackStack(getString(R.string.title_grass_type))
                .commit();
    }

    private GrassType getSelectedGrassType() {
        return adapter.getSelectedItem();
    }

    public void showSelectGrassTypeError() {
        Dialogs.createSimpleDialog(getActivity(), R.string.dialog_error_title,
                R.string.grass_type_missing,
                R.string.dialog_btn_ok, null).show();
    }


    /**
     * A no-grass tap skips the selection check: it clears the selection and runs save or next with
     * showError false, choosing by isEditFlow rather than isEdit.
     */
    final GrassTypeAdapter.NoGrassClickListener noGrassClickListener = new GrassTypeAdapter.NoGrassClickListener() {
        @Override
        public void onClick(View view) {
            adapter.clearSelectedIndex();
            if (isEditFlow) {
                onSaveMenuItemClick(false);
            } else {
                onNextMenuItemClick(false);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grasstype;
    }

    @Override
    protected void initializeDependencyInjector() {
        // The @Inject fields stay null until this runs against the hosting activity's
        // LawnCarePlanActivityComponent.
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    @Override
    public void onDestroyByUser() {
        super.onDestroyByUser();
        compositeSubscription.unsubscribe();
    }

    @Override
    protected String getPageName() {
        // This reads the argument directly, so the name does not depend on onActivityCreated
        // having set isEdit. Outside edit mode it tells apart users with and without a lawn care
        // plan.
        Bundle args = getArguments();
        if (args != null && args.getBoolean(EXTRA_IS_EDIT)) {
            return "mylawn|lawncareplan|editlawn|grasstype";
        } else {
            return sessionManager.getUser().hasLawnCarePlan() ? "mylawn|additionallawn|grasstype"
                    : "mylawn|onboard|grasstype";
        }
    }
}
