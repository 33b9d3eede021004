/*
 * Stateless home feed item that reports HomeItemType.LCP_INCOMPLETED as its view type. Its
 * accessors return null, false or 0, and setViewType ignores its argument.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.Tag;

import org.threeten.bp.LocalDate;

public class LcpInComplete extends HomeItem {




    @Override
    public LocalDate comparableDate() {
        return null;
    }

    /**
     * The view type cannot be changed; the value passed in is discarded.
     */
    @Override
    public void setViewType(int type) {

    }

    @Override
    public String thumbnailUrl() {
        return null;
    }

    @Override
    public String summary() {
        return null;
    }

    @Override
    public String title() {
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

    /**
     * Returns false regardless of any state, since the class holds none.
     */
    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public String season() {
        return null;
    }

    @Override
    public int dateSubtitle() {
        return 0;
    }

    @Override
    public int getViewType() {
        return HomeItemType.LCP_INCOMPLETED;
    }


}
