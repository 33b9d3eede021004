package com.velvitra.lawnapp.ui.home.tasks;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

/**
 * Maps each numeric view type to its layout and holder class, then sends binding to the matching
 * TaskAdapterBinder overload. Types 1 and 10 have no branch and reach the exception.
 */
public class TaskAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  @Override @SuppressLint("ResourceType") public RecyclerView.ViewHolder onCreateViewHolder(
      SupportAnnotatedAdapter support, ViewGroup parent, int dataSpecificViewType) {

    // support must be a TaskAdapter. Any other adapter throws ClassCastException here, before the
    // view type is looked at.
    final TaskAdapter adapter = (TaskAdapter) support;

    // Types 12, 14 and 15 have no initViewHolder overload in TaskAdapterBinder. Calling it for
    // them would first require adding that overload.
    if (dataSpecificViewType == 12) {
      // Passing parent with attachToRoot false gives the view the RecyclerView's layout params.
      // Attaching is left to the RecyclerView, which rejects a child that already has a parent.
      final View v = adapter.getInflater().inflate(R.layout.item_end_of_season, parent, false);
      final TaskAdapterHolders.EndOfSeasonViewHolder vh =
              new TaskAdapterHolders.EndOfSeasonViewHolder(v);

      // No initViewHolder is needed

      return vh;
    } else if (dataSpecificViewType == 2) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_task_first_time, parent, false);

      // Create view holder
      final TaskAdapterHolders.FirstTimeViewHolder vh =
          new TaskAdapterHolders.FirstTimeViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      // initViewHolder runs once per created holder. Whatever it sets up is kept when the holder
      // is recycled for other positions, so per-position data belongs in bindViewHolder.
      return vh;
    } else if (dataSpecificViewType == 3) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_task_reengagement, parent, false);

      // Create view holder
      final TaskAdapterHolders.ReengagementViewHolder vh =
          new TaskAdapterHolders.ReengagementViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 4) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_task_product, parent, false);

      // Create view holder
      final TaskAdapterHolders.ProductViewHolder vh = new TaskAdapterHolders.ProductViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 5) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_task_task, parent, false);

      // Create view holder
      final TaskAdapterHolders.TaskViewHolder vh = new TaskAdapterHolders.TaskViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 6) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_task_note_header, parent, false);

      // Create view holder
      final TaskAdapterHolders.NoteHeaderViewHolder vh =
          new TaskAdapterHolders.NoteHeaderViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 7) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_task_note_entry, parent, false);

      // Create view holder
      final TaskAdapterHolders.NoteEntryViewHolder vh =
          new TaskAdapterHolders.NoteEntryViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 8) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_task_note_footer, parent, false);

      // Create view holder
      final TaskAdapterHolders.NoteFooterViewHolder vh =
          new TaskAdapterHolders.NoteFooterViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 9) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_task_rain, parent, false);

      // Create view holder
      final TaskAdapterHolders.RainViewHolder vh = new TaskAdapterHolders.RainViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 11) {

      // Create view
      final View v =
          adapter.getInflater().inflate(R.layout.item_task_multiple_lawns, parent, false);

      // Create view holder
      final TaskAdapterHolders.MultipleLawnsViewHolder vh =
          new TaskAdapterHolders.MultipleLawnsViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 13) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_lcp_bundle, parent, false);

      // Create view holder
      final TaskAdapterHolders.LcpBundleViewHolder vh
          = new TaskAdapterHolders.LcpBundleViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 15) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_lcp_incompleted, parent, false);

      // Create view holder
      final TaskAdapterHolders.LcpInCompleteViewHolder vh
          = new TaskAdapterHolders.LcpInCompleteViewHolder(v);

      // No initViewHolder is needed
      return vh;
    } else if (dataSpecificViewType == 14) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_lcp_bundle_dismissed, parent, false);

      // Create view holder
      final TaskAdapterHolders.LcpBundleDismissedViewHolder vh
          = new TaskAdapterHolders.LcpBundleDismissedViewHolder(v);

      // No initViewHolder is needed

      return vh;
    } else if (dataSpecificViewType == 16) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_notification, parent, false);

      // Create view holder
      final TaskAdapterHolders.NotificationViewHolder vh =
          new TaskAdapterHolders.NotificationViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 17) {

      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_explore, parent, false);

      // Create view holder
      final TaskAdapterHolders.ExploreViewHolder vh =
          new TaskAdapterHolders.ExploreViewHolder(v);

      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 18) {
      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_subscribe_now, parent, false);

      // Create view holder
      final TaskAdapterHolders.SubscribeNowViewHolder vh =
          new TaskAdapterHolders.SubscribeNowViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else if (dataSpecificViewType == 19) {
      // Create view
      final View v = adapter.getInflater().inflate(R.layout.item_subscribe_custom_lcp, parent, false);

      // Create view holder
      final TaskAdapterHolders.SubscribeYourCustomLCPViewHolder vh =
          new TaskAdapterHolders.SubscribeYourCustomLCPViewHolder(v);

      // Let the app specific adapter initialize the view holder with the inflated view
      // and its parent
      ((TaskAdapterBinder) support).initViewHolder(vh, v, parent);
      return vh;
    } else {
      // A view type without a branch fails here instead of returning a null holder.
      throw new IllegalArgumentException("Unknown view type " + dataSpecificViewType);
    }
  }

  @Override public void onBindViewHolder(SupportAnnotatedAdapter support, RecyclerView.ViewHolder holder,
      int position) {

    // Each cast picks a bindViewHolder overload at compile time, because Java resolves overloads
    // by static type. No overload accepts a plain ViewHolder.
    if (holder instanceof TaskAdapterHolders.EndOfSeasonViewHolder) {

      final TaskAdapterHolders.EndOfSeasonViewHolder vh =
              (TaskAdapterHolders.EndOfSeasonViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.FirstTimeViewHolder) {

      final TaskAdapterHolders.FirstTimeViewHolder vh =
          (TaskAdapterHolders.FirstTimeViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.ReengagementViewHolder) {

      final TaskAdapterHolders.ReengagementViewHolder vh =
          (TaskAdapterHolders.ReengagementViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.ProductViewHolder) {

      final TaskAdapterHolders.ProductViewHolder vh =
          (TaskAdapterHolders.ProductViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.TaskViewHolder) {

      final TaskAdapterHolders.TaskViewHolder vh = (TaskAdapterHolders.TaskViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.NoteHeaderViewHolder) {

      final TaskAdapterHolders.NoteHeaderViewHolder vh =
          (TaskAdapterHolders.NoteHeaderViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.NoteEntryViewHolder) {

      final TaskAdapterHolders.NoteEntryViewHolder vh =
          (TaskAdapterHolders.NoteEntryViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.NoteFooterViewHolder) {

      final TaskAdapterHolders.NoteFooterViewHolder vh =
          (TaskAdapterHolders.NoteFooterViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.RainViewHolder) {

      final TaskAdapterHolders.RainViewHolder vh = (TaskAdapterHolders.RainViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.MultipleLawnsViewHolder) {

      final TaskAdapterHolders.MultipleLawnsViewHolder vh =
          (TaskAdapterHolders.MultipleLawnsViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.LcpBundleViewHolder) {

      final TaskAdapterHolders.LcpBundleViewHolder vh =
          (TaskAdapterHolders.LcpBundleViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.LcpInCompleteViewHolder) {

      final TaskAdapterHolders.LcpInCompleteViewHolder vh
          = (TaskAdapterHolders.LcpInCompleteViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.LcpBundleDismissedViewHolder) {

      final TaskAdapterHolders.LcpBundleDismissedViewHolder vh
          = (TaskAdapterHolders.LcpBundleDismissedViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.NotificationViewHolder) {

      final TaskAdapterHolders.NotificationViewHolder vh =
          (TaskAdapterHolders.NotificationViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.ExploreViewHolder) {

      final TaskAdapterHolders.ExploreViewHolder vh =
          (TaskAdapterHolders.ExploreViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.SubscribeNowViewHolder) {

      final TaskAdapterHolders.SubscribeNowViewHolder vh =
          (TaskAdapterHolders.SubscribeNowViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else if (holder instanceof TaskAdapterHolders.SubscribeYourCustomLCPViewHolder) {

      final TaskAdapterHolders.SubscribeYourCustomLCPViewHolder vh =
          (TaskAdapterHolders.SubscribeYourCustomLCPViewHolder) holder;
      ((TaskAdapterBinder) support).bindViewHolder(vh, position);
    } else {
      // Every holder class created in onCreateViewHolder has a branch above. This is reached only
      // by a holder built somewhere else.
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class "
          + holder.toString());
    }
  }

  @Override public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Turns a missing TaskAdapterBinder implementation into one clear error, instead of a
    // ClassCastException at the casts in the create and bind methods.
    if (!(adapter instanceof TaskAdapterBinder)) {
      throw new RuntimeException(
          "The adapter class TaskAdapter must implement the binder interface TaskAdapterBinder ");
    }
  }

  @Override public int getViewTypeCount() {
    // 17 matches the view types created above, 2 to 9 and 11 to 19. A new type means raising this
    // count as well.
    return 17;
  }
}
