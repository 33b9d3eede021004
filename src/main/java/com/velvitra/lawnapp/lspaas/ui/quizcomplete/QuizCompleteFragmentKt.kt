/*
 * Argument keys shared by newInstance and onActivityCreated for the quiz id and the answer list.
 */
@file:JvmName("QuizCompleteFragmentKt")

package com.velvitra.lawnapp.lspaas.ui.quizcomplete

const val EXTRA_QUIZ_TEMPLATE_ID = "EXTRA_QUIZ_TEMPLATE_ID"

const val EXTRA_QUIZ_ANSWER = "EXTRA_QUIZ_ANSWER"
