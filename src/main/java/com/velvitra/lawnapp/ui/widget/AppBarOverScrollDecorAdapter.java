package com.velvitra.lawnapp.ui.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Tracks the offset of an AppBarLayout it is added to, tells whether the bar is fully expanded or
 * fully collapsed, and passes every offset on to an AppBarOffsetListener.
 */
public class AppBarOverScrollDecorAdapter implements AppBarLayout.OnOffsetChangedListener {

    public interface AppBarOffsetListener {
        void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final AppBarOffsetListener listener;
    private int verticalOffset;
    private int totalScrollRange;

    public AppBarOverScrollDecorAdapter(AppBarOffsetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
        this.totalScrollRange = appBarLayout.getTotalScrollRange();
        listener.onAppBarOffsetChanged(appBarLayout, verticalOffset);
    }

    public boolean isInAbsoluteStart() {
        return verticalOffset == 0;
    }

    public boolean isInAbsoluteEnd() {
        return -verticalOffset >= totalScrollRange;
    }
}
