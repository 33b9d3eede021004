/*
 * Writes and reads an AnimationScreen through an Android Parcel, including its nested list of
 * Condition objects. writeToParcel and CREATOR each create a new IdentityCollection. The static
 * write and read pass that same map into Condition$$Parcelable, so a Condition reached twice is
 * stored once and read back as one shared object. read follows write's field order exactly.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnimationScreen$$Parcelable implements Parcelable, ParcelWrapper<AnimationScreen> {

    private AnimationScreen animationScreen$$0;

    public static final Parcelable.Creator<AnimationScreen$$Parcelable> CREATOR = new Parcelable.Creator<AnimationScreen$$Parcelable>() {
        @Override
        public AnimationScreen$$Parcelable createFromParcel(Parcel parcel) {
            return new AnimationScreen$$Parcelable(AnimationScreen$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AnimationScreen$$Parcelable[] newArray(int size) {
            return new AnimationScreen$$Parcelable[size];
        }
    };

    public AnimationScreen$$Parcelable(AnimationScreen animationScreen) {
        this.animationScreen$$0 = animationScreen;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(animationScreen$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * For a new instance the layout is key, subtitle, icon URL, title, then the condition count
     * (or -1 for null), each condition, and the background image URL. An instance that already has
     * a key writes only that key.
     */
    public static void write(AnimationScreen animationScreen, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(animationScreen);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(animationScreen));
            parcel.writeString(animationScreen.subtitle);
            parcel.writeString(animationScreen.iconUrl);
            parcel.writeString(animationScreen.title);
            // -1 marks a null list so it reads back as null. An empty list writes 0 and reads back
            // as an empty ArrayList. For example, two conditions write 2 followed by both
            // conditions.
            if (animationScreen.conditions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(animationScreen.conditions.size());
                for (Condition condition : animationScreen.conditions) {
                    Condition$$Parcelable.write(condition, parcel, flags, identityMap);
                }
            }
            parcel.writeString(animationScreen.backgroundImageUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AnimationScreen getParcel() {
        return animationScreen$$0;
    }

    /**
     * Returns the cached object for a known key, or throws if that key is still reserved because
     * its object is still being built. Otherwise the new object is stored under a reserved key
     * before the nested conditions are read, and under the parcel's key once every field is set.
     */
    public static AnimationScreen read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AnimationScreen) identityMap.get(key);
        }
        AnimationScreen animationScreen;
        int reservedKey = identityMap.reserve();
        animationScreen = new AnimationScreen();
        identityMap.put(reservedKey, animationScreen);
        animationScreen.subtitle = parcel.readString();
        animationScreen.iconUrl = parcel.readString();
        animationScreen.title = parcel.readString();
        int size = parcel.readInt();
        List<Condition> list;
        // Any negative count is treated as a null list, which matches the -1 that write uses.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(Condition$$Parcelable.read(parcel, identityMap));
            }
        }
        animationScreen.conditions = list;
        animationScreen.backgroundImageUrl = parcel.readString();
        identityMap.put(key, animationScreen);
        return animationScreen;
    }
}
