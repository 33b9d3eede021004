package com.velvitra.lawnapp.core.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.threeten.bp.LocalDate;

/**
 * Convenience methods for functionality regarding {@link java.util.Date}s, {@link org.threeten.bp.LocalDate}s, etc.
 */
public final class Dates {

    private Dates() {
        throw new AssertionError("No instances.");
    }

    /**
     * One shared instance, created on class load from the default locale, is returned to every
     * caller of formatter().
     */
    private static final DateFormat DATE_FORMAT = SimpleDateFormat.getDateInstance();

    /**
     * Determines whether a date falls strictly between two other dates.
     *
     * @param startDate the first date to check
     * @param endDate the second date to check
     * @param between the date to check
     *
     * @return true if between the other two dates
     */
    public static boolean isBetween(LocalDate startDate, LocalDate endDate, LocalDate between) {
        // Both ends are excluded, and if startDate is after endDate the result is always false.
        return (between.isAfter(startDate) && between.isBefore(endDate));
    }

    /**
     * Determines whether a date falls between or includes two other dates.
     *
     * @param startDate the first date to check
     * @param endDate the second date to check
     * @param between the date to check
     *
     * @return true if between or same as the other two dates
     */
    public static boolean isBetweenInclusive(LocalDate startDate, LocalDate endDate, LocalDate between) {
        // This adds the two end dates to isBetween; when startDate equals endDate, only that one
        // date matches.
        return (isBetween(startDate, endDate, between) || between.equals(startDate) || between.equals(endDate));
    }


    public static DateFormat formatter() {
        return DATE_FORMAT;
    }

    /**
     * True when date is the same day as compareTo or earlier than it, e.g. date day 1 against
     * compareTo day 10 gives true.
     */
    public static boolean isBeforeInclusive(LocalDate date, LocalDate compareTo) {
        return date.isEqual(compareTo) || date.isBefore(compareTo);
    }

    public static String getFormattedDateForAmsContent(LocalDate date) {


        // Month and day are not zero-padded, so year 2021, month 3, day 7 gives "2021-3-7
        // 12:00:00". The time is always noon.
        return date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth() + " 12:00:00";
    }
}
