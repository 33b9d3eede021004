/*
 * Builds LcpFieldEntry rows from a fixed Resources and the most recently set lawn state and guest
 * flag. setLawnState must be called before newEntry, because each entry reads the lawn state
 * during construction.
 */
package com.velvitra.lawnapp.ui.lcp.field;

import android.content.res.Resources;

import com.velvitra.lawnapp.core.data.model.home.LawnState;

public class LcpFieldEntryFactory {
    private final Resources res;
    private LawnState lawnState;
    private boolean isGuest;

    public LcpFieldEntryFactory(Resources res) {
        this.res = res;
    }

    public void setLawnState(LawnState lawnState) {
        this.lawnState = lawnState;
    }

    /**
     * Defaults to false until set, and applies only to entries created afterwards.
     */
    public void isGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }

    public LcpFieldEntry newEntry(LcpField field) {
        return new LcpFieldEntry(field, lawnState, res, isGuest);
    }
}
