/*
 * Carries an Answer through an Android Parcel as an identity key followed by four strings.
 * writeToParcel and CREATOR start fresh IdentityCollection instances for the static write and
 * read. These can also be called with a map shared across a larger object graph, so repeated
 * Answer references stay one object.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Answer$$Parcelable
        implements Parcelable, ParcelWrapper<Answer>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<Answer$$Parcelable> CREATOR = new Creator<Answer$$Parcelable>() {
        public Answer$$Parcelable createFromParcel(Parcel parcel) {
            return new Answer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Answer$$Parcelable[] newArray(int size) {
            return new Answer$$Parcelable[size];
        }
    };
    private Answer answer$$0;

    public Answer$$Parcelable(Answer answer) {
        answer$$0 = answer;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(answer$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance that already has a key writes only that key. A new one writes key, questionId,
     * optionalValue, optionId and optionalLabel, and read must follow the same order.
     */
    public static void write(Answer answer, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(answer);
        if (key != (- 1)) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(identityMap .put(answer));
            parcel .writeString(answer .questionId);
            parcel .writeString(answer .optionalValue);
            parcel .writeString(answer .optionId);
            parcel .writeString(answer .optionalLabel);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Answer getParcel() {
        return answer$$0;
    }

    /**
     * Returns the cached object for a known key and throws for a key that is still reserved.
     * Otherwise the new Answer sits under a reserved key while its four strings are read, then is
     * registered under the parcel's key.
     */
    public static Answer read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel .readInt();
        if (identityMap .containsKey(key)) {
            if (identityMap .isReserved(key)) {
                throw new ParcelerRuntimeException(new StringBuilder() .append("An instance loop was detected whild building Parcelable and deseralization cannot ").append("continue.  This error is most likely due to using @ParcelConstructor or ").append("@ParcelFactory.").toString());
            }
            return ((Answer) identityMap .get(key));
        }
        int reservedKey = identityMap .reserve();
        Answer answer = new Answer();
        identityMap .put(reservedKey, answer);
        answer .questionId = parcel .readString();
        answer .optionalValue = parcel .readString();
        answer .optionId = parcel .readString();
        answer .optionalLabel = parcel .readString();
        identityMap .put(key, answer);
        return answer;
    }

}
