/*
 * Contract the shipment-details presenter calls: a progress bar around the quiz request, then the
 * loaded quiz.
 */
package com.velvitra.lawnapp.ui.home.subscription.shipments

import com.velvitra.lawnapp.base.ui.BaseView
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz

interface ShipmentDetailsView : BaseView {
    fun showProgressBar()
    fun hideProgressBar()
    fun showQuiz(quiz: LspaasQuiz)
}
