/*
 * Parcels a single seed Stage and restores it, using the shared IdentityCollection so a stage met
 * twice in one parcel comes back as one object. write records end date, stage type by enum name,
 * image URL, message and start date in that order, and read consumes them in the same order. Dates
 * travel as serialized LocalDate values, and a missing type is written as a null string.
 */
package com.velvitra.lawnapp.core.data.model.seedsuccess;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.LocalDate;

    public class Stage$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.seedsuccess.Stage>
{
    /**
     * Stage given at construction or rebuilt by CREATOR, returned as-is by getParcel.
     */
    private com.velvitra.lawnapp.core.data.model.seedsuccess.Stage stage$$0;
    
    public Stage$$Parcelable(com.velvitra.lawnapp.core.data.model.seedsuccess.Stage stage) {
        this.stage$$0 = stage;
    }
    
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.stage$$0, parcel, flags, new IdentityCollection());
    }
    
    public static void write(com.velvitra.lawnapp.core.data.model.seedsuccess.Stage stage, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(stage);
        // A stage already written in this parcel is emitted only as its key.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // Registers the stage and writes its identity before the fields so read can tell a new
            // record from a repeat.
            int identity = collection.put(stage);
            parcel.writeInt(identity);
            LocalDate endDate = stage.endDate;
            parcel.writeSerializable((java.io.Serializable)endDate);
            com.velvitra.lawnapp.core.data.model.seedsuccess.Stage.Type stageType = stage.stageType;
            // The type is stored by constant name, with null for no type, so read can restore it
            // through Enum.valueOf.
            if (stageType == null) {
                parcel.writeString((String)null);
            } else {
                String name = stageType.name();
                parcel.writeString(name);
            }
            String imageUrl = stage.imageUrl;
            parcel.writeString(imageUrl);
            String message = stage.message;
            parcel.writeString(message);
            LocalDate startDate = stage.startDate;
            // Start date is the last field, matching the final read in read.
            parcel.writeSerializable((java.io.Serializable)startDate);
        }
    }
    
    public int describeContents() {
        return 0;
    }
    
    public com.velvitra.lawnapp.core.data.model.seedsuccess.Stage getParcel() {
        return this.stage$$0;
    }

    public static final Parcelable.Creator<Stage$$Parcelable> CREATOR
            = new Parcelable.Creator<Stage$$Parcelable>() {

        @Override
        public Stage$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read uses a new collection, so identities only resolve within this
            // parcel.
            Stage$$Parcelable wrapper = new Stage$$Parcelable(Stage$$Parcelable.read(parcel, new IdentityCollection()));
            return wrapper;
        }

        @Override
        public Stage$$Parcelable[] newArray(int size) {
            return new Stage$$Parcelable[size];
        }
    };

    public static com.velvitra.lawnapp.core.data.model.seedsuccess.Stage read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            // An identity still reserved means the stage is mid-construction, which would be a
            // loop, so reading aborts.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.velvitra.lawnapp.core.data.model.seedsuccess.Stage)collection.get(identity);
            }
        } else {
            // The empty stage is registered before its fields are read so back-references to it
            // resolve.
            int reservation = collection.reserve();
            com.velvitra.lawnapp.core.data.model.seedsuccess.Stage stage = new Stage();
            collection.put(reservation, stage);
            stage.endDate = (LocalDate)parcel.readSerializable();
            String typeName = parcel.readString();
            // A null name gives a null type; otherwise the stored name must match a Type constant,
            // such as "STAGE_2", or Enum.valueOf throws.
            com.velvitra.lawnapp.core.data.model.seedsuccess.Stage.Type stageType = (typeName == null) ? null : (com.velvitra.lawnapp.core.data.model.seedsuccess.Stage.Type)Enum.valueOf(com.velvitra.lawnapp.core.data.model.seedsuccess.Stage.Type.class, typeName);
            stage.stageType = stageType;
            stage.imageUrl = parcel.readString();
            stage.message = parcel.readString();
            stage.startDate = (LocalDate)parcel.readSerializable();
            // Maps the stream identity to the finished stage for later back-references.
            collection.put(identity, stage);
            return stage;
        }
    }
}
