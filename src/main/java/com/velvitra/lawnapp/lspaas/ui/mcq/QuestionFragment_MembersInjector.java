/*
 * Fills a QuestionFragment from ten providers. injectMembers sets the presenter and tracking
 * helper through the base-fragment injector. It then sets the two layout managers, options
 * adapter, Picasso, three subjects and input method manager through the static setters below. Each
 * provider is read exactly once per call, so whether a fragment gets its own layout managers and
 * adapter depends on whether those bindings return new objects.
 */
package com.velvitra.lawnapp.lspaas.ui.mcq;

import android.view.inputmethod.InputMethodManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.lspaas.Answer;
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import rx.subjects.BehaviorSubject;

/**
 * Sets the base-fragment presenter and tracking helper, then the question screen's own fields in
 * declaration order.
 */
public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  private final Provider<QuestionFragmentPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * RecyclerView takes a layout manager that is attached to only one RecyclerView at a time. Each
   * of these two should therefore serve a single list.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<OptionsAdapter> adapterProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * The three subject fields get whatever their bindings return. This fragment exchanges answers,
   * progress and clear-answer strings with the presenter only when these are the same objects that
   * were passed to LspaasPresenter.
   */
  private final Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider;

  private final Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider;

  /**
   * Unlike the activity's input method manager, this one is not set through a base injector. It is
   * assigned by this class's own injectImm.
   */
  private final Provider<InputMethodManager> immProvider;

  private final Provider<BehaviorSubject<String>> clearAnswerSubjectProvider;

  /**
   * Only stores the providers. None is read until injectMembers runs.
   */
  public QuestionFragment_MembersInjector(Provider<QuestionFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<OptionsAdapter> adapterProvider,
      Provider<Picasso> picassoProvider,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider,
      Provider<InputMethodManager> immProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.picassoProvider = picassoProvider;
    this.answerSubjectProvider = answerSubjectProvider;
    this.progressSubjectProvider = progressSubjectProvider;
    this.immProvider = immProvider;
    this.clearAnswerSubjectProvider = clearAnswerSubjectProvider;
  }

  public static MembersInjector<QuestionFragment> create(Provider<QuestionFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<OptionsAdapter> adapterProvider,
      Provider<Picasso> picassoProvider,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider,
      Provider<InputMethodManager> immProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider) {
    return new QuestionFragment_MembersInjector(presenterProvider, trackingHelperProvider, linearLayoutManagerProvider, gridLayoutManagerProvider, adapterProvider, picassoProvider, answerSubjectProvider, progressSubjectProvider, immProvider, clearAnswerSubjectProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    // Worked failure case: if adapterProvider.get() throws, the presenter, tracking helper and
    // both layout managers are already set. picasso, the three subjects and imm stay unassigned.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAnswerSubject(instance, answerSubjectProvider.get());
    injectProgressSubject(instance, progressSubjectProvider.get());
    // imm is set between the progress and clear-answer subjects, following the field order. That
    // order has an effect only when a provider throws.
    injectImm(instance, immProvider.get());
    injectClearAnswerSubject(instance, clearAnswerSubjectProvider.get());
  }

  // The Kotlin lateinit properties expose their backing fields, so they are assigned directly.
  public static void injectLinearLayoutManager(QuestionFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectGridLayoutManager(QuestionFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  /**
   * The adapter type here is this package's OptionsAdapter, not the slider screen's
   * SliderOptionAdapter.
   */
  public static void injectAdapter(QuestionFragment instance, OptionsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPicasso(QuestionFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Each setter overwrites its field, so calling injectMembers twice on one fragment replaces
   * every injected object.
   */
  public static void injectAnswerSubject(QuestionFragment instance, BehaviorSubject<Pair<QuestionGroup, List<Answer>>> answerSubject) {
    instance.answerSubject = answerSubject;
  }

  public static void injectProgressSubject(QuestionFragment instance, BehaviorSubject<Pair<Integer, Integer>> progressSubject) {
    instance.progressSubject = progressSubject;
  }

  public static void injectImm(QuestionFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectClearAnswerSubject(QuestionFragment instance, BehaviorSubject<String> clearAnswerSubject) {
    instance.clearAnswerSubject = clearAnswerSubject;
  }
}
