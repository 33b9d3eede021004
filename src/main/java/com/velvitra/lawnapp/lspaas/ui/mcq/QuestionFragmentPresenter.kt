/*
 * Turns the chosen options into Answer objects tagged with the question id, then hands them back
 * to the view. It keeps no state and does no lifecycle work.
 */
package com.velvitra.lawnapp.lspaas.ui.mcq

import com.velvitra.lawnapp.base.ui.BasePresenter
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.Option

import javax.inject.Inject

class QuestionFragmentPresenter @Inject constructor() : BasePresenter<QuestionView>() {

    fun submitAnswer(questionId: String, options: List<Option>) {
        // One Answer is built per option, in order. An empty options list still reaches the view
        // as an empty list.
        val answerList = arrayListOf<Answer>()
        options.forEach {
            val answer = Answer()
            answer.optionId = it.optionId
            answer.optionalValue = it.value
            answer.questionId = questionId
            answer.optionalLabel = it.label
            answerList.add(answer)
        }
        view.submitAnswers(answerList)
    }

    override fun initialize() {
    }

    override fun onDestroy() {
    }
}
