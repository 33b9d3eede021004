/*
 * Converts a Question to and from an Android Parcel, including its nullable Boolean and Integer
 * fields and its Option list. Each Option is handed to Option's writer and reader with the shared
 * identityMap. The write order (isRequired, questionId, imageUrl, options, moreInfoUrl, label,
 * questionType) differs from the declaration order in Question, and read must follow the write
 * order exactly.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Question$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lspaas.Question>
{

    private com.velvitra.lawnapp.core.data.model.lspaas.Question question$$0;

    public Question$$Parcelable(com.velvitra.lawnapp.core.data.model.lspaas.Question question$$2) {
        question$$0 = question$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(question$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.velvitra.lawnapp.core.data.model.lspaas.Question question$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(question$$2);
        if (identity$$1 != -1) {
            parcel$$0 .writeInt(identity$$1);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(question$$2));
            // Nullable wrapper fields use a two-int form: -1 for null, or 1 followed by the value.
            // For example, isRequired false writes 1 then 0, and null writes only -1.
            if (question$$2.isRequired == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(question$$2.isRequired?1:0);
            }
            parcel$$0 .writeString(question$$2.questionId);
            parcel$$0 .writeString(question$$2.imageUrl);
            if (question$$2.options == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(question$$2.options.size());
                for (com.velvitra.lawnapp.core.data.model.lspaas.Option option$$1 : question$$2.options) {
                    com.velvitra.lawnapp.core.data.model.lspaas.Option$$Parcelable.write(option$$1, parcel$$0 , flags$$0, identityMap$$0);
                }
            }
            parcel$$0 .writeString(question$$2.moreInfoUrl);
            parcel$$0 .writeString(question$$2.label);
            // questionType uses the same form, so a value of 4 writes 1 then 4.
            if (question$$2.questionType == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(question$$2.questionType);
            }
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.lspaas.Question getParcel() {
        return question$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.Question$$Parcelable> CREATOR = new Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.Question$$Parcelable>() {


        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.Question$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.Question$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.Question$$Parcelable[] newArray(int size) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.Question$$Parcelable[size];
        }
    }
    ;

    public static com.velvitra.lawnapp.core.data.model.lspaas.Question read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.velvitra.lawnapp.core.data.model.lspaas.Question) identityMap$$1 .get(identity$$2));
        }
        int key$$2 = identityMap$$1 .reserve();
        com.velvitra.lawnapp.core.data.model.lspaas.Question instance$$2 = new com.velvitra.lawnapp.core.data.model.lspaas.Question();
        identityMap$$1 .put(key$$2, instance$$2);
        // The first readInt is the presence marker, and the second is the value, read only when
        // the marker is not negative. Tracing 1, 0 gives false, and -1 gives null without
        // consuming a second int.
        instance$$2.isRequired = parcel$$1 .readInt() < 0?null:parcel$$1 .readInt() == 1;
        instance$$2.questionId = parcel$$1 .readString();
        instance$$2.imageUrl = parcel$$1 .readString();
        java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.Option> arrayList$$0;
        // -1 means options was null; any non-negative count reads that many Options through the
        // shared identityMap.
        int count$$0 = parcel$$1 .readInt();
        if (count$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.Option>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                arrayList$$0 .add(com.velvitra.lawnapp.core.data.model.lspaas.Option$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        instance$$2.options = arrayList$$0;
        instance$$2.moreInfoUrl = parcel$$1 .readString();
        instance$$2.label = parcel$$1 .readString();
        // Uses the same marker-then-value pattern as isRequired and yields the raw Integer.
        instance$$2.questionType = parcel$$1 .readInt() < 0?null:parcel$$1 .readInt();
        identityMap$$1 .put(identity$$2, instance$$2);
        return instance$$2;
    }

}
