/*
 * Plain holder for an article summary; Article$$Parcelable copies each public field by name.
 */
package com.velvitra.lawnapp.core.data.model.article;

import org.parceler.Parcel;

@Parcel
public class Article {
    public String itemId;
    public String smallIimUrl;
    public String description;
    public int id;
    public String title;
    public String type;
    public String article;
}
