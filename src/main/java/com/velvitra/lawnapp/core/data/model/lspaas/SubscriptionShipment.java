/*
 * Holds one subscription shipment's quantity, categories, season, date range, start time, optional
 * batch number and products; Parceler copies these public fields directly.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import com.velvitra.lawnapp.core.data.model.home.Product;

import java.util.List;
import java.util.Set;

import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;

@Parcel
public class SubscriptionShipment {

    public String quantity;
    public Set<String> prodCategories;
    public String season;
    public String applicationDateRange;

    public LocalDateTime startDate;
    public Integer shipmentBatch;

    public List<Product> products;
}
