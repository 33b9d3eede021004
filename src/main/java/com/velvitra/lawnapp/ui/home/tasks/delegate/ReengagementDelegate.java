/*
 * Binds a re-engagement card with the item's title, text and up to two buttons; both buttons
 * report taps through one position-aware listener created per holder.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.Reengagement;
import com.velvitra.lawnapp.ui.home.tasks.PositionClickListener;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders;

import javax.inject.Inject;

public class ReengagementDelegate implements AdapterDelegate<TaskAdapterHolders.ReengagementViewHolder> {

    private final TaskAdapter adapter;
    private final Resources res;

    @Inject
    public ReengagementDelegate(TaskAdapter adapter, Resources res) {
        this.adapter = adapter;
        this.res = res;
    }

    @Override
    public void init(TaskAdapterHolders.ReengagementViewHolder vh, View convertView, ViewGroup parent) {
        // One listener per holder, linked back to that holder through its vh field so a tap can be
        // tied to the holder's current position.
        vh.clickListener = new PositionClickListener(adapter) ;
        vh.clickListener.vh = vh;
    }

    @Override
    public void bind(TaskAdapterHolders.ReengagementViewHolder vh, int position) {
        // Items that are not Reengagement leave the holder's views as they were.
        HomeItem model = adapter.getItemAt(position);

        if (model instanceof Reengagement) {
            // A missing or empty title or content is shown as empty text, which clears old text
            // from a recycled holder.
            vh.title.setText(!TextUtils.isEmpty(((Reengagement) model).title)
                    ? ((Reengagement) model).title : "");
            vh.description.setText(!TextUtils.isEmpty(((Reengagement) model).content)
                    ? ((Reengagement) model).content : "");
            vh.buttonNegative.setText(res.getString(R.string.not_now));
            vh.buttonNegative.setOnClickListener(vh.clickListener);
            // The positive button appears only when the item supplies its label, and it shares the
            // negative button's listener.
            if (!TextUtils.isEmpty(((Reengagement) model).buttonText)) {
                vh.buttonPositive.setVisibility(View.VISIBLE);
                vh.buttonPositive.setText(((Reengagement) model).buttonText);
                vh.buttonPositive.setOnClickListener(vh.clickListener);
            } else {
                vh.buttonPositive.setVisibility(View.GONE);
            }
        }
    }
}
