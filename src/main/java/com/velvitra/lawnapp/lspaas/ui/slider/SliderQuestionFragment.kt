/*
 * Shows one group of slider questions, records the option picked on each slider, and publishes the
 * answers when the user taps continue. onActivityCreated unwraps the group from the fragment
 * arguments, sorts its questions by label, hands them to the adapter and builds one hero image per
 * question in that same order. The adapter reports slider moves through onProgressChanged, which
 * turns the position into an option, loads that option's image into the matching hero view and
 * stores an Answer keyed by question id. Continue sends the group and a copy of the stored answers
 * on the injected answer subject. Header progress arrives from another injected subject, and that
 * subscription is released in onDestroyView.
 */
package com.velvitra.lawnapp.lspaas.ui.slider

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.velvitra.lawnapp.appdata.util.RxUtil
import com.velvitra.lawnapp.base.misc.MenuCallback
import com.velvitra.lawnapp.base.ui.BaseFragment
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar
import com.velvitra.lawnapp.base.util.SpannableUtil
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.annotation.Qualifiers
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.Option
import com.velvitra.lawnapp.core.data.model.lspaas.Question
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup
import com.velvitra.lawnapp.lspaas.R
import com.velvitra.lawnapp.lspaas.dagger.LsPaasActivityComponent
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair

import org.parceler.Parcels

import rx.functions.Action1
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

const val EXTRA_QUESTION_GROUP = "extra_question_group"
/**
 * Window in milliseconds for throttleFirst: only the first click in each 300 ms window is handled,
 * so a double tap on continue publishes the answers once.
 */
const val THROTTLE_DURATION = 300L

