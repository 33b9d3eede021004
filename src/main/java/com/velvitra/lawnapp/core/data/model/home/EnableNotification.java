/*
 * Home-screen entry that carries a single on/off flag for the notification prompt. Every other
 * HomeItem accessor returns null, 0 or false, and the view type is fixed to NOTIFICATION.
 */
package com.velvitra.lawnapp.core.data.model.home;

import org.threeten.bp.LocalDate;

public class EnableNotification extends HomeItem {

    /**
     * Set only by the constructor and read through isEnable.
     */
    boolean isEnable;



    public EnableNotification(boolean isEnable) {
        this.isEnable = isEnable;
    }



    public boolean isEnable() {
        return isEnable;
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
    public Tag tag() {
        return null;
    }

    @Override
    public LocalDate comparableDate() {
        return null;
    }

    @Override
    public String dateRange() {
        return null;
    }

    @Override
    public int dateSubtitle() {
        return 0;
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
    public String thumbnailUrl() {
        return null;
    }

    @Override
    public void setViewType(int viewType) {

    }

    @Override
    public int getViewType() {
        return HomeItemType.NOTIFICATION;
    }
}
