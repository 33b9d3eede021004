/*
 * Quiz step that collects an address: the presenter gets the address field's text changes and
 * drives this fragment through ZoneAddressView. That interface shows suggestions, errors and
 * loading, and enables the continue button. Picking a suggestion saves its zip code on the session
 * user and launches trace; continue and the locate button go through presenter calls instead. When
 * trace returns OK, the lawn size is kept and the presenter checks the zip code against the quiz
 * mappings. submitAnswer then builds three answers and emits them with the question group on the
 * shared answer subject.
 */
package com.velvitra.lawnapp.lspaas.ui.zone.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Address
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.Status
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.base.Launcher
import com.velvitra.lawnapp.base.ui.BaseFragment
import com.velvitra.lawnapp.base.util.Keyboards
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.data.model.User
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz
import com.velvitra.lawnapp.core.data.model.lspaas.Option
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup
import com.velvitra.lawnapp.core.util.Strings
import com.velvitra.lawnapp.lspaas.R
import com.velvitra.lawnapp.lspaas.dagger.LsPaasActivityComponent
import com.velvitra.lawnapp.lspaas.ui.zone.zipcode.ZipCodeFragment
import com.tbruyelle.rxpermissions.RxPermissions

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.parceler.Parcels

import rx.subjects.BehaviorSubject

/**
 * Same value as the literal key that newInstance writes and onActivityCreated reads for the
 * wrapped question group.
 */
const val EXTRA_QUESTION_GROUP = "extra_question_group"
/**
 * Same value as the literal extra key read for the lawn size in onActivityResult.
 */
const val EXTRA_LAWN_SIZE = "lawn_size"

/**
 * Request code for the location-settings resolution started in openDialogForLocationEnable; its
 * result is handled in onActivityResult.
 */
const val RESULT_LOCATION_SETTING = 1022

/**
 * Request code for the trace launch; only a RESULT_OK reply with this code leads to the zip code
 * check.
 */
const val REQUEST_CODE = 100

/**
 * Window in milliseconds for throttleFirst on every button: a tap at 0 ms passes, one at 200 ms is
 * dropped, and one at 350 ms passes again.
 */
const val THROTTLE_DURATION = 300L

class ZoneAddressFragment : BaseFragment<ZoneAddressPresenter>(), ZoneAddressView, AddressSuggestionAdapter.CallBack {

    @Inject
    lateinit var searchAdapter: AddressSuggestionAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Receives the question group paired with its built answers whenever submitAnswer runs.
     */
    @Inject
    lateinit var answerSubject: BehaviorSubject<Pair<QuestionGroup, List<Answer>>>

    /**
     * Gets this group's id once the activity is created, before any answer is built.
     */
    @Inject
    lateinit var clearAnswerSubject: BehaviorSubject<String>

    @Inject
    lateinit var imm: InputMethodManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var launcher: Launcher

    /**
     * Lawn size from the trace result, as text. It stays null until a RESULT_OK reply with
     * REQUEST_CODE arrives, and it becomes the second answer's value.
     */
    var lawnSize: String? = null

    lateinit var questionGroup: QuestionGroup

    lateinit var quiz: LspaasQuiz


    /**
     * @return Layout resource identifier
     */
    override fun getLayoutId(): Int = R.layout.fragment_zone_address

    override fun initializeDependencyInjector() {
        Injector.obtain(activity!!, LsPaasActivityComponent::class.java).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both fields are lateinit, so they must be set here before anything below reads them; the
        // quiz comes from the host activity's intent, not from the arguments.
        questionGroup = Parcels.unwrap(arguments?.getParcelable<Parcelable>("extra_question_group"))
        quiz = Parcels.unwrap(activity!!.intent.extras!!.getParcelable<Parcelable>("extra_quiz"))

        clearAnswerSubject.onNext(questionGroup.questionGroupId)

        requireView().findViewById<TextView>(R.id.title).text = questionGroup.title
        requireView().findViewById<TextView>(R.id.cta_title).text = questionGroup.displayMainPageCTA

        setClicks()
        // The callback is attached before the list gets its adapter, so rows bound from then on
        // can report taps.
        searchAdapter.setCallback(this)
        requireView().findViewById<RecyclerView>(android.R.id.list).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(android.R.id.list).adapter = searchAdapter
        // Hands the stream of the address field's text changes to the presenter through
        // onSearchAddress.
        presenter.onSearchAddress(RxTextView.textChanges(requireView().findViewById(R.id.etaddress)))

        Keyboards.hideKeyboard(imm, requireView().findViewById(R.id.etaddress))
        // Continue starts disabled, and only a later enableContinue(true) turns it on.
        enableContinue(false)

        trackingHelper.trackAppState("mylawn|quiz|lawndetails|calculate")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onActivityCreated, so any restored text is replaced by an empty field,
        // and that empty text also reaches the text-change stream subscribed there.
        requireView().findViewById<EditText>(R.id.etaddress)?.setText("")
    }

