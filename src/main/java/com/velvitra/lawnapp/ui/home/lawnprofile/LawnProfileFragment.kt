/*
 * Shows the signed-in user's stored lawn state as label and value rows in a list, with a popup
 * that the user can open and close and a button to take the quiz again. Row data is read once from
 * the session user when the screen is built and handed to the adapter. Button taps arrive through
 * throttled RxView click streams that either show or hide the popup or start the quiz request. A
 * successful quiz fetch backs up the session user, opens the quiz screen and finishes the host
 * activity. The pending request is released in onDestroyView so its callbacks cannot run after the
 * view is gone.
 */
package com.velvitra.lawnapp.ui.home.lawnprofile

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxbinding.view.RxView
import com.velvitra.lawnapp.R
import com.velvitra.lawnapp.api.LspaasApiClient
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.base.ui.BaseFragment
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.data.model.SubscriptionStatus
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz
import com.velvitra.lawnapp.dagger.components.LawnProfileActivityComponent
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.Subscription

class LawnProfileFragment : BaseFragment<LawnProfilePresenter>(), LawnProfileView {

    @Inject
    lateinit var lawnProfileAdapter: LawnProfileAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var lspaasApiClient: LspaasApiClient

    @Inject
    lateinit var sessionManager: SessionManager

    private var isDeepLink: Boolean = false

    private var quizSubscription: Subscription? = null

    override fun getLayoutId() = R.layout.fragment_lawn_profile

    override fun initializeDependencyInjector() {
        // context!! throws if the fragment is not yet attached, so injection must run after
        // attachment and before onActivityCreated reads the injected fields.
        Injector.obtain(context!!, LawnProfileActivityComponent::class.java).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setUpSupportActionBar(requireView().findViewById(R.id.toolbar), "", R.drawable.ic_arrow_back_black)
        requireView().findViewById<TextView>(R.id.toolbar_title).apply { text = getString(R.string.lawn_profile) }
        requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).title = getString(R.string.lawn_profile)

        requireView().findViewById<RecyclerView>(R.id.listRv).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.listRv).adapter = lawnProfileAdapter

        // The rows are built only here, so later changes to the session user are not shown until
        // the view is created again.
        lawnProfileAdapter.swapData(getUserLawnProfileList())

        // Only the SUBSCRIBED status hides the edit button; every other status shows it.
        if (sessionManager.user.lawnState().subscriptionStatus() == SubscriptionStatus.SUBSCRIBED) {
            requireView().findViewById<Button>(R.id.editLawnProfileBtn).visibility = View.GONE
        } else {
            requireView().findViewById<Button>(R.id.editLawnProfileBtn).visibility = View.VISIBLE
        }

        if (arguments != null) {
            // A missing bundle or missing key leaves the flag false.
            isDeepLink = arguments?.getBoolean("retake_deep_link") ?: false
        }

        // The popup starts open only when newInstance was given true.
        showConfirmationPopup(isDeepLink)
        // throttleFirst passes the first tap and ignores the rest for 300 ms, so a double tap is
        // handled once.
        RxView.clicks(requireView().findViewById(R.id.editLawnProfileBtn))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe { showConfirmationPopup(true) } //Rx Binding

        RxView.clicks(requireView().findViewById(R.id.retakeBtn))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe {
                    takeQuiz()
                }

        // Merging both sources into one stream means the 300 ms window applies across the cross
        // icon and the back button together.
        Observable.merge(
                RxView.clicks(requireView().findViewById(R.id.crossIv)),
                RxView.clicks(requireView().findViewById(R.id.backBtn)))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe { showConfirmationPopup(false) } //Rx Binding

    }

    private fun takeQuiz() {
        showProgress(true)
        // The UID is sent when it is non-empty; otherwise the userId is sent as text.
        quizSubscription = lspaasApiClient.getLsPaasQuiz(null,
                if (TextUtils.isEmpty(sessionManager.user.UID())) sessionManager.user.userId().toString() else sessionManager.user.UID(),
                null)
                .subscribe({ lspaasQuiz: LspaasQuiz ->
                    showProgress(false)

                    sessionManager.backUpUser(sessionManager.user)

                    // activity!! throws if the fragment has been detached when the result arrives.
                    LsPaasActivity.start(activity!!, lspaasQuiz, true, true)
                    activity?.finish()
                }) { throwable: Throwable ->
                    showProgress(false)
                    // On failure the user stays on this screen with the progress bar hidden.
                    logError(throwable)
                }
    }

    override fun onDestroyView() {
        // Unsubscribing first stops a late response from calling showProgress, whose requireView
        // would throw once the view is destroyed.
        quizSubscription?.unsubscribe()
        super.onDestroyView()
    }

    private fun showProgress(isShow: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showConfirmationPopup(isShow: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.container_info_popup).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Rows appear in this fixed order; a lawn size of 5000 is shown as "5000  Sq.Ft.", with two
     * spaces.
     */
    private fun getUserLawnProfileList(): ArrayList<Pair<String, String>> {
        val lawnState = sessionManager.user.lawnState()
        return arrayListOf(
                "SPREADER" to lawnState.spreader().spreaderName(),
                "LAWN CONDITION" to lawnState.lawnCondition(),
                "LAWN SIZE" to "${lawnState.lawnSize()}  Sq.Ft.",
                "ZIP CODE" to lawnState.zipCode(),
                "GRASS TYPE" to lawnState.grassType().grassTypeName())
    }

    companion object {
        fun newInstance(deepLink: Boolean): LawnProfileFragment {
            return LawnProfileFragment().apply {
                val bundle = Bundle()
                // The key must match the one read in onActivityCreated.
                bundle.putBoolean("retake_deep_link", deepLink)
                arguments = bundle
            }
        }
    }
}

/**
 * Throttle window in milliseconds, shared by every click stream in this package.
 */
const val THROTTLE_DURATION = 300L
