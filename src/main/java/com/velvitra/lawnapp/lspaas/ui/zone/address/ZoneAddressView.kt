package com.velvitra.lawnapp.lspaas.ui.zone.address

import android.location.Address

import com.google.android.gms.common.api.Status
import com.velvitra.lawnapp.base.ui.BaseView
import com.velvitra.lawnapp.core.data.model.lspaas.Option

/**
 * Callbacks the presenter uses to drive the address screen. They show suggestions, a found
 * address, loading and errors, ask for location settings to be resolved, enable continue, and hand
 * over the chosen option as an answer.
 */
interface ZoneAddressView : BaseView {
    fun openDialogForLocationEnable(status: Status)
    fun onAddressFound(address: Address)
    fun openTraceActivity(address: Address)
    fun onDataLoaded(addresses: List<Address>)
    fun submitAnswer(option: Option)
    fun setLoading(loading: Boolean)
    fun enableContinue(enable: Boolean)
    fun showError(resId: Int)
    fun showError(error: Throwable)
    fun showNoResultsFound()
}
