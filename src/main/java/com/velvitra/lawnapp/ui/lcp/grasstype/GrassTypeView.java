/*
 * Callbacks the grass type presenter drives: a loading state, the loaded list of grass types, or
 * an error message.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;

import java.util.List;

public interface GrassTypeView extends BaseView {
    void showLoading();

    void showGrassTypes(List<GrassType> grassTypes);

    void showError(String message);
}
