/*
 * Backs a shipment-details screen. It merges duplicate products and builds the program link from
 * the signed-in user's lawn state. It also requests a quiz for the user, showing the view's
 * progress bar before the call and hiding it on success or error, and passes the quiz on only
 * while the view is still attached.
 */
package com.velvitra.lawnapp.ui.home.subscription.shipments

import android.net.Uri
import android.text.TextUtils

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper
import com.velvitra.lawnapp.api.LspaasApiClient
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.base.ui.BasePresenter
import com.velvitra.lawnapp.core.annotation.Qualifiers
import com.velvitra.lawnapp.core.data.model.home.Product

import javax.inject.Inject

class ShipmentDetailsPresenter @Inject constructor(@Qualifiers.VelvitraProgramBaseUrl val velvitraProgramBaseUrl: String, val sessionManager: SessionManager, val lspaasApiClient: LspaasApiClient) : BasePresenter<ShipmentDetailsView>() {
    override fun initialize() {

    }

    override fun onDestroy() {

    }


    // Merges products sharing a prodId into one entry whose quantity is the sum of theirs.
    fun getFormattedData(productList: ArrayList<Product>): ArrayList<Product> {
        if (productList.size > 1) {
            // groupBy keeps keys in order of first appearance, and the reduce writes each running
            // sum into the later product, so the group's last item carries the total. Example: two
            // entries with prodId A and quantities "2" and "3" leave the second with "5". That
            // instance is kept, and the first is mutated only by earlier steps. A quantity that is
            // not an integer string throws NumberFormatException.
            val godd = productList.groupBy { it.prodId }.mapValues {
                it.value.reduce { acc, product ->
                    product.apply {
                        quantity = (acc.quantity.toInt() + product.quantity.toInt()).toString()
                    }
                }
            }.values
            return ArrayList(godd)
        } else {
            // Lists of zero or one item are returned as the same instance, with no grouping.
            return productList
        }
    }

    fun velvitraProgramUri(): Uri {
        // The base URL is a format string filled with the completed quiz id and then the zip code;
        // the visitor id is appended after formatting.
        val url = String.format(velvitraProgramBaseUrl, sessionManager.user.lawnState().completedQuizId(), sessionManager.user.lawnState().zipCode())
        return Uri.parse(url + AdobeTrackingHelper.getVisitorId())
    }


    fun takeQuiz() {
        // Assumes the view is attached when this is called.
        view!!.showProgressBar()
        // Sends the UID when it is non-empty, otherwise the numeric userId as a string.
        lspaasApiClient.getLsPaasQuiz(null, if (!TextUtils.isEmpty(sessionManager.user.UID())) sessionManager.user.UID() else sessionManager.user.userId().toString(), null)
                .subscribe({ quiz ->
                    if (isViewAttached) {
                        view!!.hideProgressBar()
                        view!!.showQuiz(quiz)
                    }
                }, { throwable ->
                    if (isViewAttached) {
                        view!!.hideProgressBar()
                    }
                    // Errors are logged whether or not the view is still attached.
                    logError(throwable)
                })
    }
}