    private fun setClicks() {
        RxView.clicks(requireView().findViewById(R.id.back_bt))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe { activity?.onBackPressed() }

        RxView.clicks(requireView().findViewById(R.id.close_suggestion_bt))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe { suggestionPopulate(false) }

        RxView.clicks(requireView().findViewById(R.id.trace_loc_bt))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe { getLocation() }
        // Continue sends the typed address to the presenter, while empty text is filtered out so
        // the tap does nothing.
        RxView.clicks(requireView().findViewById(R.id.btn_continue))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .map {
                    requireView().findViewById<EditText>(R.id.etaddress).text.toString()
                }
                .filter {
                    !TextUtils.isEmpty(it)
                }
                .subscribe {
                    presenter.getAddress(it)

                }
        // Tapping the CTA text switches to the zip code entry screen.
        RxView.clicks(requireView().findViewById(R.id.cta_title))
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .subscribe { openZipCodeFragment() }
    }

    private fun openZipCodeFragment() {
        // Replaces this fragment in the container and puts the step on the back stack, so pressing
        // back returns to the address screen.
        activity!!.supportFragmentManager.beginTransaction()
                .replace(R.id.container, ZipCodeFragment.newInstance(questionGroup), "")
                .addToBackStack(null)
                .commit()
    }

    private fun getLocation() {
        // RxPermissions emits true only when both location permissions are granted; on a denial
        // nothing happens and no message is shown.
        RxPermissions.getInstance(activity)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe {
                    if (it) {
                        presenter!!.onPermissionGranted()
                    }
                }
    }


    /**
     * Shows the suggestion card and list, hides the no-results text, and replaces the adapter's
     * items.
     */
    override fun onDataLoaded(addresses: List<Address>) {
        suggestionPopulate(true)
        requireView().findViewById<TextView>(R.id.no_results_txt).visibility = View.GONE
        requireView().findViewById<RecyclerView>(android.R.id.list).visibility = View.VISIBLE
        searchAdapter.swapData(addresses as MutableList<Address>)
    }

