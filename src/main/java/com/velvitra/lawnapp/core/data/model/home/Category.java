/*
 * Plain holder for a home category's display name, item id and type. toString prints all three in
 * quotes for logging.
 */
package com.velvitra.lawnapp.core.data.model.home;

public class Category {

    public String displayName;
    public String itemId;
    public String type;

    @Override
    public String toString() {
        return "Category{" +
                "displayName='" + displayName + '\'' +
                ", itemId='" + itemId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
