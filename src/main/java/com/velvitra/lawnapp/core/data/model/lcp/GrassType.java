/*
 * Describes a grass type with twelve string fields. It is built either through Builder or, when
 * unparceled, through the public no-arg constructor with fields set directly from the same
 * package. The Builder normalizes most text to non-null values, while the no-arg path keeps
 * whatever was stored, possibly null. equals and hashCode compare ten of the fields and leave out
 * the two image links, and toString yields only the display name.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.text.TextUtils;

import org.parceler.Parcel;

@Parcel
public class GrassType {

    /**
     * Placeholder with code UNK and name Unknown. Every other text field is empty except
     * thumbnailUrl, which the Builder leaves null.
     */
    public static final GrassType NONE = new GrassType.Builder()
            .grassTypeCode("UNK")
            .grassTypeName("Unknown")
            .shortDescription("")
            .longDescription("")
            .additionalInfo("")
            .build();


    /**
     * Fields are package-private so GrassType$$Parcelable in this package can read and assign them
     * without accessors.
     */
    String grassTypeCode;

    String grassTypeName;

    String shortDescription;

    String longDescription;

    String additionalInfo;

    String width;

    String tipBlade;

    String color;

    String feel;

    String growth;

    String imageURL;

    String thumbnailUrl;

    public String getImageUrl() {
        return imageURL;
    }
    public String getThumbnailImageUrl() {
        return thumbnailUrl;
    }

    /**
     * Leaves every field null; GrassType$$Parcelable uses it before filling the fields.
     */
    public GrassType(){}

    private GrassType(Builder builder) {
        grassTypeCode = builder.grassTypeCode;
        grassTypeName = builder.grassTypeName;
        shortDescription = builder.shortDescription;
        longDescription = builder.longDescription;
        additionalInfo = builder.additionalInfo;
        width = builder.width;
        tipBlade = builder.tipBlade;
        color = builder.color;
        feel = builder.feel;
        growth = builder.growth;
        // The Builder keeps the main image link under the name images.
        imageURL = builder.images;
        thumbnailUrl = builder.thumbnailUrl;

    }

    /**
     * May be null for an instance filled outside the Builder; Builder-made instances give at least
     * an empty string.
     */
    @Override
    public String toString() {
        return grassTypeName;
    }

    public String grassTypeCode() {
        return grassTypeCode;
    }

    public String grassTypeName() {
        return grassTypeName;
    }

    public String shortDescription() {
        return shortDescription;
    }

    public String longDescription() {
        return longDescription;
    }

    public String additionalInfo() {
        return additionalInfo;
    }

    public String width() {
        return width;
    }

    public String tipBlade() {
        return tipBlade;
    }

    public String color() {
        return color;
    }

    public String feel() {
        return feel;
    }

    public String growth() {
        return growth;
    }

    /**
     * Each pair of fields matches when both are null or equal by String.equals, and the first
     * mismatch returns false. imageURL and thumbnailUrl are not compared, so two types that differ
     * only in their images are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GrassType grassType = (GrassType) o;

        if (grassTypeCode != null ? !grassTypeCode.equals(grassType.grassTypeCode) : grassType.grassTypeCode != null)
            return false;
        if (grassTypeName != null ? !grassTypeName.equals(grassType.grassTypeName) : grassType.grassTypeName != null)
            return false;
        if (shortDescription != null ? !shortDescription.equals(grassType.shortDescription) : grassType.shortDescription != null)
            return false;
        if (longDescription != null ? !longDescription.equals(grassType.longDescription) : grassType.longDescription != null)
            return false;
        if (width != null ? !width.equals(grassType.width) : grassType.width != null)
            return false;
        if (tipBlade != null ? !tipBlade.equals(grassType.tipBlade) : grassType.tipBlade != null)
            return false;
        if (color != null ? !color.equals(grassType.color) : grassType.color != null)
            return false;
        if (feel != null ? !feel.equals(grassType.feel) : grassType.feel != null)
            return false;
        if (growth != null ? !growth.equals(grassType.growth) : grassType.growth != null)
            return false;
        return !(additionalInfo != null ? !additionalInfo.equals(grassType.additionalInfo) : grassType.additionalInfo != null);

    }

    /**
     * Combines the same ten fields that equals compares, in the same order, as result = 31 *
     * result + hash, using 0 for null, so equal objects get equal hashes. For example, a code with
     * hash h and nine null fields gives h times 31 to the ninth, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = grassTypeCode != null ? grassTypeCode.hashCode() : 0;
        result = 31 * result + (grassTypeName != null ? grassTypeName.hashCode() : 0);
        result = 31 * result + (shortDescription != null ? shortDescription.hashCode() : 0);
        result = 31 * result + (longDescription != null ? longDescription.hashCode() : 0);
        result = 31 * result + (width != null ? width.hashCode() : 0);
        result = 31 * result + (tipBlade != null ? tipBlade.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (feel != null ? feel.hashCode() : 0);
        result = 31 * result + (growth != null ? growth.hashCode() : 0);
        result = 31 * result + (additionalInfo != null ? additionalInfo.hashCode() : 0);
        return result;
    }

    /**
     * Starts every text field as an empty string except thumbnailUrl, which stays null until
     * thumbnail is called.
     */
    public static class Builder {

        String grassTypeCode = "";
        String grassTypeName = "";
        String shortDescription = "";
        String longDescription = "";
        String additionalInfo= "";
        String width = "";
        String tipBlade = "";
        String color = "";
        String feel = "";
        String growth = "";
        String images = "";
        String thumbnailUrl;


        public Builder() {
        }

        /**
         * Copies through the setters, so a null or empty source field becomes an empty string in
         * the copy. Only images and thumbnail keep null as given.
         */
        private Builder(GrassType grassType) {
            grassTypeCode(grassType.grassTypeCode);
            grassTypeName(grassType.grassTypeName);
            shortDescription(grassType.shortDescription);
            longDescription(grassType.longDescription);
            additionalInfo(grassType.additionalInfo);
            width(grassType.width);
            tipBlade(grassType.tipBlade);
            color(grassType.color);
            feel(grassType.feel);
            growth(grassType.growth);
            images(grassType.imageURL);
            thumbnail(grassType.thumbnailUrl);

        }

        /**
         * The only way to reach the copying constructor from outside the class.
         */
        public static Builder from(GrassType grassType) {
            return new Builder(grassType);
        }

        public Builder grassTypeCode(String code) {
            // TextUtils.isEmpty is true for null and for length zero, so both map to an empty
            // string. The same rule holds for each text setter below except images and thumbnail.
            grassTypeCode = TextUtils.isEmpty(code) ? "" : code;
            return this;
        }

        public Builder thumbnail(String url) {
            thumbnailUrl = url;
            return this;
        }

        /**
         * Stores the argument as given, null included; the value ends up in imageURL.
         */
        public Builder images(String url) {
            images = url;
            return this;
        }


        public Builder grassTypeName(String name) {
            grassTypeName = TextUtils.isEmpty(name) ? "" : name;
            return this;
        }

        public Builder shortDescription(String desc) {
            shortDescription = TextUtils.isEmpty(desc) ? "" : desc;
            return this;
        }

        public Builder longDescription(String desc) {
            longDescription = TextUtils.isEmpty(desc) ? "" : desc;
            return this;
        }

        public Builder width(String width) {
            this.width = TextUtils.isEmpty(width) ? "" : width;
            return this;
        }

        public Builder tipBlade(String tipBlade) {
            this.tipBlade = TextUtils.isEmpty(tipBlade) ? "" : tipBlade;
            return this;
        }

        public Builder color(String color) {
            this.color = TextUtils.isEmpty(color) ? "" : color;
            return this;
        }

        public Builder feel(String feel) {
            this.feel = TextUtils.isEmpty(feel) ? "" : feel;
            return this;
        }

        public Builder growth(String growth) {
            this.growth = TextUtils.isEmpty(growth) ? "" : growth;
            return this;
        }

        public Builder additionalInfo(String info) {
            additionalInfo = TextUtils.isEmpty(info) ? "" : info;
            return this;
        }

        /**
         * Each call builds a new GrassType from the builder's current values, so one builder can
         * produce several instances.
         */
        public GrassType build() {
            return new GrassType(this);
        }

    }
}
