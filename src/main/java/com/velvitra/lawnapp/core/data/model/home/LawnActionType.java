/*
 * Maps lawn action type strings and Tags to each other, and carries a display name and category
 * IDs for each kind. Both lookups scan the constants in declaration order and fall back to NONE.
 */
package com.velvitra.lawnapp.core.data.model.home;

public enum LawnActionType {
    NONE("", Tag.NONE, "", ""),
    TASK("Task", Tag.TASK, "", ""),
    SEED("Seed", Tag.SEED, "Grass Seed", "12436"),
    SEED_SUCCESS("Seed", Tag.SEED_SUCCESS, "Grass Seed", "12436"),
    FEED("Feed", Tag.FEED, "Lawn Food", "12441"),
    WEED("Weed", Tag.WEED, "Weed Control", "12431"),
    GRUB("Grub", Tag.GRUB, "Insect, Grub, & Disease Control", "12426");

    private final String type;
    private final Tag tag;
    private final String displayName;
    private final String[] categoryIds;

    LawnActionType(String type, Tag tag, String displayName, String... categoryIds) {
        this.type = type;
        this.tag = tag;
        this.displayName = displayName;
        this.categoryIds = categoryIds;
    }

    /**
     * The first case-insensitive match wins, so "seed" always gives SEED and never SEED_SUCCESS.
     * Null or unknown input gives NONE, and "" also matches NONE.
     */
    public static LawnActionType from(String typeStr) {
        for (LawnActionType type : values()) {
            if (type.getType().equalsIgnoreCase(typeStr)) {
                return type;
            }
        }
        return NONE;
    }

    /**
     * Each Tag here belongs to exactly one constant, so the match is unique. A null tag matches
     * nothing and gives NONE.
     */
    public static LawnActionType getTypeFromTag(Tag tag) {
        for (LawnActionType type : values()) {
            if (type.getTag().equals(tag)) {
                return type;
            }
        }
        return NONE;
    }

    /**
     * The array itself is returned, so every caller shares it.
     */
    public String[] getCategoryIds() {
        return categoryIds;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Tag getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }
}
