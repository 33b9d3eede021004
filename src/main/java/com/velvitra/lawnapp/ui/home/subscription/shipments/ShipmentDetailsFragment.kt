/*
 * Shows one subscription shipment and lets the user subscribe to it. newInstance stores the
 * shipment in the fragment arguments, and onActivityCreated reads it back to fill the product
 * list, toolbar title, subtitle and image, then wires the subscribe button. The injected fields
 * are filled by initializeDependencyInjector from the host activity's
 * SubscriptionActivityComponent. A button tap either logs analytics and opens the program URI, or
 * offers a dialog whose confirm button asks the presenter to take the quiz. showQuiz and the
 * progress bar methods are the view callbacks, and product rows report taps through
 * onProductItemSelect.
 */
package com.velvitra.lawnapp.ui.home.subscription.shipments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.velvitra.lawnapp.R
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper
import com.velvitra.lawnapp.analytics.LocalyticsHelper
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.base.ui.BaseFragment
import com.velvitra.lawnapp.base.ui.util.Dialogs
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.annotation.Qualifiers
import com.velvitra.lawnapp.core.data.model.home.Product
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz
import com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment
import com.velvitra.lawnapp.core.util.Strings
import com.velvitra.lawnapp.dagger.components.SubscriptionActivityComponent
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailActivity
import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.getShipmentDescription
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_shipment_detail.*
import org.parceler.Parcels
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Key that newInstance writes the wrapped shipment under and onActivityCreated reads it from, so
 * both sides must use this same constant.
 */
const val EXTRA_SUBSCRIPTION = "extra_subscription"
/**
 * Milliseconds. throttleFirst lets the first click through and drops any others within the next
 * 300 ms, so a quick double tap starts only one action.
 */
const val THROTTLE_DURATION = 300L

class ShipmentDetailsFragment : BaseFragment<ShipmentDetailsPresenter>(), ShipmentDetailsView, ShipmentDetailProductAdapter.CallBack {

    @Inject
    lateinit var appsFlyerTrackingHelper: AppsFlyerTrackingHelper

    @Qualifiers.Lspaas
    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var prodLinearManager: LinearLayoutManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var shipmentProductAdapter: ShipmentDetailProductAdapter

    companion object {
        /**
         * Parcels.wrap makes the shipment storable in a Bundle. Arguments set here are handed back
         * by the system when it recreates the fragment.
         */
        fun newInstance(shipment: SubscriptionShipment): ShipmentDetailsFragment {
            val shipmentDetailsFragment = ShipmentDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_SUBSCRIPTION, Parcels.wrap(shipment))
            shipmentDetailsFragment.arguments = bundle
            return shipmentDetailsFragment
        }
    }

    /**
     * Null until onActivityCreated unwraps it from the arguments.
     */
    var shipment: SubscriptionShipment? = null

    override fun initializeDependencyInjector() {
        // The fragment must be attached to an activity here, because activity!! throws when it is
        // null.
        Injector.obtain(activity!!, SubscriptionActivityComponent::class.java).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white)
        shipment = Parcels.unwrap(arguments?.getParcelable(EXTRA_SUBSCRIPTION))

        // ProductList
        shipmentRv.layoutManager = prodLinearManager
        shipmentRv.adapter = shipmentProductAdapter
        shipmentProductAdapter.setCallback(this)
        // setCallback runs before the data is swapped in, so rows can report taps. The adapter
        // receives the list after presenter.getFormattedData has processed it.
        shipmentProductAdapter.swapData(presenter.getFormattedData(shipment?.products as java.util.ArrayList<Product>))

        // Shipment Details
        toolbar_title.text = shipment?.season
        // Strings.ordinalIntegerWords turns the batch number into words, which are then inserted
        // into the s_shipment format string.
        shipmentTv.text = String.format(context?.getString(R.string.s_shipment)!!, Strings.ordinalIntegerWords(shipment?.shipmentBatch!!))
        toolbar_subtitle.text = shipment?.shipmentBatch!!.getShipmentDescription(shipment?.prodCategories)
        // Only the first product's thumbnail is used. With no products or no thumbnail,
        // toolbar_image is left as it is. The placeholder shows while loading and on error, and
        // fit sizes the image to the view.
        shipment?.products?.firstOrNull()?.thumbnailImage?.let {
            picasso.load(it)
                    .placeholder(R.drawable.ic_pdp_placeholder)
                    .error(R.drawable.ic_pdp_placeholder)
                    .fit()
                    .into(toolbar_image)
        }
        //Button Text
        btn_continue.text = getString(R.string.subscribe_now)
        RxView.clicks(btn_continue)
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The user is read at click time, so the check uses the current session state.
                    val user = sessionManager.user
                    if (user.isApplicationEndDateValid) {
                        LocalyticsHelper.logBuyBundleSubscription("Subscribe Now",
                                sessionManager.user.lawnState().group().toString(), sessionManager.user.lawnState().completedQuizId(), sessionManager.isGuest)
                        appsFlyerTrackingHelper.subscribeNowEvent()
                        // ACTION_VIEW with the URI built by the presenter lets the system pick the
                        // app that handles it.
                        val intent = Intent(Intent.ACTION_VIEW, presenter.velvitraProgramUri())
                        startActivity(intent)
                    } else {
                        // Expired application: offer to retake the quiz
                        Dialogs.createOkCancelDialog(context!!, "", getString(R.string.application_expired), getString(R.string.retake_quiz_str),
                                getString(R.string.dialog_btn_cancel), object : View.OnClickListener {
                            // Only the confirm button runs takeQuiz. The cancel listener is null,
                            // so cancel just closes the dialog.
                            override fun onClick(v: View) {
                                presenter.takeQuiz()
                            }
                        }, null)
                                .show()
                    }
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shipment_detail
    }

    //region presenter callback
    override fun hideProgressBar() {
        lnr_layout_progress_bar.visibility = View.GONE;
    }

    override fun showProgressBar() {
        lnr_layout_progress_bar.visibility = View.VISIBLE;
    }

    override fun showQuiz(quiz: LspaasQuiz) {
        LsPaasActivity.start(activity!!, quiz, true);
    }
    //endregion

    //region CallBack
    override fun onProductItemSelect(product: Product) {
        ProductDetailActivity.startWithProductId(context, product.prodId, false)
    }
    //endregion
}
