/*
 * Callbacks through which NotePresenter reports input validity and the loading, success and
 * failure states for adding, updating and removing a note and for uploading its image.
 */
package com.velvitra.lawnapp.ui.home.note;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.Task;

public interface NoteView extends BaseView {
    void onNoteAddedSuccessfully(Task task);

    void onNoteAddedFailed(String error);

    void onInputValid();

    void onInputInvalid();

    void showAddNoteLoading();

    /**
     * NotePresenter always passes null for the task here.
     */
    void onNoteUpdatedSuccessfully(Task task);

    void onNoteUpdatedFailed(String error);

    void showUpdateNoteLoading();

    void showRemoveLoading();

    void showRemoveTaskSuccess();

    void showRemoveTaskError(String error);

    void showUploadImageLoading();

    void onImageUploadSuccess();

    void onImageUploadFailed(String error);
}
