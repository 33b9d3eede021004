/*
 * Holds a product array with category, notice and error text; Gson maps the array from the
 * "Products" key.
 */
package com.velvitra.lawnapp.core.data.model.home;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ProductDetail {

    @SerializedName(value = "Products")
    public Product[] products;
    public String productCategoryType;
    public String specialNotice;
    public String errors;
}
