/*
 * Immutable menu entry built only through the nested builder: an icon, a title, a description, an
 * id, a lawn flag and badge settings. The builder copies every value into the private constructor.
 * An entry whose drawable was never set stays 0 and is treated as a title row. HomeAction maps the
 * menu's integer action ids to enum constants.
 */
package com.velvitra.lawnapp.core.data.model.home;

import androidx.annotation.DrawableRes;

/**
 * POJO holding the information of a home menu item.
 */
@SuppressWarnings("unused")
public class HomeMenuItem {

    /**
     * Drawable id for the menu item.
     */
    private final int drawable;
    /**
     * Menu item title.
     */
    private final String title;
    /**
     * Menu item description.
     */
    private final String description;
    /**
     * Menu item id.
     */
    private final int id;
    /**
     * Set only by the builder's isLawn() call, and false otherwise.
     */
    private final boolean isLawn;

    private final String badgeText;
    @DrawableRes
    private final int badgeDrawable;

    /**
     * The two badge flags come from the builder. Neither has a setter here.
     */
    private boolean showBadge;
    private boolean showBadgeText;

    private HomeMenuItem(VelvitraMenuItemBuilder builder) {
        this.drawable = builder.drawable;
        this.title = builder.title;
        this.description = builder.description;
        this.id = builder.id;
        this.isLawn = builder.isLawn;
        this.badgeText = builder.badgeText;
        this.badgeDrawable = builder.badgeDrawable;
        this.showBadge = builder.showBadge;
        this.showBadgeText = builder.showBadgeText;
    }

    public String getDescription() {
        return description;
    }

    @DrawableRes
    public int getDrawable() {
        return drawable;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLawn() {
        return isLawn;
    }

    /**
     * @return An item without a drawable counts as a title item.
     */
    public boolean isTitle() {
        return drawable == 0;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public boolean isShowBadgeText() {
        return showBadgeText;
    }

    @DrawableRes
    public int getBadgeDrawable() {
        return badgeDrawable;
    }

    public String getBadgeText() {
        return badgeText;
    }

    /**
     * Only the title is required, through the constructor. Every other value keeps its Java
     * default (null, 0 or false) unless its setter is called before build.
     */
    @SuppressWarnings("unused")
    public static class VelvitraMenuItemBuilder {
        private final String title;
        private String description;
        @DrawableRes
        private int drawable;
        private int id;
        private boolean isLawn;

        private String badgeText;
        @DrawableRes
        private int badgeDrawable;

        private boolean showBadge;
        private boolean showBadgeText;

        public VelvitraMenuItemBuilder(String title) {
            this.title = title;
        }

        public HomeMenuItem build() {
            return new HomeMenuItem(this);
        }

        public VelvitraMenuItemBuilder description(String description) {
            this.description = description;
            return this;
        }

        public VelvitraMenuItemBuilder drawable(@DrawableRes int drawable) {
            this.drawable = drawable;
            return this;
        }

        public VelvitraMenuItemBuilder id(int id) {
            this.id = id;
            return this;
        }

        /**
         * Takes no argument, so it can only turn the flag on.
         */
        public VelvitraMenuItemBuilder isLawn() {
            this.isLawn = true;
            return this;
        }

        public VelvitraMenuItemBuilder badgeText(String badgeText) {
            this.badgeText = badgeText;
            return this;
        }

        public VelvitraMenuItemBuilder badgeDrawable(@DrawableRes int drawable) {
            this.badgeDrawable = drawable;
            return this;
        }

        public VelvitraMenuItemBuilder showBadge(boolean showBadge) {
            this.showBadge = showBadge;
            return this;
        }

        public VelvitraMenuItemBuilder showBadgeText(boolean showBadgeText) {
            this.showBadgeText = showBadgeText;
            return this;
        }
    }

    /**
     * Action ids 0 to 4, one per constant.
     */
    public enum HomeAction {
        ADD_LAWN(0),
        TIPS(1),
        ASK(2),
        REMINDERS(3),
        ACCOUNT(4);

        public final int actionId;

        HomeAction(int actionId) {
            this.actionId = actionId;
        }

        /**
         * Scans all five constants in order and returns the first one whose id matches.
         */
        public static HomeAction getActionFromValue(int actionId) {
            for (HomeAction aci : HomeAction.values()) {
                if (aci.actionId == actionId) {
                    return aci;
                }
            }
            // An id outside 0 to 4 throws instead of returning null.
            throw new RuntimeException("Invalid home action int");
        }
    }
}
