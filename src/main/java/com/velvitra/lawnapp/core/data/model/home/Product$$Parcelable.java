/*
 * Converts a Product to a Parcel record and back. The record is an identity int followed by
 * thirty-one fields: twenty-seven strings, the int displayRes, and three booleans stored as 1 or
 * 0. The field order here differs from the declaration order in Product, and read must mirror
 * write exactly; any new field needs a matching write and read at the same position.
 * Note$$Parcelable calls the static write and read with its own identity map, so a Product shared
 * by several Notes in one write is stored once. The public entry points create a new map for each
 * top-level call.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Product$$Parcelable
    implements Parcelable, ParcelWrapper<Product>
{

    private Product product$$0;
    public static final Creator<Product$$Parcelable> CREATOR = new Creator<Product$$Parcelable>() {


        public Product$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Product$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public Product$$Parcelable[] newArray(int size$$0)
        {
            return new Product$$Parcelable[size$$0];
        }

    }
;

    public Product$$Parcelable(Product product$$2)
    {
        product$$0 = product$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(product$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * When the Product already has an identity in this map, only that int is written and none of
     * the fields follow.
     */
    public static void write(Product product$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        int identity$$0 = identityMap$$0.getKey(product$$1);
        if(identity$$0 != -1)
        {
            parcel$$1.writeInt(identity$$0);
        } else
        {
            identity$$0 = identityMap$$0.put(product$$1);
            // The identity is written before the fields, and read takes it first to decide between
            // a back reference and a full record.
            parcel$$1.writeInt(identity$$0);
            parcel$$1.writeString(product$$1.benefits);
            parcel$$1.writeString(product$$1.howOftenApply);
            parcel$$1.writeInt(product$$1.displayRes);
            parcel$$1.writeString(product$$1.parentCatName);
            parcel$$1.writeString(product$$1.displayName);
            parcel$$1.writeString(product$$1.description);
            parcel$$1.writeString(product$$1.prodId);
            // isThumbnailError is stored as 1 for true and 0 for false; specialNotice and
            // isWebThumbnailError below follow the same rule.
            parcel$$1.writeInt(product$$1.isThumbnailError? 1 : 0);
            parcel$$1.writeString(product$$1.productName);
            parcel$$1.writeString(product$$1.spreaderSettings);
            parcel$$1.writeString(product$$1.productImage);
            parcel$$1.writeInt(product$$1.specialNotice? 1 : 0);
            parcel$$1.writeString(product$$1.productColor);
            parcel$$1.writeString(product$$1.weeds);
            parcel$$1.writeString(product$$1.thumbnailImage);
            parcel$$1.writeString(product$$1.shelfLife);
            parcel$$1.writeString(product$$1.sku);
            parcel$$1.writeString(product$$1.disposalMethod);
            parcel$$1.writeString(product$$1.overview);
            parcel$$1.writeString(product$$1.primaryCatalogImage);
            parcel$$1.writeString(product$$1.quantity);
            parcel$$1.writeString(product$$1.productColorThumbnail);
            parcel$$1.writeString(product$$1.fertilizerAnalysis);
            parcel$$1.writeString(product$$1.parentCatId);
            parcel$$1.writeString(product$$1.howToApply);
            parcel$$1.writeInt(product$$1.isWebThumbnailError? 1 : 0);
            parcel$$1.writeString(product$$1.specialInstructions);
            parcel$$1.writeString(product$$1.appProdCategory);
            parcel$$1.writeString(product$$1.whenToApply);
            parcel$$1.writeString(product$$1.productColorImage);
            // coverageArea is the last value in the record; anything appended after it must also
            // be read after coverageArea in read.
            parcel$$1.writeString(product$$1.coverageArea);
        }
    }

    public Product getParcel()
    {
        return product$$0;
    }

    public static Product read(Parcel parcel$$1, IdentityCollection identityMap$$0)
    {
        int identity$$1;
        identity$$1 = parcel$$1.readInt();
        // An identity seen earlier in this read returns the existing instance. A reserved identity
        // means the object was referenced while still being built, and that raises
        // ParcelerRuntimeException.
        if(identityMap$$0.containsKey(identity$$1))
        {
            if(identityMap$$0.isReserved(identity$$1))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Product)identityMap$$0.get(identity$$1);
        }
        Product product$$1;
        int local$$0;
        // The Product is reserved and registered before its fields are read. All of its fields are
        // strings, ints or booleans, so nothing nested here can point back to it.
        local$$0 = identityMap$$0.reserve();
        product$$1 = new Product();
        identityMap$$0.put(local$$0, product$$1);
        product$$1.benefits = parcel$$1.readString();
        product$$1.howOftenApply = parcel$$1.readString();
        product$$1.displayRes = parcel$$1.readInt();
        product$$1.parentCatName = parcel$$1.readString();
        product$$1.displayName = parcel$$1.readString();
        product$$1.description = parcel$$1.readString();
        product$$1.prodId = parcel$$1.readString();
        // Booleans come back true only for a stored 1; 0 or any other int gives false.
        product$$1.isThumbnailError = parcel$$1.readInt() == 1;
        product$$1.productName = parcel$$1.readString();
        product$$1.spreaderSettings = parcel$$1.readString();
        product$$1.productImage = parcel$$1.readString();
        product$$1.specialNotice = parcel$$1.readInt() == 1;
        product$$1.productColor = parcel$$1.readString();
        product$$1.weeds = parcel$$1.readString();
        product$$1.thumbnailImage = parcel$$1.readString();
        product$$1.shelfLife = parcel$$1.readString();
        product$$1.sku = parcel$$1.readString();
        product$$1.disposalMethod = parcel$$1.readString();
        product$$1.overview = parcel$$1.readString();
        product$$1.primaryCatalogImage = parcel$$1.readString();
        product$$1.quantity = parcel$$1.readString();
        product$$1.productColorThumbnail = parcel$$1.readString();
        product$$1.fertilizerAnalysis = parcel$$1.readString();
        product$$1.parentCatId = parcel$$1.readString();
        product$$1.howToApply = parcel$$1.readString();
        product$$1.isWebThumbnailError = parcel$$1.readInt() == 1;
        product$$1.specialInstructions = parcel$$1.readString();
        product$$1.appProdCategory = parcel$$1.readString();
        product$$1.whenToApply = parcel$$1.readString();
        product$$1.productColorImage = parcel$$1.readString();
        product$$1.coverageArea = parcel$$1.readString();
        // The Product is filed under the identity taken from the parcel, so later references to
        // that identity in the same read return this object.
        identityMap$$0.put(identity$$1, product$$1);
        return product$$1;
    }

}
