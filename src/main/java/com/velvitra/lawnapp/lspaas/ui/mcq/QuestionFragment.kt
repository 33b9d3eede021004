package com.velvitra.lawnapp.lspaas.ui.mcq

const val THROTTLE_DURATION: Long = 300

/**
 * Sender and reader must both use this constant as the key.
 */
const val EXTRA_QUESTION_GROUP = "extra_question_group"
