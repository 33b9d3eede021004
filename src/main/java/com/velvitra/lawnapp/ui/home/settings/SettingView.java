/*
 * Callbacks SettingPresenter uses to drive the settings screen: a progress toggle, the filtered
 * FAQ list, the fetched quiz, and the email and location text.
 */
package com.velvitra.lawnapp.ui.home.settings;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.chat.Faq;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;

import java.util.List;

public interface SettingView extends BaseView {

    void showProgress(Boolean showProgress);

    void updateFaqs(List<Faq> faqs);

    void showQuiz(LspaasQuiz lspaasQuiz);

    void setVersionText(String email, String location);
}
