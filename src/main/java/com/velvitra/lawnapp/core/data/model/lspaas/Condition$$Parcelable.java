/*
 * Writes and reads a Condition through an Android Parcel: a question id, a list of strings and an
 * optional Integer type. Nullable members use marker ints so that null survives the round trip: -1
 * for a null list or type, a size before the list items, and 1 before a type value. writeToParcel
 * and CREATOR open fresh IdentityCollections, while AnimationScreen's wrapper calls the static
 * write and read with its own map.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Condition$$Parcelable
        implements Parcelable, ParcelWrapper<Condition>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<Condition$$Parcelable> CREATOR = new Creator<Condition$$Parcelable>() {
        public Condition$$Parcelable createFromParcel(Parcel parcel) {
            return new Condition$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Condition$$Parcelable[] newArray(int size) {
            return new Condition$$Parcelable[size];
        }
    };
    private Condition condition$$0;

    public Condition$$Parcelable(Condition condition) {
        condition$$0 = condition;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(condition$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * For a new instance the layout is key, questionId, the values count (or -1), each value, then
     * the type marker and the type value.
     */
    public static void write(Condition condition, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(condition);
        if (key != (- 1)) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(identityMap .put(condition));
            parcel .writeString(condition .questionId);
            if (condition .values == null) {
                parcel .writeInt(- 1);
            } else {
                // For example, values ["a", "b"] writes 2, "a", "b". An empty list writes 0 and
                // reads back as an empty list, not as null.
                parcel .writeInt(condition .values .size());
                for (String value : condition .values) {
                    parcel .writeString(value);
                }
            }
            // A non-negative marker precedes the value when conditionType is set
            if (condition .conditionType == null) {
                parcel .writeInt(- 1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(condition .conditionType);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public Condition getParcel() {
        return condition$$0;
    }

    /**
     * Mirrors write: it returns the cached object for a known key, throws for a still-reserved
     * key, and otherwise fills a new Condition in write's order before registering it under the
     * parcel's key.
     */
    public static Condition read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel .readInt();
        if (identityMap .containsKey(key)) {
            if (identityMap .isReserved(key)) {
                throw new ParcelerRuntimeException(new StringBuilder() .append("An instance loop was detected whild building Parcelable and deseralization cannot ").append("continue.  This error is most likely due to using @ParcelConstructor or ").append("@ParcelFactory.").toString());
            }
            return ((Condition) identityMap .get(key));
        }
        int reservedKey = identityMap .reserve();
        Condition condition = new Condition();
        identityMap .put(reservedKey, condition);
        condition .questionId = parcel .readString();
        int size = parcel .readInt();
        List<String> list;
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<String>(size);
            for (int i = 0; i < size; i ++) {
                String value = parcel .readString();
                list .add(value);
            }
        }
        condition .values = list;
        Integer conditionType = null;
        // Trace: type 3 was written as 1 then 3, so the marker passes and 3 is read. A null type
        // was written as -1, so nothing more is read and the type stays null.
        if (parcel .readInt() >= 0) {
            conditionType = parcel .readInt();
        }
        condition .conditionType = conditionType;
        identityMap .put(key, condition);
        return condition;
    }

}
