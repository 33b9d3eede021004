/*
 * Plain data holder for a screen's title, subtitle, icon and background image URLs, and its list
 * of Condition entries.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AnimationScreen {
    public String subtitle;
    public String iconUrl;
    public String title;
    public List<Condition> conditions;
    public String backgroundImageUrl;
}
