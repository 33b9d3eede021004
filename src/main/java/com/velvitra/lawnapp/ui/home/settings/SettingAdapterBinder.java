/*
 * Lists the callbacks SettingAdapterAdapterDelegator makes on SettingAdapter, which are one init
 * hook for question holders and one bind overload per holder type.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.view.View;
import android.view.ViewGroup;

public interface SettingAdapterBinder {
    void initViewHolder(SettingAdapterHolders.QuestionViewHolder viewHolder, View view, ViewGroup parent);

    void bindViewHolder(SettingAdapterHolders.QuestionViewHolder vh, int position);

    void bindViewHolder(SettingAdapterHolders.TitleViewHolder vh, int position);
}
