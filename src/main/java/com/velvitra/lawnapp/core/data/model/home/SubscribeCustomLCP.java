/*
 * A HomeItem with no content of its own. Each text accessor, tag() and comparableDate() return
 * null, and the item is identified only by its fixed SUBSCRIBE_CUSTOM_LCP view type.
 */
package com.velvitra.lawnapp.core.data.model.home;

import org.threeten.bp.LocalDate;

public class SubscribeCustomLCP extends HomeItem {

    @Override
    public String title() {
        return null;
    }

    @Override
    public String summary() {
        return null;
    }

    @Override
    public String thumbnailUrl() {
        return null;
    }

    @Override
    public String dateRange() {
        return null;
    }

    @Override
    public Tag tag() {
        return null;
    }

    @Override
    public int dateSubtitle() {
        return 0;
    }

    @Override
    public int getViewType() {
        return HomeItemType.SUBSCRIBE_CUSTOM_LCP;
    }

    /**
     * The view type cannot be changed; this setter does nothing.
     */
    @Override
    public void setViewType(int viewType) {

    }

    @Override
    public String season() {
        return null;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public LocalDate comparableDate() {
        // Returns null rather than a date, so any caller that orders items by this value must
        // handle null.
        return null;
    }
}
