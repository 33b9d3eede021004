/*
 * Reads the divider drawable once from the theme. For each laid-out child, getItemOffsets reserves
 * space for the divider at an edge and onDraw paints it there, using the intrinsic height for
 * vertical lists and the intrinsic width otherwise. Both methods follow the same position rules: a
 * leading divider appears only at position 0 when showFirstDivider is set, and a trailing divider
 * follows every item except the last, unless showLastDivider is set. If the theme has no
 * listDivider, nothing is reserved or drawn.
 */
package com.velvitra.lawnapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's android:listDivider between the items of a LinearLayoutManager list, and
 * optionally before the first and after the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single attribute, so index 0 of the TypedArray read in the constructor is listDivider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable divider;
    private final int orientation;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, false, false);
    }

    public DividerItemDecoration(Context context, int orientation, boolean showFirstDivider, boolean showLastDivider) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // Only the TypedArray is recycled; the drawable read from it stays valid and is kept.
        a.recycle();
        this.orientation = orientation;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // Views being removed, or not yet bound, have no adapter position; they get no offset
        // instead of one computed from a meaningless index.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any orientation other than VERTICAL is treated as horizontal.
        boolean vertical = orientation == LinearLayoutManager.VERTICAL;
        int size = vertical ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        if (position == 0 && showFirstDivider) {
            if (vertical) {
                outRect.top = size;
            } else {
                outRect.left = size;
            }
        }
        // Example: with 5 items and showLastDivider false, positions 0 to 3 get a bottom offset
        // equal to the divider height and position 4 gets none.
        if (position < state.getItemCount() - 1 || showLastDivider) {
            if (vertical) {
                outRect.bottom = size;
            } else {
                outRect.right = size;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        boolean vertical = orientation == LinearLayoutManager.VERTICAL;
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // The translation is added so that dividers move with their items during item
            // animations.
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            if (vertical) {
                int left = parent.getPaddingLeft();
                // Vertical dividers span the list between its left and right padding, not the
                // child's own width.
                int right = parent.getWidth() - parent.getPaddingRight();
                int height = divider.getIntrinsicHeight();
                if (position == 0 && showFirstDivider) {
                    // The leading divider ends at the child's top edge, filling the space reserved
                    // there by outRect.top.
                    int bottom = child.getTop() + ty;
                    divider.setBounds(left, bottom - height, right, bottom);
                    divider.draw(c);
                }
                if (position < itemCount - 1 || showLastDivider) {
                    int top = child.getBottom() + ty;
                    divider.setBounds(left, top, right, top + height);
                    divider.draw(c);
                }
            } else {
                // In horizontal lists the divider spans the list's height inside its vertical
                // padding.
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int width = divider.getIntrinsicWidth();
                if (position == 0 && showFirstDivider) {
                    int right = child.getLeft() + tx;
                    divider.setBounds(right - width, top, right, bottom);
                    divider.draw(c);
                }
                if (position < itemCount - 1 || showLastDivider) {
                    // The trailing divider starts at the child's right edge, in the space reserved
                    // there by outRect.right.
                    int left = child.getRight() + tx;
                    divider.setBounds(left, top, left + width, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
