/*
 * Fills an end-of-season card. It reads the EndOfSeason item at the bound position from the
 * adapter and writes its title, summary and optional footer into the holder.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.view.View;

import com.velvitra.lawnapp.core.data.model.home.EndOfSeason;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders.EndOfSeasonViewHolder;

import javax.inject.Inject;

public class EndOfSeasonDelegate implements AdapterDelegate<EndOfSeasonViewHolder> {

    private final TaskAdapter adapter;

    @Inject
    public EndOfSeasonDelegate(TaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(EndOfSeasonViewHolder holder, int position) {
        // The cast requires that only EndOfSeason rows reach this delegate. Any other item type
        // throws ClassCastException.
        EndOfSeason item = (EndOfSeason) adapter.getItemAt(position);
        holder.description.setText(item.summary());
        holder.title.setText(item.title());

        // Visibility is set in both branches because recycled holders keep whatever state they had
        // before. Without the GONE branch, a footer from an earlier row would stay visible.
        if (item.isHaveFooter()) {
            holder.footer.setVisibility(View.VISIBLE);
            holder.next_season_description.setText(item.getFooterDescription());
            String nextActionDate = item.getNextActionDate();
            // A missing next action date shows "..." instead of blank text.
            holder.next_season_date.setText(nextActionDate == null ? "..." : nextActionDate);
        } else {
            holder.footer.setVisibility(View.GONE);
        }
    }
}
