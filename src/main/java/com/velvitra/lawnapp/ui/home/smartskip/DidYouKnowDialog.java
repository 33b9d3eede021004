/*
 * Builds its content in the constructor: it injects its fields, inflates the layout, puts the
 * user's chosen answer into a formatted string, and wires the button to dismiss. Callers only
 * construct the dialog and call show.
 */
package com.velvitra.lawnapp.ui.home.smartskip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.core.data.model.SmartSkipAnswer;
import com.velvitra.lawnapp.dagger.components.UtilityComponent;

import javax.inject.Inject;

/**
 * Follows the smart skip dialog: repeats the reason the user gave and offers a lawn care tip. Its
 * only button dismisses it.
 */
public class DidYouKnowDialog extends AlertDialog {

    @Inject
    TrackingHelper trackingHelper;

    public DidYouKnowDialog(Context context, @NonNull SmartSkipAnswer answer) {
        super(context);
        // Injection runs first, using a component built from the context the caller passed.
        UtilityComponent.Initializer.init(context).inject(this);

        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_did_you_know, null);
        final TextView answerText = dialogView.findViewById(R.id.answer);
        // The answer's choice text fills the placeholder in did_you_know_answer; answer must not
        // be null, or this line fails.
        answerText.setText(context.getString(R.string.did_you_know_answer, answer.answerChoiceText));
        dialogView.findViewById(R.id.btn_positive).setOnClickListener(v -> dismiss());

        // The view is attached here, before the dialog is shown, so the caller has nothing left to
        // set up.
        setView(dialogView);
    }
}
