/*
 * Gson mapping of a response whose "hero" array fills heroItems and whose "feed" array fills
 * feedItems.
 */
package io.heady.ams.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmsContent {
    @SerializedName("hero")
    public List<HeroItem> heroItems;
    @SerializedName("feed")
    public List<FeedItem> feedItems;
}
