/*
 * Builds the subscription plan screen's list of shipments by joining the product catalog with a
 * plan's core products, and also loads the quiz. getShipmentData fetches the catalog as a map
 * keyed by sku. It pairs that map with the given plan, or with the plan from the user's completed
 * quiz, and turns the pair into season shipments ordered by start date. Its pipeline is kept in
 * subscription so onDestroy can release it. Most view calls are guarded by isViewAttached.
 */
package com.velvitra.lawnapp.ui.home.subscription.subscriptionplan

import android.net.Uri
import android.text.TextUtils

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper
import com.velvitra.lawnapp.api.LspaasApiClient
import com.velvitra.lawnapp.api.VelvitraApiClient
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.appdata.util.RxUtil
import com.velvitra.lawnapp.base.ui.BasePresenter
import com.velvitra.lawnapp.core.annotation.Qualifiers
import com.velvitra.lawnapp.core.data.model.home.LawnAction
import com.velvitra.lawnapp.core.data.model.home.Product
import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz
import com.velvitra.lawnapp.core.data.model.lspaas.Plan
import com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment
import com.velvitra.lawnapp.core.util.Strings

import javax.inject.Inject

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

class SubscriptionPlanFragmentPresenter @Inject
constructor(val apiClient: VelvitraApiClient,
            @Qualifiers.VelvitraProgramBaseUrl val velvitraProgramBaseUrl: String,
            val lspaasApiClient: LspaasApiClient,
            val sessionManager: SessionManager) : BasePresenter<SubscriptionPlanView>() {

    // Set only by getShipmentData and released in onDestroy; the takeQuiz request is not kept
    // here.
    var subscription: Subscription? = null

    override fun initialize() {}

    override fun onDestroy() {
        RxUtil.unSubscribeIfNeeded(subscription)
    }

    fun getShipmentData(plan: Plan?) {
        if (isViewAttached) {
            view.showLoading(true)
        }
        // The catalog is loaded first; a null plan triggers a second request for the quiz plan,
        // otherwise the given plan is wrapped, so both paths emit one catalog-plan pair.
        subscription = getProductsObservable()
                .flatMap { products ->
                    (if (plan == null) getPlanObservable() else Observable.just(plan))
                            .map { plan1 -> products to plan1 }
                }
                .map({ pair ->
                    getShipments(pair.first, pair.second)
                })
                .subscribe({ t ->
                    if (isViewAttached) {
                        view.setShipmentData(t)
                        view.showLoading(false)
                    }
                }, { error ->
                    if (isViewAttached) {
                        // Reached on a failure in the catalog request, the plan request or the
                        // grouping step.
                        view.showError()
                        view.showLoading(false)
                    }
                })
    }

    // Uses the completed quiz id stored in the user's lawn state and keeps only that quiz's plan.
    private fun getPlanObservable(): Observable<Plan> {
        return lspaasApiClient.getCompletedQuiz(null, null,
                sessionManager.user.lawnState().completedQuizId())
                .map { t: CompletedQuiz -> t.plan }
    }


    // One shipment per season; for example, core products A (spring), B (spring) and C (summer)
    // give two shipments, with spring holding A and B. The date range and startDate are rewritten
    // by each core product of a season, so the last one in plan order wins.
    private fun getShipments(prodMap: Map<String, Product>?, plan: Plan?): ArrayList<SubscriptionShipment> {
        val shipmentsMap = HashMap<String, SubscriptionShipment>()
        // Groups the plan's core products into one shipment per season
        plan?.coreProducts?.forEach { coreProduct ->
            val shipment = if (shipmentsMap.containsKey(coreProduct.season)) shipmentsMap
                    .getValue(coreProduct.season)
            else SubscriptionShipment().apply {
                prodCategories = mutableSetOf()
                products = mutableListOf()
            }
            shipment!!.season = coreProduct.season
            val product = prodMap?.get(coreProduct.sku)
            // A sku missing from the catalog adds no product, but its season's shipment still shows.
            if (product != null) {
                // Writes the plan quantity onto the catalog Product object itself, which is the
                // object added to the shipment.
                product.quantity = coreProduct.quantity
                shipment.products?.add(product)
                // The comma list is split, so "seed,feed" adds seed and feed; because it is a set,
                // categories repeated across products appear once.
                shipment.prodCategories?.addAll(product.appProdCategory.split(",").asSequence().toList())
            }
            shipment.applicationDateRange = coreProduct.applicationStartDate.format(LawnAction.PRODUCT_DATE_FORMATTER) +
                    " - " + coreProduct.applicationEndDate.format(LawnAction.PRODUCT_DATE_FORMATTER)
            shipment.startDate = coreProduct.applicationStartDate
            shipmentsMap[coreProduct.season] = shipment
        }
        val shipmentList = ArrayList(shipmentsMap.values)

        if (shipmentList.size > 1) {
            // Orders the shipments by ascending start date, since the HashMap gives no useful
            // order.
            shipmentList.sortBy { it.startDate }
        }

        // Batches are numbered from 1 in date order, so three seasons get 1, 2 and 3; a null or
        // empty plan returns an empty list.
        shipmentList.forEachIndexed { index, subscriptionShipment ->
            subscriptionShipment.shipmentBatch = index + 1
        }

        return shipmentList
    }


    // Emits a single sku-to-product map once the whole list completes; when two products share a
    // sku, the later one replaces the earlier. Display names have their HTML converted to plain
    // text. The request runs on the io scheduler and results arrive on the main thread.
    private fun getProductsObservable(): Observable<Map<String, Product>> {
        return apiClient.getProductsV2()
                .map { baseResponseV2 -> baseResponseV2.response.responseData }
                .flatMap(Func1<List<Product>, Observable<Product>> {
                    Observable.from(it)
                })
                .doOnNext { product -> product.displayName = Strings.fromHtml(product.displayName).toString() }
                .toMap({ product -> product.sku })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    // Fills the quiz id and zip code into the program URL and appends the Adobe visitor id
    fun getVelvitraProgramBaseUrl(): Uri {
        val url = String.format(velvitraProgramBaseUrl, sessionManager.user.lawnState().completedQuizId(),
                sessionManager.user.lawnState().zipCode())
        // The visitor id is appended directly after the formatted URL, with no separator added
        // here.
        return Uri.parse(url + AdobeTrackingHelper.getVisitorId())

    }


    // The quiz is requested with the user's UID, or with the numeric user id as a string when the
    // UID is empty. The first showLoading call here is not guarded by isViewAttached.
    fun takeQuiz() {
        view.showLoading(true)
        lspaasApiClient
                .getLsPaasQuiz(null,
                        if (TextUtils.isEmpty(sessionManager.user.UID()))
                            sessionManager.user.userId().toString() else sessionManager.user.UID(), null)
                .subscribe({ quiz ->
                    if (isViewAttached) {
                        view.showLoading(false)
                        view.showQuiz(quiz)
                    }
                }, { error ->
                    if (isViewAttached) {
                        view.showLoading(false)
                    }
                    // The error is logged even when the view is detached; the view only has its
                    // loading state cleared and shows no error.
                    logError(error)
                })
    }
}
