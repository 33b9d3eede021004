/*
 * Holds a message with ids and creation and modification dates, parcelable via Parceler.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;

@Parcel
public class ChatHours {

    public LocalDate createdDate;
    public int createdBy;
    public LocalDate modifiedDate;
    public int modifiedBy;
    public int id;
    public String message;
}
