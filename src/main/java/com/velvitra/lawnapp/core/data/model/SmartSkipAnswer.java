package com.velvitra.lawnapp.core.data.model;

/**
 * One reason a user can pick for skipping an application.
 */
public class SmartSkipAnswer {

    public String answerChoiceText;
}
