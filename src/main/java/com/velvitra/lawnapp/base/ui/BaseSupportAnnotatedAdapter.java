package com.velvitra.lawnapp.base.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Annotated adapter over a list of items. Row clicks are reported through an
 * {@link AdapterView.OnItemClickListener}, with a null parent and the row's item id.
 */
public abstract class BaseSupportAnnotatedAdapter<T> extends SupportAnnotatedAdapter {

    protected final List<T> items = new ArrayList<>();

    private AdapterView.OnItemClickListener onItemClickListener;

    public BaseSupportAnnotatedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItemAt(int position) {
        return items.get(position);
    }

    /**
     * Replaces all items with a copy of data; null leaves the adapter empty.
     */
    public void swapData(@Nullable List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends data after the current items; null or empty data changes nothing.
     */
    public void addData(@Nullable List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * For holders set up once: the position is read from the holder at click time.
     */
    protected void setUpListener(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(view -> onItemClick(view, holder.getAdapterPosition()));
    }

    /**
     * For views set up on each bind with the position they are bound to.
     */
    protected void setUpListener(View view, int position) {
        view.setOnClickListener(clicked -> onItemClick(clicked, position));
    }

    private void onItemClick(View view, int position) {
        // A holder being removed has no position, and there is nothing to report without a listener.
        if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
            onItemClickListener.onItemClick(null, view, position, getItemId(position));
        }
    }
}
