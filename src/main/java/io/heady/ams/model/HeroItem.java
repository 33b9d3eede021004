/*
 * Plain data for one hero banner entry, with display text, an image and tags.
 */
package io.heady.ams.model;

import java.util.List;

public class HeroItem {
    public String name;
    public String image;
    public String title;
    public String subTitle;
    public String linkedContent;
    public List<String> tags;
}
