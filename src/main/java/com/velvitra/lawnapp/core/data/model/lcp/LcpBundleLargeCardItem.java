/*
 * Home feed item that carries a whole LcpBundle and reports HomeItemType.LCP_BUNDLE as its view
 * type. Its other HomeItem accessors return null, false or 0.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.Tag;

import org.threeten.bp.LocalDate;

public class LcpBundleLargeCardItem extends HomeItem {


    private LcpBundle lcpBundle;

    public LcpBundleLargeCardItem(LcpBundle
                                      lcpBundle) {
        // The bundle is stored as given, with no null check and no copy.
        this.lcpBundle = lcpBundle;
    }

    public LcpBundle getLcpBundle() {
        return lcpBundle;
    }

    /**
     * Every display accessor here returns null, false or 0, so the card's content has to come from
     * getLcpBundle rather than from the shared HomeItem accessors.
     */
    @Override
    public LocalDate comparableDate() {
        return null;
    }

    /**
     * Ignores the type passed in; getViewType always returns the same constant.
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
        return HomeItemType.LCP_BUNDLE;
    }
}
