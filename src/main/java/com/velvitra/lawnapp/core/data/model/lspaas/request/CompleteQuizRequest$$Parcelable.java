/*
 * Flattens a CompleteQuizRequest into an Android Parcel and rebuilds it, wrapping the request so
 * it can travel as a Parcelable. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Those methods hand the same
 * collection on to Answer$$Parcelable, so an instance reached twice is written once and read back
 * as one object. The stream holds an identity int, then the answer count or -1, then each answer,
 * then the title, and read must consume them in exactly that order.
 */
package com.velvitra.lawnapp.core.data.model.lspaas.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitra.lawnapp.core.data.model.lspaas.Answer;
import com.velvitra.lawnapp.core.data.model.lspaas.Answer$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

    public class CompleteQuizRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest>
{
    /**
     * Request given at construction or built by CREATOR, handed back as-is by getParcel.
     */
    private com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest completeQuizRequest$$0;
    
    public CompleteQuizRequest$$Parcelable(com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest request) {
        this.completeQuizRequest$$0 = request;
    }
    
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.completeQuizRequest$$0, parcel, flags, new IdentityCollection());
    }
    
    public static void write(com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest request, Parcel parcel, int flags, IdentityCollection collection) {
        // A key other than -1 means this instance was already written earlier in the same parcel,
        // so only its key goes out and the reader resolves it to the object it already built.
        int key = collection.getKey(request);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // On first sighting the instance is registered and its new identity is written ahead
            // of its fields, which lets read tell a fresh record from a back-reference.
            int identity = collection.put(request);
            parcel.writeInt(identity);
            // A count of -1 stands for a null list and is kept apart from 0, so an empty list
            // reads back as empty rather than null.
            if (request.answers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(request.answers.size());
                Iterator iterator = request.answers.iterator();
                while(iterator.hasNext()) {
                    com.velvitra.lawnapp.core.data.model.lspaas.Answer answer = (com.velvitra.lawnapp.core.data.model.lspaas.Answer)iterator.next();
                    // Each answer shares this collection, so an Answer that appears twice is
                    // written in full once and only as a key after that.
                    com.velvitra.lawnapp.core.data.model.lspaas.Answer$$Parcelable.write(answer, parcel, flags, collection);
                }
            }
            // The title is written after the whole answer list, so read must take it last.
            String title = request.title;
            parcel.writeString(title);
        }
    }
    
    public int describeContents() {
        return 0;
    }
    
    public com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest getParcel() {
        return this.completeQuizRequest$$0;
    }

    public static final Parcelable.Creator<CompleteQuizRequest$$Parcelable> CREATOR
            = new Parcelable.Creator<CompleteQuizRequest$$Parcelable>() {

        @Override
        public CompleteQuizRequest$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel begins with an empty collection, so identities only link
            // objects inside one parcel.
            CompleteQuizRequest$$Parcelable wrapper = new CompleteQuizRequest$$Parcelable(CompleteQuizRequest$$Parcelable.read(parcel, new IdentityCollection()));
            return wrapper;
        }

        @Override
        public CompleteQuizRequest$$Parcelable[] newArray(int size) {
            return new CompleteQuizRequest$$Parcelable[size];
        }
    };

    public static com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            // A reserved identity belongs to an object that is still being built, so resolving it
            // would be a cycle that cannot be completed, and reading stops with an exception.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest)collection.get(identity);
            }
        } else {
            // Reserves a slot and puts the empty request in it before any field is read, so nested
            // reads that point back at this request find it.
            int reservation = collection.reserve();
            com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest request = new CompleteQuizRequest();
            collection.put(reservation, request);
            ArrayList answers;
            int size = parcel.readInt();
            // A negative size restores a null list; a stored count of 2 reads two Answer records
            // in order before the title.
            if (size < 0) {
                answers = null;
            } else {
                answers = new ArrayList(size);
                int index = 0;
                while(index < size) {
                    answers.add(com.velvitra.lawnapp.core.data.model.lspaas.Answer$$Parcelable.read(parcel, collection));
                    index = index + 1;
                }
            }
            request.answers = answers;
            request.title = parcel.readString();
            // Registers the finished request under the identity read from the stream, so later
            // occurrences of that identity return this same object.
            collection.put(identity, request);
            return request;
        }
    }
}
