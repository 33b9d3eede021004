/*
 * Plain data record for one piece of owned content, with card link, identifiers, text, images and
 * video link.
 */
package io.heady.ams.model;

public class OwnedContent {
    public String productCardLink;
    public String id;
    public String type;
    public String title;
    public String name;
    public String subtitle;
    public String image;
    public String productTileImage;
    public String bodyCopy;
    public String videoLink;
}
