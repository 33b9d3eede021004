package com.velvitra.lawnapp.core.data.model;

import java.util.List;

/**
 * The AMS content group ids of a user's lawns.
 */
public class Groups {

    public List<String> groupIds;
}
