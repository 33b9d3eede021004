/*
 * Holds a progress value that starts at 0, plus source-only Progress constants, one per screen,
 * rising from INITIAL at 0 to FINAL_SCREEN at 100.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LcpProgress {
    public int currentProgress = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Progress {
        int INITIAL = 0;
        int ZIPCODE_SCREEN = 20;
        int GRASS_TYPE_SCREEN = 40;
        int PREPURCHASE_SCREEN = 55;
        int LAWN_CONDITION_SCREEN = 70;
        int PREPURCHASE_OPTION_SCREEN = 75;
        int SPREADER_SCREEN = 85;
        int FINAL_SCREEN = 100;
    }
}
