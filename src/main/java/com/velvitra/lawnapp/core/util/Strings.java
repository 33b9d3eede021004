package com.velvitra.lawnapp.core.util;

import android.location.Address;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.Nullable;

/**
 * Convenience methods for functionality regard {@link CharSequence}s, {@link String}s, etc.
 */
public final class Strings {

    private Strings() {}

    /**
     * Index 0 is empty so that an index equals its count; only 1 to 10 have words.
     */
    private static final String[] numbers = new String[]{"", "first", "second", "third", "fourth", "fifth", "sixth",
            "seventh", "eighth", "ninth", "tenth"};

    /**
     * Checks to see if a sequence is null, empty, or blank.
     *
     * @param sequence the sequence to check
     *
     * @return true if the sequence is null, empty or blank
     */
    public static boolean isBlank(CharSequence sequence) {
        // trim() drops leading and trailing whitespace, so a whitespace-only sequence counts as
        // blank.
        return (sequence == null || sequence.toString().trim().length() == 0);
    }

    /**
     * Checks to see if a string is null, empty, or blank and, if so, returns a default string. Otherwise,
     * the original string is returned.
     *
     * @param string the string to check
     * @param defaultString the default string to return
     *
     * @return the original or default string
     */
    public static String valueOrDefault(String string, String defaultString) {
        // A non-null string that is only whitespace also yields the default.
        return isBlank(string) ? defaultString : string;
    }

    /**
     * Ensures that a string is no more than a certain length. If so, the string is truncated at that length.
     *
     * @param string the string to check
     * @param length the maximum length
     *
     * @return the original or truncated string
     */
    public static String truncateAt(String string, int length) {
        // A null string throws, and a negative length throws from substring.
        if (string.length() > length) {
            return string.substring(0, length);
        }
        return string;
    }

    public static Spanned fromHtml(@Nullable String html) {
        if (html == null) {
            // return an empty spannable if the html is null
            return new SpannableString("");
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Appends the English suffix to the digits, e.g. 3 gives "3rd", 22 gives "22nd". The number
     * must not be negative, or the suffix index goes below zero.
     */
    public static String ordinalIntegerWords(int number) {
        String[] suffixes = new String[] {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        int modulo = number % 100;
        // 11, 12 and 13 take "th" whatever the last digit is, so 111 gives "111th".
        switch (modulo) {
            case 11:
            case 12:
            case 13:
                return number + "th";

            default:
                return number + suffixes[number % 10];

        }
    }

    /**
     * Counts 0 and above 10 give "". The count must not be negative.
     */
    public static String ordinalNumber(int count) {
        if (numbers.length > count) {
            return numbers[count];
        }

        return numbers[0];
    }

    /**
     * Joins all address lines with ", "; an address with no lines (max index -1) gives "".
     */
    public static String formatAddress(Address address) {
        int maxLine = address.getMaxAddressLineIndex();
        StringBuilder strAddr = new StringBuilder(30);

        strAddr.setLength(0);
        if (maxLine > -1) {
            strAddr.append(address.getAddressLine(0));
        }

        for (int i = 1; i <= maxLine; i++) {
            strAddr.append(", ");
            strAddr.append(address.getAddressLine(i));
        }

        return strAddr.toString();
    }
}
