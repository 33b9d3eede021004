/*
 * Binds the notification row, a toggle whose state comes from the EnableNotification item and
 * whose changes go to the adapter's onNotificationToggleClicked together with the holder.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.velvitra.lawnapp.core.data.model.home.EnableNotification;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders;

import javax.inject.Inject;

public class NotificationDelegate implements AdapterDelegate<TaskAdapterHolders.NotificationViewHolder> {
  private final TaskAdapter adapter;

  @Inject NotificationDelegate(TaskAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void init(TaskAdapterHolders.NotificationViewHolder holder, View headerView, ViewGroup parent) {
    // Created once per holder at init. The lambda captures the holder, not a position.
    holder.toggleClickListener = (button, isChecked) -> adapter.onNotificationToggleClicked(holder, isChecked);
  }

  @Override public void bind(TaskAdapterHolders.NotificationViewHolder holder, int position) {
    EnableNotification notification = (EnableNotification) adapter.getItemAt(position);
    // The listener is detached before setChecked so that restoring the stored state on a recycled
    // row is not reported as a user toggle. It is reattached afterwards.
    holder.toggle.setOnCheckedChangeListener(null);
    holder.toggle.setChecked(notification.isEnable());
    holder.toggle.setOnCheckedChangeListener(holder.toggleClickListener);
  }
}
