package com.velvitra.lawnapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A NumberPicker that shows a list of strings and reports the one selected.
 */
public class StringPicker extends NumberPicker {

    public StringPicker(Context context) {
        super(context);
    }

    public StringPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StringPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValues(String[] values) {
        // The displayed values are cleared first, since NumberPicker checks them against the range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public String getCurrentValue() {
        String[] values = getDisplayedValues();
        return values != null ? values[getValue()] : null;
    }
}
