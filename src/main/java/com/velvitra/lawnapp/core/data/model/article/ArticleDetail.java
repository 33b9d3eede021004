/*
 * Plain holder for a full article; sections may be null, which ArticleDetail$$Parcelable keeps
 * distinct from an empty list.
 */
package com.velvitra.lawnapp.core.data.model.article;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ArticleDetail {
    public String canonicalUri;
    public String videoIdentifier;
    public String overviewHeading;
    public String title;
    public String type;
    public String overviewCopy;
    public List<ArticleSection> sections;
    public String imUrl;
    public String itemId;
    public String smallIimUrl;
    public String projMainenanceTips;
    public String problemDefinition;
    public String apbShortDesc;
    public String flashVideoIdentifier;
}
