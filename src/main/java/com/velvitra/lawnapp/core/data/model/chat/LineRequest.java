/*
 * Request body for sending one chat line: an Event of type "line" that carries the given text.
 */
package com.velvitra.lawnapp.core.data.model.chat;

public class LineRequest {
    public static final String LINE = "line";

    public Event event;

    public LineRequest(String text) {
        event = new Event();
        event.type = LINE;
        event.text = text;
    }
}
