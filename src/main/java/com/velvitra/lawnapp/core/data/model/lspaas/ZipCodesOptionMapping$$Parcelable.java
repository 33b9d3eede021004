/*
 * Carries a ZipCodesOptionMapping through an Android Parcel by writing its list of zip code
 * prefixes and then its option id. write and read first exchange an identity number from an
 * IdentityCollection: a mapping already written in the same pass is sent only as that number, and
 * reading such a number returns the instance built earlier. writeToParcel and CREATOR each start a
 * fresh collection, so repeats are only matched inside one parcel. Fields must be read in the
 * order they are written, so the prefix list has to come before optionId on both sides.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ZipCodesOptionMapping$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping>
{

  private com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping zipCodesOptionMapping$$0;

  public ZipCodesOptionMapping$$Parcelable(com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping zipCodesOptionMapping$$2) {
    zipCodesOptionMapping$$0 = zipCodesOptionMapping$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping$$Parcelable.write(zipCodesOptionMapping$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * New mappings get a fresh identity number followed by their fields; known ones get only their
   * existing number.
   */
  public static void write(com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping zipCodesOptionMapping$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(zipCodesOptionMapping$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(zipCodesOptionMapping$$1));
      // The prefix list is encoded as -1 for null, or as its size followed by each string, so a
      // list of two prefixes writes 2 and then both strings.
      if (zipCodesOptionMapping$$1.zipCodePrefixes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(zipCodesOptionMapping$$1.zipCodePrefixes.size());
        java.util.Iterator<java.lang.String> iterator$$0 = zipCodesOptionMapping$$1.zipCodePrefixes.iterator();
        while(iterator$$0.hasNext()) {
          parcel$$1.writeString(iterator$$0 .next());
        }
      }
      // optionId follows the list, so read must take it only after all prefixes.
      parcel$$1.writeString(zipCodesOptionMapping$$1.optionId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping getParcel() {
    return zipCodesOptionMapping$$0;
  }

  public static com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$3) {
    // The identity number decides whether this mapping was already read earlier in the same
    // parcel.
    int int$$0 = parcel$$3.readInt();
    if (identityMap$$3.containsKey(int$$0)) {
      // A reserved number means its object is still under construction, which stops reading with
      // an exception.
      if (identityMap$$3.isReserved(int$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping) identityMap$$3.get(int$$0);
    } else {
      // Reserves a slot and places the empty mapping in it before reading the fields.
      int reservation$$0 = identityMap$$3.reserve();
      com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping zipCodesOptionMapping$$3 = new com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping();
      identityMap$$3.put(reservation$$0, zipCodesOptionMapping$$3);
      int int$$1 = parcel$$3.readInt();
      java.util.ArrayList<java.lang.String> list$$0;
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        // Prefixes always come back as an ArrayList sized from the count, whatever List type was
        // written.
        list$$0 = new java.util.ArrayList<java.lang.String>(int$$1);
        for (int i$$0 = 0; i$$0 < int$$1; i$$0++) {
          list$$0.add(parcel$$3.readString());
        }
      }
      zipCodesOptionMapping$$3.zipCodePrefixes = list$$0;
      zipCodesOptionMapping$$3.optionId = parcel$$3.readString();
      // Files the mapping under its parcel number so later references to it resolve to this
      // instance.
      identityMap$$3.put(int$$0, zipCodesOptionMapping$$3);
      return zipCodesOptionMapping$$3;
    }
  }

  public static final Creator<ZipCodesOptionMapping$$Parcelable> CREATOR = new Creator<ZipCodesOptionMapping$$Parcelable>() {
    @Override
    public ZipCodesOptionMapping$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      // Each unparcel uses its own identity map, then wraps the mapping that was read.
      return new ZipCodesOptionMapping$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public ZipCodesOptionMapping$$Parcelable[] newArray(int size) {
      return new ZipCodesOptionMapping$$Parcelable[size];
    }
  };
}
