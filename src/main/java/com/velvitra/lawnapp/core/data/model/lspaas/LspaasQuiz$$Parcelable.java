/*
 * Converts an LspaasQuiz to and from an Android Parcel so it can be passed between Android
 * components. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read. Those methods hand each list element to the ZipCodesOptionMapping and
 * QuestionGroup counterparts with that same collection, so an object reached twice within one
 * top-level call is written in full once and as its id the second time. read must consume values
 * in exactly the order write emits them: identity id, zip-code mappings, id, question groups.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LspaasQuiz$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz>
{

    /**
     * The wrapped quiz; writeToParcel serializes it and getParcel hands it back unchanged.
     */
    private com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz lspaasQuiz$$0;

    public LspaasQuiz$$Parcelable(com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz lspaasQuiz$$2) {
        lspaasQuiz$$0 = lspaasQuiz$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(lspaasQuiz$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The identity id always comes first. A quiz already in identityMap (getKey is not -1) is
     * written as just that id; otherwise put assigns a new id and the full field set follows it.
     */
    public static void write(com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz lspaasQuiz$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(lspaasQuiz$$2);
        if (identity$$1 != -1) {
            parcel$$0 .writeInt(identity$$1);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(lspaasQuiz$$2));
            // A list is written as its size followed by its elements, with -1 standing for null so
            // read can tell null from empty: an empty list writes 0 and reads back as an empty
            // ArrayList.
            if (lspaasQuiz$$2.zipCodesOptionMappings == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(lspaasQuiz$$2.zipCodesOptionMappings.size());
                for (com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping zipCodesOptionMapping$$1 : lspaasQuiz$$2.zipCodesOptionMappings) {
                    com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping$$Parcelable.write(zipCodesOptionMapping$$1, parcel$$0 , flags$$0, identityMap$$0);
                }
            }
            parcel$$0 .writeString(lspaasQuiz$$2.id);
            if (lspaasQuiz$$2.questionGroups == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(lspaasQuiz$$2.questionGroups.size());
                for (com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup questionGroup$$1 : lspaasQuiz$$2.questionGroups) {
                    com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup$$Parcelable.write(questionGroup$$1, parcel$$0 , flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz getParcel() {
        return lspaasQuiz$$0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return  0;
    }

    public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz$$Parcelable> CREATOR = new Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz$$Parcelable>() {


        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz$$Parcelable[] newArray(int size) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz$$Parcelable[size];
        }
    }
    ;

    /**
     * Reads the id written by write. An id already in identityMap returns the earlier instance
     * without reading any fields, which is how a repeated reference comes back as one shared
     * object.
     */
    public static com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$2)) {
            // A known id that is still marked reserved means the object being built refers back to
            // itself in a way that cannot be resolved, so reading stops with an exception.
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz) identityMap$$1 .get(identity$$2));
        }
        // The empty quiz is registered under a reserved key before any nested read, and under the
        // read id only once all its fields are filled.
        int key$$2 = identityMap$$1 .reserve();
        com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz instance$$2 = new com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz();
        identityMap$$1 .put(key$$2, instance$$2);
        java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping> arrayList$$0;
        // A negative count is write's null marker. For example, -1 leaves zipCodesOptionMappings
        // null, while 2 reads two ZipCodesOptionMapping entries in order.
        int count$$0 = parcel$$1 .readInt();
        if (count$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                arrayList$$0 .add(com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        instance$$2.zipCodesOptionMappings = arrayList$$0;
        // The id string sits between the two lists in the parcel; reading it at any other point
        // would misalign every value after it.
        instance$$2.id = parcel$$1 .readString();
        java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup> arrayList$$1;
        int count$$1 = parcel$$1 .readInt();
        if (count$$1 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup>(count$$1);
            for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                arrayList$$1 .add(com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        instance$$2.questionGroups = arrayList$$1;
        identityMap$$1 .put(identity$$2, instance$$2);
        return instance$$2;
    }

}
