/*
 * Callbacks the presenter uses to report a submission error or to send the user onward after the
 * quiz.
 */
package com.velvitra.lawnapp.lspaas.ui.quizcomplete

import com.velvitra.lawnapp.base.ui.BaseView

interface QuizCompleteView : BaseView {

    fun showError(errorMessage: String)
    fun toLogin(completedQuizId: String)
    fun toSignUp(completedQuizId: String)
    fun toHome(completedQuizId: String?)
}
