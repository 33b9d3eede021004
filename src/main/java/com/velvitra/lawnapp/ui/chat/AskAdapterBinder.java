package com.velvitra.lawnapp.ui.chat;

/**
 * One bind method per holder class. The delegator chooses the overload by holder type.
 */
public interface AskAdapterBinder {
    void bindViewHolder(AskAdapterHolders.AskViewHolder viewHolder, int position);
    void bindViewHolder(AskAdapterHolders.TitleViewHolder viewHolder, int position);
}
