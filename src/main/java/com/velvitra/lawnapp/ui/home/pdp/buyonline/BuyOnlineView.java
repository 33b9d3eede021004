/*
 * Callbacks the presenter uses to show loading, a failure, or the flattened seller list.
 */
package com.velvitra.lawnapp.ui.home.pdp.buyonline;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;

import java.util.List;

public interface BuyOnlineView extends BaseView {

  void showLoading();

  void showError(Throwable throwable);

  void onDataLoaded(List<LocalStoreResponse.Seller> sellers);
}
