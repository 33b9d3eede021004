/*
 * Single flag, parcelled as 1 or 0 by Availability$$Parcelable.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import org.parceler.Parcel;

@Parcel
public class Availability {
    public boolean availability;
}
