/*
 * Shows a lawn subscription plan screen with a FAQ list built from paired string arrays, a
 * shipment list loaded by the presenter for the plan in the arguments, and a toolbar subtitle
 * built from the user's lawn state. All setup happens in onActivityCreated, which reads injected
 * fields, so injection must have run first. Both buttons are throttled click streams that log an
 * analytics event before opening a browser. Tapping a shipment swaps in its details fragment, and
 * the remaining overrides update the screen for loading, errors, shipment rows and a quiz launch.
 */
package com.velvitra.lawnapp.ui.home.subscription.subscriptionplan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.velvitra.lawnapp.R
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper
import com.velvitra.lawnapp.analytics.LocalyticsHelper
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.base.ui.BaseFragment
import com.velvitra.lawnapp.base.ui.util.Dialogs
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz
import com.velvitra.lawnapp.core.data.model.lspaas.Plan
import com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment
import com.velvitra.lawnapp.dagger.components.SubscriptionActivityComponent
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity
import com.velvitra.lawnapp.ui.home.subscription.shipments.ShipmentDetailsFragment

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.parceler.Parcels

class SubscriptionPlanFragment : BaseFragment<SubscriptionPlanFragmentPresenter>(),
  SubscriptionPlanView, ShipmentProductAdapter.CallBack {

  @Inject lateinit var appsFlyerTrackingHelper: AppsFlyerTrackingHelper
  @Inject lateinit var sessionManager: SessionManager
  @Inject lateinit var subscriptionPlanFaqAdapter: SubscriptionPlanFaqAdapter
  /**
   * Each RecyclerView needs its own layout manager, so the FAQ list and the shipment list each get
   * a separate instance.
   */
  @Inject lateinit var faqLinearManager: LinearLayoutManager
  @Inject lateinit var prodLinearManager: LinearLayoutManager
  @Inject lateinit var shipmentProductAdapter: ShipmentProductAdapter

  /**
   * Stays null when the fragment was built with newInstance() and no plan; it is passed to the
   * presenter unchanged.
   */
  var plan: Plan? = null

  /**
   * Needs an attached activity, because the component comes from the host activity.
   */
  override fun initializeDependencyInjector() {
    Injector.obtain(activity!!, SubscriptionActivityComponent::class.java)
      .inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    setUpSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar), "", R.drawable.ic_arrow_back_black)
    // The arguments hold the EXTRA_PLAN key only when newInstance got a non-null plan.
    plan = Parcels.unwrap(arguments?.getParcelable(EXTRA_PLAN))

    val faqQuestions = resources.getTextArray(R.array.subscription_faq_questions)
      .asList()
    val faqAnswers = resources.getTextArray(R.array.subscription_faq_answer)
      .asList()
    val faqList = arrayListOf<Pair<String, String>>()
    // Pairs questions and answers by index, so question 0 goes with answer 0; the answers array
    // must be at least as long as the questions array or the lookup throws.
    faqQuestions.forEachIndexed { index, elem ->
      faqList.add(elem.toString() to faqAnswers[index].toString())
    }

    requireView().findViewById<RecyclerView>(R.id.faqRv).apply {
      layoutManager = faqLinearManager
      adapter = subscriptionPlanFaqAdapter
    }
    subscriptionPlanFaqAdapter.swapData(faqList)

    requireView().findViewById<RecyclerView>(R.id.shipmentRv).apply {
      layoutManager = prodLinearManager
      adapter = shipmentProductAdapter
    }
    // Set before loading starts, so taps on shipment rows go to onProductItemSelect.
    shipmentProductAdapter.setCallback(this)
    presenter.getShipmentData(plan)

    requireView().findViewById<Button>(R.id.btn_continue).text = getString(R.string.subscribe_now)
    val toolbarSubtitle = requireView().findViewById<TextView>(R.id.toolbar_subtitle)
    // An empty grass name picks the alternate text. Otherwise the lawn size and grass name fill
    // the template, and "Unknown" (trimmed, any case) becomes "lawn": size 5000 with " unknown"
    // gives "5000" and "lawn".
    val toolbarSubtitleString: String = if (TextUtils.isEmpty(sessionManager.getUser()
        .lawnState()
        .grassType()
        .grassTypeName())) {
      getString(R.string.subtitle_lawn_care_subscription_plan_alt)
    } else {
      getString(R.string.subtitle_lawn_care_subscription_plan).format(
        sessionManager.getUser()
          .lawnState()
          .lawnSize()
          .toString(),
        if (sessionManager.getUser()
            .lawnState()
            .grassType()
            .grassTypeName()
            .trim()
            .equals("Unknown", true)) {
          "lawn"
        } else {
          sessionManager.getUser()
            .lawnState()
            .grassType()
            .grassTypeName()
        }
      )
    }
    toolbarSubtitle.text = toolbarSubtitleString

    // throttleFirst lets the first click through and drops any further clicks in the next 300 ms,
    // so a double tap opens the FAQ page only once.
    RxView.clicks(requireView().findViewById<TextView>(R.id.showMoreTv))
      .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
      .subscribe {
        LocalyticsHelper.logBuyBundleSubscription("Show More",
          sessionManager.getUser()
            .lawnState()
            .group()
            .toString(),
          sessionManager.getUser()
            .lawnState()
            .completedQuizId(),
          sessionManager.isGuest()
        )
        val browserIntent = Intent(
          Intent.ACTION_VIEW,
          Uri.parse(AdobeTrackingHelper.getFaqVisitorUrl())
        )
        startActivity(browserIntent)
      }
    RxView.clicks(requireView().findViewById<Button>(R.id.btn_continue))
      .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
      .subscribe {
        val user = sessionManager.getUser()
        // Only a user with a valid application end date goes on to subscribe; anyone else gets a
        // dialog whose confirm button asks the presenter to retake the quiz, while cancel just
        // closes it.
        if (user.isApplicationEndDateValid()) {
          LocalyticsHelper.logBuyBundleSubscription("Subscribe Now",
            sessionManager.getUser()
              .lawnState()
              .group()
              .toString(),
            sessionManager.getUser()
              .lawnState()
              .completedQuizId(),
            sessionManager.isGuest()
          )
          appsFlyerTrackingHelper.subscribeNowEvent()
          val goToBrowser = Intent(Intent.ACTION_VIEW, presenter.getVelvitraProgramBaseUrl())
          startActivity(goToBrowser)
        } else {
          // Needs an attached context, like the injection step above.
          Dialogs.createOkCancelDialog(context!!, "", getString(R.string.application_expired),
            getString(R.string.retake_quiz_str), getString(R.string.dialog_btn_cancel),
            View.OnClickListener {
              presenter.takeQuiz()
            },
            null).show()
        }
      }
  }

  override fun setShipmentData(data: ArrayList<SubscriptionShipment>) {
    // Replaces the adapter's rows with the list the presenter delivers.
    shipmentProductAdapter.swapData(data)
  }

  override fun showError() {
    Toast.makeText(context, getString(R.string.something_went_wrong_error_message), Toast.LENGTH_LONG)
      .show()
  }

  override fun onProductItemSelect(subscriptionShipment: SubscriptionShipment) {
    // Replaces whatever is in R.id.container, and the back stack entry lets Back return to this
    // plan screen.
    getSupportFragmentManager().beginTransaction()
      .replace(R.id.container, ShipmentDetailsFragment.newInstance(subscriptionShipment))
      .addToBackStack(null)
      .commit()
  }

  override fun showLoading(isShow: Boolean) {
    // GONE also removes the progress bar from the layout when it is hidden.
    requireView().findViewById<ProgressBar>(R.id.progress).visibility = if (isShow) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  override fun showQuiz(quiz: LspaasQuiz) {
    LsPaasActivity.start(activity!!, quiz, true)
  }

  override fun getLayoutId() = R.layout.fragment_subcription_plan

  companion object {
    /**
     * Always sets an arguments bundle, so reading it later never finds missing arguments, even
     * when the bundle has no plan in it.
     */
    fun newInstance(plan: Plan?): SubscriptionPlanFragment {
      val fragment = SubscriptionPlanFragment()
      val bundle = Bundle()
      if (null != plan) {
        bundle.putParcelable(EXTRA_PLAN, Parcels.wrap(plan))
      }
      fragment.arguments = bundle
      return fragment
    }

    fun newInstance() = newInstance(null)
  }
}
