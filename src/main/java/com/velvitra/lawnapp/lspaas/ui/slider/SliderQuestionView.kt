/*
 * Empty view contract that extends BaseView without adding any methods.
 */
package com.velvitra.lawnapp.lspaas.ui.slider

import com.velvitra.lawnapp.base.ui.BaseView

interface SliderQuestionView : BaseView
