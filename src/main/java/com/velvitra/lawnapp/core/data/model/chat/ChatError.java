/*
 * Holds an error response with its time, message and internal code, each parcelable.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import org.parceler.Parcel;

@Parcel
public class ChatError {

    public Error error;

    @Parcel
    public static class Error {

        public String time;
        public String message;
        public int internalCode;
    }
}
