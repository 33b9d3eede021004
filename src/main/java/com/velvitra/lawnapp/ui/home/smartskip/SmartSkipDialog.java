/*
 * Inflates one radio button per answer, using the list index as its id, beside a free-text field.
 * The group listener and the text watcher each clear the other input, and both refresh the submit
 * button, which is enabled only while getSelectedAnswer returns something. Both buttons end in
 * onAnswered, which hides the keyboard, tracks submit or cancel, dismisses, then calls the
 * listener.
 */
package com.velvitra.lawnapp.ui.home.smartskip;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.ActionValues;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.core.data.model.SmartSkipAnswer;
import com.velvitra.lawnapp.dagger.components.UtilityComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * Asks why an activity was skipped. The user picks one of the server's answers or types a reason
 * of their own; the listener gets the answer, or null when the dialog is closed without one.
 */
public class SmartSkipDialog extends AlertDialog {

    /**
     * Package-visible so the injector can set it; the inject call in the constructor sets it
     * before the page view is tracked.
     */
    @Inject
    TrackingHelper trackingHelper;

    @Inject
    InputMethodManager imm;

    private final List<SmartSkipAnswer> answers;
    /**
     * May be null, in which case onAnswered only dismisses.
     */
    private final SkipAnswerListener listener;
    private final RadioGroup answerGroup;
    private final EditText otherReason;
    private final Button submit;

    public SmartSkipDialog(Context context, @NonNull List<SmartSkipAnswer> answers,
                           SkipAnswerListener listener) {
        super(context);
        this.answers = answers;
        this.listener = listener;

        // Must run before the tracking call at the end of the constructor and before any button
        // can reach onAnswered, since both injected fields are used there.
        UtilityComponent.Initializer.init(context).inject(this);

        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_smart_skip, null);
        answerGroup = dialogView.findViewById(R.id.answers);
        otherReason = dialogView.findViewById(R.id.other_reason);
        submit = dialogView.findViewById(R.id.btn_positive);

        // The index in the list is the radio button's id, so the checked id picks the answer.
        for (int i = 0; i < answers.size(); i++) {
            final RadioButton button = (RadioButton) LayoutInflater.from(context)
                    .inflate(R.layout.item_smart_skip_answer, answerGroup, false);
            // Ids run from 0 to n-1 and stay clear of View.NO_ID (-1); with three answers,
            // checking the second gives id 1 and so answers.get(1).
            button.setId(i);
            button.setText(answers.get(i).answerChoiceText);
            answerGroup.addView(button);
        }
        // Clearing the check from the text watcher arrives here with NO_ID, so the typed text is
        // kept and the two listeners don't undo each other.
        answerGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != View.NO_ID) {
                // Emptying the field runs the text watcher with empty text, which leaves the new
                // check in place.
                otherReason.setText(null);
            }
            updateSubmit();
        });
        otherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed reason replaces the picked one.
                if (!TextUtils.isEmpty(s) && answerGroup.getCheckedRadioButtonId() != View.NO_ID) {
                    answerGroup.clearCheck();
                }
                updateSubmit();
            }
        });

        // The button is enabled only while an answer exists, so this normally passes a non-null
        // answer.
        submit.setOnClickListener(v -> onAnswered(getSelectedAnswer()));
        dialogView.findViewById(R.id.btn_negative).setOnClickListener(v -> onAnswered(null));
        // Starts disabled, since nothing is checked and the field is empty.
        updateSubmit();

        // Back presses and outside touches don't close the dialog, which leaves the two buttons as
        // its ways out.
        setCancelable(false);
        setView(dialogView);
        trackingHelper.trackAppState(PageNames.PRODUCT_SKIPPED_WHY);
    }

    private void updateSubmit() {
        submit.setEnabled(getSelectedAnswer() != null);
    }

    /**
     * A checked radio wins over typed text. Whitespace-only text counts as no answer, so "  late
     * " becomes a new answer with text "late" while "   " gives null. Only answerChoiceText is set
     * on a typed answer.
     */
    @Nullable
    private SmartSkipAnswer getSelectedAnswer() {
        final int checkedId = answerGroup.getCheckedRadioButtonId();
        if (checkedId != View.NO_ID) {
            return answers.get(checkedId);
        }
        final String reason = otherReason.getText().toString().trim();
        if (!reason.isEmpty()) {
            final SmartSkipAnswer answer = new SmartSkipAnswer();
            answer.answerChoiceText = reason;
            return answer;
        }
        return null;
    }

    /**
     * Hides the keyboard while the field's window token is still valid, tracks the outcome,
     * dismisses, and only then notifies the listener.
     */
    private void onAnswered(@Nullable SmartSkipAnswer answer) {
        imm.hideSoftInputFromWindow(otherReason.getWindowToken(), 0);
        trackingHelper.trackAction(answer != null ? ActionValues.SMART_SKIP_SUBMIT : ActionValues.SMART_SKIP_CANCEL);
        dismiss();
        if (listener != null) {
            listener.onSkipAnswer(answer);
        }
    }

    /**
     * Gets the chosen answer, or null when the user closed the dialog without one.
     */
    public interface SkipAnswerListener {
        void onSkipAnswer(@Nullable SmartSkipAnswer answer);
    }
}
