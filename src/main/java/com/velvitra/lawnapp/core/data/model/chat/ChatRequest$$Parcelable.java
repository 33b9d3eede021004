/*
 * Wraps a ChatRequest for an Android Parcel. It writes an identity id and delegates the request
 * field to ChatRequest$Request$$Parcelable using the same IdentityCollection. That wrapper in turn
 * reaches the custom variables, so one collection spans the whole request graph, and read retraces
 * the same path in the same order.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatRequest$$Parcelable implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.chat.ChatRequest> {

  private com.velvitra.lawnapp.core.data.model.chat.ChatRequest chatRequest;

  public ChatRequest$$Parcelable(com.velvitra.lawnapp.core.data.model.chat.ChatRequest chatRequest$$2) {
    chatRequest = chatRequest$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(chatRequest, parcel, flags, new IdentityCollection());
  }

  /**
   * The first occurrence writes a new id plus the nested request. A repeat writes only the known
   * id, so the nested request is not written again.
   */
  public static void write(ChatRequest chatRequest$$1, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(chatRequest$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(chatRequest$$1));
      ChatRequest$Request$$Parcelable.write(chatRequest$$1.request, parcel, flags, identityMap);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.chat.ChatRequest getParcel() {
    return chatRequest;
  }

  public static com.velvitra.lawnapp.core.data.model.chat.ChatRequest read(Parcel parcel,
      IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChatRequest) identityMap.get(id);
    }
    // This uses the no-arg ChatRequest constructor, so request stays null until the nested read
    // fills it. Registering first and re-registering under the parcel's id afterwards lets repeats
    // of that id return this object.
    int realId = identityMap.reserve();
    ChatRequest chatRequest$$0 = new ChatRequest();
    identityMap.put(realId, chatRequest$$0);
    chatRequest$$0.request = ChatRequest$Request$$Parcelable.read(parcel, identityMap);
    identityMap.put(id, chatRequest$$0);
    return chatRequest$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<ChatRequest$$Parcelable> CREATOR = new Creator<ChatRequest$$Parcelable>() {
    @Override
    public ChatRequest$$Parcelable createFromParcel(Parcel parcel) {
      // Starting with an empty IdentityCollection keeps ids from one parcel separate from any
      // other.
      return new ChatRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChatRequest$$Parcelable[] newArray(int size) {
      return new ChatRequest$$Parcelable[size];
    }
  };
}
