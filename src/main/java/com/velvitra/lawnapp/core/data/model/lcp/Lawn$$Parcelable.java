/*
 * Packs a Lawn into an Android Parcel and unpacks it field by field, with one nested LcpBundle
 * record written in place through LcpBundle$$Parcelable under the same identity collection.
 * Strings, ints, a float and a long use the matching Parcel calls, and the two booleans travel as
 * ints. read must mirror write exactly, because each value is consumed in the order it was
 * emitted. Adding or moving a Lawn field means changing both methods at the same position.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Lawn$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lcp.Lawn>
{

    private com.velvitra.lawnapp.core.data.model.lcp.Lawn lawn$$0;

    /**
     * Android calls createFromParcel with a Parcel positioned at a record written by
     * writeToParcel; each call starts its own identity collection.
     */
    public static final Parcelable.Creator<Lawn$$Parcelable> CREATOR = new Parcelable.Creator<Lawn$$Parcelable>() {


        public Lawn$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Lawn$$Parcelable(com.velvitra.lawnapp.core.data.model.lcp.Lawn$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Lawn$$Parcelable[] newArray(int size) {
            return new Lawn$$Parcelable[size] ;
        }

    }
    ;

    public Lawn$$Parcelable(com.velvitra.lawnapp.core.data.model.lcp.Lawn lawn$$2) {
        lawn$$0 = lawn$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        com.velvitra.lawnapp.core.data.model.lcp.Lawn$$Parcelable.write(lawn$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.velvitra.lawnapp.core.data.model.lcp.Lawn lawn$$4, Parcel parcel$$5, int flags$$0, IdentityCollection identityCollection$$0) {
        // A Lawn already written in this collection is emitted as its id alone. -1 means it is
        // new, so it gets an id from put followed by all its fields.
        int id$$0 = identityCollection$$0 .getKey(lawn$$4);
        if (id$$0 != -1) {
            parcel$$5 .writeInt(id$$0);
        } else {
            parcel$$5 .writeInt(identityCollection$$0 .put(lawn$$4));
            parcel$$5 .writeString(lawn$$4 .zipCode);
            parcel$$5 .writeInt(lawn$$4 .color);
            parcel$$5 .writeString(lawn$$4 .city);
            parcel$$5 .writeInt(lawn$$4 .thickness);
            // hasLcpCompleted is stored as 1 for true and 0 for false.
            parcel$$5 .writeInt(lawn$$4 .hasLcpCompleted ? 1 : 0);
            // The whole bundle record is nested here, so its data sits between the boolean and
            // lawnName, and read must call the bundle reader at the same point.
            com.velvitra.lawnapp.core.data.model.lcp.LcpBundle$$Parcelable.write(lawn$$4 .bundleDetail, parcel$$5, flags$$0, identityCollection$$0);
            parcel$$5 .writeString(lawn$$4 .lawnName);
            parcel$$5 .writeString(lawn$$4 .prodId);
            parcel$$5 .writeString(lawn$$4 .lawnRegion);
            parcel$$5 .writeString(lawn$$4 .grassType);
            parcel$$5 .writeString(lawn$$4 .subscriptionStatus);
            parcel$$5 .writeInt(lawn$$4 .weeds);
            parcel$$5 .writeString(lawn$$4 .zoneName);
            parcel$$5 .writeString(lawn$$4 .state);
            parcel$$5 .writeInt(lawn$$4 .recommendationsExists ? 1 : 0);
            parcel$$5 .writeInt(lawn$$4 .lawnId);
            parcel$$5 .writeString(lawn$$4 .spreaderName);
            parcel$$5 .writeString(lawn$$4 .group);
            parcel$$5 .writeString(lawn$$4 .grassName);
            parcel$$5 .writeString(lawn$$4 .lawnCondition);
            parcel$$5 .writeString(lawn$$4 .completedQuizId);
            parcel$$5 .writeString(lawn$$4 .bundleId);
            // lawnSize is a float and createdDate a long, so their calls differ from the
            // neighboring string and int writes. Mixing them up would misread every later value.
            parcel$$5 .writeFloat(lawn$$4 .lawnSize);
            parcel$$5 .writeString(lawn$$4 .onboardingType);
            parcel$$5 .writeString(lawn$$4 .speader);
            parcel$$5 .writeLong(lawn$$4 .createdDate);
            parcel$$5 .writeInt(lawn$$4 .lawnCarePlanId);
            parcel$$5 .writeInt(lawn$$4 .starting);
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.lcp.Lawn getParcel() {
        return lawn$$0;
    }

    public static com.velvitra.lawnapp.core.data.model.lcp.Lawn read(Parcel parcel$$6, IdentityCollection identityCollection$$2) {
        boolean boolean$$0;
        boolean boolean$$1;
        com.velvitra.lawnapp.core.data.model.lcp.Lawn lawn$$1;
        int id$$1 = parcel$$6 .readInt();
        // An id already in the collection returns the stored Lawn instead of reading fields. A
        // reserved id signals that the Lawn is still under construction, and decoding stops with
        // an exception.
        if (identityCollection$$2 .containsKey(id$$1)) {
            if (identityCollection$$2 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.velvitra.lawnapp.core.data.model.lcp.Lawn) identityCollection$$2 .get(id$$1));
        }
        // The blank Lawn is registered under a reserved key before the nested bundle is read, so
        // the collection already knows this object while that read runs.
        int reservation$$0 = identityCollection$$2 .reserve();
        lawn$$1 = new com.velvitra.lawnapp.core.data.model.lcp.Lawn();
        identityCollection$$2 .put(reservation$$0, lawn$$1);
        lawn$$1 .zipCode = parcel$$6 .readString();
        lawn$$1 .color = parcel$$6 .readInt();
        lawn$$1 .city = parcel$$6 .readString();
        lawn$$1 .thickness = parcel$$6 .readInt();
        // Only the value 1 counts as true; any other int, not just 0, reads as false.
        if (parcel$$6 .readInt() == 1) {
            boolean$$0 = true;
        } else {
            boolean$$0 = false;
        }
        lawn$$1 .hasLcpCompleted = boolean$$0;
        // Consumes the nested bundle record with the same identity collection the write side used.
        lawn$$1 .bundleDetail = com.velvitra.lawnapp.core.data.model.lcp.LcpBundle$$Parcelable.read(parcel$$6, identityCollection$$2);
        lawn$$1 .lawnName = parcel$$6 .readString();
        lawn$$1 .prodId = parcel$$6 .readString();
        lawn$$1 .lawnRegion = parcel$$6 .readString();
        lawn$$1 .grassType = parcel$$6 .readString();
        lawn$$1 .subscriptionStatus = parcel$$6 .readString();
        lawn$$1 .weeds = parcel$$6 .readInt();
        lawn$$1 .zoneName = parcel$$6 .readString();
        lawn$$1 .state = parcel$$6 .readString();
        if (parcel$$6 .readInt() == 1) {
            boolean$$1 = true;
        } else {
            boolean$$1 = false;
        }
        lawn$$1 .recommendationsExists = boolean$$1;
        lawn$$1 .lawnId = parcel$$6 .readInt();
        lawn$$1 .spreaderName = parcel$$6 .readString();
        lawn$$1 .group = parcel$$6 .readString();
        lawn$$1 .grassName = parcel$$6 .readString();
        lawn$$1 .lawnCondition = parcel$$6 .readString();
        lawn$$1 .completedQuizId = parcel$$6 .readString();
        lawn$$1 .bundleId = parcel$$6 .readString();
        lawn$$1 .lawnSize = parcel$$6 .readFloat();
        lawn$$1 .onboardingType = parcel$$6 .readString();
        lawn$$1 .speader = parcel$$6 .readString();
        lawn$$1 .createdDate = parcel$$6 .readLong();
        lawn$$1 .lawnCarePlanId = parcel$$6 .readInt();
        lawn$$1 .starting = parcel$$6 .readInt();
        // The finished Lawn is stored under its parcel id only after every field, including the
        // bundle, has been read.
        identityCollection$$2 .put(id$$1, lawn$$1);
        return lawn$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
