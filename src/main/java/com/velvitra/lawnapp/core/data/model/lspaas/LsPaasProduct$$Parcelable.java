/*
 * Moves an LsPaasProduct through an Android Parcel as an identity key, three strings and two
 * LocalDateTime values written with Java serialization. writeToParcel and CREATOR each begin with
 * an empty IdentityCollection. The static write and read can join a larger object graph by sharing
 * one map, so a product referenced twice is written in full once and then only by key.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.LocalDateTime;

public class LsPaasProduct$$Parcelable
        implements Parcelable, ParcelWrapper<LsPaasProduct>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<LsPaasProduct$$Parcelable> CREATOR = new Creator<LsPaasProduct$$Parcelable>() {
        public LsPaasProduct$$Parcelable createFromParcel(Parcel parcel) {
            return new LsPaasProduct$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public LsPaasProduct$$Parcelable[] newArray(int size) {
            return new LsPaasProduct$$Parcelable[size];
        }
    };
    private LsPaasProduct lsPaasProduct$$0;

    public LsPaasProduct$$Parcelable(LsPaasProduct lsPaasProduct) {
        lsPaasProduct$$0 = lsPaasProduct;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(lsPaasProduct$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A new instance writes key, quantity, start date, end date, season and sku. read consumes
     * them in the same order, so moving any field means changing both methods together.
     */
    public static void write(LsPaasProduct lsPaasProduct, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(lsPaasProduct);
        if (key!= (- 1)) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(identityMap .put(lsPaasProduct));
            parcel .writeString(lsPaasProduct .quantity);
            parcel .writeSerializable(lsPaasProduct .applicationStartDate);
            parcel .writeSerializable(lsPaasProduct .applicationEndDate);
            parcel .writeString(lsPaasProduct .season);
            parcel .writeString(lsPaasProduct .sku);
        }
    }

    public int describeContents() {
        return 0;
    }

    public LsPaasProduct getParcel() {
        return lsPaasProduct$$0;
    }

    /**
     * A known key returns the cached product and a reserved key throws. Otherwise a new product is
     * held under a reserved key while its fields are read, with the two dates cast back from
     * Serializable, and it is then registered under the parcel's key.
     */
    public static LsPaasProduct read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel .readInt();
        if (identityMap .containsKey(key)) {
            if (identityMap .isReserved(key)) {
                throw new ParcelerRuntimeException(new StringBuilder() .append("An instance loop was detected whild building Parcelable and deseralization cannot ").append("continue.  This error is most likely due to using @ParcelConstructor or ").append("@ParcelFactory.").toString());
            }
            return ((LsPaasProduct) identityMap .get(key));
        }
        int reservedKey = identityMap .reserve();
        LsPaasProduct lsPaasProduct = new LsPaasProduct();
        identityMap .put(reservedKey, lsPaasProduct);
        lsPaasProduct .quantity = parcel .readString();
        lsPaasProduct .applicationStartDate = ((LocalDateTime) parcel .readSerializable());
        lsPaasProduct .applicationEndDate = ((LocalDateTime) parcel .readSerializable());
        lsPaasProduct .season = parcel .readString();
        lsPaasProduct .sku = parcel .readString();
        identityMap .put(key, lsPaasProduct);
        return lsPaasProduct;
    }

}
