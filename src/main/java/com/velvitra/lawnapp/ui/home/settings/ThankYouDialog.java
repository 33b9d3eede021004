/*
 * Asks the user a yes-or-no follow-up after they rate the app, with wording chosen by the rating:
 * below 4 it offers to send feedback by email, otherwise to rate the app in the store. Each button
 * first records an analytics action whose text depends on the Source and the rating. The positive
 * button then opens the email or store screen, and both buttons dismiss the dialog.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.core.data.model.User;

import timber.log.Timber;

public class ThankYouDialog extends AlertDialog {

    /**
     * Where the rating came from; it selects the analytics label, and NONE and FEEDBACK are
     * tracked the same way.
     */
    public enum Source {
        NONE, PRODUCT_APPLIED, CHAT, CALL, FEEDBACK
    }

    /**
     * Web fallback used when no app handles the market scheme.
     */
    private static final String PLAY_STORE = "http://play.google.com/store/apps/details?id=";
    private static final String MARKET_DETAILS_ID = "market://details?id=";

    @BindView(R.id.btn_positive)
    Button btnPositive;
    @BindView(R.id.btn_negative)
    Button btnNegative;
    @BindView(R.id.subtitle)
    TextView subtitle;

    /**
     * Compared against 4 throughout: for example, 3.5 leads to the email path and 4.0 to the store
     * path.
     */
    private final float rating;
    private final User user;
    private final TrackingHelper trackingHelper;

    private final Source source;

    public ThankYouDialog(Context context, float rating, TrackingHelper trackingHelper, Source source, User user) {
        super(context);
        this.rating = rating;
        this.trackingHelper = trackingHelper;
        this.source = source;
        this.user = user;
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_thank_you, null);
        // Fills the @BindView fields from the inflated layout and wires both click handlers; the
        // setText calls below depend on this having run first.
        ButterKnife.bind(this, rootView);

        subtitle.setText((rating < 4) ? R.string.thank_you_message_1 : R.string.thank_you_message_2);
        btnNegative.setText(R.string.no);
        btnPositive.setText(R.string.yes);

        // Not cancelable, so the dialog closes only through one of the two buttons, each of which
        // calls dismiss.
        setCancelable(false);
        setView(rootView);
    }

    @OnClick(R.id.btn_negative)
    void onBtnNegativeClick() {
        switch (source) {
            case PRODUCT_APPLIED:
                if (rating < 4) {
                    trackingHelper.trackAction(String.format("Product Applied | Rate Our App | Tell Us More | %s", "No"));
                } else {
                    trackingHelper.trackActionWithData(String.format("Product Applied | Rate Our App | Rate in Store | %s", "No"), "a.rateinappstore", "no");
                }
                break;
            case CHAT:
                // Chat sends the a.rateinappstore data for both rating bands, and only the label
                // text changes.
                trackingHelper.trackActionWithData(String.format("Chat | Rate Our App | %s", (rating < 4 ) ? "Tell Us More" : "Rate in Store"), "a.rateinappstore", "no");
                break;
            case CALL:
                if (rating < 4) {
                    trackingHelper.trackAction(String.format("Call | Rate Our App | %s", "Tell Us More"));
                } else {
                    trackingHelper.trackActionWithData(String.format("Call | Rate Our App | %s", "Rate in Store"), "a.rateinappstore", "no");
                }
                break;
            case NONE:
            // NONE falls through to FEEDBACK; this is the last case, so no break is needed.
            case FEEDBACK:
                trackingHelper.trackAction(String.format("App Feedback | App Experience | %s", "No"));
        }
        dismiss();
    }

    @OnClick(R.id.btn_positive)
    void onBtnPositiveClick() {
        switch (source) {
            case PRODUCT_APPLIED:
                if (rating < 4) {
                    trackingHelper.trackAction(String.format("Product Applied | Rate Our App | Tell Us More | %s", "Yes"));
                } else {
                    trackingHelper.trackActionWithData(String.format("Product Applied | Rate Our App | Rate in Store | %s", "Yes"), "a.rateinappstore", "yes");
                }
                break;
            case CHAT:
                trackingHelper.trackActionWithData(String.format("Chat | Rate Our App | %s", (rating < 4 ) ? "Tell Us More" : "Rate in Store"), "a.rateinappstore", "yes");

                break;
            case CALL:
                if (rating < 4) {
                    // Unlike the other sources, the call label for low ratings has no yes or no
                    // suffix, so it matches the negative button's label.
                    trackingHelper.trackAction(String.format("Call | Rate Our App | %s", "Tell Us More"));
                } else {
                    trackingHelper.trackActionWithData(String.format("Call | Rate Our App | %s", "Rate in Store"), "a.rateinappstore", "yes");
                }
                break;
            case NONE:
            case FEEDBACK:
                trackingHelper.trackAction(String.format("App Feedback | App Experience | %s", "Yes"));
                break;
        }

        Context context = getContext();
        if (rating < 4) {
            Resources resources = context.getResources();
            // ACTION_SENDTO with a bare mailto: URI offers only email apps; the address and
            // subject come from resources and the body from the User.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{resources.getString(R.string.feedback_email)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.faq_app_feedback));
            emailIntent.putExtra(Intent.EXTRA_TEXT, user.getUserInfoForEmailTemplate());
            try {
                context.startActivity(emailIntent);
            } catch (ActivityNotFoundException anfe) {
                // When no email app is installed, the failure is only logged and the dialog still
                // closes.
                Timber.e(anfe, anfe.getMessage());
            }
        } else {
            final String appPackageName = context.getPackageName();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS_ID + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                Timber.e(anfe, anfe.getMessage());
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s%s", PLAY_STORE, appPackageName))));
            }
        }
        dismiss();
    }
}
