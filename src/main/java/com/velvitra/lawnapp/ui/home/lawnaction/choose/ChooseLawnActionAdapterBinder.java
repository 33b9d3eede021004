/*
 * Callbacks the delegator uses to set up a new row holder once and to fill it for each position.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import android.view.View;
import android.view.ViewGroup;

public interface ChooseLawnActionAdapterBinder {
  void initViewHolder(ChooseLawnActionAdapterHolders.ItemViewHolder holder, View root, ViewGroup parent);

  void bindViewHolder(ChooseLawnActionAdapterHolders.ItemViewHolder holder, int position);

}
