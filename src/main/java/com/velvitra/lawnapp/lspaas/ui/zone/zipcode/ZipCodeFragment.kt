/*
 * Collects a zip code and a manually entered lawn size for one question group of a quiz and turns
 * them into answers for the shared quiz flow. On activity creation it reads the group from its
 * arguments and the quiz from the host activity's intent, and asks for earlier answers to this
 * group to be cleared. Rx listeners on both text fields enable the continue button, and a click
 * hands the typed zip code and the quiz's mapping to the presenter. When submitAnswer, part of the
 * view interface, is called with an option, the fragment builds three answers and pushes them to
 * the answer subject.
 */
package com.velvitra.lawnapp.lspaas.ui.zone.zipcode

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.appdata.util.RxUtil
import com.velvitra.lawnapp.base.misc.EditTextComposer
import com.velvitra.lawnapp.base.misc.MenuCallback
import com.velvitra.lawnapp.base.ui.BaseFragment
import com.velvitra.lawnapp.base.util.Keyboards
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz
import com.velvitra.lawnapp.core.data.model.lspaas.Option
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup
import com.velvitra.lawnapp.lspaas.R
import com.velvitra.lawnapp.lspaas.dagger.LsPaasActivityComponent
import kotlinx.android.synthetic.main.fragment_zip_code.*
import kotlinx.android.synthetic.main.fragment_zip_code.view.*
import org.parceler.Parcels
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

const val EXTRA_QUESTION_GROUP = "extra_question_group"
/**
 * The continue button needs at least this many zip code characters: "1234" keeps it disabled,
 * "12345" can enable it.
 */
const val MIN_ZIPCODE_LENTH = 5
const val TIMEOUT = 400L

class ZipCodeFragment : BaseFragment<ZipCodeFragmentPresenter>(), ZipCodeView, MenuCallback {

    /**
     * The completed group and its answers are published here; a BehaviorSubject also replays the
     * latest pair to later subscribers.
     */
    @Inject lateinit var answerSubject: BehaviorSubject<Pair<QuestionGroup, List<Answer>>>
    /**
     * Receives the group id when the screen starts, so answers left for this group can be cleared.
     */
    @Inject lateinit var clearAnswerSubject: BehaviorSubject<String>
    @Inject lateinit var progressSubject: BehaviorSubject<Pair<Int, Int>>
    @Inject lateinit var imm: InputMethodManager
    @Inject lateinit var sessionManager: SessionManager

    lateinit var questionGroup: QuestionGroup
    lateinit var quiz: LspaasQuiz
    /**
     * Holds the progress and zip code subscriptions so that onDestroyView can release them
     * together.
     */
    var subscription: CompositeSubscription? = null

    companion object {
        /**
         * Stores the group, wrapped by Parceler, under EXTRA_QUESTION_GROUP so that
         * onActivityCreated can unwrap it.
         */
        fun newInstance(questionGroup: QuestionGroup): ZipCodeFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_QUESTION_GROUP, Parcels.wrap(questionGroup))
            val fragment = ZipCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_zip_code

    override fun initializeDependencyInjector() {
        // Injection must run before any injected field is read; activity!! throws if the fragment
        // is detached.
        Injector.obtain(activity!!, LsPaasActivityComponent::class.java).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        val toolbar = requireView().toolbar
        setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white)
        questionGroup = Parcels.unwrap(arguments?.getParcelable(EXTRA_QUESTION_GROUP))
        // The host activity must be started with "extra_quiz" in its extras, or the !! calls
        // throw.
        quiz = Parcels.unwrap<LspaasQuiz>(activity!!.intent.extras!!.getParcelable("extra_quiz"))
        requireView().title.text = questionGroup.alternativeTitle
        requireView().toolbar_subtitle.text = questionGroup.alternativeSubtitle
        clearAnswerSubject.onNext(questionGroup.questionGroupId)

        subscription = CompositeSubscription()
        subscription?.add(
                progressSubject.subscribe({
                    requireView().header_progress.setProgressAnim(it.first, it.second)
                }, {
                    Timber.e(it, it.message)
                })
        )

