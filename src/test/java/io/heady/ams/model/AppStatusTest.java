/*
 * Checks AppStatus.needsUpdate, which decides whether an installed version must update: it
 * compares against a minimum version numerically, segment by segment, forces any listed bad
 * version to update, and never asks for an update when the segment counts differ.
 */
package io.heady.ams.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The kill switch's update rule: which installed versions must update. */
public class AppStatusTest {

    /**
     * Only the minimum and the bad versions vary between cases; the other constructor arguments
     * are fixed.
     */
    private static AppStatus status(String minVersion, String... badVersions) {
        return new AppStatus(false, "", "", 60, minVersion, Arrays.asList(badVersions));
    }

    @Test
    public void versionsBelowTheMinimumCompareSegmentBySegmentAsNumbers() {
        assertTrue(status("9.10.0").needsUpdate("9.3.5"));
        assertTrue(status("2.0.0").needsUpdate("1.9.9"));
        assertFalse(status("9.3.5").needsUpdate("9.3.5"));
        assertFalse(status("9.3.5").needsUpdate("9.4.0"));
        // As numbers, 9 is less than 10, so 1.10 is above 1.9, though it would sort below 1.9 as
        // text.
        assertFalse(status("1.9").needsUpdate("1.10"));
    }

    @Test
    public void aBadVersionMustUpdateEvenAboveTheMinimum() {
        assertTrue(status("1.0.0", "9.3.5").needsUpdate("9.3.5"));
        assertFalse(new AppStatus(false, "", "", 60, "1.0.0", Collections.<String>emptyList()).needsUpdate("9.3.5"));
    }

    @Test
    public void aDifferentSegmentCountNeverNeedsAnUpdate() {
        // "9.3" has two segments against three in the minimum, so no update is asked for even
        // though it is lower.
        assertFalse(status("9.4.0").needsUpdate("9.3"));
    }
}
