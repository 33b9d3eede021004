/*
 * Chat session state kept as public fields. It holds agent and visitor details, session ids,
 * timing values, typing states and a list of Link entries.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Info {
    public String agentTyping;

    public int agentId;

    public long rtSessionId;

    public List<Link> link;

    public String agentName;

    public int chatTimeout;

    public String chatSessionKey;

    public int duration;

    public String visitorName;

    public String lastUpdate;

    public String visitorTyping;

    public String startTime;

    public String state;

    public long visitorId;
}