        // The button starts disabled and only the text listeners below turn it on.
        requireView().btn_continue.isEnabled = false
        // Observe on change of the zip code text, we check for validity
        subscription?.add(RxTextView.textChanges(requireView().zipcodeEt).debounce(1, TimeUnit.SECONDS)
                .compose(EditTextComposer.ZIP_CODE_COMPOSER.apply()).subscribe({
            // The composer maps each debounced text to a validity flag, so the error appears only
            // after typing has paused for one second.
            if (!it) {
                showError(getString(R.string.error_zip_code))
            }
            // Both fields count: zip "12345" with lawn size "2000" enables the button, while an
            // empty lawn size keeps it disabled.
            requireView().btn_continue.isEnabled = requireView().zipcodeEt.text.toString().length >= MIN_ZIPCODE_LENTH
                    && requireView().lawnSizeEt.text.isNotEmpty()
        }))
        // Observe on change of the lawn size text, we check for validity
        RxTextView.textChanges(requireView().lawnSizeEt)
                .map {
                    it.toString()
                }.subscribe {
            // This applies the same rule as the zip code listener, but without a debounce, so
            // clearing the lawn size disables the button at once.
            requireView().btn_continue.isEnabled = requireView().zipcodeEt.text.toString().length >= MIN_ZIPCODE_LENTH && (it.isNotEmpty())
        }
        // Check the zip code entered when continue is pressed
        RxView.clicks(requireView().btn_continue)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    // throttleFirst drops taps within 300 ms of an accepted tap, so a burst of
                    // taps triggers one check; the first question of the group is the zip code
                    // question.
                    val zipCode = requireView().zipcodeEt.text.toString()
                    val zipCodeMapping = quiz.zipCodesOptionMappings
                    val question = questionGroup.questions[0]
                    presenter.checkZipcode(zipCode, zipCodeMapping, question)
                }
        requireView().lawnSizeEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Collapses the app bar when the lawn size field gains focus, so the field stays
                // in view.
                requireView().app_bar_layout.setExpanded(false, true)
            }
        }
        trackingHelper.trackAppState("mylawn|quiz|lawndetails|manual")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Explicitly reset the data of EditText fields
        lawnSizeEt?.setText("")
        zipcodeEt?.setText("")
    }

    override fun submitAnswer(option: Option) {
        // Hides the keyboard before the answers are published.
        Keyboards.hideKeyboard(imm, this)
        val answerList = getUserAnswerList(option)
        answerSubject.onNext(Pair(questionGroup, answerList))
    }

    /**
     * Needs at least three questions, with options on the second and third, or indexing throws.
     * The list order is user answer, lawn size answer, then zip code answer.
     */
    private fun getUserAnswerList(option: Option): List<Answer> {
        val answerList = ArrayList<Answer>()

        val zipCodeAnswer = Answer()
        zipCodeAnswer.questionId = questionGroup.questions[0].questionId
        zipCodeAnswer.optionId = option.optionId
        zipCodeAnswer.optionalValue = ""
        zipCodeAnswer.optionalLabel = option.label

        val zoneSqFeetAnswer = Answer()
        zoneSqFeetAnswer.questionId = questionGroup.questions[1].questionId
        zoneSqFeetAnswer.optionId = questionGroup.questions[1].options[0].optionId
        zoneSqFeetAnswer.optionalValue = requireView().lawnSizeEt.text.toString()
        zoneSqFeetAnswer.optionalLabel = "manual"

        val user = Answer()
        user.questionId = questionGroup.questions[2].questionId
        user.optionId = questionGroup.questions[2].options[0].optionId
        // Uses the zip code stored on the session user, not the typed one.
        user.optionalValue = sessionManager.user.zipCode()

        answerList.add(user)
        answerList.add(zoneSqFeetAnswer)
        answerList.add(zipCodeAnswer)

        return answerList
    }

    override fun onMenuItemClick(item: MenuItem?) {}

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clears items left by other screens before inflating the empty menu.
        menu.clear()
        menuInflater.inflate(R.menu.empty_item, menu)
    }

    override fun showError(@StringRes errorResId: Int) = showError(getString(errorResId))

    override fun showLoading(isLoading: Boolean) {
        requireView().progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The button stays disabled while loading, which blocks repeated checks.
        requireView().btn_continue.isEnabled = !isLoading
    }

    override fun showError(error: String) {
        // Turns the loading state off before the snackbar is shown, so an error never leaves the
        // spinner running.
        showLoading(false)
        Snackbar.make(requireView().zipcodeEt, error, Snackbar.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        // Releases the composite's subscriptions before the view goes away, so no callback calls
        // requireView on a destroyed view.
        RxUtil.unSubscribeIfNeeded(subscription)
        super.onDestroyView()
    }
}
