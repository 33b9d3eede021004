/*
 * Callbacks the zip code presenter drives: a loading toggle, errors as text or a string resource,
 * and the matched zone option.
 */
package com.velvitra.lawnapp.lspaas.ui.zone.zipcode

import androidx.annotation.StringRes
import com.velvitra.lawnapp.base.ui.BaseView
import com.velvitra.lawnapp.core.data.model.lspaas.Option

interface ZipCodeView: BaseView {
    fun showError(error: String)
    fun showError(@StringRes errorResId: Int)
    fun showLoading(isLoading: Boolean)
    fun submitAnswer(option: Option)
}
