package com.velvitra.lawnapp.ui.home.overview;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;

import java.util.List;

/**
 * The overview tab: receives the sorted items with one header per year.
 */
public interface OverviewView extends BaseView {

  void updateView(List<HomeItem> items);
}
