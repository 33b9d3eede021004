/*
 * Shows one question group as a quiz screen and sends the chosen answers onward. The group is read
 * from the fragment arguments, and its first question's options are shown through OptionsAdapter.
 * For single-select questions a tap submits at once. For multi-select questions taps toggle
 * options, and Continue submits every selected one. The presenter turns options into Answers and
 * calls submitAnswers, which pushes the group and its answers onto the injected answerSubject. The
 * views are looked up through view!!, so these methods depend on running between onActivityCreated
 * and onDestroyView.
 */
package com.velvitra.lawnapp.lspaas.ui.mcq

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.velvitra.lawnapp.appdata.util.RxUtil
import com.velvitra.lawnapp.base.misc.MenuCallback
import com.velvitra.lawnapp.base.ui.BaseFragment
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar
import com.velvitra.lawnapp.base.util.Keyboards
import com.velvitra.lawnapp.base.util.SpannableUtil
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.annotation.Qualifiers
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.Option
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionType
import com.velvitra.lawnapp.lspaas.R
import com.velvitra.lawnapp.lspaas.dagger.LsPaasActivityComponent
import com.squareup.picasso.Picasso

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.parceler.Parcels

import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Throttle window in milliseconds for the popup and Continue buttons. Further taps within 300 ms
 * of a counted tap are dropped.
 */
const val THROTTLE_DURATION: Long = 300

const val EXTRA_QUESTION_GROUP = "extra_question_group"

