/*
 * Feed entry whose public fields are filled by field name, and which reports which list row layout
 * it needs.
 */
package io.heady.ams.model;

import java.util.List;

public class FeedItem extends TipsItem {
    public String image;
    public String name;
    public String title;
    public String subTitle;
    public String link;
    public String source;
    public String type;
    public String videoLink;
    public String productCardLink;
    public String backgroundColor;
    public String sourceIcon;
    public String linkedContent;
    public String sourceType;
    public List<String> tags;
    public String date;

    @Override
    public int getViewType() {
        // A type equal to "productCard" in any letter case shows as a product card, while a null
        // or any other type falls back to the plain feed row.
        if(type!=null && type.equalsIgnoreCase(TipsItem.PRODUCT_CARD)) {
            return TipsItem.PRODUCT_CARD_ITEM;
        }
        return FEED_ITEM;
    }
}
