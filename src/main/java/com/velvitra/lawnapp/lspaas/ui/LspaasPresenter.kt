/*
 * Drives a quiz screen one question group at a time: answers the view pushes into answerSubject
 * are collected, and the next group is chosen by evaluating the current group's transitions
 * against all answers so far. Groups cleared through clearAnswerSubject produce (previous,
 * current) progress percentages on progressSubject, derived from a level map built once per quiz.
 * Answers also fill a LawnState.Builder and log analytics actions by group label; when no next
 * group is found, the lawn state is stored on the session user and the view gets every answer.
 * bindViewWithQuiz must run first, and onDestroy ends what it subscribes.
 */
package com.velvitra.lawnapp.lspaas.ui

import android.graphics.Bitmap
import android.text.TextUtils
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper
import com.velvitra.lawnapp.analytics.TrackingHelper
import com.velvitra.lawnapp.api.LspaasApiClient
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.appdata.util.RxUtil
import com.velvitra.lawnapp.base.ui.BasePresenter
import com.velvitra.lawnapp.core.data.model.User
import com.velvitra.lawnapp.core.data.model.home.LawnState
import com.velvitra.lawnapp.core.data.model.lcp.GrassType
import com.velvitra.lawnapp.core.data.model.lcp.Spreader
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.Condition
import com.velvitra.lawnapp.core.data.model.lspaas.ConditionType
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz
import com.velvitra.lawnapp.core.data.model.lspaas.Option
import com.velvitra.lawnapp.core.data.model.lspaas.Question
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroupType
import com.velvitra.lawnapp.core.data.model.lspaas.QuizAnswer
import com.velvitra.lawnapp.core.data.model.lspaas.Transition
import com.velvitra.lawnapp.database.LspaasDatabase
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * The three subjects are the channels shared with the view: answerSubject carries a group with its
 * answers, clearAnswerSubject a group id whose answers are dropped, and progressSubject the
 * progress pairs this presenter emits.
 */
