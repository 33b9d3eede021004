package com.velvitra.lawnapp.ui.lcp.lawnsize;

import android.app.Activity;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BasePresenter;

/**
 * Checks the lawn size, typed or traced, in square feet: a whole number above zero.
 */
public class LawnSizePresenter extends BasePresenter<LawnSizeView> {
    private final Activity activity;

    public LawnSizePresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }

    /**
     * Grouping commas, as in a traced "12,345", are accepted.
     */
    void validate(String lawnSize) {
        if (!isViewAttached()) return;

        int size;
        try {
            size = Integer.parseInt(lawnSize == null ? "" : lawnSize.replace(",", "").trim());
        } catch (NumberFormatException e) {
            size = 0;
        }

        if (size > 0) {
            view.onLawnSizeValidated(size);
        } else {
            view.showLawnSizeError(activity.getString(R.string.lawn_size_missing));
        }
    }
}
