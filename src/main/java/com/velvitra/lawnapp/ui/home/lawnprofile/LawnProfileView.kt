/*
 * Contract for the lawn profile screen, adding nothing to the base view.
 */
package com.velvitra.lawnapp.ui.home.lawnprofile

import com.velvitra.lawnapp.base.ui.BaseView

interface LawnProfileView : BaseView
