/*
 * One bind method per holder type; the delegator calls them through this interface.
 */
package com.velvitra.lawnapp.ui.chat.help;

public interface HelpAdapterBinder {
    void bindViewHolder(HelpAdapterHolders.LineViewHolder viewHolder, int position);
    void bindViewHolder(HelpAdapterHolders.InfoViewHolder viewHolder, int position);
}
