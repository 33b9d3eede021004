/*
 * Drives the login screen. It signs the user in through the Gigya SDK, either with credentials or
 * with a social provider. It then trades the UID, signature and timestamp for an app user through
 * the API client. From the user's completed quizzes and lawns it chooses to show home, ask to
 * overwrite an older quiz, or start the quiz. The session manager is the shared state: each step
 * stores the user and lawn states there, and later steps read them back. Every Rx chain goes into
 * one composite subscription that initialize creates and onDestroy clears.
 */
package com.velvitra.lawnapp.ui.login;

import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver;
import com.gigya.android.sdk.network.GigyaError;
import com.localytics.android.Localytics;
import com.velvitra.lawnapp.api.GigyaRequests;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.Requests;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.api.exceptions.ApiException;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.data.model.SubscriptionStatus;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.velvitra.lawnapp.core.data.model.lcp.Lawn;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader;
import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Result of the post-login decision; handleUserLspaasStates turns each value into one view
     * action.
     */
    public enum UserLspaasState {
        SHOW_OVERWRITE_CONFIRMATION_DIALOG,
        SHOW_HOME,
        TAKE_QUIZ
    }

    private final VelvitraApiClient apiClient;
    private final LspaasApiClient lspaasApiClient;
    private final SessionManager sessionManager;
    private final Gigya gigya;
    private final ConnectivityManager connectivityManager;

    /**
     * Snapshots of the session user's lawn state and completed quiz, read once in the constructor;
     * later session updates do not change them, and createUserPlan and postUserRecommendations
     * decide from these snapshots.
     */
    private final LawnState lawnState;
    private final CompletedQuiz completedQuiz;

    /**
     * Created in initialize, so login, overWriteOldQuiz, continueWithPreviousQuiz and takeQuiz
     * must only run after it; onDestroy clears it, unsubscribing pending chains.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Shown for social logins that end in conflicting accounts or pending registration.
     */
    private final String NO_ACCOUNT_FOUND = "You don't have an account. Please Sign-up first";
    private final String LOGIN_CANCELLED = "Login cancelled";

    /**
     * Compared against the first lawn's string status in getLawns.
     */
    private final String SUBSCRIBED_STAUTS = "SUBSCRIBED";

    @Inject
    public LoginPresenter(VelvitraApiClient apiClient,
                          LspaasApiClient lspaasApiClient,
                          SessionManager sessionManager,
                          Gigya gigya,
                          ConnectivityManager connectivityManager) {
        this.apiClient = apiClient;
        this.lspaasApiClient = lspaasApiClient;
        this.sessionManager = sessionManager;
        this.gigya = gigya;
        this.connectivityManager = connectivityManager;
        this.lawnState = sessionManager.getUser().lawnState();
        this.completedQuiz = sessionManager.getUser().completedQuiz();
    }

    @Override
    public void initialize() {
        compositeSubscription = new CompositeSubscription();
        // Ends any existing Gigya session before a new login starts.
        gigya.logout();
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy arriving before initialize; clear unsubscribes the held
        // chains but leaves the composite usable.
        if (compositeSubscription != null) {
           compositeSubscription.clear();
        }
    }

    /**
     * Credential login: after the connectivity check it shows the regular loading state and, on
     * Gigya success, hands the account's UID, signature and timestamp to login, passing the
     * completed quiz id through unchanged.
     */
    void siteLogin(String loginId, String password, String completedQuizId) {

        if (!isConnectedToInternet()) {
            view.showNoInternetConnectionDialog();
            return;
        }

        if (isViewAttached()) {
            view.setLoading(true);
        }

        gigya.login(loginId, password, new GigyaLoginCallback<GigyaAccount>() {
            @Override
            public void onSuccess(GigyaAccount account) {
                if (isViewAttached()) {
                    // The timestamp is turned into a String because login and the stored user
                    // carry it as text.
                    login(account.getUID(), account.getUIDSignature(), String.valueOf(account.getSignatureTimestamp()), completedQuizId);
                }
            }

            @Override
            public void onError(GigyaError e) {
                if (isViewAttached()) {
                    view.setLoading(false);
                    // Error code 403042 gets the dedicated invalid-credentials message; any other
                    // code shows the SDK's localized message.
                    if (e.getErrorCode() == 403042) {
                        view.showInvalidUserIdOrPasswordError();
                    } else {
                        view.showErrorMessage(e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Social-provider login with an empty parameter map; it uses the separate social loading
     * indicator and, like siteLogin, continues in login on success.
     */
    public void socialLogin(String providerName, String completedQuizId) {

        if (!isConnectedToInternet()) {
            view.showNoInternetConnectionDialog();
            return;
        }

        if (isViewAttached()) {
            view.setLoadingForSocialLogin(true);
        }

        gigya.login(providerName, new HashMap(), new GigyaLoginCallback<GigyaAccount>() {
            @Override
            public void onSuccess(GigyaAccount account) {
                if (isViewAttached()) {
                    login(account.getUID(), account.getUIDSignature(), String.valueOf(account.getSignatureTimestamp()), completedQuizId);
                }
            }

            @Override
            public void onError(GigyaError error) {
                if (isViewAttached()) {
                    view.setLoadingForSocialLogin(false);
                    // Code 400 passes null to showErrorMessage, leaving the text to the view;
                    // other codes show the SDK's message.
                    if (error.getErrorCode() == 400) {
                        view.showErrorMessage(null);
                    } else {
                        view.showErrorMessage(error.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onOperationCanceled() {
                if (isViewAttached()) {
                    view.setLoadingForSocialLogin(false);
                    view.showErrorMessage(LOGIN_CANCELLED);
                }
            }

            // Account-linking and pending-registration interruptions are not resolved; both are
            // reported as a missing account.
            @Override
            public void onConflictingAccounts(@NonNull GigyaApiResponse response, @NonNull ILinkAccountsResolver resolver) {
                if (isViewAttached()) {
                    view.setLoadingForSocialLogin(false);
                    view.showErrorMessage(NO_ACCOUNT_FOUND);
                }
            }

            @Override
            public void onPendingRegistration(@NonNull GigyaApiResponse response, @NonNull IPendingRegistrationResolver resolver) {
                if (isViewAttached()) {
                    view.setLoadingForSocialLogin(false);
                    view.showErrorMessage(NO_ACCOUNT_FOUND);
                }
            }
        });
    }

    /**
     * Builds a lazy Rx chain: server login, storing the user with the Gigya fields,
     * push-notification registration, then a fetch of the user's completed quizzes that ends in a
     * decision; nothing runs until handleUserLspaasStates subscribes.
     */
    public void login(final String uid, final String uidSignature, final String signatureTimestamp, String completedQuizId) {

        Observable<UserLspaasState> loginObs = apiClient.loginUserV2(GigyaRequests.createLoginRequestBody(uid, uidSignature, signatureTimestamp))
                .map(response -> response.response.responseData)
                .doOnNext(user -> sessionManager.setUser(User.Builder.from(user).gigyaUID(uid).gigyaUIDSignature(uidSignature).gigyaUIDSignatureTimestamp(signatureTimestamp).build()))
                .doOnNext(user -> apiClient.updatePushNotificationApi(user.userId(), this))
                .flatMap(user -> lspaasApiClient.getCompletedQuizzes(null, uid))
                .flatMap(completedQuizzes -> {

                    // Only the first quiz in the returned list counts as the previous one; a null
                    // or empty list gives null.
                    String previousCompletedQuizId = completedQuizzes != null && completedQuizzes.size() > 0 ? completedQuizzes.get(0).id : null;

                    // Both ids present means getLawns with isSameQuiz, compared case-insensitively
                    // so "abc" and "ABC" match; only the new id means createUserPlan; only a
                    // previous id means getLawns forced to home; neither means TAKE_QUIZ.
                    if (!TextUtils.isEmpty(previousCompletedQuizId) && !TextUtils.isEmpty(completedQuizId)) {
                        boolean isSameQuiz = previousCompletedQuizId.equalsIgnoreCase(completedQuizId);
                        return getLawns(sessionManager.getUser(), completedQuizzes, isSameQuiz, false);
                    } else if (!TextUtils.isEmpty(completedQuizId)) {
                        return createUserPlan(completedQuizId, lawnState);
                    } else if (!TextUtils.isEmpty(previousCompletedQuizId)) {
                        return getLawns(sessionManager.getUser(), completedQuizzes, false, true);
                    } else {
                        return Observable.just(UserLspaasState.TAKE_QUIZ);
                    }
                });

        // Runs right away, before the chain is subscribed, so the attribute is set even if the
        // server login later fails.
        Localytics.setProfileAttribute("Gigya user ID", uid);
        compositeSubscription.add(handleUserLspaasStates(loginObs));
    }

    /**
     * Builds a new plan for the given quiz id through createUserPlan, which ends with a getLawns
     * forced to home.
     */
    void overWriteOldQuiz(String completedQuizId) {
        view.setLoading(true);
        Observable<UserLspaasState> obs = createUserPlan(completedQuizId, lawnState);
        compositeSubscription.add(handleUserLspaasStates(obs));
    }

    /**
     * Passes null quizzes with forceShowHomeScreen true, so any non-empty lawn list yields
     * SHOW_HOME and postUserRecommendations never iterates the null list.
     */
    void continueWithPreviousQuiz() {
        view.setLoading(true);
        compositeSubscription.add(handleUserLspaasStates(getLawns(sessionManager.getUser(), null, false, true)));
    }

    /**
     * Subscribes the chain and turns its state into view calls. Home and the dialog end loading
     * here; TAKE_QUIZ ends it only after takeQuiz fetches the quiz. Any error, including an empty
     * lawn list, becomes onLoginFailed with the parsed message.
     */
    private Subscription handleUserLspaasStates(Observable<UserLspaasState> obs) {
        return obs.subscribe(userLspaasState -> {
            switch (userLspaasState) {
                case SHOW_HOME:
                    if (isViewAttached()) {
                        view.setLoading(false);
                        view.showHome();
                    }
                    break;

                case TAKE_QUIZ:
                    takeQuiz();
                    break;

                case SHOW_OVERWRITE_CONFIRMATION_DIALOG:
                    if (isViewAttached()) {
                        view.setLoading(false);
                        view.showOverwriteConfirmationDialog();
                    }
                    break;
            }
        }, throwable -> {
            if (isViewAttached()) {
                view.setLoading(false);
                view.onLoginFailed(parseError(throwable));
            }
        });
    }

    /**
     * Fetches lawns and stores their converted states on the session user. No lawns gives an
     * ApiException error. A first lawn with status SUBSCRIBED, or a forced call, shows home.
     * Otherwise a different quiz asks to overwrite and the same quiz posts recommendations.
     */
    private Observable<UserLspaasState> getLawns(User user,
                                                 List<CompletedQuiz> completedQuizzes,
                                                 boolean isSameQuiz,
                                                 boolean forceShowHomeScreen) {
        return apiClient.getLawnsV2(user.sessionToken(), user.userId())
                .map(res -> res.response.responseData)
                .doOnNext(list -> sessionManager.setUser(User.Builder.from(sessionManager.getUser()).addLawnsStates(getLawnStatesFromLawns(list)).build()))
                .flatMap(lawns -> {
                    if (lawns != null && lawns.size() > 0) {
                        // Only the first lawn's status is checked; a status of "SUBSCRIBED" gives
                        // SHOW_HOME whatever isSameQuiz is.
                        if (lawns.get(0).subscriptionStatus.equals(SUBSCRIBED_STAUTS) || forceShowHomeScreen) {
                            return Observable.just(UserLspaasState.SHOW_HOME);
                        } else {
                            if (!isSameQuiz) {
                                return Observable.just(UserLspaasState.SHOW_OVERWRITE_CONFIRMATION_DIALOG);
                            } else {
                                return postUserRecommendations(completedQuizzes, this.completedQuiz, lawns);
                            }
                        }
                    } else {
                        return Observable.error(new ApiException("Unable to get lawns", VelvitraApiClient.ErrorCode.CUSTOM_ERROR));
                    }
                });
    }

    /**
     * Finds the completed quiz whose id matches the first lawn's quiz id, leaving null if none
     * matches. It posts recommendations for it and returns SHOW_HOME unless the snapshot lawn
     * state is not subscribed and the snapshot quiz exists with another id.
     */
    private Observable<UserLspaasState> postUserRecommendations(List<CompletedQuiz> completedQuizzes,
                                                                CompletedQuiz oldPreviousCompletedQuiz,
                                                                List<Lawn> lawns) {
        User user = sessionManager.getUser();
        String completedQuizId = lawns.get(0).completedQuizId;

        CompletedQuiz previousCompletedQuiz = null;
        for (CompletedQuiz completedQuiz : completedQuizzes) {
            if (completedQuiz.id.equals(completedQuizId)) {
                previousCompletedQuiz = completedQuiz;
                break;
            }
        }

        if (lawnState.subscriptionStatus() == SubscriptionStatus.SUBSCRIBED) {
            return apiClient.postRecommendations(user.sessionToken(),
                    user.userId(),
                    Requests.createPostRecommendationsRequest(user.userId(), previousCompletedQuiz))
                    .map(response -> UserLspaasState.SHOW_HOME);
        } else {
            // Example: lawn quiz "q1" and snapshot quiz "q2" with an unsubscribed snapshot state
            // gives the overwrite dialog; a null snapshot quiz always posts.
            if (oldPreviousCompletedQuiz != null && !completedQuizId.equals(oldPreviousCompletedQuiz.id)) {
                return Observable.just(UserLspaasState.SHOW_OVERWRITE_CONFIRMATION_DIALOG);
            } else {
                return apiClient.postRecommendations(user.sessionToken(), user.userId(),
                        Requests.createPostRecommendationsRequest(user.userId(), previousCompletedQuiz))
                        .map(response -> UserLspaasState.SHOW_HOME);
            }
        }
    }

    /**
     * Fetches the quiz with fixed arguments and shows it; this is where loading ends on the
     * TAKE_QUIZ path.
     */
    private void takeQuiz() {
        compositeSubscription.add(lspaasApiClient.getLsPaasQuiz("temp", "dummy", "quiz")
                .subscribe(quiz -> {
                    if (isViewAttached()) {
                        view.setLoading(false);
                        view.showQuiz(quiz);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        view.setLoading(false);
                        view.onLoginFailed(parseError(throwable));
                    }
                }));
    }

    /**
     * Runs in order: link the quiz id to the user, skipped for guests by emitting null; post
     * recommendations built from the constructor's quiz snapshot; add a lawn care plan from the
     * given lawn state and id; reload lawns forced to home. Each step reads the session user
     * again, so it sees what login stored.
     */
    private Observable<UserLspaasState> createUserPlan(String completedQuizId, LawnState lawnState) {

        Observable<?> mapQuizObservable = sessionManager.isGuest()
                ? Observable.just(null)
                : lspaasApiClient.mapQuizToUser(sessionManager.getUser().UID(), Collections.singletonList(completedQuizId));

        return mapQuizObservable
                .map(aVoid -> sessionManager.getUser())
                .flatMap(user -> apiClient.postRecommendations(user.sessionToken(),
                        user.userId(),
                        Requests.createPostRecommendationsRequest(user.userId(),
                                completedQuiz)))
                .map(aVoid -> sessionManager.getUser())
                .flatMap(user -> apiClient.addNewLawnCarePlanV2(user.sessionToken(),
                        user.userId(),
                        Requests.createCreateLawnCarePlanRequest(lawnState,
                                completedQuizId, user.userId())))
                .flatMap(response -> getLawns(sessionManager.getUser(), null, false, true));
    }

    /**
     * Converts each lawn, in order, into an array of the same length for addLawnsStates.
     */
    private LawnState[] getLawnStatesFromLawns(List<Lawn> lawns) {
        LawnState[] lawnStates = new LawnState[lawns.size()];
        int i = 0;
        for (Lawn lawn : lawns) {
            lawnStates[i] = getLawnStateFromLawn(lawn);
            i++;
        }

        return lawnStates;
    }

    private LawnState getLawnStateFromLawn(Lawn lawn) {
        // Copies lawn fields onto LawnState.EMPTY. Group is the second space-separated word of
        // zoneName as an integer ("Zone 3" gives 3), or 0 when zoneName is empty; a non-empty name
        // without a numeric second word throws. Thickness, color or weeds below 1 fall back to
        // starting - 1, so thickness 0 with starting 3 gives 2. A null lawnName becomes "".
        return LawnState.Builder.from(LawnState.EMPTY)
                .zipCode(lawn.zipCode)
                .city(lawn.city)
                .state(lawn.state)
                .recommendationsExists(lawn.recommendationsExists)
                .region(lawn.lawnRegion)
                .group(Integer.parseInt(TextUtils.isEmpty(lawn.zoneName) ? "0" : lawn.zoneName.split(" ")[1]))
                .zoneName(TextUtils.isEmpty(lawn.zoneName) ? "" : lawn.zoneName)
                .grassType(GrassType.Builder.from(GrassType.NONE).grassTypeName(lawn.grassName).grassTypeCode(lawn.grassType).build())
                .spreader(Spreader.Builder.from(Spreader.NONE).spreaderName(lawn.spreaderName).spreaderType(lawn.speader).build())
                .starting(lawn.starting)
                .lawnSize((int) lawn.lawnSize)
                .thickness(lawn.thickness - 1 < 0 ? lawn.starting - 1 : lawn.thickness)
                .color(lawn.color - 1 < 0 ? lawn.starting - 1 : lawn.color)
                .weeds(lawn.weeds - 1 < 0 ? lawn.starting - 1 : lawn.weeds)
                .lawnName(lawn.lawnName != null ? lawn.lawnName : "")
                .lawnId(lawn.lawnCarePlanId)
                .completedQuizId(lawn.completedQuizId)
                .subscriptionStatus(lawn.subscriptionStatus)
                .lawnCondition(lawn.lawnCondition)
                .build();
    }

    /**
     * Delegates to the API client's network check; both login entry points stop with the
     * no-internet dialog when this is false.
     */
    private boolean isConnectedToInternet() {
        return VelvitraApiClient.isNetworkConnected(connectivityManager);
    }
}
