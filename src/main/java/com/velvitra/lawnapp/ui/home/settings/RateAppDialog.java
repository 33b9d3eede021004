/*
 * Shows a rating dialog that can't be dismissed by back press or an outside tap, records analytics
 * that depend on where it was opened from, and on send closes itself and opens a ThankYouDialog
 * carrying the same rating. The constructor inflates the layout, binds the views and the two
 * button handlers through ButterKnife, and enables Send only while the rating is above zero. The
 * Source value is the shared state: it chooses whether the header shows, whether a screen state is
 * tracked on creation, and which event each button fires.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RatingBarChangeEvent;
import com.jakewharton.rxbinding.widget.RxRatingBar;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.core.data.model.User;

import timber.log.Timber;

public class RateAppDialog extends AlertDialog {

    /**
     * Decides the header visibility and the tracking events for creation, cancel and send; it is
     * also passed on to ThankYouDialog.
     */
    private final ThankYouDialog.Source source;
    private final TrackingHelper trackingHelper;
    /**
     * Not read in this class; it is only handed to ThankYouDialog after a send.
     */
    private final User user;

    @BindView(R.id.header) View header;
    @BindView(R.id.rating_bar) AppCompatRatingBar ratingBar;
    @BindView(R.id.btn_positive) Button btnPositive;
    @BindView(R.id.btn_negative) Button btnNegative;

    public RateAppDialog(Context context, TrackingHelper trackingHelper, ThankYouDialog.Source source, User user) {
        super(context);
        this.trackingHelper = trackingHelper;
        this.source = source;
        this.user = user;

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_rate_app, null);
        // Fills the @BindView fields and attaches the @OnClick handlers, so it must run before
        // header, the buttons or ratingBar are touched below.
        ButterKnife.bind(this, dialogView);

        header.setVisibility(source == ThankYouDialog.Source.PRODUCT_APPLIED ? View.VISIBLE : View.GONE);
        btnNegative.setText(R.string.btn_cancel);
        btnPositive.setText(R.string.send);
        // Ties Send's enabled state to the rating, so a rating of 0 disables it and any value such
        // as 3.5 enables it; errors are only logged.
        RxRatingBar
                .ratingChangeEvents(ratingBar)
                .map(RatingBarChangeEvent::rating)
                .map(rating -> rating > 0)
                .subscribe(btnPositive::setEnabled, e -> Timber.e(e, e.getMessage()));

        setCancelable(false);
        setView(dialogView);

        // Only a dialog opened after a product was applied records a screen state when it is
        // built; every other source records nothing here.
        switch (source) {
            case PRODUCT_APPLIED:
                trackingHelper.trackAppState("mylawn|lawncareplan|activities|productapplied|rateourapp");
                break;
            default:
                break;
        }
    }

    /**
     * NONE and FEEDBACK share one cancel event, CALL deliberately sends none, and a source not
     * listed records nothing; the dialog is dismissed in every case.
     */
    @OnClick(R.id.btn_negative) void onBtnNegativeClick() {
        switch (source) {
            case PRODUCT_APPLIED:
                trackingHelper.trackAction("Product Applied | Rate Our App | Cancel");
                break;
            case NONE:
            case FEEDBACK:
                trackingHelper.trackAction("Cancel App Feedback");
                break;
            case CHAT:
                trackingHelper.trackAction("Chat | Rate Our App | Cancel");
                break;
            case CALL:
                // NO Tracking for calls
                break;
        }
        dismiss();

    }
    /**
     * Every sent rating goes into the map as a string, so 4 stars becomes "4.0" under
     * a.rateourapp. PRODUCT_APPLIED and CHAT add a source-specific key and send the whole map.
     * CALL and FEEDBACK send one key and value through trackActionWithData. NONE sends nothing.
     */
    @OnClick(R.id.btn_positive) void onBtnPositiveClick() {

        ArrayMap<String, String> data = new ArrayMap<>();
        data.put("a.rateourapp", String.valueOf(ratingBar.getRating()));

        switch (source) {
            case PRODUCT_APPLIED:
                data.put("a.rateourappproductapplied", String.valueOf(ratingBar.getRating()));
                trackingHelper.trackActionWithComplexData("Product Applied | Rate Our App | Send", data);
                break;
            case CHAT:
                data.put("a.rateourappchat", String.valueOf(ratingBar.getRating()));
                trackingHelper.trackActionWithComplexData("Chat | Rate Our App | Send", data);
                break;
            case CALL:
                trackingHelper.trackActionWithData("Call | Rate Our App | Send", "a.rateourappcall", String.valueOf(ratingBar.getRating()));
                break;
            case FEEDBACK:
                trackingHelper.trackActionWithData("Give app feedback", "a.rateourappprofile", String.valueOf(ratingBar.getRating()));
                break;
        }

        // The dialog is dismissed before the thank-you dialog is shown, so only one dialog is on
        // screen; its rating, tracker, source and user are forwarded unchanged.
        dismiss();
        new ThankYouDialog(getContext(), ratingBar.getRating(), trackingHelper, source, user).show();
    }
}
