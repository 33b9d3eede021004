/*
 * Shows a looping animation while the finished quiz's answers, handed over through the fragment
 * arguments, are sent to the presenter. The presenter then calls back through the view methods,
 * either to report an error or to open login, sign-up or home. Every exit closes the hosting
 * activity. The arguments are built by newInstance and read in onActivityCreated with the keys
 * from the shared constants.
 */
package com.velvitra.lawnapp.lspaas.ui.quizcomplete

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import com.velvitra.lawnapp.api.VelvitraApiClient
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.base.Launcher
import com.velvitra.lawnapp.base.ui.BaseFragment
import com.velvitra.lawnapp.base.ui.util.Dialogs
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.lspaas.R
import com.velvitra.lawnapp.lspaas.dagger.LsPaasActivityComponent
import java.io.IOException
import javax.inject.Inject
import org.parceler.Parcels
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class QuizCompleteFragment : BaseFragment<QuizCompleteFragmentPresenter>(), QuizCompleteView {

    @Inject
    lateinit var cm: ConnectivityManager
    @Inject
    lateinit var launcher: Launcher
    @Inject
    lateinit var sessionManager: SessionManager

    override fun initializeDependencyInjector() {
        Injector.obtain(activity, LsPaasActivityComponent::class.java).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_quiz_complete

    /**
     * Arguments must carry a non-blank quiz id; a blank id throws here. Answers are submitted only
     * while the answer list is still present in the arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The animation is set up before the arguments are checked, so it is already on screen
        // when submission starts.
        setLoadingAnimation()
        val completeQuizId = arguments?.getString(EXTRA_QUIZ_TEMPLATE_ID)
        if (completeQuizId.isNullOrEmpty()) {
            throw IllegalArgumentException("completeQuizId cannot be blank")
        }
        val completeQuizAnswers =
                Parcels.unwrap<List<Answer>>(arguments?.getParcelable(EXTRA_QUIZ_ANSWER)) as? ArrayList<Answer> ?: return
        // The guest flag defaults to false when the launching intent lacks the extra.
        activity?.intent?.getBooleanExtra("wish_to_continue_as_guest", false)!!.let {
            presenter.submitAnswers(completeQuizId, completeQuizAnswers, it)
        }
        trackingHelper.trackAppState("mylawn|onboard|completed")
        // With the answers gone, a recreated fragment returns at the unwrap step and skips both
        // the submission and the tracking call.
        arguments!!.remove(EXTRA_QUIZ_ANSWER)
    }

    private fun setLoadingAnimation() {
        // A GIF that cannot be loaded just leaves the image empty
        try {
            val gifFromResource = GifDrawable(resources, R.raw.quiz_complete)
            view!!.findViewById<GifImageView>(R.id.loading_img).setImageDrawable(gifFromResource)
            // Resetting after each finished loop restarts the GIF from its first frame, so it
            // keeps playing for as long as the screen is up.
            gifFromResource.addAnimationListener { loopNumber -> gifFromResource.reset() }
        } catch (e: IOException) {
        }
    }

    override fun showError(errorMessage: String) {
        // When the device is online, the presenter's message is shown as it is, in a dialog whose
        // button only closes it.
        if (VelvitraApiClient.isNetworkConnected(cm)) {
            Dialogs.createSimpleDialog(activity!!,
                    getString(R.string.dialog_error_title),
                    errorMessage,
                    getString(R.string.dialog_btn_ok)).show()
        } else {
            activity?.intent?.getBooleanExtra("retaking_quiz", false)!!.let { retakeQuiz ->
                if (retakeQuiz) {
                    // When the device is offline during a retake, the backed-up user is put back
                    // into the session before the user is sent away.
                    val backUpUser = sessionManager.getBackUpUser()
                    sessionManager.setUser(backUpUser)
                }
            }
            Dialogs.createSimpleDialog(
                    activity!!,
                    getString(R.string.no_internet_connection_title),
                    getString(R.string.no_internet_connection_message),
                    getString(R.string.dialog_btn_ok),
                    View.OnClickListener {
                        // When offline, pressing OK restarts onboarding and closes this screen.
                        launcher.onBoarding(activity)
                        activity?.finish()
                    }
            ).show()
        }
    }

    override fun toLogin(completedQuizId: String) {
        launcher.login(activity, completedQuizId)
        activity?.finish()
    }

    override fun toSignUp(completedQuizId: String) {
        launcher.signUp(activity, completedQuizId)
        activity?.finish()
    }

    /**
     * The quiz id is not used here; home is opened without it.
     */
    override fun toHome(completedQuizId: String?) {
        launcher.home(activity)
        activity?.finish()
    }

    companion object {

        fun newInstance(completedQuizId: String, answers: List<Answer>): QuizCompleteFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_QUIZ_TEMPLATE_ID, completedQuizId)
            // The list is cast to ArrayList before wrapping, so callers must pass an ArrayList or
            // the cast throws.
            bundle.putParcelable(EXTRA_QUIZ_ANSWER, Parcels.wrap(answers as ArrayList<Answer>))
            val fragment = QuizCompleteFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
