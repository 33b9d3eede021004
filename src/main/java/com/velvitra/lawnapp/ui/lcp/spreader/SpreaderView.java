/*
 * Callbacks through which SpreaderPresenter drives the spreader screen: a loading state, the
 * loaded list, or an error message.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader;

import java.util.List;

/**
 * SpreaderFragment MVP view interface
 * <p/>
 */
public interface SpreaderView extends BaseView {

  void showLoading();

  void showSpreaders(List<Spreader> spreaderList);

  void showError(String message);
}
