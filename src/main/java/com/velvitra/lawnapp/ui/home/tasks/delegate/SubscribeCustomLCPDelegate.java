/*
 * Binds a subscription card whose title comes from a string resource and ends in a 10-character
 * link. Tapping the link logs an analytics action that carries the user's completed quiz id under
 * two keys, then calls the adapter's learnMoreClicked.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders;

import java.util.HashMap;

import javax.inject.Inject;

public class SubscribeCustomLCPDelegate implements AdapterDelegate<TaskAdapterHolders.SubscribeYourCustomLCPViewHolder> {

    private final TaskAdapter adapter;
    private Resources resources;
    private SessionManager sessionManager;

    @Inject
    public SubscribeCustomLCPDelegate(TaskAdapter adapter,
                                      Resources resources,
                                      SessionManager sessionManager) {
        this.adapter = adapter;
        this.resources = resources;
        this.sessionManager = sessionManager;
    }

    /**
     * Nothing is prepared per holder, because the link's listener lives in the span built on each
     * bind.
     */
    @Override
    public void init(TaskAdapterHolders.SubscribeYourCustomLCPViewHolder vh, View convertView, ViewGroup parent) {
    }

    @Override
    public void bind(TaskAdapterHolders.SubscribeYourCustomLCPViewHolder vh, int position) {
        // A new spannable with a new click handler is built on every bind.
        vh.title.setText(getSpannableString(), TextView.BufferType.SPANNABLE);
        // A ClickableSpan only receives taps when the TextView uses a link movement method.
        vh.title.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight removes the tinted background the link would otherwise show
        // while pressed.
        vh.title.setHighlightColor(Color.TRANSPARENT);
    }

    private Spannable getSpannableString() {
        SpannableString str = new SpannableString(resources.getString(R.string.subscribe_custom_lcp));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both keys carry the same quiz id, and the session must have a user with a lawn
                // state at the moment of the tap.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("a.SubscribeLearnMoreBottom",
                        sessionManager.getUser().lawnState().completedQuizId());
                params.put("a.completedQuizID",
                        sessionManager.getUser().lawnState().completedQuizId());
                AdobeTrackingHelper.logAction("DTC | Subscribe Learn More Bottom",
                        params);
                adapter.learnMoreClicked();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link styling without calling super, so there is no
                // underline and no link color; the color comes from the ForegroundColorSpan
                // instead.
                ds.setUnderlineText(false);
            }
        };
        // The last 10 characters form the clickable "learn more" link
        str.setSpan(new StyleSpan(Typeface.NORMAL), str.length() - 10, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The string must be at least 10 characters long, or the start index goes negative and
        // setSpan throws; for a 40-character string every span covers 30 to 40.
        str.setSpan(clickableSpan, str.length() - 10, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link text is drawn at 70% of the title's size.
        str.setSpan(new RelativeSizeSpan(0.7f), str.length() - 10, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(resources.getColor(R.color.velvitra_green)),
                str.length() - 10, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }
}
