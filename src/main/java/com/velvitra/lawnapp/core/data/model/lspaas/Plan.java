/*
 * Zone plan with a name plus add-on and core product lists, convertible to Parcels.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Plan {

    public String zoneName;

    public List<LsPaasProduct> addOnProducts;

    public List<LsPaasProduct> coreProducts;

}
