/*
 * Wraps a LawnState so it can travel through an Android Parcel, writing and reading its fields in
 * one fixed order. write and read share an IdentityCollection, so an instance already seen in the
 * same parcel is sent as just its integer key. Nested Spreader and GrassType values go through
 * their own wrappers with that same map. CREATOR rebuilds a wrapper by reading, and writeToParcel
 * writes with a fresh map.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitra.lawnapp.core.data.model.lcp.GrassType$$Parcelable;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LawnState$$Parcelable
    implements Parcelable, ParcelWrapper<LawnState> {

  /**
   * The wrapped instance that getParcel returns.
   */
  private LawnState lawnState$$0;

  public static final Parcelable.Creator<LawnState$$Parcelable> CREATOR
      = new Creator<LawnState$$Parcelable>() {
    @Override public LawnState$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with an empty identity map, so keys only refer to objects
      // within this one parcel.
      return new LawnState$$Parcelable(
          read(parcel, new IdentityCollection()));
    }

    @Override public LawnState$$Parcelable[] newArray(int size) {
      return new LawnState$$Parcelable[size];
    }
  };

  public LawnState$$Parcelable(LawnState lawnState) {
    lawnState$$0 = lawnState;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(lawnState$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(LawnState lawnState, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(lawnState);
    // A key other than -1 means this instance was already written in this parcel. Only that key is
    // written, and read hands back the stored object for it.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key goes out before the fields, because read takes this int first to choose
      // between a lookup and a full decode.
      parcel.writeInt(identityMap.put(lawnState));
      // The order of fields here must match read exactly, since a Parcel carries no field names.
      // For example, swapping zipCode and city here would swap their values on the reading side.
      parcel.writeString(lawnState.lawnCondition);
      parcel.writeString(lawnState.zipCode);
      parcel.writeInt(lawnState.color);
      parcel.writeString(lawnState.completedQuizId);
      parcel.writeInt(lawnState.thickness);
      parcel.writeString(lawnState.city);
      // Passing the shared identityMap means a nested object referenced twice is written only
      // once.
      Spreader$$Parcelable.write(lawnState.spreader, parcel, flags, identityMap);
      // Booleans are sent as 1 or 0, and read turns them back to true only for 1.
      parcel.writeInt(lawnState.hasLcpCompleted ? 1 : 0);
      parcel.writeString(lawnState.lawnName);
      parcel.writeString(lawnState.bundleId);
      parcel.writeString(lawnState.prodId);
      parcel.writeInt(lawnState.lawnSize);
      parcel.writeString(lawnState.onboardingType);
      parcel.writeString(lawnState.lawnConditionSummary);
      GrassType$$Parcelable.write(lawnState.grassType, parcel, flags, identityMap);
      parcel.writeString(lawnState.subscriptionStatus);
      parcel.writeInt(lawnState.weeds);
      parcel.writeString(lawnState.state);
      parcel.writeString(lawnState.zoneName);
      parcel.writeString(lawnState.region);
      parcel.writeInt(lawnState.starting);
      parcel.writeInt(lawnState.lawnId);
      parcel.writeInt(lawnState.recommendationsExists ? 1 : 0);
      parcel.writeInt(lawnState.group);
    }
  }

  @Override public LawnState getParcel() {
    return lawnState$$0;
  }

  public static LawnState read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an object still being built.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LawnState) identityMap.get(identity);
    } else {
      int reservedKey = identityMap.reserve();
      LawnState lawnState = new LawnState();
      // The object is placed under its reserved key before any fields are read, so a nested
      // reference back to it finds this partly filled object instead of hitting the reserved
      // check.
      identityMap.put(reservedKey, lawnState);

      lawnState.lawnCondition = parcel.readString();
      lawnState.zipCode = parcel.readString();
      lawnState.color = parcel.readInt();
      lawnState.completedQuizId = parcel.readString();
      lawnState.thickness = parcel.readInt();
      lawnState.city = parcel.readString();
      lawnState.spreader = Spreader$$Parcelable.read(parcel, identityMap);
      lawnState.hasLcpCompleted = parcel.readInt() == 1;
      lawnState.lawnName = parcel.readString();
      lawnState.bundleId = parcel.readString();
      lawnState.prodId = parcel.readString();
      lawnState.lawnSize = parcel.readInt();
      lawnState.onboardingType = parcel.readString();
      lawnState.lawnConditionSummary = parcel.readString();
      lawnState.grassType = GrassType$$Parcelable.read(parcel, identityMap);
      lawnState.subscriptionStatus = parcel.readString();
      lawnState.weeds = parcel.readInt();
      lawnState.state = parcel.readString();
      lawnState.zoneName = parcel.readString();
      lawnState.region = parcel.readString();
      lawnState.starting = parcel.readInt();
      lawnState.lawnId = parcel.readInt();
      lawnState.recommendationsExists = parcel.readInt() == 1;
      lawnState.group = parcel.readInt();
      // Also stores the finished object under the sender's key, so later references carrying that
      // key resolve to it.
      identityMap.put(identity, lawnState);
      return lawnState;
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
