/*
 * Serializes a SeasonActions into an Android Parcel and rebuilds it, delegating each LawnAction,
 * Note and Task to that type's own Parcelable helper with one shared IdentityCollection. The wire
 * order is identity key, feed, notes list, seed, grub, weed, then tasks list, and read consumes
 * exactly the same sequence. Lists are written as a count followed by their elements, with -1
 * standing for null. Because the nested helpers share the collection, an object used in several
 * places is written once and restored as one shared instance. The year field is not written, so it
 * comes back null.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SeasonActions$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.home.SeasonActions>
{

  private com.velvitra.lawnapp.core.data.model.home.SeasonActions seasonActions$$0;

  public SeasonActions$$Parcelable(com.velvitra.lawnapp.core.data.model.home.SeasonActions seasonActions$$2) {
    seasonActions$$0 = seasonActions$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(seasonActions$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.velvitra.lawnapp.core.data.model.home.SeasonActions seasonActions$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identity$$1) {
    // -1 means this instance is new to the collection and its fields must follow; any other key is
    // written alone as a back-reference.
    int id$$1 = identity$$1.getKey(seasonActions$$1);
    if (id$$1 != -1) {
      parcel$$0 .writeInt(id$$1);
    } else {
      id$$1 = identity$$1.put(seasonActions$$1);
      parcel$$0 .writeInt(id$$1);
      // feed is written before notes and the other three actions, so read must take it first too.
      com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.write(seasonActions$$1.feed, parcel$$0, flags$$0, identity$$1);
      // A null list writes -1 and reads back as null. An empty list writes 0 and reads back as a
      // new empty ArrayList.
      if (seasonActions$$1.notes == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(seasonActions$$1.notes.size());
        for (com.velvitra.lawnapp.core.data.model.home.Note note : seasonActions$$1.notes) {
          com.velvitra.lawnapp.core.data.model.home.Note$$Parcelable.write(note, parcel$$0, flags$$0, identity$$1);
        }
      }
      // seed, grub and weed follow the notes block in this order, and read mirrors it.
      com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.write(seasonActions$$1.seed, parcel$$0, flags$$0, identity$$1);
      com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.write(seasonActions$$1.grub, parcel$$0, flags$$0, identity$$1);
      com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.write(seasonActions$$1.weed, parcel$$0, flags$$0, identity$$1);
      if (seasonActions$$1.tasks == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(seasonActions$$1.tasks.size());
        for (com.velvitra.lawnapp.core.data.model.home.Task task : seasonActions$$1.tasks) {
          com.velvitra.lawnapp.core.data.model.home.Task$$Parcelable.write(task, parcel$$0, flags$$0, identity$$1);
        }
      }
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.home.SeasonActions getParcel() {
    return seasonActions$$0;
  }

  public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.home.SeasonActions$$Parcelable> CREATOR = new Creator<com.velvitra.lawnapp.core.data.model.home.SeasonActions$$Parcelable>() {

    @Override
    public com.velvitra.lawnapp.core.data.model.home.SeasonActions$$Parcelable createFromParcel(
        android.os.Parcel parcel$$3) {
      return new com.velvitra.lawnapp.core.data.model.home.SeasonActions$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.home.SeasonActions$$Parcelable[] newArray(int size) {
      return new com.velvitra.lawnapp.core.data.model.home.SeasonActions$$Parcelable[size];
    }

  };

  public static com.velvitra.lawnapp.core.data.model.home.SeasonActions read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    java.util.ArrayList<com.velvitra.lawnapp.core.data.model.home.Task> list$$2;
    java.util.ArrayList<com.velvitra.lawnapp.core.data.model.home.Note> list$$0;
    int id$$2 = parcel$$4.readInt();
    // A known key returns the instance already rebuilt. A key that is only reserved means a cycle
    // through an object still being built, and read throws.
    if (identity$$2.containsKey(id$$2)) {
      if (identity$$2.isReserved(id$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velvitra.lawnapp.core.data.model.home.SeasonActions) identity$$2.get(id$$2);
    }
    // The empty SeasonActions is stored under a reserved key before its nested actions and lists
    // are read, so they can refer back to it.
    int key$$1 = identity$$2.reserve();
    com.velvitra.lawnapp.core.data.model.home.SeasonActions seasonActions$$3 = new com.velvitra.lawnapp.core.data.model.home.SeasonActions();
    identity$$2.put(key$$1, seasonActions$$3);
    // Each nested read advances the same parcel position, so the calls must follow write's
    // sequence exactly.
    seasonActions$$3.feed = com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.read(parcel$$4, identity$$2);
    int int$$1 = parcel$$4.readInt();
    if (int$$1 < 0) {
      list$$0 = null;
    } else {
      // The list is pre-sized from the count. The result is always an ArrayList, whatever List
      // implementation was written.
      list$$0 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.home.Note>(int$$1);
      for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
        list$$0 .add(com.velvitra.lawnapp.core.data.model.home.Note$$Parcelable.read(parcel$$4, identity$$2));
      }
    }
    seasonActions$$3.notes = list$$0;
    seasonActions$$3.seed = com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.read(parcel$$4, identity$$2);
    seasonActions$$3.grub = com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.read(parcel$$4, identity$$2);
    seasonActions$$3.weed = com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.read(parcel$$4, identity$$2);
    // The tasks count comes last in the stream, after the weed action.
    int int$$4 = parcel$$4.readInt();
    if (int$$4 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.home.Task>(int$$4);
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        list$$2 .add(com.velvitra.lawnapp.core.data.model.home.Task$$Parcelable.read(parcel$$4, identity$$2));
      }
    }
    seasonActions$$3.tasks = list$$2;
    // Registers the rebuilt object under the key read at the start, resolving later references to
    // it.
    identity$$2.put(id$$2, seasonActions$$3);
    return seasonActions$$3;
  }

}
