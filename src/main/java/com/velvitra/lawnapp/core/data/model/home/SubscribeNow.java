/*
 * A HomeItem that carries only a list of image URLs, given at construction and read back through
 * getImgUrlList. Its view type is fixed at SUBSCRIBE_NOW, and its other HomeItem accessors return
 * null, 0 or false.
 */
package com.velvitra.lawnapp.core.data.model.home;

import java.util.List;

import org.threeten.bp.LocalDate;

public class SubscribeNow extends HomeItem {

    private List<String> imgUrlList;

    public SubscribeNow(List<String> imgUrlList) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getImgUrlList.
        this.imgUrlList = imgUrlList;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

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
        return HomeItemType.SUBSCRIBE_NOW;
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
