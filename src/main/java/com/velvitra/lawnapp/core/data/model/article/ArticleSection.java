/*
 * Three string fields, parcelled by ArticleSection$$Parcelable.
 */
package com.velvitra.lawnapp.core.data.model.article;

import org.parceler.Parcel;

@Parcel
public class ArticleSection {
    public String sectionCopy;
    public String sectionImUrl;
    public String sectionHeading;
}
