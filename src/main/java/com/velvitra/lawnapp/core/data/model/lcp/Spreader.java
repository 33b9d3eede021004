/*
 * Holds one spreader's name, type, numeric id, image URL and icon URL as a parcelable value. The
 * Builder fills these fields and turns a null or empty name or type into an empty string. The
 * public no-argument constructor leaves every field null or 0, and the parcel reader then sets the
 * package-private fields directly. Equality and hashing look only at name, type and id.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.text.TextUtils;

import org.parceler.Parcel;

@Parcel
public class Spreader {

    /**
     * Placeholder for a user with no spreader: id -1, type Traditional, and image and icon URLs
     * left as the Builder's empty-string defaults.
     */
    public static final Spreader NONE = new Builder()
            .spreaderName("I don't have a spreader")
            .spreaderType("Traditional")
            .spreaderId(-1)
            .build();


    public static final String DROP = "Drop";

    String spreaderName;
    String spreaderType;
    int spreaderId;
    String imageUrl;
    String iconUrl;

    /**
     * The parcel reader uses this to create an empty instance and then assigns each field, so here
     * every string starts null and the id starts at 0.
     */
    public Spreader() {
    }

    private Spreader(Builder builder) {
        this.spreaderName = builder.spreaderName;
        this.spreaderType = builder.spreaderType;
        this.spreaderId = builder.spreaderId;
        this.imageUrl = builder.imageUrl;
        this.iconUrl = builder.iconUrl;
    }

    /**
     * Compares id, name and type only, so two spreaders that differ only in imageUrl or iconUrl
     * are equal. A null name or type matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        Spreader spreader = (Spreader) o;

        if (spreaderId != spreader.spreaderId)
            return false;

        if (spreaderName != null ? !spreaderName.equals(spreader.spreaderName) : spreader.spreaderName != null)
            return false;

        return spreaderType != null ? spreaderType.equals(spreader.spreaderType) : spreader.spreaderType == null;
    }

    @Override
    public int hashCode() {
        int result = spreaderName != null ? spreaderName.hashCode() : 0;
        result = 31 * result + (spreaderType != null ? spreaderType.hashCode() : 0);
        result = 31 * result + spreaderId;
        return result;
    }

    @Override
    public String toString() {
        return spreaderName;
    }

    public String spreaderName() {
        return spreaderName;
    }

    public String spreaderType() {
        return spreaderType;
    }

    public int getSpreaderId() {
        return spreaderId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * String fields start as empty strings and spreaderId starts at 0 until a setter changes them.
     */
    public static class Builder {

        String spreaderName = "";
        String spreaderType = "";
        int spreaderId;
        String imageUrl = "";
        String iconUrl = "";

        public Builder() {
        }

        /**
         * Copies every field through the setters, so a null name or type in the source becomes an
         * empty string in the copy.
         */
        private Builder(Spreader source) {
            spreaderName(source.spreaderName);
            spreaderType(source.spreaderType);
            spreaderId(source.spreaderId);
            spreaderImage(source.imageUrl);
            spreaderIconUrl(source.iconUrl);
        }

        public static Builder from(Spreader source) {
            return new Builder(source);
        }

        public Spreader build() {
            return new Spreader(this);
        }

        public Builder spreaderId(final int spreaderId) {
            this.spreaderId = spreaderId;
            return this;
        }

        /**
         * Null and empty input both become the empty string, so a Spreader built here never has a
         * null name.
         */
        public Builder spreaderName(final String spreaderName) {
            this.spreaderName = TextUtils.isEmpty(spreaderName) ? "" : spreaderName;
            return this;
        }

        public Builder spreaderType(final String spreaderType) {
            this.spreaderType = TextUtils.isEmpty(spreaderType) ? "" : spreaderType;
            return this;
        }

        public Builder spreaderImage(final String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        private Builder spreaderIconUrl(final String url) {
            iconUrl = url;
            return this;
        }

        public Builder spreaderIcon(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }



    }

}
