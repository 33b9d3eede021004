/*
 * Holds the first-run page content as rows of string resources and answers the pager's count,
 * title and text lookups.
 */
package com.velvitra.lawnapp.ui.onboarding;

import androidx.annotation.StringRes;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.base.ui.BaseView;

/**
 * Supplies the first-run pages: each page is a title and a text.
 */
public class OnboardingPagerPresenter extends BasePresenter<BaseView> {

    /**
     * Each row holds a title, then a text. getPageCount returns 3, so valid positions are 0 to 2;
     * position 1 gives the tasks title and text, and other positions throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[][] PAGES = {
            {R.string.onboarding_title_plan, R.string.onboarding_text_plan},
            {R.string.onboarding_title_tasks, R.string.onboarding_text_tasks},
            {R.string.onboarding_title_help, R.string.onboarding_text_help},
    };

    @Override
    protected void initialize() {
    }

    @Override
    protected void onDestroy() {
    }

    int getPageCount() {
        return PAGES.length;
    }

    @StringRes
    int getPageTitle(int position) {
        return PAGES[position][0];
    }

    @StringRes
    int getPageText(int position) {
        return PAGES[position][1];
    }
}
