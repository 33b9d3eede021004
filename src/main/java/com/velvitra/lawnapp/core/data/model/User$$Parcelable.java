/*
 * Converts a User to and from an Android Parcel through the Parceler library. It writes each field
 * in a fixed sequence, and read consumes them in exactly the same sequence. The CREATOR and
 * writeToParcel each start a fresh IdentityCollection. write and read pass that collection down to
 * the nested LawnState, LawnActionState and CompletedQuiz wrappers, so an object met twice within
 * one parcel is stored once and restored as one instance. Maps go out as a count followed by key
 * markers and values, and a count of -1 stands for a null map.
 */
package com.velvitra.lawnapp.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitra.lawnapp.core.data.model.home.LawnActionState;
import com.velvitra.lawnapp.core.data.model.home.LawnActionState$$Parcelable;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.home.LawnState$$Parcelable;
import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz$$Parcelable;

import java.util.Map;
import java.util.TreeMap;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable
    implements Parcelable, ParcelWrapper<User> {

  /**
   * The wrapped User, returned unchanged by getParcel and written out by writeToParcel.
   */
  private User user;

  /**
   * Android uses this creator to rebuild wrappers from a parcel. Each call reads with a new
   * identity map, so shared references are only restored within a single parcel.
   */
  public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {

    @Override
    public User$$Parcelable createFromParcel(Parcel parcel) {
      return new User$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }
  };

  public User$$Parcelable(User user) {
    this.user = user;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(user, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first. A User already in identityMap is written as that key alone;
   * otherwise a new key is registered and followed by every field. Example: writing the same User
   * twice with one collection emits the key plus all fields, then the key alone, and read returns
   * one instance for both.
   */
  public static void write(User user, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(user);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(user));
      // From here on the field order must match read exactly, because the parcel carries no field
      // names. Swapping two writes would shift every later value.
      parcel.writeString(user.lastName);
      if (user.lawnStateMap == null) {
        // A count of -1 marks a null map, which keeps it distinct from 0 for an empty map.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.lawnStateMap.size());
        for (Map.Entry<Integer, LawnState> entry : user.lawnStateMap.entrySet()) {
          // A -1 marker stands for a null key, 1 is followed by the key itself.
          if (entry.getKey() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(entry.getKey());
          }
          LawnState$$Parcelable.write(entry.getValue(), parcel, flags, identityMap);
        }
      }
      parcel.writeString(user.groupId);
      // Booleans are written as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(user.hasNewLawn ? 1 : 0);
      parcel.writeString(user.UIDSignatureTimestamp);
      parcel.writeString(user.UIDSignature);
      parcel.writeInt(user.userId);
      parcel.writeInt(user.textSub ? 1 : 0);
      parcel.writeString(user.zipcode);
      parcel.writeString(user.firstName);
      parcel.writeString(user.UID);
      parcel.writeString(user.password);
      parcel.writeString(user.phone);
      parcel.writeString(user.sessionToken);
      parcel.writeInt(user.emailSub ? 1 : 0);
      parcel.writeInt(user.currentLawnId);
      parcel.writeString(user.jwtToken);
      parcel.writeString(user.lawnZone);
      CompletedQuiz$$Parcelable.write(user.completedQuiz, parcel, flags, identityMap);
      parcel.writeString(user.email);
      if (user.lawnActionStateMap == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.lawnActionStateMap.size());
        for (Map.Entry<Integer, LawnActionState> entry : user.lawnActionStateMap.entrySet()) {
          if (entry.getKey() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(entry.getKey());
          }
          LawnActionState$$Parcelable.write(entry.getValue(), parcel, flags, identityMap);
        }
      }
      parcel.writeString(user.quizCompletionId);
    }
  }

  @Override
  public User getParcel() {
    return user;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads the identity key first. A key already present returns the stored instance, and a key
   * that is still only reserved signals an instance loop, which throws. Otherwise a new User is
   * filled field by field in the order write used.
   */
  public static User read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (User) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      User user = new User();
      // The new User is registered under the reservation before any member is read. The nested
      // reads below use the same identity map.
      identityMap.put(reservation, user);
      user.lastName = parcel.readString();
      TreeMap<Integer, LawnState> lawnStateMap = null;
      int lawnStateCount = parcel.readInt();
      // A negative count restores a null map, while 0 yields an empty TreeMap.
      if (lawnStateCount >= 0) {
        lawnStateMap = new TreeMap<>();
        for (int i = 0; i < lawnStateCount; i++) {
          Integer key = null;
          // This is the key marker from write: 1 is followed by the key itself, and -1 is not,
          // which leaves key null.
          if (parcel.readInt() >= 0) {
            key = parcel.readInt();
          }
          LawnState lawnState = LawnState$$Parcelable.read(parcel, identityMap);
          lawnStateMap.put(key, lawnState);
        }
      }
      user.lawnStateMap = lawnStateMap;
      user.groupId = parcel.readString();
      user.hasNewLawn = parcel.readInt() == 1;
      user.UIDSignatureTimestamp = parcel.readString();
      user.UIDSignature = parcel.readString();
      user.userId = parcel.readInt();
      user.textSub = parcel.readInt() == 1;
      user.zipcode = parcel.readString();
      user.firstName = parcel.readString();
      user.UID = parcel.readString();
      user.password = parcel.readString();
      user.phone = parcel.readString();
      user.sessionToken = parcel.readString();
      user.emailSub = parcel.readInt() == 1;
      user.currentLawnId = parcel.readInt();
      user.jwtToken = parcel.readString();
      user.lawnZone = parcel.readString();
      user.completedQuiz = CompletedQuiz$$Parcelable.read(parcel, identityMap);
      user.email = parcel.readString();
      TreeMap<Integer, LawnActionState> lawnActionStateMap = null;
      int lawnActionStateCount = parcel.readInt();
      if (lawnActionStateCount >= 0) {
        lawnActionStateMap = new TreeMap<>();
        for (int i = 0; i < lawnActionStateCount; i++) {
          Integer key = null;
          if (parcel.readInt() >= 0) {
            key = parcel.readInt();
          }
          LawnActionState lawnActionState = LawnActionState$$Parcelable.read(parcel, identityMap);
          lawnActionStateMap.put(key, lawnActionState);
        }
      }
      user.lawnActionStateMap = lawnActionStateMap;
      user.quizCompletionId = parcel.readString();
      // Records the finished User under the identity read at the start, so later references to
      // that key in the same parcel resolve to it.
      identityMap.put(identity, user);
      return user;
    }
  }
}
