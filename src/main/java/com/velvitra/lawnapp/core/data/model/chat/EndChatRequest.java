/*
 * Request body that ends a chat: the constructor fills a new Event with type "state" and state
 * "ended".
 */
package com.velvitra.lawnapp.core.data.model.chat;

import org.parceler.Parcel;

@Parcel
public class EndChatRequest {
    public static final String STATE = "state";
    public static final String ENDED = "ended";

    public Event event;

    public EndChatRequest() {
        event = new Event();
        event.type = STATE;
        event.state = ENDED;
    }
}
