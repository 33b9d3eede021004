package com.velvitra.lawnapp.ui.home.history;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;

import java.util.List;

/**
 * The lawn history screen: a strip of lawn names and, for the picked lawn, its past years.
 */
public interface LawnHistoryView extends BaseView {

  void showLoading(boolean shouldShow);

  void showErrorMessage(Throwable t);

  void showNoHistoricalDataFound();

  /**
   * items holds one header per year, each followed by that year's activities.
   */
  void showHistoricalData(List<String> lawnNames, List<HomeItem> items);
}
