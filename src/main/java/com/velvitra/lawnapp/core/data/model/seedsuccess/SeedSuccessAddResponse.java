/*
 * Response fields for adding a seed-success record; only the numeric id is exposed, through id().
 */
package com.velvitra.lawnapp.core.data.model.seedsuccess;

import org.threeten.bp.LocalDate;

public class SeedSuccessAddResponse {
    String description;
    LocalDate appliedDate;
    String season;
    String product;
    String productSize;
    String productName;
    String productImageUrl;
    String productQuantity;
    String status;
    int id;
    String quantityUpdated;
    LocalDate createdDate;
    int userId;

    public int id() {
        return id;
    }
}
