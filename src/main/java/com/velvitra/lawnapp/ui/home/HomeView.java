/*
 * Declares what a home screen must offer to the code that drives it: loading and error state,
 * cache and weather refresh, reactions to activity, note, task and product events, and a set of
 * dialogs and navigations. It extends BaseView, so implementers take on that contract as well. The
 * interface fixes no call order; each method is a command or callback that the implementer carries
 * out on its own screen.
 */
package com.velvitra.lawnapp.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.SmartSkipAnswer;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Note;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;
import com.velvitra.lawnapp.ui.home.smartskip.SmartSkipDialog;

import java.util.List;

public interface HomeView extends BaseView {

  void setLoading(final boolean loading);

  void showError(String errorMessage);

  void invalidateCache();

  void forceInvalidateCache();

  void refreshWeather();

  void loadCacheData();

  void sendToVelvitraProgramWeb(String path);

  /**
   * The parameter is a boxed Boolean, so callers may pass null and implementers must handle that
   * case.
   */
  void notificationSubscribedMsg(Boolean isNotificationSubscribed);

  /**
   * Shows the current status.
   * @param status The current status
   */
  void onActivitiesUpdated(Status status);

  void onActivitiesSuccess();

  /**
   * Failures can arrive as ready text here or as a string resource id in the overload below, which
   * the implementer resolves.
   */
  void onActivitiesFailed(String errorMsg);

  void onActivitiesFailed(@StringRes int resId);

  void onNoteClicked(Note note);

  void onTaskClicked(Task task);

  void addMultipleLawns();

  void showMultipleLawnsSnackbar();

  void applicationDateExpired();

  void startLcpCompleteOnboarding();

  void onReengagementActionClicked(String action);

  /**
   * Show Subscription Plan
   */
  void showSubscriptionPlan();

  /**
   * Show benefits for active product
   * @param activeProductDetails
   */
  void showBenefits(String activeProductDetails);

  /**
   * Show list of tips
   */
  void showTips();

  /**
   * Show dialog about lawn benefits
   * @param unAppliedItemDetails
   */
  void onBenefitClick(HomeItem unAppliedItemDetails);

  void onBuyProductClicked(HomeItem item);

  void onSuccessTimelineClick(HomeItem item);

  void showAppliedDialog(HomeItem item);

  void onUserAddedProductClicked(Task task, Bundle bundle);

  void onSuggestedProductClicked(LawnAction lawnAction, Bundle bundle);

  void onWaterButtonClick();

  void onWaterAdded();

  void showTaskCompletedDialog();

  void showSkippedDialog();

  void onBuySmallLcpBundleClicked(String productId);

  void onBuyLargeLcpBundleClicked(String productId);

  void onDismissLcpBundleClicked(String productId);

  /**
   * The answers list must not be null per its annotation; the listener type comes from
   * SmartSkipDialog and is passed through unchanged.
   */
  void showSmartSkipDialog(@NonNull List<SmartSkipAnswer> answers, SmartSkipDialog.SkipAnswerListener listener);

  void showDidYouKnowDialog(SmartSkipAnswer diyLawnFeedAnswer);

  void showLoadingDialog();

  void showQuiz(LspaasQuiz quiz);

  void showCalendarPicker(boolean show);
}
