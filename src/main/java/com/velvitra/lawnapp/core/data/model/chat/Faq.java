/*
 * Fixed list of help-screen entries. Each holds a question string resource, detail-text and image
 * array resources, a url, and two display flags. Entries with no detail text, images or url pass 0
 * or an empty string in those places. ABOUT_TITLE is the only entry with isCategoryTitle set. The
 * getters fulfil Question, so list code can handle these entries through that interface.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import com.velvitra.lawnapp.core.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public enum Faq implements Question {
    LAWN_PROFILE(R.string.faq_lawn_profile, 0, 0, "", false, true),
    RETAKE_QUIZ(R.string.faq_retake_quiz, 0, 0, "", false, true),
    VIEW_SUBSCRIPTION(R.string.faq_view_subscription, 0, 0, "", false, true),
    NOTIFICATIONS(R.string.faq_notifications, 0, 0, "", false, true),
    APP_FEEDBACK(R.string.faq_app_feedback, 0, 0, "", false, false),
    ABOUT_TITLE(R.string.about, 0, 0, "", true, false),
    ABOUT(R.string.faq_about, R.array.faq_detail_about_text, R.array.faq_detail_about_image, "", false, true),
    TERMS_CONDITIONS(R.string.faq_terms_conditions, R.array.faq_detail_terms_conditions, 0, "https://app.vendor.example/terms.html", false, true),
    PRIVACY_POLICY(R.string.faq_privacy_policy, 0, 0, "https://www.vendor.example/privacy", false, false);

    /**
     * These fields are set only by the constructor, once for each constant.
     */
    int question, detail, images;
    String url;
    boolean isCategoryTitle, isShowDivider;

    /**
     * The argument order is question, detail, images, url, isCategoryTitle, isShowDivider,
     * matching each constant's list above.
     */
    @ParcelConstructor
    Faq(@StringRes int question, @ArrayRes int detail, @ArrayRes int images, String url, boolean isCategoryTitle, boolean isShowDivider) {
        this.question = question;
        this.detail = detail;
        this.images = images;
        this.url = url;
        this.isCategoryTitle = isCategoryTitle;
        this.isShowDivider = isShowDivider;
    }

    @Override
    public int getQuestion() {
        return question;
    }

    @ArrayRes
    @Override
    public int getDetail() {
        return detail;
    }

    @ArrayRes
    @Override
    public int getImage() {
        return images;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean isCategoryTitle() {
        return isCategoryTitle;
    }

    public boolean isShowDivider() {
        return isShowDivider;
    }
}