    /**
     * The card and the close button are shown or hidden together, while the locate button takes
     * the opposite state, so the close and locate buttons swap places.
     */
    fun suggestionPopulate(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<CardView>(R.id.suggestion_card).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.close_suggestion_bt).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.trace_loc_bt).visibility = View.GONE
        } else {
            requireView().findViewById<CardView>(R.id.suggestion_card).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.close_suggestion_bt).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.trace_loc_bt).visibility = View.VISIBLE
        }
    }

    /**
     * Shows a failure toast, hides the card, and swaps the list for the no-results text.
     */
    override fun showNoResultsFound() {
        showError(R.string.address_failure)
        suggestionPopulate(false)
        requireView().findViewById<RecyclerView>(android.R.id.list).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.no_results_txt).visibility = View.VISIBLE
    }

    override fun onAddressSelect(address: Address) {
        // The field text must be set first, because openTraceActivity passes that field's text
        // along with the address.
        requireView().findViewById<EditText>(R.id.etaddress).setText(Strings.formatAddress(address))
        openTraceActivity(address)
    }

    override fun openTraceActivity(address: Address) {
        Keyboards.hideKeyboard(imm, requireView().findViewById(R.id.etaddress))
        // Stores the address's postal code on the session user, which getUserAnswerList later
        // reads for the zip code answer. Trace is then launched with REQUEST_CODE, so its result
        // returns to onActivityResult.
        sessionManager.setUser(User.Builder
                .from(sessionManager.getUser())
                .zipCode(address.postalCode)
                .build())
        launcher.trace(this@ZoneAddressFragment, address, requireView().findViewById<EditText>(R.id.etaddress).text.toString(), false, REQUEST_CODE)

    }

    /**
     * Shows the string resource as a toast; the Throwable overload below shows the error's
     * localized message instead.
     */
    override fun showError(resID: Int) {
        Toast.makeText(context, getString(resID), Toast.LENGTH_SHORT).show()
    }

    override fun setLoading(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result first hides the suggestions, whatever its request code.
        suggestionPopulate(false)
        if (requestCode == RESULT_LOCATION_SETTING) {
            // If location settings were turned on, the location request is retried; if declined, a
            // toast is shown.
            if (resultCode == Activity.RESULT_OK)
                getLocation()
            else
                showError(R.string.location_failure)
        } else if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The int extra defaults to 0, so a reply without it yields "0", while 5000 becomes
            // "5000".
            lawnSize = data!!.getIntExtra("lawn_size", 0).toString()
            val zipCodesOptionMappings = quiz.zipCodesOptionMappings
            // The presenter checks the saved zip code against the quiz's mappings, using the first
            // question of the group.
            presenter!!.checkZipcode(zipCodesOptionMappings, questionGroup.questions[0])
        }
    }

    override fun openDialogForLocationEnable(status: Status) {
        try {
            // Starts the resolution with RESULT_LOCATION_SETTING, so the user's choice comes back
            // to onActivityResult; if it cannot be sent, a toast is shown.
            status.resolution.run { startIntentSenderForResult(intentSender, RESULT_LOCATION_SETTING, null, 0, 0, 0, null) }
        } catch (e: IntentSender.SendIntentException) {
            showError(R.string.zip_code_failure)
        }

    }

    override fun onAddressFound(address: Address) {
        // Joins the address lines with ", \n". For example, index 1 with lines "12 Oak St" and
        // "Springfield" gives "12 Oak St, \nSpringfield". An index of -1 means no lines: the loop
        // range 1..-1 is empty, the text stays empty, and the field is left unchanged.
        val maxAddressLineIndex = address.maxAddressLineIndex
        val stringBuilder = StringBuilder(30)
        stringBuilder.setLength(0)
        if (maxAddressLineIndex > -1) stringBuilder.append(address.getAddressLine(0))
        for (i in 1..maxAddressLineIndex) {
            stringBuilder.append(", \n")
            stringBuilder.append(address.getAddressLine(i))
        }
        val addressLine = stringBuilder.toString()
        if (!TextUtils.isEmpty(addressLine))
            requireView().findViewById<EditText>(R.id.etaddress).setText(addressLine)
    }

    override fun showError(error: Throwable) {
        Toast.makeText(context, error.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun submitAnswer(option: Option) {
        val answers = getUserAnswerList(option)
        // Emits the group with its three answers on the shared subject.
        answerSubject.onNext(Pair(questionGroup, answers))
    }

    override fun enableContinue(isEnable: Boolean) {
        requireView().findViewById<Button>(R.id.btn_continue).isEnabled = isEnable
    }

    /**
     * Needs at least three questions, with the second and third each having at least one option.
     * The first answer holds the chosen option and its label, the second the lawn size, and the
     * third the session user's zip code.
     */
    private fun getUserAnswerList(option: Option): List<Answer> {
        val userAnswerList = ArrayList<Answer>()

        val answer1 = Answer()
        answer1.questionId = questionGroup.questions[0].questionId
        answer1.optionId = option.optionId
        answer1.optionalValue = ""
        answer1.optionalLabel = option.label

        val answer2 = Answer()
        answer2.questionId = questionGroup.questions[1].questionId
        answer2.optionId = questionGroup.questions[1].options[0].optionId
        answer2.optionalValue = lawnSize

        val answer3 = Answer()
        answer3.questionId = questionGroup.questions[2].questionId
        answer3.optionId = questionGroup.questions[2].options[0].optionId
        answer3.optionalValue = sessionManager.getUser().zipCode()

        // Added in reverse order of creation: zip code first, then lawn size, then the chosen
        // option.
        userAnswerList.add(answer3)
        userAnswerList.add(answer2)
        userAnswerList.add(answer1)

        return userAnswerList
    }

    override fun onDestroyView() {
        // Frees the injected layout manager for the list of the view made on coming back.
        requireView().findViewById<RecyclerView>(android.R.id.list).layoutManager = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Wraps the group with Parceler under the key that onActivityCreated reads back.
         */
        fun newInstance(questionGroup: QuestionGroup): ZoneAddressFragment {
            val args = Bundle()
            args.putParcelable("extra_question_group", Parcels.wrap(questionGroup))
            val fragment = ZoneAddressFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
