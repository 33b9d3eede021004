/*
 * Callbacks that EditLawnActionPresenter drives: one loading call plus a success and a failure
 * callback for each of add, update and remove. Each failure callback receives the message from
 * parseError.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.edit;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.Task;

public interface EditLawnActionView extends BaseView {

    void showLoading();

    void onTaskAddedSuccessfully(Task task);

    void onTaskAddedFailed(String e);

    void showUpdateLoading();

    void onTaskUpdatedSuccessfully(Task task);

    void onTaskUpdatedFailed(String e);

    void showRemoveTaskSuccess();

    void showRemoveTaskError(String e);

    void showRemoveLoading();
}
