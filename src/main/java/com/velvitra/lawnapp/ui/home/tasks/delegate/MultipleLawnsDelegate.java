/*
 * Shows the multiple-lawns card. The dismiss button calls the adapter's dismissMultipleLawns, and
 * the add-another-plan button calls acceptMultipleLawns, each passing the holder. init creates one
 * listener of each kind per holder, and bind points both at the holder currently being bound.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders.MultipleLawnsViewHolder;

import javax.inject.Inject;

public class MultipleLawnsDelegate implements AdapterDelegate<MultipleLawnsViewHolder> {

    private final TaskAdapter adapter;

    @Inject
    public MultipleLawnsDelegate(TaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init(MultipleLawnsViewHolder holder, View itemView, ViewGroup parent) {
        holder.dismissClickListener = new DismissClickListener();
        holder.acceptClickListener = new AcceptClickListener();
    }

    @Override
    public void bind(MultipleLawnsViewHolder vh, int position) {
        // Each listener's holder is set before it is attached, so clicks report the current
        // holder. init must have run first, or these listener fields are null and this line
        // throws.
        vh.dismissClickListener.vh = vh;
        vh.buttonDismiss.setOnClickListener(vh.dismissClickListener);
        vh.acceptClickListener.vh = vh;
        vh.buttonAddAnotherPlan.setOnClickListener(vh.acceptClickListener);
    }

    /**
     * A non-static inner class so onClick can reach the delegate's adapter. vh stays null until
     * bind assigns it.
     */
    public class AcceptClickListener implements View.OnClickListener {
        RecyclerView.ViewHolder vh;

        @Override
        public void onClick(View v) {
            adapter.acceptMultipleLawns(vh);
        }
    }

    public class DismissClickListener implements View.OnClickListener {
        RecyclerView.ViewHolder vh;

        @Override
        public void onClick(View v) {
            adapter.dismissMultipleLawns(vh);
        }
    }
}
