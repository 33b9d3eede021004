package com.velvitra.lawnapp.ui.home;

import android.view.View;
import android.view.ViewGroup;

/**
 * Implemented by HomeMenuAdapter for its single lawn row type.
 */
public interface HomeMenuAdapterBinder {
    void initViewHolder(HomeMenuAdapterHolders.LawnViewHolder viewHolder, View view, ViewGroup parent);

    void bindViewHolder(HomeMenuAdapterHolders.LawnViewHolder vh, int position);
}
