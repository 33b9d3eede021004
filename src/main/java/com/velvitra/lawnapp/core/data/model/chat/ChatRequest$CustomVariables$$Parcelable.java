/*
 * Parcels a ChatRequest.CustomVariables, whose only content is a list of CustomVariable. After the
 * identity id it writes the list length, or -1 for null, then each element through
 * ChatRequest$CustomVariable$$Parcelable with the shared IdentityCollection. read reverses this,
 * rebuilding an ArrayList sized to the stored count, and the CREATOR starts each top-level read
 * with an empty collection.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatRequest$CustomVariables$$Parcelable implements Parcelable, ParcelWrapper<ChatRequest.CustomVariables> {

  private ChatRequest.CustomVariables customVariables;

  public ChatRequest$CustomVariables$$Parcelable(ChatRequest.CustomVariables customVariables$$2) {
    customVariables = customVariables$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(customVariables, parcel, flags, new IdentityCollection());
  }

  /**
   * A first occurrence writes its new id and the list. A repeat writes only the id it already has.
   */
  public static void write(ChatRequest.CustomVariables customVariables$$1, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(customVariables$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(customVariables$$1));
      // -1 marks a null list and 0 an empty one. The two are kept apart so read returns null or an
      // empty list to match what was written.
      if (customVariables$$1.customVariable == null) {
        parcel.writeInt(-1);
      } else {
        // The count is written before the elements so read knows how many element records follow.
        // For two variables this writes 2, then two records of id, name and value.
        parcel.writeInt(customVariables$$1.customVariable.size());
        for (ChatRequest.CustomVariable customVariable$$2 : customVariables$$1.customVariable) {
          ChatRequest$CustomVariable$$Parcelable.write(customVariable$$2, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public ChatRequest.CustomVariables getParcel() {
    return customVariables;
  }

  public static ChatRequest.CustomVariables read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChatRequest.CustomVariables) identityMap.get(id);
    }
    int realId = identityMap.reserve();
    ChatRequest.CustomVariables customVariables$$0 = new ChatRequest.CustomVariables();
    identityMap.put(realId, customVariables$$0);
    // Any negative size is taken as null, not only -1. A size of 0 gives an empty ArrayList and
    // the loop reads nothing.
    int size = parcel.readInt();
    List<ChatRequest.CustomVariable> customVariable$$1;
    if (size < 0) {
      customVariable$$1 = null;
    } else {
      // The ArrayList is created with the stored count as its capacity, so the elements are added
      // without resizing.
      customVariable$$1 = new ArrayList<ChatRequest.CustomVariable>(size);
      for (int i$$0 = 0; i$$0 < size; i$$0++) {
        customVariable$$1.add(ChatRequest$CustomVariable$$Parcelable.read(parcel, identityMap));
      }
    }
    // The list is assigned only after all elements are read. The parcel's id is then mapped to the
    // finished object.
    customVariables$$0.customVariable = customVariable$$1;
    identityMap.put(id, customVariables$$0);
    return customVariables$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<ChatRequest$CustomVariables$$Parcelable> CREATOR = new Creator<ChatRequest$CustomVariables$$Parcelable>() {
    @Override
    public ChatRequest$CustomVariables$$Parcelable createFromParcel(Parcel parcel) {
      return new ChatRequest$CustomVariables$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChatRequest$CustomVariables$$Parcelable[] newArray(int size) {
      return new ChatRequest$CustomVariables$$Parcelable[size];
    }
  };
}
