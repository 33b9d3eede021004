package com.velvitra.lawnapp.di.util;

import com.velvitra.lawnapp.prefs.IntPreference;

import org.threeten.bp.LocalDate;

/**
 * The current lawn season, which is the calendar year of today's date. The season's year is saved
 * as the last known season when the helper is made.
 */
public class SeasonHelper {

    private final LocalDate startDate;
    private final LocalDate endDate;

    public SeasonHelper(IntPreference seasonPref, LocalDate today) {
        int season = today.getYear();
        seasonPref.set(season);
        startDate = LocalDate.of(season, 1, 1);
        endDate = LocalDate.of(season, 12, 31);
    }

    /**
     * First day of the current season, January 1.
     */
    public LocalDate startDate() {
        return startDate;
    }

    /**
     * Last day of the current season, December 31.
     */
    public LocalDate endDate() {
        return endDate;
    }
}
