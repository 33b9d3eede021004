/*
 * Fills a SliderQuestionFragment from eight providers. injectMembers sets the presenter and
 * tracking helper through the base-fragment injector. It then sets one linear layout manager, the
 * slider option adapter, Picasso and the three subjects through the static setters below. Each
 * provider is read once per call in that order, so injecting the same fragment twice reads every
 * provider twice.
 */
package com.velvitra.lawnapp.lspaas.ui.slider;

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
 * Sets the base-fragment presenter and tracking helper, then the slider screen's own fields in
 * declaration order.
 */
public final class SliderQuestionFragment_MembersInjector implements MembersInjector<SliderQuestionFragment> {
  private final Provider<SliderQuestionPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Unlike the question screen, this screen takes no grid layout manager and no input method
   * manager.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Whether the adapter is shared with other fragments depends on its binding's scope. The setter
   * only stores what it is given.
   */
  private final Provider<SliderOptionAdapter> adapterProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * The three subjects have the same types as those passed to LspaasPresenter. Answers and
   * progress move between this screen and the presenter only when the bindings hand out the same
   * objects.
   */
  private final Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider;

  private final Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider;

  private final Provider<BehaviorSubject<String>> clearAnswerSubjectProvider;

  /**
   * Only stores the providers. Nothing is read until injectMembers runs.
   */
  public SliderQuestionFragment_MembersInjector(Provider<SliderQuestionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SliderOptionAdapter> adapterProvider,
      Provider<Picasso> picassoProvider,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.picassoProvider = picassoProvider;
    this.answerSubjectProvider = answerSubjectProvider;
    this.progressSubjectProvider = progressSubjectProvider;
    this.clearAnswerSubjectProvider = clearAnswerSubjectProvider;
  }

  /**
   * Returns the interface type and reads no provider.
   */
  public static MembersInjector<SliderQuestionFragment> create(Provider<SliderQuestionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SliderOptionAdapter> adapterProvider,
      Provider<Picasso> picassoProvider,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider) {
    return new SliderQuestionFragment_MembersInjector(presenterProvider, trackingHelperProvider, linearLayoutManagerProvider, adapterProvider, picassoProvider, answerSubjectProvider, progressSubjectProvider, clearAnswerSubjectProvider);
  }

  @Override
  public void injectMembers(SliderQuestionFragment instance) {
    // A provider that throws stops injection at that point. For example, a Picasso failure leaves
    // the presenter, tracking helper, layout manager and adapter set, and all three subjects
    // unassigned.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAnswerSubject(instance, answerSubjectProvider.get());
    injectProgressSubject(instance, progressSubjectProvider.get());
    injectClearAnswerSubject(instance, clearAnswerSubjectProvider.get());
  }

  // The Kotlin lateinit properties expose their backing fields, so they are assigned directly.
  public static void injectLinearLayoutManager(SliderQuestionFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectAdapter(SliderQuestionFragment instance, SliderOptionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPicasso(SliderQuestionFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAnswerSubject(SliderQuestionFragment instance, BehaviorSubject<Pair<QuestionGroup, List<Answer>>> answerSubject) {
    instance.answerSubject = answerSubject;
  }

  /**
   * Stores the Integer-pair subject as given. The setter neither reads nor emits any value.
   */
  public static void injectProgressSubject(SliderQuestionFragment instance, BehaviorSubject<Pair<Integer, Integer>> progressSubject) {
    instance.progressSubject = progressSubject;
  }

  /**
   * Set last, so on a run with no failures all eight fields have each been assigned once.
   */
  public static void injectClearAnswerSubject(SliderQuestionFragment instance, BehaviorSubject<String> clearAnswerSubject) {
    instance.clearAnswerSubject = clearAnswerSubject;
  }
}
