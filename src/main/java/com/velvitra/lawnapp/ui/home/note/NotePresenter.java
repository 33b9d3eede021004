/*
 * Runs the note screen's network work: adding, updating and deleting a note, with an optional
 * image upload first. Each operation keeps its Subscription in a field, and a new request is
 * ignored while a matching one is still in flight. When a view is bound again, it gets the loading
 * state of each running request back. Given a file, add and update first upload it and pass the
 * returned id into doAddNote or doUpdateNote. Results reach the view only while one is attached,
 * and onDestroy unsubscribes all four requests.
 */
package com.velvitra.lawnapp.ui.home.note;

import android.text.TextUtils;

import com.velvitra.lawnapp.api.Requests;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.Note;
import com.velvitra.lawnapp.core.data.model.home.Task;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.threeten.bp.LocalDate;

import rx.Subscription;

import timber.log.Timber;

@PerActivity
public class NotePresenter extends BasePresenter<NoteView> {
  /**
   * These four fields are both the in-flight guards and the record that bindView reads to restore
   * loading states.
   */
  private Subscription addNoteSubscription;
  private Subscription updateNoteTaskSubscription;
  private Subscription uploadImageSubscription;
  private Subscription deleteNoteTaskSubscription;

  private final VelvitraApiClient apiClient;
  private final SessionManager sessionManager;
  /**
   * Used as the date of every add and update request.
   */
  private final LocalDate today;

  @Inject
  public NotePresenter(VelvitraApiClient apiClient, SessionManager sessionManager, @Qualifiers.Today LocalDate today) {
    this.apiClient = apiClient;
    this.sessionManager = sessionManager;
    this.today = today;
  }

  @Override
  protected void initialize() {
    // Do nothing
  }

  @Override
  protected void bindView(NoteView noteView) {
    super.bindView(noteView);

    // A view bound after a request started would otherwise show no progress for work that is still
    // running.
    if (RxUtil.inFlight(addNoteSubscription)) {
      Timber.d("addNoteSubscription in flight");
      view.showAddNoteLoading();
    }

    if (RxUtil.inFlight(updateNoteTaskSubscription)) {
      Timber.d("updateNoteTaskSubscription in flight");
      view.showUpdateNoteLoading();
    }

    if (RxUtil.inFlight(uploadImageSubscription)) {
      Timber.d("uploadImageSubscription in flight");
      view.showUploadImageLoading();
    }

    if (RxUtil.inFlight(deleteNoteTaskSubscription)) {
      Timber.d("deleteNoteTaskSubscription in flight");
      view.showRemoveLoading();
    }

  }

  public void validateInput(String title) {
    // TextUtils.isEmpty treats both null and "" as empty; a title of only spaces still counts as
    // valid.
    if (!TextUtils.isEmpty(title)) {
      view.onInputValid();
    } else {
      view.onInputInvalid();
    }
  }

