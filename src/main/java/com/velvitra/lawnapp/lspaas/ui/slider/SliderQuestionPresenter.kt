/*
 * Injectable presenter for SliderQuestionView whose initialize and onDestroy hooks are both empty.
 */
package com.velvitra.lawnapp.lspaas.ui.slider

import com.velvitra.lawnapp.base.ui.BasePresenter

import javax.inject.Inject

class SliderQuestionPresenter @Inject constructor() : BasePresenter<SliderQuestionView>() {
    override fun initialize() {
    }

    override fun onDestroy() {
    }
}
