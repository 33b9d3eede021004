/*
 * Declares one bind method per row holder, so the delegator can call the overload that matches
 * each holder's class.
 */
package com.velvitra.lawnapp.ui.home.settings;

public interface SettingDetailAdapterBinder {
    void bindViewHolder(SettingDetailAdapterHolders.DetailViewHolder viewHolder, int position);
    void bindViewHolder(SettingDetailAdapterHolders.BottomHelpFeedbackViewHolder viewHolder, int position);
    void bindViewHolder(SettingDetailAdapterHolders.BottomHelpSectionViewHolder viewHolder, int position);
}