class QuestionFragment : BaseFragment<QuestionFragmentPresenter>(),
        QuestionView,
        MenuCallback,
        OptionsAdapter.OptionCallback {

    companion object {
        /**
         * Inside this class this key is the one resolved, and both newInstance and
         * onActivityCreated use it.
         */
        private const val EXTRA_QUESTION_GROUP = "extra_question_group"

        /**
         * The group is wrapped with Parceler so it can travel as a Parcelable, and
         * onActivityCreated unwraps it.
         */
        fun newInstance(questionGroup: QuestionGroup): QuestionFragment {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_QUESTION_GROUP, Parcels.wrap(questionGroup))
            val questionFragment = QuestionFragment()
            questionFragment.arguments = bundle
            return questionFragment
        }
    }

    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var gridLayoutManager: GridLayoutManager
    @Inject lateinit var adapter: OptionsAdapter
    @Inject @Qualifiers.Lspaas lateinit var picasso: Picasso
    /**
     * Each submit emits the group paired with its answers. As a BehaviorSubject it hands the
     * latest pair to any later subscriber.
     */
    @Inject lateinit var answerSubject: BehaviorSubject<Pair<QuestionGroup, List<Answer>>>
    /**
     * Each pair's first and second values are passed unchanged to the header's setProgressAnim.
     */
    @Inject lateinit var progressSubject: BehaviorSubject<Pair<Int, Int>>
    @Inject lateinit var imm: InputMethodManager
    @Inject lateinit var clearAnswerSubject: BehaviorSubject<String>

    private lateinit var questionGroup: QuestionGroup
    /**
     * Set from the first question's type, and it decides whether a tap submits at once or toggles.
     */
    private var isMultiSelect: Boolean = false
    /**
     * Holds the progress subscription, which onDestroyView releases.
     */
    var subscription: CompositeSubscription? = null

    override fun getLayoutId(): Int = R.layout.fragment_quiz

    override fun initializeDependencyInjector() {
        val component = Injector.obtain(activity, LsPaasActivityComponent::class.java)
        component.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setUpSupportActionBar(view!!.findViewById<Toolbar>(R.id.toolbar), "", R.drawable.ic_arrow_back_white)

        // This must run first, because every step below reads questionGroup.
        questionGroup = Parcels.unwrap<QuestionGroup>(arguments!!.getParcelable(EXTRA_QUESTION_GROUP))
        // Only questions[0] is checked, so the group must have at least one question. The stored
        // type is compared against enum ordinals, so a value equal to MULTISELECT.ordinal counts
        // as multi-select.
        isMultiSelect = (questionGroup.questions[0].questionType == QuestionType.MULTISELECT.ordinal
                || questionGroup.questions[0].questionType == QuestionType.MULTISELECTWITHOPTIONSIMAGES.ordinal)
        // The group id is emitted on clearAnswerSubject each time this view is set up.
        clearAnswerSubject.onNext(questionGroup.questionGroupId)

        subscription = CompositeSubscription()
        // Start every visit with no option selected
        questionGroup.questions[0].options.forEach { it.isSelected = false }

        // progressSubject is a BehaviorSubject, so subscribing here draws the latest step on the
        // header at once.
        subscription?.add(progressSubject
                .subscribe( { step ->
                    view!!.findViewById<LcpProgressBar>(R.id.header_progress).setProgressAnim(step.first, step.second)
                }, { e ->
                    Timber.e(e, e.message)
                }))
        setClicks()
        populateViews()
        Keyboards.hideKeyboard(imm, this)
    }

    private fun populateViews() {
        setTitle(questionGroup.title, questionGroup.tooltipLabel)
        setSubtitle(questionGroup.subtitle)
        // Only multi-select shows the button row. Continue starts disabled until optionSelected
        // finds a selected option.
        view!!.findViewById<LinearLayout>(R.id.btn_container).visibility = if (isMultiSelect) View.VISIBLE else View.GONE
        if (isMultiSelect) {
            view!!.findViewById<Button>(R.id.btn_continue).isEnabled = false
        }
        setList()
        setQuestionInfo()
    }

    private fun setQuestionInfo() {
        // The info title is made visible only here, and only when tooltipTitle is non-empty.
        if (questionGroup.tooltipTitle.isNotEmpty()) {
            view!!.findViewById<TextView>(R.id.info_title).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.info_title).text = questionGroup.tooltipTitle
        }

        if (questionGroup.tooltipLabel.isNotEmpty()) {
            view!!.findViewById<TextView>(R.id.question_popup_sub_title).text = questionGroup.tooltipLabel
        }
    }

    private fun setList() {
        // questionType must be non-null here. Text types get the linear layout, image types get
        // the grid, and any other type falls back to linear.
        when (QuestionType.valueOf(questionGroup.questions[0].questionType!!.toInt())) {
            QuestionType.SINGLESELECT, QuestionType.MULTISELECT ->
                view!!.findViewById<RecyclerView>(R.id.quizList).layoutManager = linearLayoutManager
            QuestionType.SINGLESELECTWITHOPTIONSIMAGES, QuestionType.MULTISELECTWITHOPTIONSIMAGES ->
                view!!.findViewById<RecyclerView>(R.id.quizList).layoutManager = gridLayoutManager
            else ->
                view!!.findViewById<RecyclerView>(R.id.quizList).layoutManager = linearLayoutManager
        }
        view!!.findViewById<RecyclerView>(R.id.quizList).adapter = adapter
        // The callback is set before the data arrives, so taps on the first rows already reach
        // this fragment.
        adapter.setCallback(this)
        adapter.swapData(questionGroup.questions[0].options)
    }

    private fun setSubtitle(subTitle: String) {
        view!!.findViewById<TextView>(R.id.toolbar_subtitle).text = subTitle
    }

    private fun setTitle(titleStr: String, toolTipLabel: String) {
        // Trimming means a tooltip made only of whitespace gets a plain title with no icon.
        if (toolTipLabel.trim().isNotEmpty()) {
            val titleTxt = view!!.findViewById<TextView>(R.id.title)
            titleTxt.setText(SpannableUtil.spannableStringWithIcon(activity,
                    titleStr,
                    R.drawable.ic_quiz_info_white,
                    View.OnClickListener {
                        // A tap on the icon puts the group tooltip into the question popup and
                        // shows it.
                        view!!.findViewById<TextView>(R.id.question_popup_sub_title).text = toolTipLabel
                        showInfoPopUp(true)
                    },
                    1),
                    TextView.BufferType.SPANNABLE)
            // LinkMovementMethod lets the clickable icon span receive taps, and the transparent
            // highlight hides the tap highlight.
            titleTxt.movementMethod = LinkMovementMethod.getInstance()
            titleTxt.highlightColor = Color.TRANSPARENT
        } else {
            view!!.findViewById<TextView>(R.id.title).text = titleStr
        }
    }

    private fun setClicks() {
        RxView.clicks(view!!.findViewById<TextView>(R.id.question_got_it_btn))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe {
                    showInfoPopUp(false)
                }

        RxView.clicks(view!!.findViewById<TextView>(R.id.option_got_it_btn))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe {
                    showInfoPopUpImg(false)
                }

        RxView.clicks(view!!.findViewById<Button>(R.id.btn_continue))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Submits every option currently flagged in the adapter for the first
                    // question.
                    presenter.submitAnswer(
                            questionGroup.questions[0].questionId,
                            adapter.getSelectedAnswers())
                }
    }

    private fun showInfoPopUp(isVisible: Boolean) {
        view!!.findViewById<ConstraintLayout>(R.id.container_info_popup).visibility =
                if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showInfoPopUpImg(isVisible: Boolean) {
        view!!.findViewById<ConstraintLayout>(R.id.container_info_popup_img).visibility =
                if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()
        menuInflater.inflate(R.menu.empty_item, menu)
    }

    override fun showOptionInfoPopUp(title: String, subTitle: String, imgUrl: String) {
        // The image popup is used only when both the tooltip and the image URL are non-empty. An
        // option with a tooltip but no image falls back to the text popup, where the title is not
        // shown.
        if (subTitle.isNotEmpty() && imgUrl.isNotEmpty()) {
            loadFromUrl(view!!.findViewById<ImageView>(R.id.optionImg), imgUrl)
            view!!.findViewById<TextView>(R.id.popup_title).text = title
            view!!.findViewById<TextView>(R.id.popup_sub_title).text = subTitle
            showInfoPopUpImg(true)
        } else {
            view!!.findViewById<TextView>(R.id.question_popup_sub_title).text = subTitle
            showInfoPopUp(true)
        }
    }

    override fun onMenuItemClick(item: MenuItem?) {
    }

    override fun optionSelected(option: Option) {
        // In single-select mode the tapped option is submitted at once and its flag is left
        // unchanged.
        if (!isMultiSelect) {
            presenter.submitAnswer(questionGroup.questions[0].questionId, listOf(option))
        } else {
            // In multi-select mode the flag is toggled, every row is rebound, and Continue is
            // re-enabled only while at least one option stays selected.
            option.isSelected = !option.isSelected
            adapter.notifyDataSetChanged()
            view!!.findViewById<Button>(R.id.btn_continue).isEnabled = isMultiSelect && adapter.isAnyOptionSelected()
        }
    }

    /**
     * Unlike the adapter's loader, this popup image gets no circle transformation.
     */
    private fun loadFromUrl(imageView: ImageView, url: String) {
        picasso.load(url)
                .placeholder(R.drawable.option_placeholder_icon)
                .fit().centerCrop().into(imageView)
    }

    override fun submitAnswers(list: List<Answer>) {
        // The presenter calls this, and it pairs the answers with the current group for whoever
        // observes answerSubject.
        answerSubject.onNext(Pair(questionGroup, list))
    }

    override fun onDestroyView() {
        // The progress subscription is released before the view goes away, so its callback never
        // reaches a destroyed view.
        RxUtil.unSubscribeIfNeeded(subscription)
        super.onDestroyView()
    }
}
