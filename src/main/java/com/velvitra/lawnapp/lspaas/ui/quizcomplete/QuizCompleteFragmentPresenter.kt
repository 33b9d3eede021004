/*
 * Submits quiz answers and then, unless a guest is heading to sign-up, links the quiz to the
 * account, posts recommendations, creates a lawn care plan and reloads the user's lawns. Each step
 * rebuilds sessionManager.user, and later steps read that updated user back. Analytics are logged
 * after the chain succeeds, and the view is sent home or to sign-up. initialize must run before
 * submitAnswers: while subscription is null, the safe call skips building the request entirely.
 * onDestroy cancels whatever is still in flight.
 */
package com.velvitra.lawnapp.lspaas.ui.quizcomplete

import android.text.TextUtils
import com.localytics.android.Localytics
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper
import com.velvitra.lawnapp.analytics.LocalyticsHelper
import com.velvitra.lawnapp.api.LspaasApiClient
import com.velvitra.lawnapp.api.Requests
import com.velvitra.lawnapp.api.VelvitraApiClient
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.appdata.util.RxUtil
import com.velvitra.lawnapp.base.ui.BasePresenter
import com.velvitra.lawnapp.core.data.model.User
import com.velvitra.lawnapp.core.data.model.home.LawnState
import com.velvitra.lawnapp.core.data.model.lcp.GrassType
import com.velvitra.lawnapp.core.data.model.lcp.Lawn
import com.velvitra.lawnapp.core.data.model.lcp.Spreader
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz
import com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest
import rx.Observable
import rx.subscriptions.CompositeSubscription

class QuizCompleteFragmentPresenter(val lspaasApiClient: LspaasApiClient, val apiClient: VelvitraApiClient, val sessionManager: SessionManager, val appsFlyerTrackingHelper: AppsFlyerTrackingHelper) : BasePresenter<QuizCompleteView>() {

    /**
     * Holds every running submit chain so that onDestroy can cancel them together. It is null
     * until initialize runs.
     */
    var subscription: CompositeSubscription? = null

    override fun initialize() {
        subscription = CompositeSubscription()
    }

    fun submitAnswers(quizTemplateId: String, answers: ArrayList<Answer>, continueAsGuest: Boolean) {

        val request = CompleteQuizRequest()
        request.title = ""
        request.answers = answers

        // Read once before the request is sent, and this same value is later passed to the lawn
        // care plan request.
        val state = sessionManager.user.lawnState()

        // The first step saves the returned quiz on the session user, so every later branch and
        // the success handler can read it.
        subscription?.add(lspaasApiClient.submitLspaasQuiz(null, null, quizTemplateId, request)
                .doOnNext { quiz ->
                    sessionManager.user = User.Builder
                            .from(sessionManager.user)
                            .completedQuiz(quiz)
                            .build()
                }.flatMap { quiz ->

                    if (sessionManager.isGuest && !continueAsGuest) { // User is guest but wants to login (continueAsGuest = false).
                        // A guest who wants to log in skips all server steps. The false flag makes
                        // the success handler call toSignUp with this quiz id.
                        Observable.just(Pair(false, quiz.id))
                    } else { // Do the same steps for registered users and continue as guest

                        // When continuing as a guest, a null is emitted in place of linking the
                        // quiz to the account. The following doOnNext still runs, so
                        // quizCompletionId is stored either way.
                        when (continueAsGuest) {
                            true -> Observable.just<CompletedQuiz?>(null)
                            false -> lspaasApiClient.mapQuizToUser(sessionManager.user.UID(), listOf(quiz.id))
                        }
                                .doOnNext { mappedQuiz ->
                                    sessionManager.user = User.Builder.from(sessionManager.user)
                                            .quizCompletionId(quiz.id)
                                            .completedQuiz(quiz)
                                            .build()
                                }
                                .map { sessionManager.user }
                                .flatMap { user -> apiClient.postRecommendations(user.sessionToken(), user.userId(), Requests.createPostRecommendationsRequest(user.userId(), quiz)) }
                                .map { sessionManager.user }
                                .flatMap { user -> apiClient.addNewLawnCarePlanV2(user.sessionToken(), user.userId(), Requests.createCreateLawnCarePlanRequest(state, quiz.id, user.userId())) }
                                .flatMap {
                                    // The user is read from the session again here, so the token
                                    // and id come from the most recently saved user.
                                    with(sessionManager.user) {
                                        apiClient.getLawnsV2(sessionToken(), userId())
                                    }
                                }
                                .map { response ->
                                    @Suppress("UNCHECKED_CAST")
                                    response.response.responseData as List<Lawn>
                                }
                                .doOnNext { lawnsList ->
                                    val user = User.Builder.from(sessionManager.user).addLawnsStates(getLawnStatesFromLawns(lawnsList)).build()
                                    // The lawn states built from the server's lawn list are added
                                    // to the user, ahead of the success handler reading it.
                                    sessionManager.user = user
                                }
                                .map { Pair(true, sessionManager.user.quizCompletionId()) }
                    }
                }.subscribe(
                        {
                            // The flag is true for every path except a guest going to log in. The
                            // id comes either from the quiz or from the stored quizCompletionId.
                            val (isRegisteredUser, quizCompletionId) = it
                            val user = sessionManager.user

                            // The default joinToString separator gives ", " between SKUs, whereas
                            // the Adobe call below joins them with a bare comma.
                            Localytics.setProfileAttribute("Recommended SKUs", user.completedQuiz().plan.coreProducts.map { lsPaasProduct -> lsPaasProduct.sku }.joinToString())

                            LocalyticsHelper.lawnCarePlanCreated(user.lawnState().group().toString(), sessionManager.isGuest, isRegisteredUser, user.lawnState().lawnSize().toString(), user.quizCompletionId())

                            AdobeTrackingHelper.logAction("Lawn care plan loading", hashMapOf(Pair("a.lspaasskus", user.completedQuiz().plan.coreProducts.joinToString(",") { lsPaasProduct -> lsPaasProduct.sku }),
                                    Pair("a.completedQuizID", user.completedQuiz().id)))

                            // The AppsFlyer event fires only when a plan was actually created.
                            if (isRegisteredUser) appsFlyerTrackingHelper.createLawnCarePlanEvent()

                            // The analytics calls above run even if the view has gone. Only
                            // navigation needs an attached view.
                            if (isViewAttached()) {
                                if (isRegisteredUser) {
                                    view.toHome(quizCompletionId)
                                } else {
                                    view.toSignUp(quizCompletionId)
                                }
                            }
                        },
                        {
                            // A failure at any step ends up here. User changes already saved by
                            // earlier doOnNext steps are kept.
                            logError(it)

                            if (isViewAttached()) {
                                view.showError(parseError(it))
                            }
                        }))
    }

