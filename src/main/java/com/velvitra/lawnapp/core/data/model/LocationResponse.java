package com.velvitra.lawnapp.core.data.model;

/**
 * Where a zip code lies, with the lawn group that decides the grass types and products offered there.
 */
public class LocationResponse {

    public String zipCode;
    public int group;
}
