/*
 * Moves a CompletedQuiz through an Android Parcel as its completion time written with Java
 * serialization, two strings and a nested Plan. The static write and read pass their
 * IdentityCollection on to Plan$$Parcelable, so object identity is kept inside the nested Plan as
 * well. writeToParcel and CREATOR each begin with a new map.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.LocalDateTime;

public class CompletedQuiz$$Parcelable
        implements Parcelable, ParcelWrapper<CompletedQuiz>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<CompletedQuiz$$Parcelable> CREATOR = new Creator<CompletedQuiz$$Parcelable>() {
        public CompletedQuiz$$Parcelable createFromParcel(Parcel parcel) {
            return new CompletedQuiz$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CompletedQuiz$$Parcelable[] newArray(int size) {
            return new CompletedQuiz$$Parcelable[size];
        }
    };
    private CompletedQuiz completedQuiz$$0;

    public CompletedQuiz$$Parcelable(CompletedQuiz completedQuiz) {
        completedQuiz$$0 = completedQuiz;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(completedQuiz$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A new instance writes key, completedAt, id and title, then the Plan's own entry. An instance
     * that already has a key writes only the key.
     */
    public static void write(CompletedQuiz completedQuiz, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(completedQuiz);
        if (key!= (- 1)) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(identityMap .put(completedQuiz));
            // LocalDateTime goes through Java serialization here, so read has to cast the returned
            // Serializable back to LocalDateTime.
            parcel .writeSerializable(completedQuiz .completedAt);
            parcel .writeString(completedQuiz .id);
            parcel .writeString(completedQuiz .title);
            Plan$$Parcelable.write(completedQuiz .plan, parcel, flags, identityMap);
        }
    }

    public int describeContents() {
        return 0;
    }

    public CompletedQuiz getParcel() {
        return completedQuiz$$0;
    }

    /**
     * The quiz is registered under a reserved key before Plan$$Parcelable.read runs. If a
     * still-reserved key is met again, read throws instead of returning a half-built quiz. A key
     * that is known and not reserved returns the cached instance.
     */
    public static CompletedQuiz read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel .readInt();
        if (identityMap .containsKey(key)) {
            if (identityMap .isReserved(key)) {
                throw new ParcelerRuntimeException(new StringBuilder() .append("An instance loop was detected whild building Parcelable and deseralization cannot ").append("continue.  This error is most likely due to using @ParcelConstructor or ").append("@ParcelFactory.").toString());
            }
            return ((CompletedQuiz) identityMap .get(key));
        }
        int reservedKey = identityMap .reserve();
        CompletedQuiz completedQuiz = new CompletedQuiz();
        identityMap .put(reservedKey, completedQuiz);
        completedQuiz .completedAt = ((LocalDateTime) parcel .readSerializable());
        completedQuiz .id = parcel .readString();
        completedQuiz .title = parcel .readString();
        completedQuiz .plan = Plan$$Parcelable.read(parcel, identityMap);
        identityMap .put(key, completedQuiz);
        return completedQuiz;
    }

}
