package com.velvitra.lawnapp.base.ui;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velvitra.lawnapp.api.exceptions.ApiException;
import com.velvitra.lawnapp.core.util.ErrorHandler;

/**
 * Base of every presenter. The view is held only while bound, so results that arrive later must
 * check {@link #isViewAttached()} before touching it.
 */
public abstract class BasePresenter<V extends BaseView> implements ErrorHandler {

    private static final String DEFAULT_ERROR = "Something went wrong. Please try again.";
    private static final String ACTION_ERROR = "Unable to %s. Please try again.";

    protected V view;

    /**
     * Called once the presenter is injected, before its view is bound.
     */
    protected abstract void initialize();

    /**
     * Called when the screen is finished for good, to release what the presenter still holds.
     */
    protected abstract void onDestroy();

    protected void bindView(V view) {
        this.view = view;
    }

    public void unbindView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    protected String parseError(Throwable throwable) {
        return parseError(throwable, null);
    }

    /**
     * Logs the failure and returns the text to show for it. An ApiException already carries a
     * message meant for the user; anything else gets a generic one that names the action, if given.
     */
    protected String parseError(Throwable throwable, @Nullable String action) {
        logError(throwable);
        if (throwable instanceof ApiException && !TextUtils.isEmpty(throwable.getMessage())) {
            return throwable.getMessage();
        }
        return action == null ? DEFAULT_ERROR : String.format(ACTION_ERROR, action);
    }
}
