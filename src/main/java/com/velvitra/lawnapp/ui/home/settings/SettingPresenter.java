/*
 * Feeds the settings screen: on bind it shows the user's email and location, loadFaq filters the
 * FAQ list by the user's lawn profile, and takeQuiz fetches a quiz and hands it to the view. User
 * data is read from SessionManager at call time, and each view call is guarded by isViewAttached,
 * so results that arrive after detach are dropped.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.text.TextUtils;

import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.SubscriptionStatus;
import com.velvitra.lawnapp.core.data.model.chat.Faq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingPresenter extends BasePresenter<SettingView> {

    private final SessionManager sessionManager;
    private final LspaasApiClient lspaasApiClient;

    public SettingPresenter(SessionManager sessionManager, LspaasApiClient lspaasApiClient) {
        this.sessionManager = sessionManager;
        this.lspaasApiClient = lspaasApiClient;
    }

    @Override
    protected void initialize() { }

    @Override
    protected void onDestroy() { }

    @Override
    protected void bindView(SettingView view) {
        super.bindView(view);
        // Calling setVersion after super.bindView refills the version text each time a view is
        // bound.
        setVersion();
    }

    public void loadFaq() {
        if (isViewAttached()) {
            // The values are copied into an ArrayList because the list returned by Arrays.asList
            // is fixed-size, and remove on it would throw UnsupportedOperationException.
            List<Faq> faqs = new ArrayList<>(Arrays.asList(Faq.values()));

            // LAWN_PROFILE is hidden only when both the lawn condition and the spreader name are
            // empty; for example, an empty condition with a spreader name set keeps it.
            if (TextUtils.isEmpty(sessionManager.getUser().lawnState().lawnCondition()) && TextUtils.isEmpty(sessionManager.getUser().lawnState().spreader().spreaderName())) {
                faqs.remove(Faq.LAWN_PROFILE);
            }

            // In either subscription state, RETAKE_QUIZ is dropped once both the condition and the
            // spreader name are filled in.
            if (sessionManager.getUser().lawnState().subscriptionStatus() != SubscriptionStatus.SUBSCRIBED) {
                if (!TextUtils.isEmpty(sessionManager.getUser().lawnState().lawnCondition()) && !TextUtils.isEmpty(sessionManager.getUser().lawnState().spreader().spreaderName())) {
                    faqs.remove(Faq.RETAKE_QUIZ);
                }
            } else if (sessionManager.getUser().lawnState().subscriptionStatus() == SubscriptionStatus.SUBSCRIBED) {
                if (!TextUtils.isEmpty(sessionManager.getUser().lawnState().lawnCondition()) && !TextUtils.isEmpty(sessionManager.getUser().lawnState().spreader().spreaderName())) {
                    faqs.remove(Faq.RETAKE_QUIZ);
                }
            }
            view.updateFaqs(faqs);
        }
    }

    public void takeQuiz() {
        if (isViewAttached()) {
            view.showProgress(true);
        }

        // The quiz is requested with the UID, or with the numeric user id as text when UID is
        // empty; for example, an empty UID and userId 42 send "42". The request goes out even when
        // no view is attached.
        this.lspaasApiClient.getLsPaasQuiz(null, (TextUtils.isEmpty(sessionManager.getUser().UID()) ?
                        String.valueOf(sessionManager.getUser().userId()) : sessionManager.getUser().UID()), null)
                .subscribe(lspaasQuiz -> {
                    if (isViewAttached()) {
                        view.showProgress(false);
                        view.showQuiz(lspaasQuiz);
                    }
                }, throwable -> {
                    // Errors are only logged and the spinner hidden; the view gets no other
                    // signal.
                    if (isViewAttached()) view.showProgress(false);
                    logError(throwable);
                });
    }

    public void setVersion() {
        if (isViewAttached()) {
            view.setVersionText(sessionManager.getUser().email(),
                    TextUtils.isEmpty(sessionManager.getUser().lawnState().city()) ?
                    "" : String.format("%s, %s", sessionManager.getUser().lawnState().city(), sessionManager.getUser().lawnState().state()));
        }
    }
}
