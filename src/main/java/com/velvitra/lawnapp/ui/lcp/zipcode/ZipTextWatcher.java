/*
 * Rewrites an EditText as the user types so it holds five digits, then optionally a hyphen and up
 * to four more. beforeTextChanged saves the prior text, and onTextChanged uses it to undo edits
 * that break the format. The listener removes itself while it sets text, so its own setText calls
 * do not re-enter it, then adjusts and clamps the cursor. afterTextChanged reports the new length
 * to an optional listener.
 */
package com.velvitra.lawnapp.ui.lcp.zipcode;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Formatter for zipcode field that forces the zipcode format of #####-####
 */
public class ZipTextWatcher implements TextWatcher {
    /**
     * Accepts five digits with an optional hyphen and zero to four digits, so a trailing hyphen
     * such as 12345- is allowed.
     */
    private final static Pattern ZIP_PATTERN = Pattern.compile("[0-9]{5}(-[0-9]{0,4})?");
    private final static Pattern NUMBER_PATTERN = Pattern.compile("[0-9]*");

    private static final String HYPHEN = "-";
    private static final String EMPTY_STRING = "";
    private static final String ZIP_HYPHEN_FORMAT = "%s-%s";

    private final EditText editText;
    /**
     * Referred to as this.before inside onTextChanged, where a parameter of the same name shadows
     * it.
     */
    public String before;
    private InputLengthChangeLister inputLengthChangeLister;

    public ZipTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        before = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editText.removeTextChangedListener(this); //Remove listener

        int cursor = editText.getSelectionStart(); //Store current cursor position

        String field = s.toString();
        String stripHyphens = field.replace(HYPHEN, EMPTY_STRING);
        String formatted = field;

        // Moves any hyphen to after the fifth digit: 123456 becomes 12345-6, and 1234-56 becomes
        // 12345-6.
        if (field.length() > 5) {
            formatted = String.format(ZIP_HYPHEN_FORMAT, stripHyphens.substring(0, 5), stripHyphens.substring(5));
        }

        // Longer text is kept only if it has at most one hyphen and the reformatted text matches
        // ZIP_PATTERN; text of five or fewer characters must be digits only; anything else reverts
        // to the saved text.
        if (((field.length() == stripHyphens.length() || field.length() == stripHyphens.length() + 1) && field.length() > 5 && ZIP_PATTERN.matcher(formatted).matches()) ||
                (field.length() < 6 && NUMBER_PATTERN.matcher(field).matches())) {
            // Deleting the last digit from 12345-6 (seven characters) leaves 12345-, so the hyphen
            // is dropped too and the cursor steps back.
            if (field.length() > 0 && this.before.length() == 7 && formatted.endsWith(HYPHEN)) {
                editText.setText(stripHyphens);
                cursor--;
            } else {
                editText.setText(formatted);
            }
        } else {
            editText.setText(this.before);
        }

        // The cursor moves one place when a hyphen appears or disappears, so it stays after the
        // same digit.
        if (!this.before.contains(HYPHEN) && formatted.contains(HYPHEN)) {
            cursor++;
        } else if (this.before.contains(HYPHEN) && !formatted.contains(HYPHEN)) {
            cursor--;
        }

        // Clamped to the new text length, since the text may have been shortened or reverted.
        editText.setSelection(Math.max(0, Math.min(cursor, editText.getText().length())));
        editText.addTextChangedListener(this); // Add listener back
    }

    public void setInputLengthChangeLister(final InputLengthChangeLister inputLengthChangeLister) {
        this.inputLengthChangeLister = inputLengthChangeLister;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (inputLengthChangeLister != null) {
            inputLengthChangeLister.onInputLengthChange(s.length());
        }
    }

    interface InputLengthChangeLister {
        void onInputLengthChange(int length);
    }
}
