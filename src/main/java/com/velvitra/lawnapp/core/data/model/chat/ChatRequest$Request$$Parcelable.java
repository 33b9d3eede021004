/*
 * Parcels a ChatRequest.Request: after the identity id it writes skill as a string and then
 * delegates customVariables to ChatRequest$CustomVariables$$Parcelable. The same
 * IdentityCollection flows through both levels, so shared objects keep their sharing after a round
 * trip. read mirrors write field for field, and CREATOR and writeToParcel each begin with an empty
 * collection.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatRequest$Request$$Parcelable implements Parcelable, ParcelWrapper<ChatRequest.Request> {

  private ChatRequest.Request request;

  public ChatRequest$Request$$Parcelable(ChatRequest.Request request$$2) {
    request = request$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(request, parcel, flags, new IdentityCollection());
  }

  /**
   * skill is written before customVariables, although the model declares them in the opposite
   * order. The parcel layout follows this call order, not the field order.
   */
  public static void write(ChatRequest.Request request$$1, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(request$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(request$$1));
      parcel.writeString(request$$1.skill);
      ChatRequest$CustomVariables$$Parcelable.write(request$$1.customVariables, parcel, flags, identityMap);
    }
  }

  @Override
  public ChatRequest.Request getParcel() {
    return request;
  }

  /**
   * Returns an already-built Request for a known id. Otherwise it registers a new one under a
   * reserved id, reads skill and then the nested variables, and maps the parcel's id to it.
   */
  public static ChatRequest.Request read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChatRequest.Request) identityMap.get(id);
    }
    int realId = identityMap.reserve();
    ChatRequest.Request request$$0 = new ChatRequest.Request();
    identityMap.put(realId, request$$0);
    request$$0.skill = parcel.readString();
    request$$0.customVariables = ChatRequest$CustomVariables$$Parcelable.read(parcel, identityMap);
    identityMap.put(id, request$$0);
    return request$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<ChatRequest$Request$$Parcelable> CREATOR = new Creator<ChatRequest$Request$$Parcelable>() {
    @Override
    public ChatRequest$Request$$Parcelable createFromParcel(Parcel parcel) {
      return new ChatRequest$Request$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChatRequest$Request$$Parcelable[] newArray(int size) {
      return new ChatRequest$Request$$Parcelable[size];
    }
  };
}
