/*
 * Wraps a ProductDetail so it can travel in an Android Parcel, writing its three strings and its
 * Product array in a fixed order. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read. Those pass the same collection down
 * to Product$$Parcelable, so an object met twice is written once and afterwards referenced by its
 * integer key. read must consume values in exactly the order write produced them: key,
 * productCategoryType, specialNotice, errors, then a length-prefixed product array.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.home.ProductDetail>
{

  private com.velvitra.lawnapp.core.data.model.home.ProductDetail productDetail$$0;

  public ProductDetail$$Parcelable(com.velvitra.lawnapp.core.data.model.home.ProductDetail productDetail$$2) {
    productDetail$$0 = productDetail$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(productDetail$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.velvitra.lawnapp.core.data.model.home.ProductDetail productDetail$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identity$$1) {
    // getKey returns -1 for an object not yet written through this collection. Any other value
    // means only the key is emitted, and the reader resolves that key to the instance it already
    // built.
    int id$$1 = identity$$1.getKey(productDetail$$1);
    if (id$$1 != -1) {
      parcel$$0 .writeInt(id$$1);
    } else {
      id$$1 = identity$$1.put(productDetail$$1);
      parcel$$0 .writeInt(id$$1);
      parcel$$0 .writeString(productDetail$$1.productCategoryType);
      parcel$$0 .writeString(productDetail$$1.specialNotice);
      parcel$$0 .writeString(productDetail$$1.errors);
      // A null array is encoded as length -1, which read turns back into null. An empty array
      // writes 0 and reads back as an empty array, so the two cases stay distinct.
      if (productDetail$$1.products == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(productDetail$$1.products.length);
        for (com.velvitra.lawnapp.core.data.model.home.Product product : productDetail$$1.products) {
          // Each product uses the same identity collection, so a Product referenced by several
          // entries is written in full only once.
          com.velvitra.lawnapp.core.data.model.home.Product$$Parcelable.write(product, parcel$$0, flags$$0, identity$$1);
        }
      }
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.home.ProductDetail getParcel() {
    return productDetail$$0;
  }

  public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.home.ProductDetail$$Parcelable> CREATOR = new Creator<com.velvitra.lawnapp.core.data.model.home.ProductDetail$$Parcelable>() {

    @Override
    public com.velvitra.lawnapp.core.data.model.home.ProductDetail$$Parcelable createFromParcel(
        android.os.Parcel parcel$$3) {
      return new com.velvitra.lawnapp.core.data.model.home.ProductDetail$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.home.ProductDetail$$Parcelable[] newArray(int size) {
      return new com.velvitra.lawnapp.core.data.model.home.ProductDetail$$Parcelable[size];
    }

  };

  public static com.velvitra.lawnapp.core.data.model.home.ProductDetail read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    com.velvitra.lawnapp.core.data.model.home.Product[] products$$0;
    int id$$2 = parcel$$4.readInt();
    // A key already present means this instance was read earlier in the parcel. A reserved but
    // still unfilled key means the instance is being built higher up this call tree, which is
    // reported as a loop.
    if (identity$$2.containsKey(id$$2)) {
      if (identity$$2.isReserved(id$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velvitra.lawnapp.core.data.model.home.ProductDetail) identity$$2.get(id$$2);
    }
    // The key is reserved and the empty instance stored before any field is read, so nested reads
    // that refer back to this object receive this same reference.
    int key$$1 = identity$$2.reserve();
    com.velvitra.lawnapp.core.data.model.home.ProductDetail productDetail$$3 = new com.velvitra.lawnapp.core.data.model.home.ProductDetail();
    identity$$2.put(key$$1, productDetail$$3);
    productDetail$$3.productCategoryType = parcel$$4.readString();
    productDetail$$3.specialNotice = parcel$$4.readString();
    productDetail$$3.errors = parcel$$4.readString();
    int int$$2 = parcel$$4.readInt();
    // Any negative count, as written for a null array, restores null.
    if (int$$2 < 0) {
      products$$0 = null;
    } else {
      products$$0 = new com.velvitra.lawnapp.core.data.model.home.Product[int$$2];
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        products$$0[int$$3] = com.velvitra.lawnapp.core.data.model.home.Product$$Parcelable.read(parcel$$4, identity$$2);
      }
    }
    productDetail$$3.products = products$$0;
    // Registers the finished object under the key read from the parcel, so later back-references
    // to that id resolve to it.
    identity$$2.put(id$$2, productDetail$$3);
    return productDetail$$3;
  }

}
