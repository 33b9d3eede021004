/*
 * List row for the feed tab strip that keeps the selected tab's index and reports FEED_TABS; the
 * setter lets the index change while the same row object stays in place.
 */
package io.heady.ams.model;

public class FeedTabItem  extends TipsItem {

    private int current_selected_position;

    public FeedTabItem(int current_selected_position) {
        this.current_selected_position = current_selected_position;
    }

    public int getCurrent_selected_position() {
        return current_selected_position;
    }

    public void setCurrent_selected_position(int current_selected_position) {
        this.current_selected_position = current_selected_position;
    }

    @Override public int getViewType() {
        return FEED_TABS;
    }
}
