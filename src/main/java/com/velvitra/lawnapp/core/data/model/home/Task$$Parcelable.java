/*
 * Flattens a Task into an Android Parcel and rebuilds it, using Parceler's IdentityCollection so
 * that an object met twice in one pass is written once and later occurrences become its integer
 * key. writeToParcel and CREATOR each start a fresh collection and call the static write or read.
 * Those hand the nested SeedSuccess and Product to their own wrappers with the same collection, so
 * shared references stay shared across the whole graph. write and read must list fields in the
 * same order, since the parcel carries no field names.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.LocalDate;

public class Task$$Parcelable
        implements Parcelable, ParcelWrapper<Task> {

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<Task$$Parcelable> CREATOR = new Creator<Task$$Parcelable>() {
        @Override
        public Task$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Task$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Task$$Parcelable[] newArray(int size) {
            return new Task$$Parcelable[size];
        }
    };

    /**
     * The wrapped Task, handed back unchanged by getParcel.
     */
    private Task task$$0;

    public Task$$Parcelable(Task task$$2) {
        this.task$$0 = task$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(this.task$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Task task, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
        // getKey returns -1 for an object not yet written in this pass. Otherwise only its key is
        // written, and the reader resolves it to the instance it already built.
        int key$$0 = identity$$0.getKey(task);
        if (key$$0 != -1) {
            parcel$$0.writeInt(key$$0);
            return;
        }
        int key$$1 = identity$$0.put(task);
        parcel$$0.writeInt(key$$1);
        // From here the sequence is the wire format, and read consumes the same fields in the same
        // order, so changing one side alone shifts every later value. The transient comparableDate
        // is not written.
        parcel$$0.writeString(task.date);
        parcel$$0.writeString(task.imageId);
        parcel$$0.writeString(task.productId);
        parcel$$0.writeString(task.description);
        // threeten LocalDate values travel as Serializable and are cast back in read.
        parcel$$0.writeSerializable(task.appliedDate);
        parcel$$0.writeInt(task.noteId);
        SeedSuccess$$Parcelable.write(task.seedSuccess, parcel$$0, flags, identity$$0);
        parcel$$0.writeString(task.type);
        parcel$$0.writeString(task.title);
        parcel$$0.writeInt(task.userId);
        parcel$$0.writeString(task.productName);
        Product$$Parcelable.write(task.productInfo, parcel$$0, flags, identity$$0);
        // The boolean goes out as 1 or 0, and read treats only 1 as true.
        parcel$$0.writeInt(task.deleteFlag ? 1 : 0);
        parcel$$0.writeSerializable(task.createdDate);
        parcel$$0.writeSerializable(task.activityDate);
        parcel$$0.writeString(task.notesOrTask);
        parcel$$0.writeSerializable(task.modifiedDate);
        parcel$$0.writeString(task.productColor);
        parcel$$0.writeInt(task.viewType);
        parcel$$0.writeString(task.season);
        parcel$$0.writeString(task.sku);
        parcel$$0.writeString(task.status);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Task getParcel() {
        return this.task$$0;
    }

    public static Task read(Parcel parcel$$1, IdentityCollection identity$$1) {
        int key$$2 = parcel$$1.readInt();
        // A known key that is still reserved refers to a Task whose own read has not finished, a
        // cycle this path cannot resolve. A known key that is complete returns the instance built
        // earlier.
        if (identity$$1.containsKey(key$$2)) {
            if (identity$$1.isReserved(key$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Task) identity$$1.get(key$$2);
        }
        // Fields are assigned directly on a no-arg instance, so Builder's userId, activityDate and
        // type checks do not run on unparcelled tasks.
        Task task$$1 = new Task();
        // The key is reserved and bound before the nested SeedSuccess and Product reads, so the
        // collection already knows this Task while they run.
        int key$$3 = identity$$1.reserve();
        identity$$1.put(key$$3, task$$1);
        task$$1.date = parcel$$1.readString();
        task$$1.imageId = parcel$$1.readString();
        task$$1.productId = parcel$$1.readString();
        task$$1.description = parcel$$1.readString();
        task$$1.appliedDate = (LocalDate) parcel$$1.readSerializable();
        task$$1.noteId = parcel$$1.readInt();
        task$$1.seedSuccess = SeedSuccess$$Parcelable.read(parcel$$1, identity$$1);
        task$$1.type = parcel$$1.readString();
        task$$1.title = parcel$$1.readString();
        task$$1.userId = parcel$$1.readInt();
        task$$1.productName = parcel$$1.readString();
        task$$1.productInfo = Product$$Parcelable.read(parcel$$1, identity$$1);
        task$$1.deleteFlag = parcel$$1.readInt() == 1;
        task$$1.createdDate = (LocalDate) parcel$$1.readSerializable();
        task$$1.activityDate = (LocalDate) parcel$$1.readSerializable();
        task$$1.notesOrTask = parcel$$1.readString();
        task$$1.modifiedDate = (LocalDate) parcel$$1.readSerializable();
        task$$1.productColor = parcel$$1.readString();
        task$$1.viewType = parcel$$1.readInt();
        task$$1.season = parcel$$1.readString();
        task$$1.sku = parcel$$1.readString();
        task$$1.status = parcel$$1.readString();
        // Binding under the key taken from the parcel completes the entry, so later occurrences of
        // that key return this instance.
        identity$$1.put(key$$2, task$$1);
        return task$$1;
    }
}
