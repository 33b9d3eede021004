/*
 * Settings screen that lists FAQ entries, shows the app version and offers retaking the lawn quiz.
 * onViewCreated wires the list to the injected adapter, asks the presenter to load FAQs and
 * subscribes to throttled click streams. The presenter calls back through the SettingView methods
 * to show progress, deliver FAQs, start the quiz or open a detail intent. A retake tap from the
 * list only shows a confirmation popup; the retake button calls presenter.takeQuiz, and the close
 * icon or back button hide the popup.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.chat.Faq;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;
import com.velvitra.lawnapp.dagger.components.SettingActivityComponent;
import com.velvitra.lawnapp.lspaas.R;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class SettingFragment extends BaseFragment<SettingPresenter> implements SettingView, SettingAdapter.SettingClickListener {

  @Inject
  SettingAdapter adapter;

  @Inject
  LinearLayoutManager linearLayoutManager;

  @BindView(android.R.id.list)
  RecyclerView list;

  @BindView(R.id.container_info_popup)
  View containerInfoPopup;

  @BindView(2131427547)
  View crossIv;

  @BindView(R.id.retake_quiz)
  View retakeBtn;

  @BindView(R.id.progress_bar)
  ProgressBar progress;

  @BindView(com.velvitra.lawnapp.R.id.version)
  TextView versionTv;

  @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.toolbar_layout)
  CollapsingToolbarLayout collapsingToolbarLayout;

  @BindView(R.id.btn_back)
  View backBtn;

  @BindView(R.id.txt_toolbar)
  TextView toolbarTitle;

  @Inject
  SessionManager sessionManager;

  /**
   * Minimum gap between handled taps, in milliseconds: throttleFirst passes the first click and
   * drops any others within the next 300 ms.
   */
  private static final long THROTTLE_DURATION = 300L;

  @Override
  protected int getLayoutId() {
    return com.velvitra.lawnapp.R.layout.fragment_setting;
  }

  public static Fragment newInstance() {
    return new SettingFragment();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The action bar gets an empty title; the visible title is set on toolbarTitle and on the
    // collapsing layout instead.
    setUpSupportActionBar(toolbar, "", com.velvitra.lawnapp.R.drawable.ic_arrow_back_black);
    list.setLayoutManager(linearLayoutManager);
    list.setAdapter(adapter);
    // This fragment receives the adapter's click callbacks, such as onRetakeQuizCLick.
    adapter.setSettingClickListener(this);
    toolbarTitle.setText(com.velvitra.lawnapp.R.string.settings);
    collapsingToolbarLayout.setTitle(getString(com.velvitra.lawnapp.R.string.settings));
    presenter.loadFaq();
    trackAppState();
    Bundle args = getArguments();
    // Only an explicit true shows the rating dialog; missing arguments or a missing key both
    // default to false.
    if (args != null && args.getBoolean("deep_link", false)) {
      showRatingDialog();
    }
    // Example: taps at 0, 100 and 350 ms call takeQuiz twice, at 0 and at 350 ms.
    RxView.clicks(retakeBtn)
            .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
            .subscribe(aVoid -> presenter.takeQuiz());
    // Merging the two streams puts the close icon and the back button under one shared 300 ms
    // throttle, and both only hide the popup.
    Observable.merge(RxView.clicks(crossIv), RxView.clicks(backBtn))
            .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
            .subscribe(aVoid -> showConfirmationPopup(false));
  }

  @Override public void showProgress(Boolean show) {
    if (show) {
      progress.setVisibility(View.VISIBLE);
    } else {
      progress.setVisibility(View.GONE);
    }
  }

  @Override public void showQuiz(LspaasQuiz lspaasQuiz) {
    LsPaasActivity.Companion.start(getActivity(), lspaasQuiz, true);
    // The host activity is finished after the quiz starts, so back from the quiz does not return
    // here.
    getActivity().finish();
  }

  @Override public void onRetakeQuizCLick() {
    showConfirmationPopup(true);
  }

  private void showConfirmationPopup(Boolean show) {
    if (show) {
      containerInfoPopup.setVisibility(View.VISIBLE);
    } else {
      containerInfoPopup.setVisibility(View.GONE);
    }
  }

  @Override public void setVersionText(String version, String buildNumber) {
    // The format string receives four values: SettingView's e-mail and location, then the app's
    // version name and code.
    versionTv.setText(String.format(getString(com.velvitra.lawnapp.R.string.app_version), version, buildNumber, "9.3.5", String.valueOf(60515)));
  }

  @Override public void updateFaqs(List<Faq> list) {
    // Each update replaces the whole FAQ list in the adapter.
    adapter.swapData(list);
  }

  @Override protected void initializeDependencyInjector() {
    // Obtains SettingActivityComponent through the host activity and fills this fragment's @Inject
    // fields from it.
    Injector.obtain(getActivity(), SettingActivityComponent.class).inject(this);
  }

  private void trackAppState() {
    trackingHelper.trackAppState("mylawn|lawncareplan|account");
  }

  @Override public void profileDetailForResult(Intent dataIntent) {
    // The intent is started with startActivity rather than for a result, so no result comes back
    // to this fragment.
    startActivity(dataIntent);
  }

  @Override public void showCantRetakeQuizDialog() {
    Dialogs.createSimpleDialog(getContext(), "", getActivity().getString(com.velvitra.lawnapp.R.string.cant_retake_quiz_string), "ok").show();
  }

  @Override public void showRatingDialog() {
      // The rating dialog gets the shared trackingHelper, the FEEDBACK source and the current user
      // from sessionManager.
      new RateAppDialog(getContext(),trackingHelper, ThankYouDialog.Source.FEEDBACK,sessionManager.getUser()).show();
  }
}
