/*
 * Base for every row in the tips list: each subclass answers one integer view type, while the
 * string constants hold the content type values.
 */
package io.heady.ams.model;

public abstract class TipsItem {

    public abstract int getViewType();
    public static final String ARTICLE = "attributedArticle";
    public static final String VIDEO = "attributedVideo";
    public static final String PRODUCT_CARD = "productCard";
    public static final String OWNED_VIDEO = "ownedVideo";
    public static final String OWNED_CONTENT = "ownedContent";
    /**
     * Each integer marks one row layout; FeedItem checks its type string against PRODUCT_CARD to
     * choose between the last two.
     */
    public static final int HERO_SECTION = 0;
    public static final int FEED_TABS = 1;
    public static final int FEED_ITEM = 2;
    public static final int PRODUCT_CARD_ITEM = 3;
}
