/*
 * Callbacks the quiz presenter uses to drive the screen: show one question group, or finish with
 * the collected answers.
 */
package com.velvitra.lawnapp.lspaas.ui

import com.velvitra.lawnapp.base.ui.BaseView
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup

interface LsPaasView : BaseView {
  fun showQuestion(questionGroup: QuestionGroup?)
  fun onQuizFinish(quizTemplateId: String, answers: List<Answer>)
}
