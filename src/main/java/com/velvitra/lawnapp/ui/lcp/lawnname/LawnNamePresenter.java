package com.velvitra.lawnapp.ui.lcp.lawnname;

import android.app.Activity;
import android.text.TextUtils;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.User;

/**
 * Checks the name typed for a lawn: it must not be empty and must differ from the names of the
 * user's other lawns.
 */
public class LawnNamePresenter extends BasePresenter<LawnNameView> {
    private final Activity activity;

    public LawnNamePresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }

    /**
     * currentName is the name the lawn already has (edit mode); keeping it is not a clash.
     */
    void validate(String lawnName, String currentName, User user) {
        if (!isViewAttached()) return;

        final String name = lawnName == null ? "" : lawnName.trim();
        if (TextUtils.isEmpty(name)) {
            view.showLawnNameError(activity.getString(R.string.lawn_name_missing));
        } else if (!name.equalsIgnoreCase(currentName) && user.hasLawnCarePlan()
                && user.hasLawnCarePlanWithName(name)) {
            view.showLawnNameError(activity.getString(R.string.lawn_name_taken));
        } else {
            view.onLawnNameValidated(name);
        }
    }
}