class LspaasPresenter(val answerSubject: BehaviorSubject<Pair<QuestionGroup, List<Answer>>>,
                      val progressSubject: BehaviorSubject<Pair<Int, Int>>,
                      val clearAnswerSubject: BehaviorSubject<String>,
                      val lspaasDatabase: LspaasDatabase,
                      val lspaasApi: LspaasApiClient,
                      val sessionManager: SessionManager,
                      val cacheFile: File,
                      val picasso: Picasso,
                      val trackingHelper: TrackingHelper) : BasePresenter<LsPaasView>() {
    lateinit var quiz: LspaasQuiz
    /**
     * Answers kept per questionGroupId; a new emission for a group replaces that group's list
     * rather than adding to it.
     */
    var questionAnswerMap: HashMap<String, List<Answer>> = HashMap()
    /**
     * Depth of each question group along the transition graph, starting at 1; filled by
     * makeQuestionLevels and read to turn a cleared group into a progress percentage.
     */
    lateinit var questionGroupLevelMap: HashMap<String, Int>
    /**
     * Holds the clear, answer and image subscriptions created in bindViewWithQuiz so onDestroy can
     * end them together.
     */
    var subscription: CompositeSubscription? = null
    /**
     * Database work uses RxJava 2, so its handle is kept apart from the RxJava 1 composite.
     */
    var disposableQuizAnswer: Disposable? = null

    // Progress variables
    var maxLevels = 1
    /**
     * Both hold percentages from 0 to 100; previousProgress keeps the value before the latest
     * change and is sent together with it as a pair.
     */
    var currentProgress: Int = 0
    var previousProgress: Int = 0

    /**
     * Rebuilt from LawnState.EMPTY on each bind and filled in by saveLawnState as groups are
     * answered.
     */
    lateinit var lawnStateBuilder: LawnState.Builder

    /**
     * Method to initialize with quiz model
     */
    fun bindViewWithQuiz(view: LsPaasView?, quiz: LspaasQuiz) {
        // Order matters: the quiz and level map must exist before the subscriptions below read
        // them, and the first question is shown only after the answer stream is listening.
        super.bindView(view)
        this.quiz = quiz
        makeQuestionLevels(quiz)

        subscription = CompositeSubscription()
        lawnStateBuilder = LawnState.Builder.from(LawnState.EMPTY)
        // Empty ids are filtered out, so an empty string on the subject clears nothing.
        subscription?.add(clearAnswerSubject.filter { it.isNotEmpty() }.subscribe({
            previousProgress = currentProgress
            // Integer percentage of the cleared group's level, e.g. level 2 with maxLevels 3 gives
            // 200 / 3 = 66; the id must be a key of questionGroupLevelMap or the !! throws.
            currentProgress = 100 * (this.questionGroupLevelMap[it]!!) / maxLevels
            // Removing the group's answers keeps them out of getAllAnswers, so later transitions
            // are judged without them.
            questionAnswerMap.remove(it)
            progressSubject.onNext(Pair(previousProgress, currentProgress))
        }, {
            Timber.e(it, it.message)
        }))

        // debounce keeps only the last of emissions arriving within 300 ms of each other, and
        // skip(1) discards the first value that gets through, such as one the BehaviorSubject
        // replays on subscription.
        subscription?.add(answerSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .doOnNext { saveLawnState(it.first, it.second) }
                .map {
                    // Stores this group's answers, then flattens every group's answers, so
                    // transition conditions can test answers from earlier groups too.
                    questionAnswerMap[it.first.questionGroupId] = it.second
                    val list = getAllAnswers(questionAnswerMap)
                    Pair(it.first, list)
                }
                .flatMap {
                    // isQuizFinish is true when the group has transitions (or a null list); only
                    // then is a destination looked up, otherwise the pair (null, true) marks the
                    // end of the quiz.
                    if (isQuizFinish(it.first)) {
                        // fromCallable has no subscribeOn here, so processAnswers runs
                        // synchronously on the main thread.
                        Observable.fromCallable(Callable {
                            processAnswers(it)
                        }).map { destinationQuestionGroupId -> Pair(getQuestionGroupById(destinationQuestionGroupId), false) }
                    } else Observable.fromCallable(Callable { Pair<QuestionGroup?, Boolean>(null, true) })
                }.subscribe({
                    // A missing destination, from processAnswers returning null or an id with no
                    // matching group, also reaches the else branch and ends the quiz.
                    if (!it.second && it.first != null) {
                        showNextQuestion(it.first)
                    } else {
                        // Copies the current session user with the built lawn state and stores it
                        // back; this happens whether or not a view is attached.
                        sessionManager.user = User.Builder.from(sessionManager.user).lawnState(lawnStateBuilder.build()).build()
                        onQuizFinish()
                    }
                }, {
                    Timber.e(it, it.message)
                }))

        // Create directory in cache directory to store images
        val imagesDir = File(cacheFile, "images")
        // mkdir creates only the last directory level, so cacheFile itself must already exist.
        if (!imagesDir.exists()) {
            imagesDir.mkdir()
        }
        // Pre-fetches images of overlapping-image options into images/<optionId>.png on the io
        // scheduler, since Picasso's get() blocks; the first failed load ends the stream, so later
        // images are not fetched.
        subscription?.add(Observable
                .from(getListOfSliderOptions(quiz.questionGroups))
                .map { Pair(it, picasso.load(it.imageUrl).get()) }
                .map { storeBitMap(File(imagesDir, "${it.first.optionId}.png"), it.second) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Do nothing
                },
                        { Timber.e(it, it.message) }))


        // Throws if the quiz has no question groups.
        showNextQuestion(quiz.questionGroups[0])
    }

    /**
     * Returns true after writing even when bitmap is null, in which case the file is left empty;
     * false only on IOException.
     */
    private fun storeBitMap(file: File, bitmap: Bitmap?): Boolean {
        return try {
            val outStream = FileOutputStream(file)
            // The quality argument has no effect for PNG, which is lossless.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.flush()
            outStream.close()
            true
        } catch (ex: IOException) {
            false
        }
    }

    /**
     * Method to get List of options related to Slider
     */
    private fun getListOfSliderOptions(questionGroups: List<QuestionGroup>): List<Option> {
        val optionList = arrayListOf<Option>()
        // The group type is stored as an int, so it is compared with the enum constant's ordinal.
        for (questionGroup in questionGroups.filter { it.questionGroupType == QuestionGroupType.MULTIPLEQUESTIONWITHOVERLAPPINGIMAGE.ordinal }) {
            for (question in questionGroup.questions) {
                optionList.addAll(question.options)
            }
        }
        return optionList
    }

    /**
     * Method to get all combined answers saved in hashmap (QuestionGroupId, List<Answer>)
     */
    private fun getAllAnswers(questionAnswerMap: HashMap<String, List<Answer>>): List<Answer> {
        val allAnswers = arrayListOf<Answer>()
        // Keys come from a HashMap, so the order of groups in the returned list is not defined.
        for (questionGroupId in questionAnswerMap.keys) {
            val answer = questionAnswerMap[questionGroupId]!!
            allAnswers.addAll(answer)
        }
        return allAnswers
    }

    /**
     * Method to call when Quiz Finish. Notifies the view with the quiz id and all answers
     */
    private fun onQuizFinish() {
        // With no view attached the finish is dropped; the session user has already been updated
        // by the caller.
        if (isViewAttached) {
            view.onQuizFinish(quiz.id, getAllAnswers(questionAnswerMap))
        }
    }

    /**
     * Returns true when transitions is null or has at least one entry and false only for an empty
     * list; the answer stream treats true as "look up the next group".
     */
    internal fun isQuizFinish(questionGroup: QuestionGroup): Boolean {
        return (questionGroup.transitions == null || questionGroup.transitions.size > 0)
    }

    private fun saveAnswers(pair: Pair<QuestionGroup, List<Answer>>) {
        // Loads the stored record for this quiz, falling back to an empty one on error, applies
        // the group to the lawn state, appends the group's answers and inserts the record again.
        disposableQuizAnswer = lspaasDatabase.fetchLspaasQuizAnswer(quiz.id)
                .onErrorReturn { getEmptyQuizAnswer(quiz.id) }
                .doOnNext { saveLawnState(pair.first, pair.second) }
                .flatMap {
                    it.answers.addAll(pair.second)
                    return@flatMap lspaasDatabase.insertLspaasQuizAnswer(it) }
                .subscribe({

                }, {
                    Timber.e("Db error %s", it.message)
                })
    }

    /**
     * Updates the lawn state builder from the answers of a question group and logs tracking actions
     */
    private fun saveLawnState(questionGroup: QuestionGroup, answers: List<Answer>) {
        // Any exception is caught and logged, so a failing branch (missing answer, non-numeric
        // value) leaves the builder with whatever fields were set before the failure.
        try {
            // Labels are matched by substring and the first matching branch wins, so a label
            // containing both "TOOLS" and "CONDITION" is handled as tools.
            when {
                questionGroup.label.contains("TOOLS") -> {
                    val pair = extractAnswerValues(questionGroup.questions, answers)
                    val builder = Spreader.Builder.from(Spreader.NONE)
                    builder.spreaderName(pair.first)
                    builder.spreaderType(pair.second)
                    lawnStateBuilder.spreader(builder.build())

                    // Tracking
                    AdobeTrackingHelper.logAction("Spreader Select", mapOf("a.spreaderselect" to pair.first))
                }
                questionGroup.label.contains("CONDITION") -> {
                    // Each sub-question is picked by a case-insensitive substring of its label; if
                    // none matches, the pair is ("", "") and the toInt below throws.
                    val colorAnswer = extractAnswerValues(questionGroup.questions.filter { it.label.contains("Color", true) }, answers)
                    val thicknessAnswer = extractAnswerValues(questionGroup.questions.filter { it.label.contains("Thickness", true) }, answers)
                    val weedsAnswer = extractAnswerValues(questionGroup.questions.filter { it.label.contains("Weeds", true) }, answers)

                    lawnStateBuilder.color(colorAnswer.second.toInt())
                    lawnStateBuilder.thickness(thicknessAnswer.second.toInt())
                    lawnStateBuilder.weeds(weedsAnswer.second.toInt())
                    // The text joins the thickness, color and weeds labels in that order with ",
                    // ", e.g. labels A, B and C give "A, B, C".
                    lawnStateBuilder.lawnCondition("${thicknessAnswer.first}, ${colorAnswer.first}, ${weedsAnswer.first}")

                    // tracking
                    val trackingData = HashMap<String, String>()
                    trackingData["a.grassthickness"] = thicknessAnswer.second
                    trackingData["a.grasscolor"] = colorAnswer.second
                    trackingData["a.grassweeds"] = weedsAnswer.second
                    AdobeTrackingHelper.logAction("Continue", trackingData)
                }
                questionGroup.label.contains("LAWN DETAILS") -> {
                    // The single-question check comes first because "Select Grass Type" also
                    // contains "Grass Type", which the last branch tests.
                    if (questionGroup.questions.size == 1 && questionGroup.questions[0].label.contains("Select Grass Type")) {
                        // Select GRASS TYPE use case
                        val pair = extractAnswerValues(questionGroup.questions, answers)
                        val builder = GrassType.Builder.from(GrassType.NONE)
                        builder.grassTypeName(pair.first)
                        lawnStateBuilder.grassType(builder.build())

                        // tracking
                        AdobeTrackingHelper.logAction("Grass Type Selected", mapOf("a.grasstypeselect" to pair.first))

                    } else if (questionGroup.questions.size > 2) {
                        // Region, lawn size calculator and zip code questions
                        val regionAnswer = extractAnswerValues(questionGroup.questions.filter { it.label.contains("Location", true) }, answers)
                        val lawnSizeAnswer = extractAnswerValues(questionGroup.questions.filter { it.label.contains("Lawn Size Calculator", true) }, answers)
                        val zipcodeAnswer = extractAnswerValues(questionGroup.questions.filter { it.label.contains("Zip Code", true) }, answers)
                        lawnStateBuilder.zipCode(zipcodeAnswer.second)
                        lawnStateBuilder.lawnSize(lawnSizeAnswer.second.toInt())
                        lawnStateBuilder.region(regionAnswer.first)
                        lawnStateBuilder.zoneName(regionAnswer.first)
                        // The group number is the second space-separated word of the region label,
                        // e.g. "North 3" gives 3; a one-word label throws and is caught above.
                        lawnStateBuilder.group(regionAnswer.first.split(" ")[1].toInt())

                        // tracking
                        val trackingData = HashMap<String, String>()
                        trackingData["a.zoneName"] = regionAnswer.first
                        trackingData["a.lawnsizecalculated"] = lawnSizeAnswer.second
                        trackingData["a.zip"] = zipcodeAnswer.second

                        // The lawn-size answer's label picks the action name: "manual" logs
                        // Continue, any other label logs Save.
                        if(lawnSizeAnswer.first == "manual") AdobeTrackingHelper.logAction("Continue", trackingData)
                        else AdobeTrackingHelper.logAction("Save", trackingData)
                    } else if (questionGroup.questions[0].label.contains("Grass Type")) {
                        // Grass Type Not known use case
                        val grassTypeAnswer = extractAnswerValues(questionGroup.questions, answers)
                        AdobeTrackingHelper.logAction("Option select", mapOf("a.grassknown" to grassTypeAnswer.first))
                    }
                }
                questionGroup.label.contains("GOALS")-> {
                    // Multi-select groups log the comma-joined labels of every answer given,
                    // without going through extractAnswerValues.
                    AdobeTrackingHelper.logAction("Continue", mapOf("a.lawngoals" to answers.joinToString(separator = ",", transform = {it.optionalLabel})))
                }
                questionGroup.label.contains("ROUTINE")-> {
                    AdobeTrackingHelper.logAction("Continue", mapOf("a.lawnroutine" to answers.joinToString(separator = ",", transform = {it.optionalLabel})))
                }
            }

        } catch (ex: Exception) {
            Timber.e(ex, ex.message)
        }
    }

    /**
     * This method extract Answer values from answer object
     */
    private fun extractAnswerValues(questions: List<Question>, answers: List<Answer>): Pair<String, String> {
        // Only the first question is read; empty input gives ("", ""), and a question with no
        // matching answer makes first() throw NoSuchElementException.
        if (questions.isEmpty()) return Pair("", "")
        val answer = answers.filter { it.questionId == questions[0].questionId }.first()
        // Returned as (label, value); callers use the value for numeric and tracking fields and
        // the label for names.
        return Pair(answer.optionalLabel, answer.optionalValue)
    }

    private fun getEmptyQuizAnswer(id: String): QuizAnswer {
        val quizAnswer = QuizAnswer()
        quizAnswer.id = id
        quizAnswer.answers = emptyList()
        return quizAnswer
    }

    /**
     * Method to find a QuestionGroup by its id
     */
    internal fun getQuestionGroupById(destinationQuestionGroupId: String?): QuestionGroup? {
        // Linear search in list order; a null or unknown id returns null.
        for (questionGroup in quiz.questionGroups) {
            if (questionGroup.questionGroupId.equals(destinationQuestionGroupId)) {
                return questionGroup
            }
        }
        return null
    }

    /**
     * Method to show question in a view
     */
    private fun showNextQuestion(questionGroup: QuestionGroup?) {
        // The tracking below runs even without a view; labels are compared whole and
        // case-insensitively, unlike the substring matching in saveLawnState.
        if (questionGroup != null && isViewAttached) {
            view.showQuestion(questionGroup)
        }

        // Tracking
        if(questionGroup?.label.equals("GOALS", true)) trackingHelper.trackAppState("mylawn|quiz|goals")
        else if(questionGroup?.label.equals("ROUTINE", true)) trackingHelper.trackAppState("mylawn|quiz|routine")
        else if(questionGroup?.label.equals("TOOLS", true)) trackingHelper.trackAppState("mylawn|quiz|tools")
        else if(questionGroup?.label.equals("LAWN DETAILS", true)) {
            when {
                // Only the first question's label picks the lawn-details screen name; any other
                // label logs nothing.
                questionGroup?.questions?.get(0)?.label.equals("Grass Type", true) -> trackingHelper.trackAppState("mylawn|quiz|lawndetails|knowngrasstype")
                questionGroup?.questions?.get(0)?.label.equals("Select Grass Type", true) -> trackingHelper.trackAppState("mylawn|quiz|lawndetails|selectgrasstype")
            }
        }
    }

    /**
     * Method to get the destination QuestionGroupId of the first transition whose conditions match the answers.
     */
    internal fun processAnswers(pair: Pair<QuestionGroup, List<Answer>>): String? {
        val (questionGroup, answers) = pair
        // Transitions are tried in list order and the first that yields a non-empty destination
        // wins; null is returned if none match.
        for (transition in questionGroup.transitions) {
            val destinationQuestionGroupId = checkTransitionConditions(transition, answers)
            if (!TextUtils.isEmpty(destinationQuestionGroupId)) {
                return destinationQuestionGroupId
            }
        }
        return null
    }

    /**
     * Method to match the condition to fetch the destination QuestionGroupId
     */
    private fun checkTransitionConditions(transition: Transition, answers: List<Answer>): String? {
        // A transition with no conditions always matches, so one placed last acts as a default.
        if (transition.conditions.size == 0) {
            return transition.destinationQuestionGroupId
        }
        var matchCount = 0
        for (condition in transition.conditions) {
            if (isConditionsMatch(condition, answers)) {
                matchCount++
            }
        }
        // All conditions must match, e.g. 2 of 3 matching conditions returns null.
        return if (matchCount == transition.conditions.size) {
            transition.destinationQuestionGroupId
        } else null
    }

    /**
     * Method to check matching answer based on ConditionType
     */
    private fun isConditionsMatch(condition: Condition, answers: List<Answer>): Boolean {
        // Example: condition values [o1, o2] for question q and one answer to q with option o1
        // give a count of 1, so ANY matches, ALL does not (1 ≠ 2) and NONE does not; unknown types
        // never match, which fails the whole transition.
        return when {
            ConditionType.fromInt(condition.conditionType) == ConditionType.ANY -> calculateMatchAnswersCount(condition, answers) > 0
            ConditionType.fromInt(condition.conditionType) == ConditionType.ALL -> calculateMatchAnswersCount(condition, answers) == condition.values.size
            ConditionType.fromInt(condition.conditionType) == ConditionType.NONE -> calculateMatchAnswersCount(condition, answers) == 0
            else -> false
        }
    }

    /**
     * Method to match the condition values with answers option ids
     */
    private fun calculateMatchAnswersCount(condition: Condition, answers: List<Answer>): Int {
        var matchCount = 0
        for (optionId in condition.values) {
            for (answer in answers) {
                // Answers to other questions are ignored even if they carry the same option id.
                if (answer.questionId == condition.questionId && answer.optionId == optionId) {
                    matchCount++
                }
            }
        }
        return matchCount
    }


    /**
     * Method to create questionGroupLevel Map
     */
    private fun makeQuestionLevels(quiz: LspaasQuiz) {
        // Groups must be listed with each source before its destinations: a group already marked
        // by an earlier transition gets that level + 1, otherwise level 1.
        questionGroupLevelMap = HashMap()
        for (questionGroup in quiz.questionGroups) {
            var level: Int
            level = if (questionGroupLevelMap.containsKey(questionGroup.questionGroupId)) {
                questionGroupLevelMap[questionGroup.questionGroupId]!! +1
            } else 1
            questionGroupLevelMap[questionGroup.questionGroupId] = level
            for(transition in questionGroup.transitions){
                // Destinations take the source's level, which becomes level + 1 when the
                // destination itself is visited; e.g. G1 → G2 → G3 listed in order gives levels 1,
                // 2, 3 and maxLevels 3.
                questionGroupLevelMap[transition.destinationQuestionGroupId] = level
            }
            // Update max level
            if (level >= maxLevels) {
                // maxLevels starts at 1 and is not reset here, so across calls it only grows.
                maxLevels = level
            }
        }
    }

    override fun initialize() {
    }

    public override fun onDestroy() {
        // Ends the RxJava 1 subscriptions and the RxJava 2 database disposable; the subjects
        // themselves are not completed.
        RxUtil.unSubscribeIfNeeded(subscription)
        disposableQuizAnswer?.dispose()
    }

    override fun unbindView() {
        super.unbindView()
    }
}
