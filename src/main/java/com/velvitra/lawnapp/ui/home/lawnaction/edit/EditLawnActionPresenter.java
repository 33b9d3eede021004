/*
 * Runs the three network actions of the lawn-action edit screen: adding, updating and removing a
 * note task. Each action has its own Subscription field. That field blocks repeat calls while a
 * request is running and lets bindView restore the matching loading indicator. Each request is
 * built from the session user's id and token, and its responseData is passed to the view only if
 * the view is still attached. onDestroy cancels whatever is still pending.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.edit;

import com.velvitra.lawnapp.api.Requests;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.data.model.User;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Subscription;

import timber.log.Timber;

@PerActivity
public class EditLawnActionPresenter extends BasePresenter<EditLawnActionView> {

    private final VelvitraApiClient apiClient;
    private final SessionManager sessionManager;
    /**
     * Each of these holds the latest request of its kind, so the three actions can run at the same
     * time without blocking each other.
     */
    private Subscription addNoteTaskSubscription;
    private Subscription updateNoteTaskSubscription;
    private Subscription deleteNoteTaskSubscription;

    @Inject
    public EditLawnActionPresenter(VelvitraApiClient apiClient, SessionManager sessionManager) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
    }

    @Override
    protected void bindView(EditLawnActionView view) {
        super.bindView(view);
        if (RxUtil.inFlight(addNoteTaskSubscription)) {
            Timber.d("addNoteTaskSubscription in flight");
            view.showLoading();
        }
        if (RxUtil.inFlight(updateNoteTaskSubscription)) {
            Timber.d("updateNoteTaskSubscription in flight");
            view.showUpdateLoading();
        }
        if (RxUtil.inFlight(deleteNoteTaskSubscription)) {
            Timber.d("deleteNoteTaskSubscription in flight");
            view.showRemoveLoading();
        }
    }

    @Override
    protected void initialize() {

    }

    /**
     * Ignored while an earlier add is running. The request combines the caller's fields with the
     * user id, the fixed type "Task", a null argument and the completed quiz id from the user's
     * lawn state.
     */
    public void addNoteTask(String noteTitle, String noteDescription, LocalDate date, String id, String comment) {
        if (RxUtil.inFlight(addNoteTaskSubscription)) return;
        // The loading state is shown before the request starts, so the view shows pending work
        // even if the call fails at once.
        view.showLoading();
        User user = sessionManager.getUser();
        int userId = user.userId();
        Requests.AddNoteTaskRequest request = Requests.createAddNoteTaskRequest(userId, noteTitle, noteDescription, date, null, "Task", id, comment, user.lawnState().completedQuizId());
        Timber.d("AddNoteTaskRequest userID %s, quizId %s, productId %s", request.userId, request.quizId, request.productId);
        // The subscription is stored so that the in-flight guard and bindView can see this
        // request.
        addNoteTaskSubscription = apiClient.addNoteTaskV2(user.sessionToken(), userId, request)
                .map(response -> response.response.responseData)
                .subscribe(noteTask -> {
                    Timber.d("successfully added new note for user");
                    // If no view is attached, the result is dropped. A view bound later gets no
                    // loading state for this request, because it is no longer in flight.
                    if (isViewAttached()) view.onTaskAddedSuccessfully(noteTask);
                }, e -> {
                    if (isViewAttached()) view.onTaskAddedFailed(parseError(e));
                });
    }

    /**
     * Follows the same pattern as addNoteTask. Here noteTaskId selects the task to change, and
     * followup and productType go into the update request.
     */
    public void updateNoteTask(String noteTitle, String noteDescription, int noteTaskId, LocalDate followup,
                               String productType, String comment) {
        if (RxUtil.inFlight(updateNoteTaskSubscription)) return;
        view.showUpdateLoading();
        User user = sessionManager.getUser();
        int userId = user.userId();
        Requests.UpdateNoteTaskRequest request = Requests.createUpdateNoteTaskRequest
                (userId, noteTitle, noteDescription, null, "Task", noteTaskId, followup, productType, comment, sessionManager.getUser().lawnState().completedQuizId());
        updateNoteTaskSubscription = apiClient.updateNoteTaskV2(user.sessionToken(), user.userId(), request)
                .map(response -> response.response.responseData)
                .subscribe(noteTask -> {
                    Timber.d("successfully updated task for user");
                    if (isViewAttached()) view.onTaskUpdatedSuccessfully(noteTask);
                }, e -> {
                    if (isViewAttached()) view.onTaskUpdatedFailed(parseError(e));
                });
    }

    /**
     * Only the task id goes into the delete request. Success and failure are reported through the
     * remove-specific view methods.
     */
    public void removeNoteTask(int id) {
        if (RxUtil.inFlight(deleteNoteTaskSubscription)) return;
        User user = sessionManager.getUser();
        view.showRemoveLoading();
        deleteNoteTaskSubscription = apiClient.deleteNoteTask(user.sessionToken(), user.userId(), Requests.createDeleteNoteTaskRequest(id))
                .map(response -> response.response.responseData)
                .subscribe(aVoid1 -> {
                            Timber.d("success removing user added product");
                            if (isViewAttached()) view.showRemoveTaskSuccess();
                        },
                        e -> {
                            if (isViewAttached()) view.showRemoveTaskError(parseError(e));
                        }
                );
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so their callbacks never reach a view after the presenter is
        // destroyed.
        RxUtil.unSubscribeIfNeeded(addNoteTaskSubscription, updateNoteTaskSubscription, deleteNoteTaskSubscription);
    }
}
