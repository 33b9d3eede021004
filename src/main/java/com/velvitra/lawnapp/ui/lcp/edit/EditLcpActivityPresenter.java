package com.velvitra.lawnapp.ui.lcp.edit;

import com.velvitra.lawnapp.api.Requests;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.LawnActionState;
import com.velvitra.lawnapp.core.data.model.home.LawnState;

import java.util.TreeMap;

import rx.subscriptions.CompositeSubscription;

/**
 * Saves edits of the current lawn care plan and deletes it, both on the server and in the session.
 */
public class EditLcpActivityPresenter extends BasePresenter<EditLcpView> {

    private final VelvitraApiClient apiClient;
    private final SessionManager sessionManager;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public EditLcpActivityPresenter(VelvitraApiClient apiClient, SessionManager sessionManager) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
    }

    @Override
    protected void initialize() {
        // no-op
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
    }

    @Override
    protected void bindView(EditLcpView view) {
        super.bindView(view);
    }

    /**
     * Stores the edited plan as the current lawn state, then sends it to the server. The screen
     * has no callback for this call, so a failure is only logged.
     */
    public void saveLawnState(LawnState lawnState) {
        User user = User.Builder.from(sessionManager.getUser()).lawnState(lawnState).build();
        sessionManager.setUser(user);
        subscriptions.add(apiClient.updateLawnCarePlan(user.sessionToken(), user.userId(),
                Requests.updateLawnCarePlanRequest(lawnState, user.userId()))
                .subscribe(response -> { }, this::logError));
    }

    /**
     * Deletes the current plan. On success it leaves the session and the next remaining lawn, if
     * any, becomes the current one.
     */
    public void deleteLawnCarePlan() {
        User user = sessionManager.getUser();
        subscriptions.add(apiClient.deleteLawnCarePlan(user.sessionToken(), user.userId(),
                Requests.deleteLawnCarePlanRequest(user.lawnState(), user.userId()))
                .subscribe(response -> {
                            removeCurrentLawn();
                            if (isViewAttached()) {
                                view.onSuccessfulDeletion();
                            }
                        },
                        throwable -> {
                            logError(throwable);
                            if (isViewAttached()) {
                                view.onFailedDeletion();
                            }
                        }));
    }

    private void removeCurrentLawn() {
        User user = sessionManager.getUser();
        int lawnId = user.currentLawnId();
        // Copies, because a user's maps are shared with builders made from it.
        TreeMap<Integer, LawnState> lawnStates = user.lawnStates() == null
                ? new TreeMap<>() : new TreeMap<>(user.lawnStates());
        TreeMap<Integer, LawnActionState> lawnActionStates = user.lawnActionStates() == null
                ? new TreeMap<>() : new TreeMap<>(user.lawnActionStates());
        lawnStates.remove(lawnId);
        lawnActionStates.remove(lawnId);
        sessionManager.setUser(User.Builder.from(user)
                .lawnStates(lawnStates)
                .lawnActionStates(lawnActionStates)
                .currentLawnId(lawnStates.isEmpty() ? 0 : lawnStates.firstKey())
                .build());
    }
}
