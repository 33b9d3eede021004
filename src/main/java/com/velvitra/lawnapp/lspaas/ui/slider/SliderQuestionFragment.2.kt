package com.velvitra.lawnapp.lspaas.ui.slider

/**
 * Same key string as EXTRA_QUESTION_GROUP in the zone address package.
 */
const val EXTRA_QUESTION_GROUP = "extra_question_group"
const val THROTTLE_DURATION = 300L
