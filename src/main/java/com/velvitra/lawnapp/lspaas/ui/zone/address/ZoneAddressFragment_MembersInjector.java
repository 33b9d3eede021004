/*
 * Fills the fields of an already built ZoneAddressFragment from nine providers. The constructor
 * and create only store the providers, so nothing is fetched until injectMembers runs.
 * injectMembers calls get() on each provider and passes the value on. The first two go to
 * BaseFragment_MembersInjector and the other seven to this class's static setters. The setters
 * write the fragment fields directly, so those fields cannot be private. Each setter can also be
 * called on its own, for example to put a test double into a single field.
 */
package com.velvitra.lawnapp.lspaas.ui.zone.address;

import android.view.inputmethod.InputMethodManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.Launcher;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.lspaas.Answer;
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import rx.subjects.BehaviorSubject;

/**
 * Sets the base-fragment presenter and tracking helper, then the address screen's own fields in
 * declaration order.
 */
public final class ZoneAddressFragment_MembersInjector implements MembersInjector<ZoneAddressFragment> {
  /**
   * Typed to ZoneAddressPresenter, but its value goes to the base fragment's presenter injector
   * rather than to a setter of this class.
   */
  private final Provider<ZoneAddressPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AddressSuggestionAdapter> searchAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Supplies a subject whose items pair a question group with a list of answers. The fragment gets
   * whatever instance the provider returns, so whether another screen sees the same subject
   * depends on the binding, not on this class.
   */
  private final Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider;

  private final Provider<BehaviorSubject<String>> clearAnswerSubjectProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Launcher> launcherProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependencies yet. The parameter order must match create, which forwards its arguments
   * positionally.
   */
  public ZoneAddressFragment_MembersInjector(Provider<ZoneAddressPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AddressSuggestionAdapter> searchAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider,
      Provider<InputMethodManager> immProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Launcher> launcherProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.searchAdapterProvider = searchAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.answerSubjectProvider = answerSubjectProvider;
    this.clearAnswerSubjectProvider = clearAnswerSubjectProvider;
    this.immProvider = immProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.launcherProvider = launcherProvider;
  }

  /**
   * Forwards to the constructor unchanged; each call returns a new injector around the same
   * providers.
   */
  public static MembersInjector<ZoneAddressFragment> create(Provider<ZoneAddressPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AddressSuggestionAdapter> searchAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider,
      Provider<InputMethodManager> immProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Launcher> launcherProvider) {
    return new ZoneAddressFragment_MembersInjector(presenterProvider, trackingHelperProvider, searchAdapterProvider, linearLayoutManagerProvider, answerSubjectProvider, clearAnswerSubjectProvider, immProvider, sessionManagerProvider, launcherProvider);
  }

  /**
   * Every call takes a fresh get() from all nine providers. Injecting the same fragment twice
   * therefore overwrites every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ZoneAddressFragment instance) {
    // None of these assignments reads another field, so their order only matters if a provider's
    // get() itself has side effects.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectSearchAdapter(instance, searchAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAnswerSubject(instance, answerSubjectProvider.get());
    injectClearAnswerSubject(instance, clearAnswerSubjectProvider.get());
    injectImm(instance, immProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLauncher(instance, launcherProvider.get());
  }

  // The Kotlin lateinit properties expose their backing fields, so they are assigned directly.
  public static void injectSearchAdapter(ZoneAddressFragment instance, AddressSuggestionAdapter searchAdapter) {
    // Plain field writes with no null check: a provider that returns null leaves the field null.
    instance.searchAdapter = searchAdapter;
  }

  public static void injectLinearLayoutManager(ZoneAddressFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectAnswerSubject(ZoneAddressFragment instance, BehaviorSubject<Pair<QuestionGroup, List<Answer>>> answerSubject) {
    instance.answerSubject = answerSubject;
  }

  public static void injectClearAnswerSubject(ZoneAddressFragment instance, BehaviorSubject<String> clearAnswerSubject) {
    instance.clearAnswerSubject = clearAnswerSubject;
  }

  public static void injectImm(ZoneAddressFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectSessionManager(ZoneAddressFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLauncher(ZoneAddressFragment instance, Launcher launcher) {
    instance.launcher = launcher;
  }
}
