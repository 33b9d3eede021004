/*
 * Lists contact options and frequently asked questions, each holding resource ids for title,
 * subtitle, icon, detail text array and image array, plus two display flags. A zero id fills any
 * resource slot that a constant lacks. The getters expose these ids through the Question
 * interface.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.velvitra.lawnapp.core.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public enum Ask implements Question {
    /**
     * The two contact options carry a subtitle and no detail arrays.
     */
    SEND_MAIL(R.string.send_us_an_email, R.string.for_not_so_immediate_questions, R.drawable.ic_email_grey, 0, 0, false, true),
    CALL_VELVITRA(R.string.call_velvitra, R.string.if_it_s_complicated_give_us_a_call, R.drawable.ic_call_grey, 0, 0, false, true),

    //Frequently asked question
    LEARN_MORE_ABOUT_APP(R.string.learn_more_about_app, 0, 0, 0, 0, true, false),
    MY_LAWN_CARE_PLAN(R.string.faq_my_lcp, 0, R.drawable.ic_plan_grey, R.array.faq_detail_mylcp_text, R.array.faq_detail_mylcp_images, false, true),
    FEED_SEED_ACTIVITIES(R.string.faq_feed_seed_activities, 0, R.drawable.ic_feed_activity_grey, R.array.faq_detail_feed_seed_activities_text, R.array.faq_detail_feed_seed_activities_image, false, true),
    /**
     * The only frequently asked question whose divider flag is false.
     */
    RAINFALL_REC(R.string.faq_rainfall_total, 0, R.drawable.ic_rainfall_grey, R.array.faq_detail_rainfall_text, R.array.faq_detail_rainfall_images, false, false);

    int title;
    int subTitle;
    int detail;
    int icon;
    int images;
    boolean isCategoryTitle;
    boolean isShowDivider;

    /**
     * Parameters run icon then detail, unlike the field order above, and the argument lists in the
     * constants follow the parameters.
     */
    @ParcelConstructor
    Ask(@StringRes int title, @StringRes int subTitle, @DrawableRes int icon, @ArrayRes int detail, @ArrayRes int images, boolean isCategoryTitle, boolean isShowDivider) {
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
        this.detail = detail;
        this.images = images;
        this.isCategoryTitle = isCategoryTitle;
        this.isShowDivider = isShowDivider;
    }

    public int getTitle() {
        return title;
    }

    public int getSubTitle() {
        return subTitle;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    /**
     * Returns the same id as getTitle, so both views of a constant show one string.
     */
    @Override
    public int getQuestion() {
        return title;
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

    @Override
    public boolean isCategoryTitle() {
        return isCategoryTitle;
    }

    public boolean isShowDivider() {
        return isShowDivider;
    }

}
