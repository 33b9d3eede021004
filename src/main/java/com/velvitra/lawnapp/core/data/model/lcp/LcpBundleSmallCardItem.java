/*
 * Home feed item that keeps only a bundle URL and reports HomeItemType.LCP_BUNDLE_DISMISSED as its
 * view type. Its HomeItem accessors return null, false or 0.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.Tag;

import org.threeten.bp.LocalDate;

public class LcpBundleSmallCardItem extends HomeItem {


    private String bundleUrl;

    public LcpBundleSmallCardItem(String
                                      bundleUrl) {
        this.bundleUrl = bundleUrl;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    /**
     * Returns null, so any ordering by comparableDate sees no date for this item.
     */
    @Override
    public LocalDate comparableDate() {
        return null;
    }

    /**
     * Does nothing; the view type is fixed by getViewType below.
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

    /**
     * Differs from LcpBundleLargeCardItem only in this constant and in holding the URL instead of
     * the full bundle.
     */
    @Override
    public int getViewType() {
        return HomeItemType.LCP_BUNDLE_DISMISSED;
    }


}
