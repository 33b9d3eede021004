/*
 * Contract for filling a timeline stage view holder for one list position.
 */
package com.velvitra.lawnapp.ui.seedsuccess;

public interface SeedSuccessTimelineAdapterBinder {

  void bindViewHolder(SeedSuccessTimelineAdapterHolders.StageViewHolder holder, int position);
}
