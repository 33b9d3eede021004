/*
 * Shows the first-time card. On every bind it loads the background drawable with Picasso and
 * points the dismiss button at the adapter's dismissFirstTime, passing the holder. init creates
 * one listener object per holder, and bind retargets that listener to the holder being bound.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders.FirstTimeViewHolder;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class FirstTimeDelegate implements AdapterDelegate<FirstTimeViewHolder> {

    private final TaskAdapter adapter;
    private final Picasso picasso;
    private final Resources res;

    @Inject
    public FirstTimeDelegate(TaskAdapter adapter, Picasso picasso, Resources res) {
        this.adapter = adapter;
        this.picasso = picasso;
        this.res = res;
    }

    @Override
    public void init(FirstTimeViewHolder holder, View itemView, ViewGroup parent) {
        holder.dismissClickListener = new DismissClickListener();
    }

    @Override
    public void bind(FirstTimeViewHolder vh, int position) {
        // The holder is stored before the listener is attached, so a click always reports the
        // holder that is currently bound. init must have run first, or dismissClickListener is
        // null here and this line throws.
        vh.dismissClickListener.vh = vh;
        vh.dismiss.setOnClickListener(vh.dismissClickListener);
        // Picasso loads asynchronously, and a new request for the same ImageView replaces any
        // pending one, so a fast rebind does not show an older image.
        picasso.load(R.drawable.bg_first_time).into(vh.background);
    }

    /**
     * A non-static inner class so onClick can reach the enclosing delegate's adapter. vh stays
     * null until bind sets it.
     */
    public class DismissClickListener implements View.OnClickListener {

        RecyclerView.ViewHolder vh;

        @Override
        public void onClick(View v) {
            adapter.dismissFirstTime(vh);
        }
    }
}
