/*
 * Flattens a Note into a Parcel and back: an identity int comes first, then each field in a fixed
 * order that read consumes in exactly the same order. Strings and ints are written directly,
 * booleans as 1 or 0, and LocalDate fields as Serializable. The nested SeedSuccess and Product go
 * through their own wrappers and share this identity map. imageUrl is never written, so a Note
 * read back has it null. The public entry points start a new IdentityCollection, so shared objects
 * are collapsed only within one top-level write.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.LocalDate;

public class Note$$Parcelable
    implements Parcelable, ParcelWrapper<Note>
{

    private Note note$$0;
    public static final Creator<Note$$Parcelable> CREATOR = new Creator<Note$$Parcelable>() {


        public Note$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Note$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public Note$$Parcelable[] newArray(int size$$0)
        {
            return new Note$$Parcelable[size$$0];
        }

    }
;

    public Note$$Parcelable(Note note$$2)
    {
        note$$0 = note$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(note$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A Note already in the map is written as its identity alone. Otherwise the identity is
     * assigned first, so nested objects that refer back to this Note are written as references.
     */
    public static void write(Note note$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        int identity$$0 = identityMap$$0.getKey(note$$1);
        if(identity$$0 != -1)
        {
            parcel$$1.writeInt(identity$$0);
        } else
        {
            identity$$0 = identityMap$$0.put(note$$1);
            parcel$$1.writeInt(identity$$0);
            // The order of these calls is the record layout. Adding, removing or moving one
            // without the same change in read shifts every later value, so read could take a
            // string where an int was written.
            parcel$$1.writeString(note$$1.date);
            parcel$$1.writeString(note$$1.imageId);
            parcel$$1.writeString(note$$1.productId);
            parcel$$1.writeString(note$$1.description);
            // LocalDate is written with Java serialization; a null date is read back as null.
            parcel$$1.writeSerializable(note$$1.appliedDate);
            parcel$$1.writeInt(note$$1.noteId);
            SeedSuccess$$Parcelable.write(note$$1.seedSuccess, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString(note$$1.type);
            parcel$$1.writeString(note$$1.title);
            parcel$$1.writeInt(note$$1.userId);
            parcel$$1.writeString(note$$1.productName);
            // This uses the shared identity map, so a Product reached more than once in the same
            // write keeps its fields only the first time.
            Product$$Parcelable.write(note$$1.productInfo, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeInt(note$$1.deleteFlag? 1 : 0);
            parcel$$1.writeSerializable(note$$1.createdDate);
            parcel$$1.writeSerializable(note$$1.activityDate);
            parcel$$1.writeString(note$$1.notesOrTask);
            parcel$$1.writeSerializable(note$$1.modifiedDate);
            parcel$$1.writeString(note$$1.productColor);
            parcel$$1.writeInt(note$$1.viewType);
            parcel$$1.writeString(note$$1.season);
            parcel$$1.writeString(note$$1.sku);
            parcel$$1.writeString(note$$1.status);
        }
    }

    public Note getParcel()
    {
        return note$$0;
    }

    public static Note read(Parcel parcel$$1, IdentityCollection identityMap$$0)
    {
        int identity$$1;
        identity$$1 = parcel$$1.readInt();
        // A known identity returns the instance already built; a reserved one signals a
        // construction loop.
        if(identityMap$$0.containsKey(identity$$1))
        {
            if(identityMap$$0.isReserved(identity$$1))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Note)identityMap$$0.get(identity$$1);
        }
        Note note$$1;
        int local$$0;
        // The Note is registered before its fields are read, so a SeedSuccess or Product record
        // that points back here resolves to this instance.
        local$$0 = identityMap$$0.reserve();
        note$$1 = new Note();
        identityMap$$0.put(local$$0, note$$1);
        note$$1.date = parcel$$1.readString();
        note$$1.imageId = parcel$$1.readString();
        note$$1.productId = parcel$$1.readString();
        note$$1.description = parcel$$1.readString();
        note$$1.appliedDate = (LocalDate)parcel$$1.readSerializable();
        note$$1.noteId = parcel$$1.readInt();
        note$$1.seedSuccess = SeedSuccess$$Parcelable.read(parcel$$1, identityMap$$0);
        note$$1.type = parcel$$1.readString();
        note$$1.title = parcel$$1.readString();
        note$$1.userId = parcel$$1.readInt();
        note$$1.productName = parcel$$1.readString();
        note$$1.productInfo = Product$$Parcelable.read(parcel$$1, identityMap$$0);
        // Any stored value other than 1 reads as false.
        note$$1.deleteFlag = parcel$$1.readInt() == 1;
        note$$1.createdDate = (LocalDate)parcel$$1.readSerializable();
        note$$1.activityDate = (LocalDate)parcel$$1.readSerializable();
        note$$1.notesOrTask = parcel$$1.readString();
        note$$1.modifiedDate = (LocalDate)parcel$$1.readSerializable();
        note$$1.productColor = parcel$$1.readString();
        note$$1.viewType = parcel$$1.readInt();
        note$$1.season = parcel$$1.readString();
        note$$1.sku = parcel$$1.readString();
        note$$1.status = parcel$$1.readString();
        // The Note is recorded under the identity read from the parcel, where later back
        // references in this read look it up.
        identityMap$$0.put(identity$$1, note$$1);
        return note$$1;
    }

}
