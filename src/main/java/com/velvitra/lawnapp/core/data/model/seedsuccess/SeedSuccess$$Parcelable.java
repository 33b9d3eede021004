/*
 * Writes a SeedSuccess to an Android Parcel and reads it back, writing each instance once under a
 * fresh identity and afterwards only as its key. The static write and read share one
 * IdentityCollection with Stage$$Parcelable, so a stage referenced more than once keeps a single
 * identity. Fields go out as image URL, current stage, product, stage count and stages, applied
 * date, id and product name. read takes them in the same order, so adding or moving a field means
 * changing both methods together.
 */
package com.velvitra.lawnapp.core.data.model.seedsuccess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.LocalDate;

    public class SeedSuccess$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess>
{
    /**
     * Record given at construction or built by CREATOR, handed back unchanged by getParcel.
     */
    private com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess seedSuccess$$0;
    
    public SeedSuccess$$Parcelable(com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess success) {
        this.seedSuccess$$0 = success;
    }
    
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.seedSuccess$$0, parcel, flags, new IdentityCollection());
    }
    
    public static void write(com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess success, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(success);
        // A known instance is written as its key alone, and read maps that key back to the object
        // it already rebuilt.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The identity goes ahead of the fields so read can tell a new record from a repeat.
            int identity = collection.put(success);
            parcel.writeInt(identity);
            String productImageUrl = success.productImageUrl;
            parcel.writeString(productImageUrl);
            String currentStage = success.currentStage;
            parcel.writeString(currentStage);
            String product = success.product;
            parcel.writeString(product);
            // -1 marks a null stage list and 0 an empty one, so both come back as they were.
            if (success.stages == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(success.stages.size());
                Iterator iterator = success.stages.iterator();
                while(iterator.hasNext()) {
                    com.velvitra.lawnapp.core.data.model.seedsuccess.Stage stage = (com.velvitra.lawnapp.core.data.model.seedsuccess.Stage)iterator.next();
                    // Stages share this collection, so the same Stage object in two places is
                    // written in full only once.
                    com.velvitra.lawnapp.core.data.model.seedsuccess.Stage$$Parcelable.write(stage, parcel, flags, collection);
                }
            }
            LocalDate appliedDate = success.appliedDate;
            // LocalDate goes through Java serialization, and a null date is written and read back
            // as null.
            parcel.writeSerializable((java.io.Serializable)appliedDate);
            String id = success.id;
            parcel.writeString(id);
            String productName = success.productName;
            parcel.writeString(productName);
        }
    }
    
    public int describeContents() {
        return 0;
    }
    
    public com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess getParcel() {
        return this.seedSuccess$$0;
    }

    public static final Parcelable.Creator<SeedSuccess$$Parcelable> CREATOR
            = new Parcelable.Creator<SeedSuccess$$Parcelable>() {

        @Override
        public SeedSuccess$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per top-level read keeps identities scoped to this one parcel.
            SeedSuccess$$Parcelable wrapper = new SeedSuccess$$Parcelable(SeedSuccess$$Parcelable.read(parcel, new IdentityCollection()));
            return wrapper;
        }

        @Override
        public SeedSuccess$$Parcelable[] newArray(int size) {
            return new SeedSuccess$$Parcelable[size];
        }
    };

    public static com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            // A reserved identity points at an object still under construction; that means an
            // instance loop, so reading stops.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess)collection.get(identity);
            }
        } else {
            // The blank record is registered before its fields are read so nested references back
            // to it resolve to this object.
            int reservation = collection.reserve();
            com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess success = new SeedSuccess();
            collection.put(reservation, success);
            // These three strings are read in the same order write emitted them, ahead of the
            // stage count.
            success.productImageUrl = parcel.readString();
            success.currentStage = parcel.readString();
            success.product = parcel.readString();
            ArrayList stages;
            // For example a stored count of 3 reads three Stage records in a row, while -1 leaves
            // stages null.
            int size = parcel.readInt();
            if (size < 0) {
                stages = null;
            } else {
                stages = new ArrayList(size);
                int index = 0;
                while(index < size) {
                    stages.add(com.velvitra.lawnapp.core.data.model.seedsuccess.Stage$$Parcelable.read(parcel, collection));
                    index = index + 1;
                }
            }
            success.stages = stages;
            // The cast matches the serialized LocalDate that write stored at this position.
            success.appliedDate = (LocalDate)parcel.readSerializable();
            success.id = parcel.readString();
            success.productName = parcel.readString();
            // Maps the stream identity to the finished record so later back-references return it.
            collection.put(identity, success);
            return success;
        }
    }
}
