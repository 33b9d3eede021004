package com.velvitra.lawnapp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the items of a horizontal list overlap: every item after the first reaches
 * OVERLAP_DP into the one before it, on the side the layout grows from.
 */
public class OverlapItemDecoration extends RecyclerView.ItemDecoration {

    private static final int OVERLAP_DP = 16;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position == 0) {
            return;
        }
        int overlap = -Math.round(OVERLAP_DP * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean reversed = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getReverseLayout();
        if (reversed) {
            outRect.right = overlap;
        } else {
            outRect.left = overlap;
        }
    }
}
