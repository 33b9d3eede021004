/*
 * Question group as Gson reads it, with the JSON key id filling questionGroupId, plus main and
 * alternative texts, tooltip fields and nested questions, transitions and animation screens.
 * questionGroupType and hasAlternativePage are wrapper types, so a missing value stays null
 * instead of becoming 0 or false.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class QuestionGroup {

    @SerializedName("id")
    public String questionGroupId;

    public String alternativeSubtitleForMobile;

    public Integer questionGroupType;

    public String label;

    public String title;

    public String alternativeSubtitle;

    public String displayMainPageCTA;

    public String imageUrl;

    public String subtitle;

    public String alternativeTitle;

    public String moreInfoUrl;

    public String tooltipTitle;

    public List<Question> questions;

    public String displayAlternativePageCTA;

    public String tooltipIconUrl;

    public String tooltipLabel;

    public List<AnimationScreen> animationScreens;

    public List<Transition> transitions;

    public Boolean hasAlternativePage;

}
