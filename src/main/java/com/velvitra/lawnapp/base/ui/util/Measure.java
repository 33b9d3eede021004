package com.velvitra.lawnapp.base.ui.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Measure {

    private Measure() {
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. round(0.345, 2) is 0.35.
     */
    public static double round(double value, int places) {
        return new BigDecimal(Double.toString(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