    /**
     * Parses a list of Lawn and returns an array of LawnState
     */
    internal fun getLawnStatesFromLawns(lawns: List<Lawn>): Array<LawnState> = arrayOfNulls<LawnState>(lawns.size).mapIndexed { index, _ -> getLawnStateFromLawn(lawns[index]) }.toTypedArray()

    /**
     * Parses a specific Lawn and returns a LawnState with the same information
     */
    private fun getLawnStateFromLawn(lawn: Lawn): LawnState {

        // The group is the second space-separated word of zoneName, so "Zone 5" gives 5, and an
        // empty name gives 0. A name with no second word or a non-numeric one throws inside
        // doOnNext, and the chain then goes to the error callback. For thickness, color and weeds,
        // a value below 1 is replaced with starting - 1, so 0 with starting 3 becomes 2.
        val builder = LawnState.Builder.from(LawnState.EMPTY)
                .zipCode(lawn.zipCode)
                .city(lawn.city)
                .state(lawn.state)
                .recommendationsExists(lawn.recommendationsExists)
                .region(lawn.lawnRegion)
                .group(Integer.parseInt(if (TextUtils.isEmpty(lawn.zoneName)) "0" else lawn.zoneName.split(" ")[1]))
                .zoneName(if (TextUtils.isEmpty(lawn.zoneName)) "" else lawn.zoneName)
                .grassType(GrassType.Builder.from(GrassType.NONE)
                        .grassTypeName(lawn.grassName)
                        .grassTypeCode(lawn.grassType)
                        .build())
                .spreader(Spreader.Builder.from(Spreader.NONE)
                        .spreaderName(lawn.spreaderName)
                        .spreaderType(lawn.speader)
                        .build())
                .starting(lawn.starting)
                .lawnSize(lawn.lawnSize.toInt())
                .thickness(if (lawn.thickness - 1 < 0) lawn.starting - 1 else lawn.thickness)
                .color(if (lawn.color - 1 < 0) lawn.starting - 1 else lawn.color)
                .weeds(if (lawn.weeds - 1 < 0) lawn.starting - 1 else lawn.weeds)
                .lawnName(lawn.lawnName ?: "")
                .lawnId(lawn.lawnCarePlanId)
                .completedQuizId(lawn.completedQuizId)
                .subscriptionStatus(lawn.subscriptionStatus)
                .lawnCondition(lawn.lawnCondition)

        return builder.build()
    }

    override fun onDestroy() {
        // Unsubscribing stops pending results from reaching the callbacks once the presenter is
        // destroyed.
        RxUtil.unSubscribeIfNeeded(subscription)
    }
}
