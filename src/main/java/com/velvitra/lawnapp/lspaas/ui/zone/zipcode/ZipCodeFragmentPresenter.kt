/*
 * Turns a typed zip code into a lawn zone option. The API call only has to succeed. The zip's
 * first three characters then pick a prefix mapping, and that mapping's optionId picks the
 * question option. The zip and the option label are saved on the session user, and the option goes
 * to the view. Loading is hidden on both outcomes, but only while the view is attached.
 */
package com.velvitra.lawnapp.lspaas.ui.zone.zipcode

import com.velvitra.lawnapp.api.VelvitraApiClient
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.base.ui.BasePresenter
import com.velvitra.lawnapp.core.data.model.LocationResponse
import com.velvitra.lawnapp.core.data.model.User
import com.velvitra.lawnapp.core.data.model.lspaas.Option
import com.velvitra.lawnapp.core.data.model.lspaas.Question
import com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping
import com.velvitra.lawnapp.lspaas.R
import javax.inject.Inject
import rx.Observable
import rx.Subscription

class ZipCodeFragmentPresenter @Inject constructor(val apiClient: VelvitraApiClient,
                                                   val sessionManager: SessionManager): BasePresenter<ZipCodeView>() {

    private var subscription: Subscription? = null

    override fun initialize() {}
    override fun onDestroy() {}

    fun checkZipcode(zipcode: String, zipcodeMapingList: List<ZipCodesOptionMapping>, question: Question) {
        view.showLoading(true)
        // The location response is never read, because flatMapIterable replaces it with the
        // mapping list. Each first() turns "no match" into an error. For "30301" the prefix is
        // "303". An API failure, no mapping listing "303", or no option with that optionId all end
        // in the error branch.
        subscription = apiClient.getLocationsForZip(zipcode)
            .map<LocationResponse> { it.response.responseData }
            .flatMapIterable { zipcodeMapingList }
            .filter { it.zipCodePrefixes.contains(zipcode.substring(0, 3)) }
            .first()
            .flatMap { zipMap -> getOptionZone(zipMap, question.options) }
            .subscribe(
                {selectedOption ->
                    sessionManager.user = User.Builder.from(sessionManager.user)
                        .zipCode(zipcode)
                        .lawnZone(selectedOption.label)
                        .build()
                    // The session user has already been updated by this point, even when no view
                    // is attached.
                    if(isViewAttached) {
                        view.showLoading(false)
                        view.submitAnswer(selectedOption)
                    }
                },
                {if(isViewAttached){
                    view.showLoading(false)
                    view.showError(R.string.dialog_error_zip_code)
                }})
    }

    private fun getOptionZone(zipMap: ZipCodesOptionMapping, options: List<Option>): Observable<Option> =
        Observable.from(options)
            .filter { it.optionId == zipMap.optionId }
            .first()
}
