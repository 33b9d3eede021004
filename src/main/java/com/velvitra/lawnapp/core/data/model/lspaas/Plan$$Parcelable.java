/*
 * Converts a Plan to and from an Android Parcel: two product lists and a zone name. Both lists go
 * through LsPaasProduct's static write and read with the same identityMap. A product object found
 * in both addOnProducts and coreProducts is therefore written in full once and as an id the second
 * time, and it reads back as one shared instance. read must consume addOnProducts, coreProducts
 * and zoneName in the order write emits them.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Plan$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lspaas.Plan>
{

    private com.velvitra.lawnapp.core.data.model.lspaas.Plan plan$$0;

    public Plan$$Parcelable(com.velvitra.lawnapp.core.data.model.lspaas.Plan plan$$2) {
        plan$$0 = plan$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(plan$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the identity id, and writes the fields only the first time this Plan is seen in the
     * current identityMap.
     */
    public static void write(com.velvitra.lawnapp.core.data.model.lspaas.Plan plan$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(plan$$2);
        if (identity$$1 != -1) {
            parcel$$0 .writeInt(identity$$1);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(plan$$2));
            // -1 marks a null list, unlike an empty list, which writes 0 and reads back as an
            // empty ArrayList.
            if (plan$$2.addOnProducts == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(plan$$2.addOnProducts.size());
                for (com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct lsPaasProduct$$1 : plan$$2.addOnProducts) {
                    com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct$$Parcelable.write(lsPaasProduct$$1, parcel$$0 , flags$$0, identityMap$$0);
                }
            }
            if (plan$$2.coreProducts == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(plan$$2.coreProducts.size());
                for (com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct lsPaasProduct$$2 : plan$$2.coreProducts) {
                    com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct$$Parcelable.write(lsPaasProduct$$2, parcel$$0 , flags$$0, identityMap$$0);
                }
            }
            parcel$$0 .writeString(plan$$2.zoneName);
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.lspaas.Plan getParcel() {
        return plan$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.Plan$$Parcelable> CREATOR = new Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.Plan$$Parcelable>() {


        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.Plan$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.Plan$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.Plan$$Parcelable[] newArray(int size) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.Plan$$Parcelable[size];
        }
    }
    ;

    /**
     * Returns the already-built Plan for a repeated id. Otherwise it builds a new Plan,
     * registering it under a reserved key first and under the read id after its last field.
     */
    public static com.velvitra.lawnapp.core.data.model.lspaas.Plan read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$2)) {
            // A reserved but unfinished id signals a reference loop that cannot be rebuilt, so
            // deserialization aborts.
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.velvitra.lawnapp.core.data.model.lspaas.Plan) identityMap$$1 .get(identity$$2));
        }
        int key$$2 = identityMap$$1 .reserve();
        com.velvitra.lawnapp.core.data.model.lspaas.Plan instance$$2 = new com.velvitra.lawnapp.core.data.model.lspaas.Plan();
        identityMap$$1 .put(key$$2, instance$$2);
        java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct> arrayList$$0;
        // For example, a count of 3 reads three LsPaasProduct entries, while -1 leaves
        // addOnProducts null.
        int count$$0 = parcel$$1 .readInt();
        if (count$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                arrayList$$0 .add(com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        instance$$2.addOnProducts = arrayList$$0;
        java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct> arrayList$$1;
        // This second count belongs to coreProducts. Reading the two lists in the opposite order
        // would silently swap them, because both hold the same element type.
        int count$$1 = parcel$$1 .readInt();
        if (count$$1 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct>(count$$1);
            for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                arrayList$$1 .add(com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        instance$$2.coreProducts = arrayList$$1;
        instance$$2.zoneName = parcel$$1 .readString();
        identityMap$$1 .put(identity$$2, instance$$2);
        return instance$$2;
    }

}
