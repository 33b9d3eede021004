/*
 * Holds a product's sku, quantity, season, and application start and end date-times, all parceled
 * field by field.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;

@Parcel
public class LsPaasProduct {
    public String quantity;
    public LocalDateTime applicationStartDate;
    public LocalDateTime applicationEndDate;
    public String season;
    public String sku;
}
