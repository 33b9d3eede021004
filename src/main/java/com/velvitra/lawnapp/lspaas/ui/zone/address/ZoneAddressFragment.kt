package com.velvitra.lawnapp.lspaas.ui.zone.address

/**
 * Same key string as EXTRA_QUESTION_GROUP in the slider package.
 */
const val EXTRA_QUESTION_GROUP = "extra_question_group"
const val EXTRA_LAWN_SIZE = "lawn_size"

const val RESULT_LOCATION_SETTING = 1022

const val REQUEST_CODE = 100

const val THROTTLE_DURATION = 300L
