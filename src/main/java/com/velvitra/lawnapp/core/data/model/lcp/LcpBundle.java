/*
 * Holds a bundle URL and its carousel Products, both serialised by Parceler.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import com.velvitra.lawnapp.core.data.model.home.Product;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class LcpBundle {
    public String bundleUrl;
    public List<Product> carouselDetail;
}
