package com.velvitra.lawnapp.base.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public final class SpannableUtil {

    private SpannableUtil() {
    }

    /**
     * Appends the icon after the text, separated by a space. Only the icon is clickable; the text
     * view needs a LinkMovementMethod for the click to arrive.
     *
     * @param verticalAlignment ImageSpan.ALIGN_BOTTOM or ImageSpan.ALIGN_BASELINE
     */
    public static SpannableString spannableStringWithIcon(Context context, String text, @DrawableRes int iconRes,
                                                          View.OnClickListener clickListener, int verticalAlignment) {
        SpannableString spannable = new SpannableString(text + "  ");
        int start = spannable.length() - 1;
        int end = spannable.length();
        spannable.setSpan(new ImageSpan(context, iconRes, verticalAlignment), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clickListener.onClick(widget);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
