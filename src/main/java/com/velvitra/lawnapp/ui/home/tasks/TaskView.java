package com.velvitra.lawnapp.ui.home.tasks;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;

import java.util.List;

/**
 * The home task list driven by TaskPresenter.
 */
public interface TaskView extends BaseView {

    /**
     * Replaces the shown list with the given items.
     */
    void updateView(List<HomeItem> items);

    /**
     * Reports that the task list was shown.
     */
    void logLcpLoading();
}
