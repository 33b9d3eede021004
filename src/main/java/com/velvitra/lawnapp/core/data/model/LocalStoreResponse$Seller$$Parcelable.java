/*
 * Writes a Seller and its nested Store list into a Parcel and reads it back, as the middle level
 * between the product wrappers and the Store wrapper. write and read are usually reached through
 * ProductsLocalSeller or ProductsOnlineSeller with their IdentityCollection, and they forward the
 * same map to the Store wrapper for each store. Booleans travel as ints, and the order of every
 * int, double and string write is matched exactly in read.
 */
package com.velvitra.lawnapp.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalStoreResponse$Seller$$Parcelable
    implements Parcelable, ParcelWrapper<LocalStoreResponse.Seller>
{

    /**
     * Holds the Seller given at construction, which getParcel returns unchanged.
     */
    private LocalStoreResponse.Seller seller$$0;
    /**
     * Rebuilds a standalone Seller from its own parcel, using a new identity map.
     */
    public final static Parcelable.Creator<LocalStoreResponse$Seller$$Parcelable> CREATOR = new Creator<LocalStoreResponse$Seller$$Parcelable>() {


        public LocalStoreResponse$Seller$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new LocalStoreResponse$Seller$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public LocalStoreResponse$Seller$$Parcelable[] newArray(int size) {
            return new LocalStoreResponse$Seller$$Parcelable[size] ;
        }

    }
    ;

    public LocalStoreResponse$Seller$$Parcelable(LocalStoreResponse.Seller seller$$2) {
        seller$$0 = seller$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(seller$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Emits only the existing key when this Seller was already written through the same map, as
     * happens when several products list the same instance. Otherwise a new key and the full field
     * sequence follow.
     */
    public static void write(LocalStoreResponse.Seller seller$$1, Parcel parcel$$2, final int flags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(seller$$1);
        if (key$$0 != -1) {
            ((Parcel) parcel$$2).writeInt(key$$0);
        } else {
            ((Parcel) parcel$$2).writeInt(identityMap$$0 .put(seller$$1));
            parcel$$2 .writeInt(seller$$1 .MarketplaceSellerType);
            // The boolean is written as the int 1 for true and 0 for false.
            parcel$$2 .writeInt(seller$$1 .FreeShippingAndHandling ? 1 : 0);
            ((Parcel) parcel$$2).writeString(seller$$1 .SellerPartNumber);
            ((Parcel) parcel$$2).writeString(seller$$1 .OriginalAvailability);
            ((Parcel) parcel$$2).writeString(seller$$1 .RedirectURL);
            ((Parcel) parcel$$2).writeString(seller$$1 .SmallSellerLogoUrl);
            parcel$$2 .writeInt(seller$$1 .Tax);
            // A null Stores list is written as -1, so it comes back as null instead of an empty
            // list.
            if (seller$$1 .Stores == null) {
                ((Parcel) parcel$$2).writeInt(-1);
            } else {
                ((Parcel) parcel$$2).writeInt(seller$$1 .Stores.size());
                // Stores are written through the shared map, so a Store appearing under several
                // sellers is stored once.
                for (LocalStoreResponse.Store localStoreResponse$Store$$1 : seller$$1 .Stores) {
                    LocalStoreResponse$Store$$Parcelable.write(localStoreResponse$Store$$1, parcel$$2, flags, identityMap$$0);
                }
            }
            parcel$$2 .writeInt(seller$$1 .ConditionCode);
            ((Parcel) parcel$$2).writeString(seller$$1 .AddToCartRedirectURL);
            ((Parcel) parcel$$2).writeString(seller$$1 .MediumSellerLogoUrl);
            // InStock uses the same 1/0 encoding and sits between a string and the double Price;
            // read must keep that exact order.
            parcel$$2 .writeInt(seller$$1 .InStock ? 1 : 0);
            parcel$$2 .writeDouble(seller$$1 .Price);
            parcel$$2 .writeInt(seller$$1 .AvailabilityType);
            parcel$$2 .writeInt(seller$$1 .SellerId);
            parcel$$2 .writeInt(seller$$1 .ProductMatchId);
            ((Parcel) parcel$$2).writeString(seller$$1 .ImpressionPixel);
            ((Parcel) parcel$$2).writeString(seller$$1 .SellerName);
            parcel$$2 .writeInt(seller$$1 .ShippingAndHandling);
        }
    }

    public LocalStoreResponse.Seller getParcel() {
        return seller$$0;
    }

    /**
     * Reads the key, then either returns the Seller already rebuilt under it or constructs a new
     * one.
     */
    public static LocalStoreResponse.Seller read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int key$$1 = ((Parcel) parcel$$3).readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            if (identityMap$$1 .isReserved(key$$1)) {
                // A reserved key marks a Seller whose fields are still being read, so a reference
                // to it at this point is a loop and reading aborts.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocalStoreResponse.Seller) identityMap$$1 .get(key$$1));
        } else {
            // The blank Seller is placed in the map before any field is read, so the reader's
            // numbering matches the writer's.
            int key$$2 = identityMap$$1 .reserve();
            LocalStoreResponse.Seller seller$$3 = new LocalStoreResponse.Seller();
            identityMap$$1 .put(key$$2, seller$$3);
            seller$$3 .MarketplaceSellerType = parcel$$3 .readInt();
            // Only the value 1 yields true; 0, or any other int at this position, yields false.
            seller$$3 .FreeShippingAndHandling = ((Parcel) parcel$$3).readInt() == 1;
            seller$$3 .SellerPartNumber = ((Parcel) parcel$$3).readString();
            seller$$3 .OriginalAvailability = ((Parcel) parcel$$3).readString();
            seller$$3 .RedirectURL = ((Parcel) parcel$$3).readString();
            seller$$3 .SmallSellerLogoUrl = ((Parcel) parcel$$3).readString();
            seller$$3 .Tax = parcel$$3 .readInt();
            int int$$0 = parcel$$3 .readInt();
            List<LocalStoreResponse.Store> list$$0;
            // A negative count gives null. Otherwise that many Store reads follow; for example, 2
            // gives a two-element ArrayList.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<LocalStoreResponse.Store>();
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0 .add(LocalStoreResponse$Store$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            seller$$3 .Stores = list$$0;
            seller$$3 .ConditionCode = parcel$$3 .readInt();
            seller$$3 .AddToCartRedirectURL = ((Parcel) parcel$$3).readString();
            seller$$3 .MediumSellerLogoUrl = ((Parcel) parcel$$3).readString();
            seller$$3 .InStock = parcel$$3 .readInt() == 1;
            seller$$3 .Price = parcel$$3 .readDouble();
            seller$$3 .AvailabilityType = parcel$$3 .readInt();
            seller$$3 .SellerId = parcel$$3 .readInt();
            seller$$3 .ProductMatchId = parcel$$3 .readInt();
            seller$$3 .ImpressionPixel = ((Parcel) parcel$$3).readString();
            seller$$3 .SellerName = ((Parcel) parcel$$3).readString();
            seller$$3 .ShippingAndHandling = parcel$$3 .readInt();
            // Maps the parcel's key to the completed Seller so that later references return this
            // same object.
            identityMap$$1 .put(key$$1, seller$$3);
            return seller$$3;
        }
    }

}
