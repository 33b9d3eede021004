/*
 * Flattens a LocalStoreResponse tree into an Android Parcel and rebuilds it from one, tracking
 * every object through Parceler's IdentityCollection. writeToParcel and CREATOR are the platform
 * entry points, and both hand off to the static write and read. Those call the ProductsLocalSeller
 * and ProductsOnlineSeller wrappers for each list element, passing the same identity map down.
 * read must consume values in exactly the order write produced them, so adding, removing or
 * reordering a field in one method requires the same change in the other.
 */
package com.velvitra.lawnapp.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalStoreResponse$$Parcelable
    implements Parcelable, ParcelWrapper<LocalStoreResponse>
{

    private LocalStoreResponse localStoreResponse$$0;
    /**
     * Android uses this to rebuild the wrapper. Each call starts a fresh IdentityCollection, so
     * shared-instance tracking covers one parcel only.
     */
    public final static Parcelable.Creator<LocalStoreResponse$$Parcelable> CREATOR = new Creator<LocalStoreResponse$$Parcelable>() {


        public LocalStoreResponse$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new LocalStoreResponse$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public LocalStoreResponse$$Parcelable[] newArray(int size) {
            return new LocalStoreResponse$$Parcelable[size] ;
        }

    }
    ;

    public LocalStoreResponse$$Parcelable(LocalStoreResponse localStoreResponse$$2) {
        localStoreResponse$$0 = localStoreResponse$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(localStoreResponse$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An int key is written first. If this object was already written through the same map, only
     * that key goes out, so a shared instance is stored once. Otherwise a new key is assigned and
     * the fields follow in a fixed order.
     */
    public static void write(LocalStoreResponse localStoreResponse$$1, Parcel parcel$$2, final int flags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(localStoreResponse$$1);
        if (key$$0 != -1) {
            ((Parcel) parcel$$2).writeInt(key$$0);
        } else {
            ((Parcel) parcel$$2).writeInt(identityMap$$0 .put(localStoreResponse$$1));
            ((Parcel) parcel$$2).writeString(localStoreResponse$$1 .ErrorDescription);
            ((Parcel) parcel$$2).writeString(localStoreResponse$$1 .APIConfigurationKey);
            // A null list is encoded as the count -1 and an empty one as 0, so read can tell them
            // apart. For example, a two-element list writes 2 and then both elements.
            if (localStoreResponse$$1 .ProductsLocalSellers == null) {
                ((Parcel) parcel$$2).writeInt(-1);
            } else {
                ((Parcel) parcel$$2).writeInt(localStoreResponse$$1 .ProductsLocalSellers.size());
                // Elements are written with the same identity map, so an object reachable from
                // several places in the tree is written in full only at its first occurrence.
                for (LocalStoreResponse.ProductsLocalSeller localStoreResponse$ProductsLocalSeller$$1 : localStoreResponse$$1 .ProductsLocalSellers) {
                    LocalStoreResponse$ProductsLocalSeller$$Parcelable.write(localStoreResponse$ProductsLocalSeller$$1, parcel$$2, flags, identityMap$$0);
                }
            }
            if (localStoreResponse$$1 .ProductsOnlineSellers == null) {
                ((Parcel) parcel$$2).writeInt(-1);
            } else {
                ((Parcel) parcel$$2).writeInt(localStoreResponse$$1 .ProductsOnlineSellers.size());
                for (LocalStoreResponse.ProductsOnlineSeller localStoreResponse$ProductsOnlineSeller$$1 : localStoreResponse$$1 .ProductsOnlineSellers) {
                    LocalStoreResponse$ProductsOnlineSeller$$Parcelable.write(localStoreResponse$ProductsOnlineSeller$$1, parcel$$2, flags, identityMap$$0);
                }
            }
            parcel$$2 .writeInt(localStoreResponse$$1 .ErrorCode);
            parcel$$2 .writeString(localStoreResponse$$1 .SkuList);
        }
    }

    public LocalStoreResponse getParcel() {
        return localStoreResponse$$0;
    }

    /**
     * Reads the key and either returns the instance already rebuilt under it or builds a new one.
     * Callers must pass the map used for the enclosing object so that back-references resolve.
     */
    public static LocalStoreResponse read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int key$$1 = ((Parcel) parcel$$3).readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            // A reserved key means the object is registered but its fields are still being read,
            // so reaching it again signals a loop, which this reader rejects.
            if (identityMap$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocalStoreResponse) identityMap$$1 .get(key$$1));
        } else {
            // The new instance is registered before its fields are read, so nested reads that
            // refer back to it find it in the map instead of building a second copy.
            int key$$2 = identityMap$$1 .reserve();
            LocalStoreResponse localStoreResponse$$3 = new LocalStoreResponse();
            identityMap$$1 .put(key$$2, localStoreResponse$$3);
            localStoreResponse$$3 .ErrorDescription = ((Parcel) parcel$$3).readString();
            localStoreResponse$$3 .APIConfigurationKey = ((Parcel) parcel$$3).readString();
            int int$$0 = parcel$$3 .readInt();
            List<LocalStoreResponse.ProductsLocalSeller> list$$0;
            // Any negative count, as written for a null list, restores null; a count of 0 yields
            // an empty ArrayList.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<LocalStoreResponse.ProductsLocalSeller>();
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0 .add(LocalStoreResponse$ProductsLocalSeller$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            localStoreResponse$$3 .ProductsLocalSellers = list$$0;
            int int$$2 = parcel$$3 .readInt();
            List<LocalStoreResponse.ProductsOnlineSeller> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<LocalStoreResponse.ProductsOnlineSeller>();
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    list$$1 .add(LocalStoreResponse$ProductsOnlineSeller$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            localStoreResponse$$3 .ProductsOnlineSellers = list$$1;
            localStoreResponse$$3 .ErrorCode = ((Parcel) parcel$$3).readInt();
            localStoreResponse$$3 .SkuList = parcel$$3 .readString();
            // Stores the finished object under the key taken from the parcel, so later references
            // carrying that key return this same instance.
            identityMap$$1 .put(key$$1, localStoreResponse$$3);
            return localStoreResponse$$3;
        }
    }

}