  public void updateNote(String title, String description, Note note, File imageFile) {
    // Only the upload and update requests block this call; an add in flight does not.
    if (RxUtil.inFlight(uploadImageSubscription)
        || RxUtil.inFlight(updateNoteTaskSubscription)) {
      return;
    }

    User user = sessionManager.getUser();
    int userId = user.userId();
    String sessionToken = user.sessionToken();

    // Without a file the note keeps its existing image id; with one, the update waits for the
    // upload and uses the new id.
    if (imageFile != null) {
      // Calls the view without an attachment check, so a view must be bound when this runs.
      view.showUploadImageLoading();
      RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);

      uploadImageSubscription = apiClient.uploadImage(sessionToken, userId, filePart)
          .map(imageResponse -> imageResponse.response.responseData)
          .subscribe(newId -> {
            Timber.d("successfully uploaded image -> id: %s", newId);
            // The follow-up update starts even when no view is attached.
            if (isViewAttached()) {
              view.onImageUploadSuccess();
            }
            // Runs even when no view is attached. While the upload is in flight, the upload guard
            // already blocks a second update.
            doUpdateNote(sessionToken, userId, title, description, note, newId);
          }, throwable -> {
            if (isViewAttached()) {
              view.onImageUploadFailed(parseError(throwable, "upload image"));
            }
          });
    } else {
      doUpdateNote(sessionToken, userId, title, description, note, note.imageId);
    }
  }

  /**
   * Loading is shown only if a view is attached, because this may run from the upload callback
   * after the view has gone.
   */
  public void doUpdateNote(String sessionToken, int userId, String title,
                           String description, Note note, String imageId) {
    if (isViewAttached()) {
      view.showUpdateNoteLoading();
    }

    // Sent with the type "Note", the presenter's date, and the completed quiz id from the current
    // user's lawn state.
    Requests.UpdateNoteTaskRequest updateNoteTaskRequest = Requests.createUpdateNoteTaskRequest(userId,
        title, description, imageId, "Note",
        note.noteId, today, "", "", sessionManager.getUser().lawnState().completedQuizId());

    updateNoteTaskSubscription = apiClient.updateNoteTaskV2(sessionToken, userId, updateNoteTaskRequest)
        .map(taskResponse -> taskResponse.response.responseData)
        .subscribe(task -> {
          Timber.d("successfully updated task for user");
          if (isViewAttached()) {
            // Passes null instead of the task returned by the server.
            view.onNoteUpdatedSuccessfully(null);
          }
        }, throwable -> {
          if (isViewAttached()) {
            view.onNoteUpdatedFailed(parseError(throwable));
          }
        });
  }

  public void addNote(String title, String description, File imageFile) {
    // The same guard as updateNote, but it checks the add request instead of the update request.
    if (RxUtil.inFlight(uploadImageSubscription)
        || RxUtil.inFlight(addNoteSubscription)) {
      return;
    }

    User user = sessionManager.getUser();
    final int userId = user.userId();
    final String sessionToken = user.sessionToken();

    if (imageFile != null) {
      // Like updateNote, this expects a bound view.
      view.showUploadImageLoading();
      RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);

      uploadImageSubscription = apiClient.uploadImage(sessionToken, userId, filePart)
          .map(imageResponse -> imageResponse.response.responseData)
          .subscribe(newId -> {
            Timber.d("successfully uploaded image -> id: %s", newId);
            if (isViewAttached()) {
              view.onImageUploadSuccess();
            }
            doAddNote(sessionToken, userId, title, description, newId);
          }, throwable -> {
            if (isViewAttached()) {
              view.onImageUploadFailed(parseError(throwable, "upload image"));
            }
          });
    } else {
      // With no file, the note is created with a null image id.
      doAddNote(sessionToken, userId, title, description, null);
    }
  }

  private void doAddNote(String sessionToken, int userId,
                          String title, String description, String imageId) {
    if (isViewAttached()) {
      view.showAddNoteLoading();
    }

    Requests.AddNoteTaskRequest addNoteRequest =
          Requests.createAddNoteTaskRequest(userId, title, description, today,
            imageId, "Note", "", "", sessionManager.getUser().lawnState().completedQuizId());

    addNoteSubscription = apiClient.addNoteTaskV2(sessionToken, userId, addNoteRequest)
        .map(response -> response.response.responseData)
        .subscribe(task -> {
          Timber.d("successfully added new note for user");
          if (isViewAttached()) {
            // Unlike the update path, this passes the created task on to the view.
            view.onNoteAddedSuccessfully(task);
          }
        }, throwable -> {
          if (isViewAttached()) {
            view.onNoteAddedFailed(parseError(throwable));
          }
        });
  }

  public void removeNoteTask(int objectId) {
    if (RxUtil.inFlight(deleteNoteTaskSubscription)) {
      return;
    }

    User user = sessionManager.getUser();
    // Called directly, so a view must be attached when a remove is requested.
    view.showRemoveLoading();

    deleteNoteTaskSubscription = apiClient.deleteNoteTask(user.sessionToken(), user.userId(),
            Requests.createDeleteNoteTaskRequest(objectId))
        .map(taskResponse -> taskResponse.response.responseData)
        .subscribe(response -> {
          Timber.d("success removing user added product");
          if (isViewAttached()) {
            view.showRemoveTaskSuccess();
          }
        }, throwable -> {
          if (isViewAttached()) {
            view.showRemoveTaskError(parseError(throwable));
          }
        });
  }

  @Override
  protected void onDestroy() {
    // After this, pending responses are dropped, and their callbacks never reach the view.
    RxUtil.unSubscribeIfNeeded(uploadImageSubscription, addNoteSubscription,
        updateNoteTaskSubscription, deleteNoteTaskSubscription);
  }
}