class SliderQuestionFragment : BaseFragment<SliderQuestionPresenter?>(), SliderQuestionView,
                                                                         MenuCallback,
                                                                         SliderOptionAdapter.CallBack {

    /**
     * Set from the fragment arguments in onActivityCreated, so it must not be read before that
     * call.
     */
    lateinit var questionGroup: QuestionGroup

    /**
     * Holds only the progress subscription; it is created in onActivityCreated and unsubscribed in
     * onDestroyView.
     */
    var subscription: CompositeSubscription? = null
    /**
     * One ImageView per question, in the same order as questionGroup.questions after sorting, so a
     * question's index in that list is also its index here.
     */
    val heroImages = ArrayList<ImageView>()

    /**
     * Keyed by question id, so each question keeps only its latest answer; replacing a key keeps
     * its first insertion position, so answers stay in the order questions were first answered.
     */
    val answers: MutableMap<String, Answer> = LinkedHashMap()

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var adapter: SliderOptionAdapter

    @Qualifiers.Lspaas
    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var answerSubject: BehaviorSubject<Pair<QuestionGroup, List<Answer>>>

    @Inject
    lateinit var progressSubject: BehaviorSubject<Pair<Int, Int>>

    @Inject
    lateinit var clearAnswerSubject: BehaviorSubject<String>
    override fun getLayoutId(): Int {
        return R.layout.fragment_slider_question
    }

    override fun initializeDependencyInjector() {
        // Gets the component from the hosting activity; this throws if the fragment is not
        // attached, and every @Inject field stays unset until it runs.
        val daggerLspaasActivityComponent = Injector.obtain(
            activity!!,
            LsPaasActivityComponent::class.java
        )
        daggerLspaasActivityComponent.inject(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setUpSupportActionBar(view!!.findViewById<Toolbar>(R.id.toolbar), "", R.drawable.ic_arrow_back_white)
        val parcelable = arguments!!.getParcelable<Parcelable>(EXTRA_QUESTION_GROUP)
        questionGroup = Parcels.unwrap<QuestionGroup>(parcelable)
        val questions = questionGroup.questions
        // Sorts the list in place before the adapter and the hero images read it, so slider rows
        // and image views share one order.
        if (questions.size > 1) {
            questions.sortBy { it.label }
        }
        // Emits the group id on the clear subject before any answer for this group can be sent.
        clearAnswerSubject.onNext(questionGroup.questionGroupId)
        subscription = CompositeSubscription()
        view!!.findViewById<RecyclerView>(android.R.id.list)
            .layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(android.R.id.list)
            .adapter = adapter
        adapter.setCallback(this)
        adapter.swapData(questionGroup.questions)
        setTitle(questionGroup.title, questionGroup.tooltipLabel)
        // Because this is a BehaviorSubject, subscribing replays the latest (current, total) pair
        // at once, so the header shows progress as soon as the view is ready.
        subscription?.add(progressSubject
                         .subscribe(
                                   {
                                       view!!.findViewById<LcpProgressBar>(R.id.header_progress)
                                               .setProgressAnim(it.first, it.second)
                                   },
                                   { e -> Timber.e(e, e.message) }
                         ))
        setClicks()
        // Clears both the list and the container first, so running this again does not leave stale
        // or duplicate images whose indices no longer match the questions.
        heroImages.clear()
        view!!.findViewById<FrameLayout>(R.id.image_container).removeAllViews()
        for (question in questionGroup.questions) {
            val image = ImageView(context)
            // Every image fills the FrameLayout, so the views are stacked and later questions draw
            // on top of earlier ones.
            image.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            heroImages.add(image)
            view!!.findViewById<FrameLayout>(R.id.image_container).addView(image)
        }

        // When the tooltip title is empty, info_title keeps whatever visibility the layout gives
        // it.
        if (!questionGroup.tooltipTitle.isEmpty()) {
            view!!.findViewById<TextView>(R.id.info_title).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.info_title).text = questionGroup.tooltipTitle
        }

        if (questionGroup.label.equals("condition", ignoreCase = true)) {
            trackingHelper.trackAppState("mylawn|quiz|condition")
        }
    }

    private fun setTitle(titleStr: String, toolTipLabel: String) {
        // A blank or whitespace-only label gives a plain-text title; otherwise the title gets an
        // info icon whose click puts the label in the popup subtitle and shows the popup.
        if (!toolTipLabel.trim().isEmpty()) {

            val title = view!!.findViewById<TextView>(R.id.title)
            title.setText(
                SpannableUtil.spannableStringWithIcon(
                    context,
                    questionGroup.title,
                    R.drawable.ic_info_green,
                    View.OnClickListener {
                        val titleSubInfo = view!!.findViewById<TextView>(R.id.question_popup_sub_title)
                        titleSubInfo.setText(toolTipLabel)
                        showInfoPopUp(true)
                    }, 0
                ), TextView.BufferType.SPANNABLE
            )
            // Clickable spans only get taps when the TextView uses LinkMovementMethod; the
            // transparent highlight removes the coloured background shown while a span is pressed.
            view!!.findViewById<TextView>(R.id.title)
                .setMovementMethod(LinkMovementMethod.getInstance())
            view!!.findViewById<TextView>(R.id.title)
                .highlightColor = Color.TRANSPARENT
        } else {
            val title = view!!.findViewById<TextView>(R.id.title)
            title.text = titleStr
        }
    }

    private fun calculateAverage(): Int {
        var i = 0
        for (entry in answers.values) {
            i += entry.optionalValue.toInt()
        }
        return Math.round((i / answers.values.size).toFloat())
    }

    private fun setClicks() {
        // The got-it button hides the info popup that the title icon opened.
        RxView.clicks(view!!.findViewById<TextView>(R.id.question_got_it_btn))
            .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
            .subscribe(Action1<Void> { showInfoPopUp(false) })
        RxView.clicks(view!!.findViewById<Button>(R.id.btn_continue))
            .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
            .subscribe(Action1<Void> { submitAnswers() })
    }

    private fun showInfoPopUp(isShow: Boolean) {
        val info = view!!.findViewById<ConstraintLayout>(R.id.container_info_popup)
        info.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun submitAnswers() {
        val userAnswers = userAnswerList

        answerSubject.onNext(Pair(questionGroup, userAnswers))
    }

    /**
     * Returns a new ArrayList, so subscribers get a snapshot that later slider moves do not
     * change; it holds only questions that onProgressChanged has reported.
     */
    private val userAnswerList: List<Answer>
        get() = ArrayList(answers.values)


    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clears the menu and inflates an empty resource, so the toolbar shows no action items.
        menu.clear()
        menuInflater.inflate(R.menu.empty_item, menu)
    }

    override fun onMenuItemClick(item: MenuItem?) {
    }

    override fun onProgressChanged(question: Question, seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // The progress value is used as an option index, capped at options.size - 1. Progress 2
        // selects options[2] when that option exists.
        val index = minOf(progress, question.options.size - 1)
        val option = question.options[index]
        // Looks up the question's position in the sorted list to find its hero view; this depends
        // on the adapter passing back the same question objects, or ones that are equal.
        val h = heroImages[questionGroup.questions.indexOf(question)]
        load(option, h)
        updateAnwserList(question.questionId, option, question.options[index].value)
    }

    private fun updateAnwserList(questionId: String, option: Option, value: String) {

        val answer = Answer()
        answer.optionId = option.optionId
        answer.questionId = questionId
        answer.optionalValue = value
        answer.optionalLabel = option.label

        // Overwrites any earlier answer for the same question, so moving a slider several times
        // leaves only the last option.
        answers.put(questionId, answer)
    }

    private fun load(option: Option, imageView: ImageView) {
        // An option without an image URL leaves the hero view showing whatever image it had
        // before.
        if (TextUtils.isEmpty(option.imageUrl)) {
            return
        }

        // Prefer a locally cached copy of the option image over the remote URL
        val mImgPath = "${activity?.cacheDir?.absolutePath}/images/${option.optionId}.png"
        val file = File(mImgPath)
        if (file.exists()) {
            // fit() waits until the ImageView has been measured and centerCrop fills it; with
            // noFade and noPlaceholder, switching options replaces the image without a transition.
            picasso.load(file)
                .priority(Picasso.Priority.HIGH)
                .fit()
                .noFade()
                .noPlaceholder()
                .centerCrop()
                .into(imageView)
        } else {
            picasso.load(option.imageUrl)
                .priority(Picasso.Priority.HIGH)
                .fit()
                .noFade()
                .noPlaceholder()
                .centerCrop()
                .into(imageView)
        }
    }

    override fun onDestroyView() {
        // Unsubscribes the progress listener before the view goes away, so the callback never
        // looks up views on a destroyed view.
        RxUtil.unSubscribeIfNeeded(subscription)
        super.onDestroyView()
    }

    companion object {

        /**
         * Has the same string as the top-level constant, so the key written in newInstance matches
         * the one onActivityCreated reads.
         */
        private val EXTRA_QUESTION_GROUP = "extra_question_group"

        fun newInstance(questionGroup: QuestionGroup): SliderQuestionFragment {
            val bundle = Bundle()
            // The group is wrapped with Parceler so it can go into the Bundle and survive fragment
            // recreation; onActivityCreated unwraps it.
            bundle.putParcelable(EXTRA_QUESTION_GROUP, Parcels.wrap<QuestionGroup>(questionGroup))

            val sliderQuestionFragment = SliderQuestionFragment()
            sliderQuestionFragment.arguments = bundle
            return sliderQuestionFragment
        }
    }
}
