/*
 * Hosts a quiz flow. The start helpers pack the quiz and flags into the launch Intent, and
 * onCreate unwraps the quiz and hands it to the injected presenter. The presenter then drives the
 * screen through the LsPaasView callbacks. Each showQuestion call picks a fragment by question
 * group type and swaps it into the container; every screen after the first goes onto the back
 * stack. onQuizFinish shows a tagged completion screen, and that tag blocks back navigation, while
 * toolbar clicks go to the last listed fragment implementing MenuCallback.
 */
package com.velvitra.lawnapp.lspaas.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.velvitra.lawnapp.api.LspaasApiClient
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.base.misc.MenuCallback
import com.velvitra.lawnapp.base.ui.BaseActivity
import com.velvitra.lawnapp.core.annotation.Injector
import com.velvitra.lawnapp.core.data.model.lspaas.Answer
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroupType
import com.velvitra.lawnapp.lspaas.R
import com.velvitra.lawnapp.lspaas.dagger.LsPaasActivityComponent
import com.velvitra.lawnapp.lspaas.ui.mcq.QuestionFragment
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragment
import com.velvitra.lawnapp.lspaas.ui.slider.SliderQuestionFragment
import com.velvitra.lawnapp.lspaas.ui.zone.address.ZoneAddressFragment

import javax.inject.Inject

import org.parceler.Parcels

import rx.Observable

import timber.log.Timber

class LsPaasActivity : BaseActivity(), LsPaasView {

  companion object {
    /**
     * Sets only the quiz and the guest flag; EXTRA_RETAKING_QUIZ is not put.
     */
    fun start(context: Context, quiz: LspaasQuiz, wishToContinueAsGuest: Boolean) {
      val intent = Intent(context, LsPaasActivity::class.java)
      // The quiz travels as a Parceler wrapper under EXTRA_QUIZ, which onCreate unwraps.
      intent.putExtra(EXTRA_QUIZ, Parcels.wrap<LspaasQuiz>(quiz))
      intent.putExtra(EXTRA_WISH_CONTINUE_AS_GUEST, wishToContinueAsGuest)
      context.startActivity(intent)
    }

    fun start(context: Context, quiz: LspaasQuiz, wishToContinueAsGuest: Boolean, isRetakingQuiz: Boolean) {
      val intent = Intent(context, LsPaasActivity::class.java)
      intent.putExtra(EXTRA_QUIZ, Parcels.wrap<LspaasQuiz>(quiz))
      intent.putExtra(EXTRA_WISH_CONTINUE_AS_GUEST, wishToContinueAsGuest)
      intent.putExtra(EXTRA_RETAKING_QUIZ, isRetakingQuiz)
      context.startActivity(intent)
    }
  }

  lateinit var quiz: LspaasQuiz

  @Inject lateinit var presenter: LspaasPresenter
  @Inject lateinit var api: LspaasApiClient
  @Inject lateinit var sessionManager: SessionManager

  protected override fun getLayoutId(): Int = R.layout.activity_lspaas

  /**
   * Built in initializeDependencyInjector and also handed out through getSystemService, so it must
   * be set before either one is used.
   */
  lateinit var component: LsPaasActivityComponent

  override fun initializeDependencyInjector() {
    component = LsPaasActivityComponent.Initializer.init(this)
    component.inject(this)
  }

  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val extras = intent.extras

    // extras!! throws if the activity was launched with no extras at all, as the start helpers
    // always add some.
    quiz = Parcels.unwrap(extras!!.getParcelable(EXTRA_QUIZ))

    if (quiz == null) {
      finish()
    }

    // clean up any existing fragments
    for (f in supportFragmentManager.fragments) {
      supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Binding hands control to the presenter, which replies through showQuestion and onQuizFinish.
    presenter.bindViewWithQuiz(this, quiz)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menu.clear()
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Menu item click events are passed down to the last added fragment.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }

    // If no fragment implements MenuCallback, last() emits an error that is only logged, and the
    // item still reaches the superclass.
    getLastFragment().cast(MenuCallback::class.java).subscribe(
        { menuCallback -> menuCallback.onMenuItemClick(item) },
        { throwable -> Timber.e(throwable, "unable to get last fragment") }
    )

    return super.onOptionsItemSelected(item)
  }

  /**
   * Order follows supportFragmentManager.fragments, so the result is the final MenuCallback entry
   * in that list.
   */
  private fun getLastFragment(): Observable<Fragment> {
    return Observable.from(supportFragmentManager.fragments)
        .filter { fragment -> fragment != null && fragment is MenuCallback }
        .last()
  }

  override fun showQuestion(questionGroup: QuestionGroup?) {
    addFragment(getQuestionFragment(questionGroup))
  }

  private fun addFragment(f: Fragment?, tag: String = "") {
    if (f == null) {
      Timber.e("Lspaas question fragment not found")
      return
    }

    // replace removes whatever sits in R.id.container, so one question screen is shown at a time.
    val transaction = supportFragmentManager.beginTransaction()
        .replace(R.id.container, f, tag)

    val fragments = supportFragmentManager.fragments
    // The first screen is not put on the back stack, so back from it falls through to the default
    // activity behaviour; later screens pop back to the previous one.
    if (!fragments.isEmpty()) {
      transaction.addToBackStack(null)
    }

    transaction.commit()
  }

  /**
   * Maps a question group to the fragment that displays its type.
   *
   * QuestionFragment - displays a multiple choice question
   * SliderQuestionFragment - displays a multiple choice question, but each Answer image is a slider step
   * ZoneAddressFragment - displays a zone area question
   *
   * @param questionGroup the question to display
   * @return the fragment for the question type, or null if the type is not supported
   */
  private fun getQuestionFragment(questionGroup: QuestionGroup?): Fragment? {
    if (questionGroup == null) {
      return null
    }

    val questionGroupType = questionGroup.questionGroupType
    // valueOf gives null for an id that matches no constant; known types without a mapping fall
    // to else and return null.
    val type = QuestionGroupType.valueOf(questionGroupType)

    when (type) {
      // Example: a ZONEAREA group gets a ZoneAddressFragment, while a null type from valueOf takes
      // else, and addFragment then logs and shows nothing.
      QuestionGroupType.SINGLEQUESTION, QuestionGroupType.SINGLEQUESTIONWITHIMAGE, QuestionGroupType.MULTIPLEQUESTION -> return QuestionFragment.newInstance(questionGroup)
      QuestionGroupType.MULTIPLEQUESTIONWITHOVERLAPPINGIMAGE -> return SliderQuestionFragment.newInstance(questionGroup)
      QuestionGroupType.ZONEAREA -> return ZoneAddressFragment.newInstance(questionGroup)
      else -> return null
    }
  }

  override fun onBackPressed() {
    // Matches the tag set in onQuizFinish; once the completion screen is present, back presses are
    // dropped.
    if (supportFragmentManager.findFragmentByTag("QuizCompleteFragment") == null) {
      super.onBackPressed()
    }
  }

  override fun getSystemService(name: String): Any? {
    // Lets code holding only a Context reach this activity's component by service name.
    return if (Injector.matchesService(name, LsPaasActivityComponent::class.java)) component
    else super.getSystemService(name)
  }

  override fun onDestroy() {
    // The view is unbound before the presenter is destroyed, and both happen before the superclass
    // teardown.
    presenter.unbindView()
    presenter.onDestroy()
    super.onDestroy()
  }

  override fun onQuizFinish(quizTemplateId: String, answers: List<Answer>) {
    addFragment(QuizCompleteFragment.newInstance(quizTemplateId, answers), "QuizCompleteFragment")
  }
}
