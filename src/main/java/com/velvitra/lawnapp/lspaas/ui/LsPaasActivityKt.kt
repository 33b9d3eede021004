/*
 * Holds the Intent extra keys shared by the start helpers and onCreate.
 */
@file:JvmName("LsPaasActivityKt")

package com.velvitra.lawnapp.lspaas.ui

const val EXTRA_QUIZ = "extra_quiz"

const val EXTRA_RETAKING_QUIZ = "retaking_quiz"

const val EXTRA_WISH_CONTINUE_AS_GUEST = "wish_to_continue_as_guest"
