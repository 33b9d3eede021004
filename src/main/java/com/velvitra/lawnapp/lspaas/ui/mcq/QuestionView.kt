/*
 * Lets the presenter hand the finished answers back to the fragment.
 */
package com.velvitra.lawnapp.lspaas.ui.mcq

import com.velvitra.lawnapp.base.ui.BaseView
import com.velvitra.lawnapp.core.data.model.lspaas.Answer

interface QuestionView : BaseView {
    fun submitAnswers(answerList: List<Answer>)
}
