/*
 * Detects when a linear list has been scrolled to its last item and reports it through
 * onScrolledToBottom. A subclass decides through hasScrolledToBottom when reporting should stop.
 */
package com.velvitra.lawnapp.base.ui.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    public RecyclerViewScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!hasScrolledToBottom()) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Fires once the visible range reaches the last item. With 20 items, the first visible
            // at 12 and 8 visible, 12+8 >= 20 triggers it. It repeats on every scroll event until
            // hasScrolledToBottom returns true, and a first position of -1 means no item is laid
            // out.
            if ((firstVisibleItemPosition >= 0)
                    && ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)) {
                onScrolledToBottom();
            }
        }
    }

    public abstract boolean hasScrolledToBottom();
    public abstract void onScrolledToBottom();
}
