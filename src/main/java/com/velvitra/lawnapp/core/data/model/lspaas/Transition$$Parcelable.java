/*
 * Moves a Transition through an Android Parcel as its destination question group id followed by
 * its list of conditions. The static write and read carry one IdentityCollection through the whole
 * pass and hand it to Condition$$Parcelable, so a condition or transition reached twice is stored
 * once and then referenced by number. writeToParcel and CREATOR each begin with a new collection.
 * The two methods must keep the same field order.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Transition$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lspaas.Transition>
{

  private com.velvitra.lawnapp.core.data.model.lspaas.Transition transition$$0;

  public Transition$$Parcelable(com.velvitra.lawnapp.core.data.model.lspaas.Transition transition$$2) {
    transition$$0 = transition$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    com.velvitra.lawnapp.core.data.model.lspaas.Transition$$Parcelable.write(transition$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Emits the identity number, then the fields only if this transition has not been written
   * earlier in the same parcel.
   */
  public static void write(com.velvitra.lawnapp.core.data.model.lspaas.Transition transition$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(transition$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(transition$$1));
      parcel$$1.writeString(transition$$1.destinationQuestionGroupId);
      // A null condition list is written as -1, and an empty one as 0.
      if (transition$$1.conditions == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(transition$$1.conditions.size());
        java.util.Iterator<com.velvitra.lawnapp.core.data.model.lspaas.Condition> iterator$$0 = transition$$1.conditions.iterator();
        while(iterator$$0.hasNext()) {
          // Each condition is written through the shared identity map, so a condition appearing
          // twice costs only a number the second time.
          com.velvitra.lawnapp.core.data.model.lspaas.Condition$$Parcelable.write(iterator$$0 .next(), parcel$$1, flags, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.lspaas.Transition getParcel() {
    return transition$$0;
  }

  public static com.velvitra.lawnapp.core.data.model.lspaas.Transition read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$3) {
    // A number already in the map returns the earlier instance instead of reading fields again.
    int int$$0 = parcel$$3.readInt();
    if (identityMap$$3.containsKey(int$$0)) {
      if (identityMap$$3.isReserved(int$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velvitra.lawnapp.core.data.model.lspaas.Transition) identityMap$$3.get(int$$0);
    } else {
      // The new instance is stored in a reserved slot before the conditions are read.
      int reservation$$0 = identityMap$$3.reserve();
      com.velvitra.lawnapp.core.data.model.lspaas.Transition transition$$3 = new com.velvitra.lawnapp.core.data.model.lspaas.Transition();
      identityMap$$3.put(reservation$$0, transition$$3);
      transition$$3.destinationQuestionGroupId = parcel$$3.readString();
      int int$$1 = parcel$$3.readInt();
      java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.Condition> list$$0;
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        // A count of 0 yields an empty ArrayList, and a negative count yields null, mirroring
        // write.
        list$$0 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.Condition>(int$$1);
        for (int i$$0 = 0; i$$0 < int$$1; i$$0++) {
          list$$0.add(com.velvitra.lawnapp.core.data.model.lspaas.Condition$$Parcelable.read(parcel$$3, identityMap$$3));
        }
      }
      transition$$3.conditions = list$$0;
      // Stores the finished transition under its parcel number for later back-references.
      identityMap$$3.put(int$$0, transition$$3);
      return transition$$3;
    }
  }

  public static final Creator<Transition$$Parcelable> CREATOR = new Creator<Transition$$Parcelable>() {
    @Override
    public Transition$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      // Builds a new identity map per unparcel, then wraps the transition that was read.
      return new Transition$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public Transition$$Parcelable[] newArray(int size) {
      return new Transition$$Parcelable[size];
    }
  };
}
