/*
 * Serializes a LawnActionState to an Android Parcel and rebuilds it. It uses Parceler's
 * IdentityCollection so that an object reached twice in one graph is written once and afterwards
 * referred to only by its key. writeToParcel and CREATOR each start a fresh collection and pass it
 * to the static write and read methods. Those methods hand the same collection down to the nested
 * wrappers for season actions, products, reengagements, plan, LCP bundle and weather history. read
 * consumes values in exactly the order write emits them, so adding or moving a field means
 * changing both methods in the same way.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitra.lawnapp.core.data.model.lspaas.Plan$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LawnActionState$$Parcelable
    implements Parcelable, ParcelWrapper<LawnActionState>
{

  /**
   * The wrapped state. It is null only if the constructor was given null, and getParcel returns it
   * as is.
   */
  private LawnActionState lawnActionState$$0;
  /**
   * Android needs this static CREATOR to rebuild the wrapper. Each parcel read gets its own
   * identity collection, so shared references are restored only within one parcel.
   */
  public final static Parcelable.Creator<LawnActionState$$Parcelable> CREATOR = new Parcelable.Creator<LawnActionState$$Parcelable>() {

    public LawnActionState$$Parcelable createFromParcel(Parcel parcel) {
      return new LawnActionState$$Parcelable(LawnActionState$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public LawnActionState$$Parcelable[] newArray(int size) {
      return new LawnActionState$$Parcelable[size] ;
    }

  }
  ;

  public LawnActionState$$Parcelable(LawnActionState lawnActionState) {
    lawnActionState$$0 = lawnActionState;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(lawnActionState$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(LawnActionState lawnActionState, Parcel parcel, int flags, IdentityCollection identity) {
    // A key other than -1 means this instance was already written earlier in the same parcel, so
    // only its key goes out and read returns the stored object.
    int identityKey = identity.getKey(lawnActionState);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      // For a new instance, its key is written first and then every field. The field order here is
      // a contract with read.
      parcel.writeInt(identity.put(lawnActionState));
      parcel.writeInt(((lawnActionState.isFirstTime) ? 1 : 0));
      // A null list or map is written as count -1, which read turns back into null. An empty one
      // is written as 0 and comes back empty.
      if ((lawnActionState.dismissedReengagementIds) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(lawnActionState.dismissedReengagementIds.size());
        // Each element gets a marker, -1 for null or 1 followed by the value. For example, [5,
        // null] is written as 2, 1, 5, -1.
        for (Integer integer : lawnActionState.dismissedReengagementIds) {
          if (integer == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(integer);
          }
        }
      }
      if ((lawnActionState.seasonActivityMap) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(lawnActionState.seasonActivityMap.size());
        Set<Map.Entry<String, YearActions>> seasonEntries = lawnActionState.seasonActivityMap.entrySet();
        // Entries go out in the map's iteration order as a key string followed by the value. read
        // rebuilds them into a HashMap, so the order is not kept.
        for (Map.Entry<String, YearActions> entry : seasonEntries) {
          parcel.writeString(entry.getKey());
          YearActions$$Parcelable.write(entry.getValue(), parcel, flags, identity);
        }
      }
      if ((lawnActionState.productSkuMap) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(lawnActionState.productSkuMap.size());
        Set<Map.Entry<String, Product>> productEntries = lawnActionState.productSkuMap.entrySet();
        for (Map.Entry<String, Product> entry : productEntries) {
          parcel.writeString(entry.getKey());
          Product$$Parcelable.write(entry.getValue(), parcel, flags, identity);
        }
      }
      if ((lawnActionState.reengagements) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(lawnActionState.reengagements.size());
        for (Reengagement reengagement : lawnActionState.reengagements) {
          Reengagement$$Parcelable.write(reengagement, parcel, flags, identity);
        }
      }
      // These nested writes share the identity collection, so a Plan, bundle or history object
      // that is also referenced elsewhere in the graph is written once.
      Plan$$Parcelable.write(lawnActionState.plan, parcel, flags, identity);
      com.velvitra.lawnapp.core.data.model.lcp.LcpBundle$$Parcelable.write(lawnActionState.lcpBundle, parcel, flags, identity);
      WeatherHistory$$Parcelable.write(lawnActionState.weatherHistory, parcel, flags, identity);
      parcel.writeInt(((lawnActionState.newToMultipleLawns) ? 1 : 0));
    }
  }

  public LawnActionState getParcel() {
    return lawnActionState$$0;
  }

  public static LawnActionState read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    // A known key returns the instance already built for it. A reserved key means that object is
    // still under construction and cannot be handed out, so reading stops with an exception.
    if (identity.containsKey(identityKey)) {
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");

      }
      return (LawnActionState) identity.get(identityKey);
    }
    // The fresh instance is registered under a reservation before its fields are read.
    int reservation = identity.reserve();
    LawnActionState lawnActionState = new LawnActionState();
    identity.put(reservation, lawnActionState);
    lawnActionState.isFirstTime = (parcel.readInt()==1);
    int idCount = parcel.readInt();
    List<Integer> dismissedIds;
    if (idCount < 0) {
      dismissedIds = null;
    } else {
      dismissedIds = new ArrayList<Integer>(idCount);
      for (int i = 0; i<idCount; i++) {
        Integer id;
        // This reads the presence marker, and only a non-negative marker is followed by the stored
        // value.
        if (parcel.readInt() < 0) {
          id = null;
        } else {
          id = (parcel.readInt());
        }
        dismissedIds.add(id);
      }
    }
    lawnActionState.dismissedReengagementIds = dismissedIds;
    int seasonCount = parcel.readInt();
    Map<String, YearActions> seasonMap;
    if (seasonCount < 0) {
      seasonMap = null;
    } else {
      // MapsUtil sizes the HashMap from the entry count so that filling it does not force
      // rehashing.
      seasonMap = (new HashMap<String, YearActions>((MapsUtil.initialHashMapCapacity(seasonCount))));
      for (int i = 0; i<seasonCount; i++) {
        String key = parcel.readString();
        YearActions value = YearActions$$Parcelable.read(parcel, identity);
        seasonMap.put(key, value);
      }
    }
    lawnActionState.seasonActivityMap = seasonMap;
    int productCount = parcel.readInt();
    Map<String, Product> productMap;
    if (productCount < 0) {
      productMap = null;
    } else {
      productMap = (new HashMap<String, Product>((MapsUtil.initialHashMapCapacity(productCount))));
      for (int i = 0; i<productCount; i++) {
        String key = parcel.readString();
        Product value = Product$$Parcelable.read(parcel, identity);
        productMap.put(key, value);
      }
    }
    lawnActionState.productSkuMap = productMap;
    int reengagementCount = parcel.readInt();
    List<Reengagement> reengagements;
    if (reengagementCount < 0) {
      reengagements = null;
    } else {
      reengagements = new ArrayList<Reengagement>(reengagementCount);
      for (int i = 0; i<reengagementCount; i++) {
        reengagements.add(Reengagement$$Parcelable.read(parcel, identity));
      }
    }
    lawnActionState.reengagements = reengagements;
    lawnActionState.plan = Plan$$Parcelable.read(parcel, identity);
    lawnActionState.lcpBundle = com.velvitra.lawnapp.core.data.model.lcp.LcpBundle$$Parcelable.read(parcel, identity);
    lawnActionState.weatherHistory = WeatherHistory$$Parcelable.read(parcel, identity);
    lawnActionState.newToMultipleLawns = (parcel.readInt()==1);
    // Also binds the instance to the key read at the start, so later back-references that use that
    // key return this object.
    identity.put(identityKey, lawnActionState);
    return lawnActionState;
  }

  public int describeContents() {
    return  0;
  }

}
