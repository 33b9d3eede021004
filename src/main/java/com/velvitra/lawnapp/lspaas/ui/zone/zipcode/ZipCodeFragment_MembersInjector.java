/*
 * Fills the fields of an already built ZipCodeFragment from seven providers held since
 * construction. Nothing is fetched until injectMembers runs. That method calls get() on each
 * provider once and sends the presenter and tracking helper through BaseFragment_MembersInjector.
 * The other five values go through this class's static setters, which assign the fragment fields
 * directly, so those fields cannot be private.
 */
package com.velvitra.lawnapp.lspaas.ui.zone.zipcode;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.lspaas.Answer;
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import rx.subjects.BehaviorSubject;

/**
 * Sets the base-fragment presenter and tracking helper, then the ZIP code screen's own fields in
 * declaration order.
 */
public final class ZipCodeFragment_MembersInjector implements MembersInjector<ZipCodeFragment> {
  /**
   * Typed to ZipCodeFragmentPresenter, but its value goes to the base fragment's presenter
   * injector.
   */
  private final Provider<ZipCodeFragmentPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider;

  private final Provider<BehaviorSubject<String>> clearAnswerSubjectProvider;

  /**
   * Supplies a subject of Integer pairs that injectProgressSubject stores unchanged on the
   * fragment.
   */
  private final Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers. The parameter order is the one create forwards positionally, so the
   * two methods must change together.
   */
  public ZipCodeFragment_MembersInjector(Provider<ZipCodeFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider,
      Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider,
      Provider<InputMethodManager> immProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.answerSubjectProvider = answerSubjectProvider;
    this.clearAnswerSubjectProvider = clearAnswerSubjectProvider;
    this.progressSubjectProvider = progressSubjectProvider;
    this.immProvider = immProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ZipCodeFragment> create(Provider<ZipCodeFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider,
      Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider,
      Provider<InputMethodManager> immProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Every call returns a new injector around the same providers.
    return new ZipCodeFragment_MembersInjector(presenterProvider, trackingHelperProvider, answerSubjectProvider, clearAnswerSubjectProvider, progressSubjectProvider, immProvider, sessionManagerProvider);
  }

  /**
   * Each call takes a fresh get() from every provider, so injecting the same fragment again
   * replaces all seven fields.
   */
  @Override
  public void injectMembers(ZipCodeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAnswerSubject(instance, answerSubjectProvider.get());
    injectClearAnswerSubject(instance, clearAnswerSubjectProvider.get());
    // Set in the same pass as the two other subjects, so after injectMembers returns all three are
    // non-null as long as their providers return non-null.
    injectProgressSubject(instance, progressSubjectProvider.get());
    injectImm(instance, immProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // The Kotlin lateinit properties expose their backing fields, so they are assigned directly.
  public static void injectAnswerSubject(ZipCodeFragment instance, BehaviorSubject<Pair<QuestionGroup, List<Answer>>> answerSubject) {
    // A direct write with no null check: a null from the provider stays null on the fragment.
    instance.answerSubject = answerSubject;
  }

  public static void injectClearAnswerSubject(ZipCodeFragment instance, BehaviorSubject<String> clearAnswerSubject) {
    instance.clearAnswerSubject = clearAnswerSubject;
  }

  public static void injectProgressSubject(ZipCodeFragment instance, BehaviorSubject<Pair<Integer, Integer>> progressSubject) {
    instance.progressSubject = progressSubject;
  }

  public static void injectImm(ZipCodeFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectSessionManager(ZipCodeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
