/*
 * onActivityCreated sets up the header, subscribes to the progress and lawn state subjects to hold
 * their latest values, and animates the progress bar to this step. The Yes and No buttons pass the
 * answer to the presenter, which calls back either showPurchaseOptions or showLawnCondition. Each
 * callback pushes the held builder and progress back into the subjects, then replaces the
 * container with the next fragment on the back stack. The subscriptions last from
 * onActivityCreated until onDestroyView.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.condition.LawnConditionFragment;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionFragment;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Crossroad of the lawn care plan, after the grass type: a user who already bought products picks
 * them next (bundle or product flow); anyone else goes on with the regular plan.
 */
public class PrePurchaseFragment extends BaseFragment<PrePurchasePresenter> implements PrePurchaseView {

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.header_progress)
    LcpProgressBar headerProgressBar;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.subtitle_text)
    TextView subtitleText;

    @Inject
    BehaviorSubject<LcpProgress> lcpProgressSubject;

    @Inject
    BehaviorSubject<LawnState.Builder> lawnStateSubject;

    @Inject
    SessionManager sessionManager;

    /**
     * A new one is made in each onActivityCreated, because onDestroyView unsubscribes the previous
     * one and an unsubscribed composite would also cancel anything added to it later.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * The current lawn state, changed in place and pushed back to the subject before moving on.
     */
    private LawnState.Builder builder;
    private LcpProgress lcpProgress;

    public static PrePurchaseFragment newInstance() {
        return new PrePurchaseFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        compositeSubscription = new CompositeSubscription();
        headerProgressBar.setVisibility(View.VISIBLE);
        setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);
        titleText.setText(R.string.header_pre_purchase);
        subtitleText.setText(R.string.subheader_pre_purchase);

        // Both subjects replay their latest value on subscribe, so builder and lcpProgress are
        // set before they are read below.
        compositeSubscription.add(lcpProgressSubject.subscribe(
                data -> this.lcpProgress = data,
                error -> Timber.e(error, error.getMessage())));
        compositeSubscription.add(lawnStateSubject.subscribe(
                data -> this.builder = data,
                error -> Timber.e(error, error.getMessage())));

        // Animates from the step the previous screen recorded to this one, then records this step
        // in the held progress object.
        headerProgressBar.setProgressAnim(lcpProgress.currentProgress,
                LcpProgress.Progress.PREPURCHASE_SCREEN);
        lcpProgress.currentProgress = LcpProgress.Progress.PREPURCHASE_SCREEN;
    }

    @OnClick(R.id.btn_yes)
    void onPurchasedClick() {
        // The presenter tags an analytics event and then chooses the next screen.
        presenter.onPurchaseAnswer(true);
    }

    @OnClick(R.id.btn_no)
    void onNotPurchasedClick() {
        presenter.onPurchaseAnswer(false);
    }

    @Override
    public void showPurchaseOptions() {
        // The purchase screens set the bundle or product flow themselves.
        lawnStateSubject.onNext(builder);
        lcpProgressSubject.onNext(lcpProgress);
        // Added to the back stack so Back returns to this question; the tag is the buy-product
        // title string.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, PurchaseOptionFragment.newInstance(), getString(R.string.title_buy_product))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showLawnCondition() {
        // Nothing bought: the plan is built by the regular flow, without a bundle or product picked
        // on a path the user came back from.
        builder.setOnboardingTypeWithPurchaseCat(null).bundleId(null).prodId(null);
        lawnStateSubject.onNext(builder);
        lcpProgressSubject.onNext(lcpProgress);
        // Uses the same replace-and-back-stack pattern as the purchase path, but without a tag.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, LawnConditionFragment.newInstance(false))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends both subscriptions together with the view, pairing with onActivityCreated, which
        // subscribes again when the view is recreated.
        compositeSubscription.unsubscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pre_purchase;
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    /**
     * The analytics name depends on whether the user already has a plan.
     */
    @Override
    protected String getPageName() {
        return sessionManager.getUser().hasLawnCarePlan()
                ? PageNames.ADDITIONAL_LAWN_CROSSROAD
                : PageNames.ONBOARD_CROSSROAD;
    }
}
