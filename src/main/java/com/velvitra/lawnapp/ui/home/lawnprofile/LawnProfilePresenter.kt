/*
 * Presenter bound to the lawn profile view; its lifecycle hooks are empty and it holds no state.
 */
package com.velvitra.lawnapp.ui.home.lawnprofile

import com.velvitra.lawnapp.base.ui.BasePresenter

import javax.inject.Inject

class LawnProfilePresenter @Inject constructor() : BasePresenter<LawnProfileView>() {

    override fun onDestroy() {
    }

    override fun initialize() {
    }
}
