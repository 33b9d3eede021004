package com.velvitra.lawnapp.ui.home.search;

/**
 * SearchAdapter implements this, and the delegator casts to it before every bind.
 */
public interface SearchAdapterBinder {

    /**
     * Binds data to a view holder
     * @param holder The view holder
     * @param position The position of the data
     */
    void bindViewHolder(SearchAdapterHolders.AddressViewHolder holder, int position);
}
