/*
 * Drives the signup screen: it registers an email/password account or runs a social login through
 * the Gigya SDK, then sends the resulting UID, signature and timestamp to the app backend to
 * create or log in the user, or creates a guest account instead. Each path becomes an Observable
 * of LoginPresenter.UserLspaasState, which handleUserLspaasStates turns into the home screen, the
 * quiz screen or an overwrite-confirmation dialog. The SessionManager user is rebuilt and saved
 * several times along the way, and later steps reread it, so the order of those saves matters.
 * BehaviorRelays publish Gigya interruption resolvers and receive cancellation flags back.
 * initialize must run before any method that adds to compositeSubscription.
 */
package com.velvitra.lawnapp.ui.signup;

import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.localytics.android.Localytics;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.api.GigyaRequests;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.Requests;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.api.exceptions.ApiException;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.SubscriptionStatus;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.gigya.GigyaAccountInfo;
import com.velvitra.lawnapp.core.data.model.gigya.GigyaValidationError;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.velvitra.lawnapp.core.data.model.lcp.Lawn;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader;
import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz;
import com.velvitra.lawnapp.ui.login.LoginPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SignupPresenter extends BasePresenter<SignupView> {
    private final VelvitraApiClient apiClient;
    private final LawnZoneDrupalApiClient drupalApiClient;
    private final LspaasApiClient lspaasApiClient;
    private final ConnectivityManager connectivityManager;
    private final SessionManager sessionManager;
    private final Gigya gigya;
    private final Gson gson;
    /**
     * Created in initialize rather than the constructor, so it stays null until then; every Rx
     * chain started here is added to it so onDestroy can unsubscribe them together.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * BehaviorRelay replays its latest value to new subscribers, so a resolver published here
     * stays available to whatever subscribes later.
     */
    private final BehaviorRelay<IPendingRegistrationResolver> pendingRegistrationResolverRelay;
    /**
     * Receives true when the pending-registration flow is cancelled; subscribeToCancellations
     * reacts and resets it to false.
     */
    private final BehaviorRelay<Boolean> pendingRegistrationCancelledRelay;
    private final BehaviorRelay<ILinkAccountsResolver> linkAccountsResolverBehaviorRelay;
    private final BehaviorRelay<Boolean> linkAccountsCancelledRelay;
    private final LawnState lawnState;
    private final CompletedQuiz completedQuiz;
    /**
     * Set when Gigya reports conflicting accounts, so the next successful social login goes to
     * login instead of signUp; cleared on that success or on a link cancellation.
     */
    private boolean isLinkingAccount;

    @Inject
    public SignupPresenter(VelvitraApiClient apiClient,
                           LawnZoneDrupalApiClient drupalApiClient,
                           LspaasApiClient lspaasApiClient,
                           ConnectivityManager connectivityManager,
                           SessionManager sessionManager,
                           Gigya gigya,
                           Gson gson,
                           BehaviorRelay<IPendingRegistrationResolver> pendingRegistrationResolverRelay,
                           @Qualifiers.PendingRegistrationCancelled BehaviorRelay<Boolean> pendingRegistrationCancelledRelay,
                           BehaviorRelay<ILinkAccountsResolver> linkAccountsResolverBehaviorRelay,
                           @Qualifiers.LinkAccountCancelled BehaviorRelay<Boolean> linkAccountsCancelledRelay) {
        this.apiClient = apiClient;
        this.drupalApiClient = drupalApiClient;
        this.lspaasApiClient = lspaasApiClient;
        this.connectivityManager = connectivityManager;
        this.sessionManager = sessionManager;
        this.gigya = gigya;
        this.gson = gson;
        this.pendingRegistrationResolverRelay = pendingRegistrationResolverRelay;
        this.pendingRegistrationCancelledRelay = pendingRegistrationCancelledRelay;
        this.linkAccountsResolverBehaviorRelay = linkAccountsResolverBehaviorRelay;
        this.linkAccountsCancelledRelay = linkAccountsCancelledRelay;
        // Both values are snapshots of the session user at construction; later setUser calls in
        // this class do not update them, yet createUserPlan, getLawns and postUserRecommendations
        // read them.
        this.lawnState = sessionManager.getUser().lawnState();
        this.completedQuiz = sessionManager.getUser().completedQuiz();
    }

    @Override
    public void initialize() {
        compositeSubscription = new CompositeSubscription();
        // Ends any existing Gigya session so the next register or login starts from a logged-out
        // state.
        gigya.logout();
    }

    @Override
    protected void bindView(SignupView signupView) {
        super.bindView(signupView);
    }

    @Override
    public void onDestroy() {
        // Guards the case where onDestroy runs without initialize having created the composite.
        if (compositeSubscription != null) compositeSubscription.clear();
    }

    /**
     * Requires initialize first, since it adds to compositeSubscription. Each handler acts only on
     * true and then pushes false back; that push re-enters the same handler but fails the check,
     * and it makes the relay replay false instead of a stale cancellation to later subscribers.
     */
    void subscribeToCancellations() {
        compositeSubscription.add(pendingRegistrationCancelledRelay
                .subscribe(isPendingRegistrationCancelled -> {
                    if (isPendingRegistrationCancelled && isViewAttached()) {
                        view.setLoadingForSocialSignup(false);
                        view.showErrorMessage("Please let us know your preference for newsletter subscription to complete signup");
                        pendingRegistrationCancelledRelay.call(false);
                    }
                }));

        compositeSubscription.add(linkAccountsCancelledRelay
                .subscribe(linkAccountsCancelled -> {
                    if (linkAccountsCancelled && isViewAttached()) {
                        view.setLoadingForSocialSignup(false);
                        view.showErrorMessage("You cannot have 2 accounts with us using same email id. "
                                + "You need to link accounts in order to continue");
                        linkAccountsCancelledRelay.call(false);
                        // Without this reset, the next social login success would still be routed
                        // to login as a linked account.
                        isLinkingAccount = false;
                    }
                }));
    }

    /**
     * On success, loading stays on and signUp takes over; the spinner is cleared later by
     * handleUserLspaasStates or takeQuiz. The offline branch calls the view without checking that
     * it is attached.
     */
    void siteSignup(String email, String password, boolean subscribeToNewsLetter, String completedQuizId) {
        if (!isConnectedToInternet()) {
            view.showNoInternetConnectionDialog();
            return;
        }

        if (isViewAttached()) view.setLoading(true);

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("subscribe", subscribeToNewsLetter);
        data.put("acquisition_method", "My Lawn");
        data.put("acquisition_source", "Velvitra");

        // The extra fields travel as one JSON string under "data"; for example
        // subscribeToNewsLetter true gives a string containing "subscribe":true alongside the two
        // acquisition fields.
        params.put("data", gson.toJson(data));

        gigya.register(email, password, params, new GigyaLoginCallback<GigyaAccount>() {
            @Override
            public void onOperationCanceled() {
                super.onOperationCanceled();
                view.setLoading(false);
                view.showErrorMessage("Signup Cancelled");
            }

            @Override
            public void onSuccess(GigyaAccount gigyaAccount) {
                // The signature timestamp is turned into a String because the session user and the
                // backend request bodies hold it as text.
                signUp(gigyaAccount.getUID(),
                        gigyaAccount.getUIDSignature(),
                        String.valueOf(gigyaAccount.getSignatureTimestamp()),
                        completedQuizId);
            }

            @Override
            public void onError(GigyaError error) {
                if (isViewAttached()) {
                    view.setLoading(false);
                    handleGigyaError(error);
                }
            }
        });
    }

    /**
     * Uses the social-signup spinner rather than the main one, and passes an empty parameter map
     * to the provider login.
     */
    void socialSignup(String providerName, String completedQuizId) {
        if (!isConnectedToInternet()) {
            view.showNoInternetConnectionDialog();
            return;
        }

        if (isViewAttached()) view.setLoadingForSocialSignup(true);

        gigya.login(providerName, new HashMap<>(), new GigyaLoginCallback<GigyaAccount>() {
            @Override
            public void onOperationCanceled() {
                view.setLoadingForSocialSignup(false);
                view.showErrorMessage("Signup Cancelled");
            }

            @Override
            public void onSuccess(GigyaAccount gigyaAccount) {
                if (isViewAttached()) {
                    // A success that follows a conflicting-accounts prompt is an existing account,
                    // so it logs in rather than creating a new backend user.
                    if (isLinkingAccount) {
                        isLinkingAccount = false;
                        login(gigyaAccount.getUID(), gigyaAccount.getUIDSignature(), String.valueOf(gigyaAccount.getSignatureTimestamp()), completedQuizId);
                    } else {
                        signUp(gigyaAccount.getUID(), gigyaAccount.getUIDSignature(), String.valueOf(gigyaAccount.getSignatureTimestamp()), completedQuizId);
                    }
                }
            }

            @Override
            public void onError(GigyaError error) {
                if (isViewAttached()) {
                    view.setLoadingForSocialSignup(false);
                    handleGigyaError(error);
                }
            }

            @Override
            public void onConflictingAccounts(@NonNull GigyaApiResponse response, @NonNull ILinkAccountsResolver iLinkAccountsResolver) {
                // The resolver is published before the attachment check, so it is available even
                // if the view is gone; the conflicting login ID is what the view receives as the
                // phone number.
                linkAccountsResolverBehaviorRelay.call(iLinkAccountsResolver);
                String phoneNumber = iLinkAccountsResolver.getConflictingAccounts().getLoginID();
                ArrayList<String> providerNames = iLinkAccountsResolver.getConflictingAccounts().getLoginProviders();

                if (isViewAttached()) {
                    isLinkingAccount = true;
                    view.showLinkAccountsScreen(phoneNumber, providerNames);
                }
            }

            @Override
            public void onPendingRegistration(@NonNull GigyaApiResponse response, @NonNull IPendingRegistrationResolver resolver) {
                // email stays null if either parse fails, and the pending screen is still shown
                // with null.
                String email = null;
                GigyaAccountInfo.AccountInfo accountInfo;
                try {
                    GigyaAccountInfo gigyaAccountInfo = gson.fromJson(response.asJson(), GigyaAccountInfo.class);
                    // The accountInfo field is itself JSON, so it is parsed in a second pass into
                    // AccountInfo.
                    accountInfo = gson.fromJson(gigyaAccountInfo.accountInfo, GigyaAccountInfo.AccountInfo.class);
                    email = accountInfo.email;
                } catch (JsonSyntaxException e) {
                    Timber.d("Error parsing GigyaAccountInfo class");
                }

                pendingRegistrationResolverRelay.call(resolver);
                if (isViewAttached()) view.showPendingRegistrationScreen(email);
            }
        });
    }

    /**
     * Creates a backend guest user instead of a Gigya account, then follows the same routing as
     * signup: no quiz id leads to TAKE_QUIZ, otherwise a plan is built from the quiz.
     */
    void continueAsGuest(String completedQuizId) {
        if (!isConnectedToInternet()) {
            view.showNoInternetConnectionDialog();
            return;
        }

        if (isViewAttached()) {
            view.setLoading(true);
        }

        Observable<LoginPresenter.UserLspaasState> createGuest =
                apiClient.createGuest()
                        .map(buildResponse -> buildResponse.response.responseData)
                        .doOnNext(createGuestResponse -> {
                            // As after sign-up, the guest's lawns are those of GET lawn below: the
                            // quiz's lawn state (id -1) only goes into the plan request (lawnState).
                            User user = User.Builder
                                    .from(sessionManager.getUser())
                                    .lawnStates(new TreeMap<>())
                                    .userId(createGuestResponse.userId)
                                    .sessionToken(createGuestResponse.sessionToken)
                                    .jwtToken(createGuestResponse.jwtToken)
                                    .build();
                            // Saved before flatMap so createUserPlan, which rereads the session
                            // user, sends the new guest's session token and user id.
                            sessionManager.setUser(user);

                            HashMap<String, String> data = new HashMap<>();
                            data.put("a.usertype", "Guest");
                            data.put("a.lawnappid", String.valueOf(user.userId()));
                            AdobeTrackingHelper.logAction("Continue as Guest", data);

                            apiClient.updatePushNotificationApi(user.userId(), this);

                        })
                        .flatMap(createGuestResponse -> {
                            if (TextUtils.isEmpty(completedQuizId)) return Observable.just(LoginPresenter.UserLspaasState.TAKE_QUIZ);
                            else return createUserPlan(completedQuizId, lawnState);
                        });

        compositeSubscription.add(handleUserLspaasStates(createGuest));
    }

    /**
     * Builds a plan from the newly taken quiz, replacing the saved one; it shares the routing used
     * after signup and login.
     */
    void overwriteOldQuiz(String completedQuizId) {
        view.setLoading(true);
        compositeSubscription.add(handleUserLspaasStates(createUserPlan(completedQuizId, lawnState)));
    }

    /**
     * Reloads lawns with no quiz list, so postUserRecommendations finds no matching quiz and sends
     * a null CompletedQuiz.
     */
    void continueWithPreviousQuiz() {
        view.setLoading(true);
        compositeSubscription.add(handleUserLspaasStates(getLawns(sessionManager.getUser(), null)));
    }

    /**
     * Gson returns null for null data, which falls to the else branch. Only the first validation
     * error decides: code 400003 shows the email-already-exists error, any other code shows the
     * raw error. Without validation errors, a top-level code 400 shows the generic error (null)
     * and anything else shows the raw error.
     */
    private void handleGigyaError(GigyaError error) {
        GigyaValidationError errorJsonObject = gson.fromJson(error.getData(), GigyaValidationError.class);
        if (errorJsonObject != null
                && errorJsonObject.validationErrors != null
                && !errorJsonObject.validationErrors.isEmpty()) {
            if (errorJsonObject.validationErrors.get(0).errorCode == 400003)
                view.showEmailAlreadyExistsError();
            else
                view.showGigyaError(error);
        } else {
            if (error.getErrorCode() == 400)
                view.showGigyaError(null);
            else
                view.showGigyaError(error);
        }
    }
    /**
     * Saves the Gigya credentials first because both request bodies below are built from the saved
     * user read back on the next line. The chain then creates the backend user, logs in, pairs the
     * result with the lawn-zone lookup and routes to a plan or the quiz.
     */
    private void signUp(String UID, String UIDSignature, String UIDSignatureTimeStamp , String completedQuizId) {

        // save the gigyaID to sessionManager
        sessionManager.setUser(User.Builder
                .from(sessionManager.getUser())
                .gigyaUID(UID)
                .gigyaUIDSignature(UIDSignature)
                .gigyaUIDSignatureTimestamp(UIDSignatureTimeStamp)
                .build());
        User user = sessionManager.getUser();

        Observable<LoginPresenter.UserLspaasState> stateObservable =
                apiClient.createUserV2(GigyaRequests.createSignUpRequestBody(user.UID(), user.UIDSignature(), user.UIDSignatureTimestamp(), user.zipCode()))
                        .flatMap(buildResponse -> apiClient.loginUserV2(GigyaRequests.createLoginRequestBody(user.UID(), user.UIDSignature(), user.UIDSignatureTimestamp())))
                        .map(loginResponse -> loginResponse.response.responseData)
                        .zipWith(
                                drupalApiClient.getLawnZoneList(user.zipCode()).map(atgResponseLawnZoneContent ->
                                        atgResponseLawnZoneContent.atgResponse.get(0))
                                        .onErrorReturn(throwable -> null), Pair::create)
                        .doOnNext(userAtgResponsePair -> {
                            // The user is rebuilt from the login response, so the Gigya fields and
                            // lawn zone must be reapplied here or they would be lost from the
                            // session.
                            User.Builder userBuilder = User.Builder.from(userAtgResponsePair.first);

                            if (userAtgResponsePair.second != null) {

                                userBuilder.lawnZone(userAtgResponsePair.second.lawnZone2005);
                                userBuilder.groupId(userAtgResponsePair.second.group);
                            }

                            // save the gigyaID to sessionManager
                            userBuilder.gigyaUID(UID);
                            userBuilder.gigyaUIDSignature(UIDSignature);
                            userBuilder.gigyaUIDSignatureTimestamp(UIDSignatureTimeStamp);
                            sessionManager.setUser(userBuilder.build());
                        })
                        .doOnNext(userAtgResponsePair -> apiClient.updatePushNotificationApi(userAtgResponsePair.first.userId(),this))
                        .map(userRequestSpecAtgResponsePair -> !TextUtils.isEmpty(completedQuizId))
                        .flatMap(takeQuiz -> {
                            if (takeQuiz)
                                return createUserPlan(completedQuizId, lawnState);
                            else
                                return Observable.just(LoginPresenter.UserLspaasState.TAKE_QUIZ);
                        });

        // Set synchronously, before any backend call in the chain has run or succeeded.
        Localytics.setProfileAttribute("Gigya user ID", UID);

        compositeSubscription.add(handleUserLspaasStates(stateObservable));

    }

    /**
     * Used when a social login resolves to an existing, linked account: it logs in to the backend,
     * saves the user with the Gigya credentials, fetches the user's completed quizzes by UID and
     * chooses the next state.
     */
    public void login(String UID, String UIDSignature, String UIDSignatureTimeStamp , String completedQuizId) {
        Observable<LoginPresenter.UserLspaasState> stateObservable =
                apiClient.loginUserV2(GigyaRequests.createLoginRequestBody(UID, UIDSignature, UIDSignatureTimeStamp))
                        .map(loginResponse -> loginResponse.response.responseData)
                        .doOnNext(loggedInUser -> {
                            User.Builder userBuilder = User.Builder.from(loggedInUser);
                            // save the gigyaID to sessionManager

                            userBuilder.gigyaUID(UID);
                            userBuilder.gigyaUIDSignature(UIDSignature);
                            userBuilder.gigyaUIDSignatureTimestamp(UIDSignatureTimeStamp);
                            sessionManager.setUser(userBuilder.build());
                        }).doOnNext(userRequestSpecAtgResponsePair -> apiClient.updatePushNotificationApi(userRequestSpecAtgResponsePair.userId(),this))
                        .flatMap(user -> lspaasApiClient.getCompletedQuizzes(null,UID))
                        .flatMap(completedQuizzes -> {
                            // Only the first completed quiz counts as the saved one; a null or
                            // empty list means there is none.
                            String quizId = null;
                            if(completedQuizzes!=null && completedQuizzes.size()>0){
                                quizId = completedQuizzes.get(0).id;
                            }

                            // With saved quiz "A": new quiz "a" (case ignored) loads lawns, new
                            // quiz "B" asks to overwrite, no new quiz loads lawns. With no saved
                            // quiz, new quiz "B" builds a plan and no new quiz leads to TAKE_QUIZ.
                            if (!TextUtils.isEmpty(quizId) && !TextUtils.isEmpty(completedQuizId)) {
                                // user has saved quiz and has taken new quiz so ask user if it wants to continue
                                // with new quiz and overwrite saved quiz
                                if (quizId.equalsIgnoreCase(completedQuizId))
                                    return getLawns(sessionManager.getUser(), completedQuizzes);
                                else
                                    return Observable.just(LoginPresenter.UserLspaasState.SHOW_OVERWRITE_CONFIRMATION_DIALOG);
                            } else if (!TextUtils.isEmpty(completedQuizId)) {
                                return createUserPlan(completedQuizId, lawnState);
                            } else if (!TextUtils.isEmpty(quizId)) {
                                return getLawns(sessionManager.getUser(), completedQuizzes);
                            } else {
                                return Observable.just(LoginPresenter.UserLspaasState.TAKE_QUIZ);
                            }
                        });

        Localytics.setProfileAttribute("Gigya user ID", UID);

        compositeSubscription.add(handleUserLspaasStates(stateObservable));
    }

    /**
     * Subscribes to the chain and maps each state to navigation. TAKE_QUIZ leaves the spinner on
     * until takeQuiz finishes; values not named in the switch do nothing. An error from any step
     * of the chain ends up in the error handler.
     */
    private Subscription handleUserLspaasStates(Observable<LoginPresenter.UserLspaasState> userStateObservable) {
        return userStateObservable
                .subscribe(state -> {
                    switch (state) {
                        case SHOW_HOME:
                            if (isViewAttached()) {
                                view.setLoading(false);
                                view.takeUserToHomeScreen();
                            }
                            break;
                        case TAKE_QUIZ:
                            takeQuiz();
                            break;
                        case SHOW_OVERWRITE_CONFIRMATION_DIALOG:
                            if (isViewAttached()) {
                                view.setLoading(false);
                                view.showQuizOverwriteConfirmationDialog();
                            }
                            break;
                    }
                }, error -> {
                    if (isViewAttached()) {
                        view.setLoading(false);
                        view.showErrorMessage(parseError(error));
                    }
                });
    }

    /**
     * Fetches the quiz and hands it to the view; the subscription is kept in compositeSubscription
     * so onDestroy cancels it.
     */
    private void takeQuiz() {
        compositeSubscription
                .add(lspaasApiClient.getLsPaasQuiz("temp", "dummy", "quiz")
                        .subscribe(quiz -> {
                            if (isViewAttached()) {
                                view.setLoading(false);
                                view.takeUserToQuizScreen(quiz);
                            }
                        }, error -> {
                            if (isViewAttached()) {
                                view.setLoading(false);
                                view.showErrorMessage(parseError(error));
                            }
                        }));
    }

    /**
     * Guests skip mapping the quiz to a Gigya UID and continue with a null item. The item emitted
     * by that step is discarded; each later step rereads the session user for tokens and ids, and
     * the recommendations request uses the completedQuiz field. The plan is then created from the
     * lawnState argument and lawns are reloaded with no quiz list.
     */
    private Observable<LoginPresenter.UserLspaasState> createUserPlan(String completedQuizId, LawnState lawnState) {
        Observable<CompletedQuiz> mapQuizToUserObservable = sessionManager.isGuest()
                ? Observable.just(null)
                : lspaasApiClient.mapQuizToUser(sessionManager.getUser().UID(), Collections.singletonList(completedQuizId));

        return mapQuizToUserObservable
                .map(completedQuiz -> sessionManager.getUser())
                .flatMap(user -> apiClient.postRecommendations(user.sessionToken(), user.userId(), Requests.createPostRecommendationsRequest(user.userId(), completedQuiz)))
                .map(postRecommendationResponse -> sessionManager.getUser())
                .flatMap(user -> apiClient.addNewLawnCarePlanV2(user.sessionToken(), user.userId(),
                        Requests.createCreateLawnCarePlanRequest(lawnState, completedQuizId, user.userId())))
                .flatMap(addNewLawnCarePlanResponse -> getLawns(sessionManager.getUser(), null));
    }

    /**
     * Fetches lawns, adds their states to the session user, then decides from the first lawn only:
     * existing recommendations lead to SHOW_HOME, otherwise recommendations are posted. A null or
     * empty list becomes an ApiException that handleUserLspaasStates shows as an error message.
     */
    private Observable<LoginPresenter.UserLspaasState> getLawns(User user, List<CompletedQuiz> list) {
        return apiClient.getLawnsV2(user.sessionToken(), user.userId())
                .map(lawnListBuildResponse -> lawnListBuildResponse.response.responseData)
                .doOnNext(lawnList -> {
                    // The local name refers to the same field; the session user is reread inside
                    // the builder so fields saved by earlier steps are kept.
                    SessionManager sessionManager = this.sessionManager;
                    sessionManager.setUser(User.Builder
                            .from(sessionManager.getUser())
                            .addLawnsStates(getLawnStatesFromLawns(lawnList))
                            .build());
                })

                .flatMap(lawns -> {
                    if (lawns != null && lawns.size() > 0) {
                        if (lawns.get(0).recommendationsExists) {
                            return Observable.just(LoginPresenter.UserLspaasState.SHOW_HOME);
                        } else return postUserRecommendations(list, completedQuiz, lawns);
                    } else {
                        return Observable.error(
                                new ApiException("Unable to get lawns", VelvitraApiClient.ErrorCode.CUSTOM_ERROR));
                    }
                });
    }

    /**
     * The array keeps the list order, so index 0 still matches the first lawn used by getLawns.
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

    /**
     * Group is the second space-separated token of zoneName, so "Zone 3" gives 3 and an empty name
     * gives 0. Thickness, color and weeds below 1 fall back to starting - 1: thickness 0 with
     * starting 4 gives 3, while thickness 2 stays 2. lawnSize is truncated, so 5000.7 becomes
     * 5000.
     */
    private LawnState getLawnStateFromLawn(Lawn lawn) {
        return LawnState.Builder.from(LawnState.EMPTY)
                .zipCode(lawn.zipCode)
                .city(lawn.city)
                .state(lawn.state)
                .recommendationsExists(lawn.recommendationsExists)
                .region(lawn.lawnRegion)
                .group(Integer.parseInt(TextUtils.isEmpty(lawn.zoneName) ? "0" : lawn.zoneName.split(" ")[1]))
                .zoneName(TextUtils.isEmpty(lawn.zoneName)?"":lawn.zoneName)
                .grassType(GrassType.Builder.from(GrassType.NONE)
                        .grassTypeName(lawn.grassName)
                        .grassTypeCode(lawn.grassType)
                        .build())
                .spreader(Spreader.Builder.from(Spreader.NONE)
                        .spreaderName(lawn.spreaderName)
                        .spreaderType(lawn.speader)
                        .build())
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
     * Looks up the completed quiz matching the first lawn's quiz id; when quizList is null or has
     * no match, null is sent in the recommendations request. Subscription status comes from the
     * lawnState snapshot taken at construction, not from the lawns.
     */
    private Observable<LoginPresenter.UserLspaasState> postUserRecommendations(List<CompletedQuiz> quizList,
                                                                               CompletedQuiz newCompletedQuiz,
                                                                               List<Lawn> lawns) {

        CompletedQuiz thisCompletedQuiz = null;
        User user = sessionManager.getUser();

        String completedQuizId = lawns.get(0).completedQuizId;
        if (quizList != null) {
            for (CompletedQuiz completedQuiz : quizList) {
                // The loop variable hides the completedQuiz field inside this loop only.
                if (completedQuiz.id.equals(completedQuizId)) {
                    thisCompletedQuiz = completedQuiz;
                    break;
                }
            }
        }

        // Subscribed lawns always post recommendations and go home, whatever the new quiz is.
        if (lawnState.subscriptionStatus() == SubscriptionStatus.SUBSCRIBED) {
            return apiClient.postRecommendations(user.sessionToken(),
                    user.userId(),
                    Requests.createPostRecommendationsRequest(user.userId(), thisCompletedQuiz))
                    .map(requestLawntroubleSpecBuildResponse -> LoginPresenter.UserLspaasState.SHOW_HOME);

        } else {
            //Complete the request and route the user to the SHOW_HOME
            // unless the newCompleted quiz ID is different than the existing completed quiz id
            if (newCompletedQuiz != null && !completedQuizId.equals(newCompletedQuiz.id)) {
                // For example, a lawn built from quiz "A" with a new quiz "B" asks the user before
                // anything is posted; a null new quiz or a matching id posts and goes home.
                return Observable.just(LoginPresenter.UserLspaasState.SHOW_OVERWRITE_CONFIRMATION_DIALOG);
            } else {
                return apiClient.postRecommendations(user.sessionToken(), user.userId(),
                        Requests.createPostRecommendationsRequest(user.userId(), thisCompletedQuiz))
                        .map(recommendationRequest -> LoginPresenter.UserLspaasState.SHOW_HOME);
            }
        }

    }

    /**
     * Called at the start of each user-triggered network flow; when offline the view shows a
     * dialog and nothing is sent.
     */
    private boolean isConnectedToInternet() {
        return VelvitraApiClient.isNetworkConnected(connectivityManager);
    }
}
