/*
 * Fills suggested-task rows in the task list. At construction it loads a list of known task titles
 * and a matching array of icons, and bind picks an icon by finding the item's title in that list.
 * init gives each holder one position-aware click listener, which bind attaches to both the row
 * and its complete button.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.ui.home.tasks.PositionClickListener;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TaskDelegate implements AdapterDelegate<TaskAdapterHolders.TaskViewHolder> {

    private final TaskAdapter adapter;
    private final List<String> texts;
    /**
     * Read by the same index as texts, so this array must have at least as many entries as the
     * title list.
     */
    private final TypedArray icons;

    @Inject
    public TaskDelegate(Resources res, TaskAdapter adapter) {
        this.adapter = adapter;
        this.texts = Arrays.asList(res.getStringArray(R.array.suggested_tasks));
        this.icons = res.obtainTypedArray(R.array.suggested_tasks_icons);
    }

    @Override
    public void init(TaskAdapterHolders.TaskViewHolder task, View convertView, ViewGroup parent) {
        task.clickListener = new PositionClickListener(adapter);
        // The holder is stored on the listener so a tap can be matched to that holder.
        task.clickListener.vh = task;
    }

    @Override
    public void bind(TaskAdapterHolders.TaskViewHolder task, int position) {
        // Unlike the subscribe card, this uses the position argument directly.
        HomeItem item = adapter.getItemAt(position);
        task.dateRange.setText(item.dateRange());
        String title = item.title();
        task.title.setText(title);
        // Only an exact title match counts. If the third title matches, icon index 2 is used; a
        // null or unknown title falls back to the generic icon.
        if (title != null && texts.contains(title)) {
            task.taskIcon.setImageDrawable(icons.getDrawable(texts.indexOf(title)));
        } else {
            task.taskIcon.setImageResource(R.drawable.ic_task_other);
        }

        // A null or empty summary hides the description, so no blank gap remains in the row.
        if (TextUtils.isEmpty(item.summary())) {
            task.description.setVisibility(View.GONE);
        } else {
            task.description.setVisibility(View.VISIBLE);
            task.description.setText(item.summary());
        }

        task.itemView.setOnClickListener(task.clickListener);
        task.buttonComplete.setOnClickListener(task.clickListener);
    }
}
