/*
 * Creates or updates a lawn care plan on the server, then reads back the user's sorted lawn list
 * to pick up the new plan's ids, and stores the merged result on the session user.
 * createLawnCarePlan drives the whole chain and keeps its subscription, so bindView can show
 * loading for a request still in flight and onDestroy can cancel it. Results reach the view only
 * while one is attached, but the session user is updated either way.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import com.velvitra.lawnapp.api.Requests;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.data.model.BaseResponse;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.Lawn;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

@PerActivity
public class PlanSummaryPresenter extends BasePresenter<PlanSummaryView> {


    private Subscription getLawnsSubscription;
    private Subscription createLCPSubscription;
    private final VelvitraApiClient apiClient;
    private final SessionManager sessionManager;

    @Override protected void initialize() {

    }

    @Inject
    public PlanSummaryPresenter(VelvitraApiClient apiClient, SessionManager sessionManager) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
    }

    @Override
    protected void bindView(PlanSummaryView view) {
        super.bindView(view);

        // A view bound while the create or update request is still running is put back into its
        // loading state, since no result has reached it yet.
        if (createLCPSubscription != null && !createLCPSubscription.isUnsubscribed()) {
            Timber.d("loginSubscription in flight");
            this.view.showLoading();
        }

    }

    public void createLawnCarePlan(final LawnState lawnState) {
        // Only a failure of the create or update call reaches the error callback; failures of the
        // follow-up lawn list fetch are absorbed below and end in a null lawn.
        createLCPSubscription = getLawnObservable(lawnState)
                .flatMap((response) -> {
                    return apiClient.getSortedLawnList(sessionManager.getUser())
                            .retryWhen(attempts -> {
                                // Each failure is paired with the next number of range(1, 2):
                                // failure 1 waits three seconds and resubscribes, and failure 2
                                // becomes an error, so the list is requested at most twice before
                                // the empty-list fallback applies.
                                return attempts.zipWith(Observable.range(1, 2), (n, i) -> i).flatMap(i -> {
                                    if (i == 1) {
                                        return Observable.timer(3, TimeUnit.SECONDS);
                                    } else {
                                        return Observable.error(new Throwable());
                                    }
                                });
                            })
                            .onErrorReturn((throwable) -> Collections.emptyList());
                })
                .map(lawns -> lawns.isEmpty() ? null : lawns.get(0))
                .subscribe(lawn -> onLcpCreatedSuccessfully(lawn, lawnState),
                        throwable -> {
                            if (isViewAttached()) {
                                view.onCreateLCPFailed(parseError(throwable));
                            }
                        });
    }

    /**
     * The lawn state is always stored on the user. The plan id, and the completed quiz the plan was
     * made from (which home loads the plan by), are taken only when the new lawn was found.
     */
    private void onLcpCreatedSuccessfully(Lawn lawn, LawnState lawnState) {
        // When the lawn is found, the stored lawn state gets the server's completed quiz id;
        // otherwise the caller's lawn state is stored unchanged, keyed by its lawn id.
        final User.Builder userBuilder = User.Builder.from(sessionManager.getUser())
                .addLawnState(lawn == null ? lawnState
                        : LawnState.Builder.from(lawnState).completedQuizId(lawn.completedQuizId).build(), lawnState.lawnId());
        if (lawn != null) {
            userBuilder.replaceLawnCarePlanId(lawnState.lawnId(), lawn.lawnCarePlanId);
        }
        sessionManager.setUser(userBuilder.build());

        if (isViewAttached()) {
            view.onCreateLCPSuccess();
        }
    }

    private Observable<BaseResponse> getLawnObservable(LawnState lawnState) {
        final User user = sessionManager.getUser();
        final String sessionToken = user.sessionToken();
        final int userId = user.userId();

        // An existing completed plan from the productFlow onboarding is updated in place; every
        // other state sends a create request with an empty string as its second request argument.
        if (lawnState.hasLcpCompleted() && lawnState.onboardingType().equals("productFlow")) {
            return apiClient.updateLawnCarePlan(sessionToken, userId,
                    Requests.updateLawnCarePlanRequest(lawnState, userId));
        } else {
            return apiClient.addNewLawnCarePlanV2(sessionToken, userId,
                    Requests.createCreateLawnCarePlanRequest(lawnState, "", userId));
        }
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(createLCPSubscription);
        RxUtil.unSubscribeIfNeeded(getLawnsSubscription);
    }

    boolean isLawnCarePlanCreated() {
        // True only when the stored user has at least two lawns.
        return sessionManager.getUser().getLawnCount() > 1;
    }
}
