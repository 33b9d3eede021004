/*
 * Defines the calls the presenter makes on the subscription plan screen: date-ordered season
 * shipments, an error state, a loaded quiz and a loading indicator.
 */
package com.velvitra.lawnapp.ui.home.subscription.subscriptionplan

import com.velvitra.lawnapp.base.ui.BaseView
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz
import com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment

interface SubscriptionPlanView : BaseView {

    fun setShipmentData(shipmentData: ArrayList<SubscriptionShipment>)

    fun showError()

    fun showQuiz(quizObj: LspaasQuiz)

    fun showLoading(show: Boolean)

}
