/*
 * Holds one lawn's profile as public mutable fields with no logic. Lawn$$Parcelable reads and
 * writes every field directly and relies on the implicit no-arg constructor.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import org.parceler.Parcel;

@Parcel
public class Lawn {

    public String zipCode;

    public int color;

    public String city;

    public int thickness;

    public boolean hasLcpCompleted;

    /**
     * Nested object parceled inline, so it shares the identity collection used for the Lawn.
     */
    public LcpBundle bundleDetail;

    public String lawnName;

    public String prodId;

    public String lawnRegion;

    public String grassType;

    public String subscriptionStatus;
    public int weeds;

    public String zoneName;

    public String state;

    public boolean recommendationsExists;

    public int lawnId;

    public String spreaderName;

    public String group;

    public String grassName;

    public String lawnCondition;

    public String completedQuizId;

    public String bundleId;

    public float lawnSize;

    public String onboardingType;
    public String speader;

    public long createdDate;

    public int lawnCarePlanId;

    public int starting;
}
