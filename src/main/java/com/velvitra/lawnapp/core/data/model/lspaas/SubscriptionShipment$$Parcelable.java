/*
 * Wraps a SubscriptionShipment so it can travel in an Android Parcel, writing and reading its
 * fields in one fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read. Those methods hand the same collection on to
 * Product$$Parcelable, so an object met twice in one parcel is written in full once and afterwards
 * only referred to by its number. read must consume fields in exactly the order write emits them,
 * so any field added to one side must be added at the same place on the other.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SubscriptionShipment$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment>
{

  /**
   * The wrapped shipment; getParcel returns this same instance.
   */
  private com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment subscriptionShipment$$0;

  public SubscriptionShipment$$Parcelable(com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment subscriptionShipment$$2) {
    subscriptionShipment$$0 = subscriptionShipment$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment$$Parcelable.write(subscriptionShipment$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * An identity number always comes first: an object already in the map gets only its earlier
   * number, and a new one gets a fresh number followed by all its fields.
   */
  public static void write(com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment subscriptionShipment$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(subscriptionShipment$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(subscriptionShipment$$1));
      parcel$$1.writeString(subscriptionShipment$$1.quantity);
      // A collection is written as -1 for null, or as its size followed by each element, so an
      // empty set writes 0 and reads back as an empty set, not null.
      if (subscriptionShipment$$1.prodCategories == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(subscriptionShipment$$1.prodCategories.size());
        java.util.Iterator<java.lang.String> iterator$$0 = subscriptionShipment$$1.prodCategories.iterator();
        while(iterator$$0.hasNext()) {
          parcel$$1.writeString(iterator$$0 .next());
        }
      }
      parcel$$1.writeString(subscriptionShipment$$1.season);
      parcel$$1.writeString(subscriptionShipment$$1.applicationDateRange);
      parcel$$1.writeSerializable(subscriptionShipment$$1.startDate);
      // The Integer batch carries a marker so null can be told apart from any int: null writes -1,
      // while a batch of 5 writes 1 and then 5.
      if (subscriptionShipment$$1.shipmentBatch == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(subscriptionShipment$$1.shipmentBatch);
      }
      if (subscriptionShipment$$1.products == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(subscriptionShipment$$1.products.size());
        java.util.Iterator<com.velvitra.lawnapp.core.data.model.home.Product> iterator$$1 = subscriptionShipment$$1.products.iterator();
        while(iterator$$1.hasNext()) {
          // Products share this identity map, so a product appearing twice in the list is written
          // in full only the first time.
          com.velvitra.lawnapp.core.data.model.home.Product$$Parcelable.write(iterator$$1 .next(), parcel$$1, flags, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment getParcel() {
    return subscriptionShipment$$0;
  }

  public static com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$3) {
    // This leading int is the identity number from write; if the map already holds it, the object
    // was read earlier in this parcel.
    int int$$0 = parcel$$4.readInt();
    if (identityMap$$3.containsKey(int$$0)) {
      // A number that is still only reserved belongs to an object whose construction has not
      // finished, so reading cannot go on.
      if (identityMap$$3.isReserved(int$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment) identityMap$$3.get(int$$0);
    } else {
      // Reserves a slot and stores the empty instance in it before any field is read.
      int reservation$$0 = identityMap$$3.reserve();
      com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment subscriptionShipment$$3 = new com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment();
      identityMap$$3.put(reservation$$0, subscriptionShipment$$3);
      subscriptionShipment$$3.quantity = parcel$$4.readString();
      int int$$2 = parcel$$4.readInt();
      java.util.HashSet<java.lang.String> set$$0;
      if (int$$2 < 0) {
        set$$0 = null;
      } else {
        // Categories always come back as a HashSet sized from the count, whatever Set type was
        // written, so iteration order can differ.
        set$$0 = new java.util.HashSet<java.lang.String>(int$$2);
        for (int i$$0 = 0; i$$0 < int$$2; i$$0++) {
          set$$0.add(parcel$$4.readString());
        }
      }
      subscriptionShipment$$3.prodCategories = set$$0;
      subscriptionShipment$$3.season = parcel$$4.readString();
      subscriptionShipment$$3.applicationDateRange = parcel$$4.readString();
      subscriptionShipment$$3.startDate = (org.threeten.bp.LocalDateTime) parcel$$4.readSerializable();
      int int$$3 = parcel$$4.readInt();
      // A negative marker means null; otherwise the next int is the batch value.
      subscriptionShipment$$3.shipmentBatch = int$$3 < 0 ? null : parcel$$4.readInt();
      int int$$4 = parcel$$4.readInt();
      java.util.ArrayList<com.velvitra.lawnapp.core.data.model.home.Product> list$$0;
      if (int$$4 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.home.Product>(int$$4);
        for (int i$$1 = 0; i$$1 < int$$4; i$$1++) {
          list$$0.add(com.velvitra.lawnapp.core.data.model.home.Product$$Parcelable.read(parcel$$4, identityMap$$3));
        }
      }
      subscriptionShipment$$3.products = list$$0;
      // Records the instance under the number read from the parcel, so later back-references to
      // that number return this object.
      identityMap$$3.put(int$$0, subscriptionShipment$$3);
      return subscriptionShipment$$3;
    }
  }

  public static final Creator<SubscriptionShipment$$Parcelable> CREATOR = new Creator<SubscriptionShipment$$Parcelable>() {
    @Override
    public SubscriptionShipment$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      // Every unparcel starts with an empty identity map, so shared objects are only matched
      // within one parcel.
      return new SubscriptionShipment$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    @Override
    public SubscriptionShipment$$Parcelable[] newArray(int size) {
      return new SubscriptionShipment$$Parcelable[size];
    }
  };
}
