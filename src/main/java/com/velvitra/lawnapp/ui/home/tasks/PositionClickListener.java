/*
 * Turns a click on a task-list row's buttons or card into a TaskAdapter callback, chosen by the
 * clicked view's id and by the class and tag of the item at the holder's current position. The
 * position is looked up when the click happens, so the item still matches after rows move. Product
 * clicks also pass a shared-element transition bundle built from the ProductViewHolder's views.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Reengagement;
import com.velvitra.lawnapp.core.data.model.home.Tag;
import com.velvitra.lawnapp.core.data.model.home.Task;

public class PositionClickListener implements View.OnClickListener {

  final TaskAdapter adapter;
  /**
   * Must be set by the caller before any click arrives, since onClick reads it without a check.
   */
  public RecyclerView.ViewHolder vh;

  public PositionClickListener(TaskAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    final int position = vh.getAdapterPosition();

    // NO_POSITION means the row is being removed or is not yet laid out, so the click is dropped.
    if (position == RecyclerView.NO_POSITION) return;

    final HomeItem homeItem = adapter.getItemAt(position);

    switch (v.getId()) {
      case R.id.btn_positive:
        if (homeItem instanceof Reengagement) {
          adapter.reengagementActionClick(vh, (Reengagement) homeItem);
        } else {
          adapter.onApplyClick(homeItem, position);
        }
        break;
      // Unlike btn_positive, this applies the item even when it is a Reengagement.
      case R.id.btn_mark_completed: {
        adapter.onApplyClick(homeItem, position);
      }
      break;
      case R.id.btn_negative:
        if (homeItem instanceof Reengagement) {
          adapter.dismissReengagement(vh, (Reengagement) homeItem);
        } else adapter.onSkipClick(vh, homeItem);
        break;
      case R.id.buy_product:
      case R.id.product_card: {
        if (homeItem instanceof LawnAction) {
          if (homeItem.tag() == Tag.SEED_SUCCESS) {
            adapter.onSuccessTimelineClick(homeItem);
            return;
          }
          // Requires vh to be a ProductViewHolder whose context is an Activity.
          ActivityOptionsCompat activityOptions =
            ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) vh.itemView.getContext(),
                ((TaskAdapterHolders.ProductViewHolder) vh).product,
                ((TaskAdapterHolders.ProductViewHolder) vh).productImageTransition
            );
          adapter.onSuggestedProductClicked((LawnAction) homeItem, activityOptions.toBundle());
        } else if (homeItem instanceof Task) {
          Task task = (Task) homeItem;
          if (homeItem.tag() == Tag.SEED_SUCCESS) {
            adapter.onSuccessTimelineClick(homeItem);
            return;
          }
          // tasks can have products associated too
          if (task.productInfo != null) {
            ActivityOptionsCompat activityOptions =
              ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) vh.itemView.getContext(),
                ((TaskAdapterHolders.ProductViewHolder) vh).product,
                ((TaskAdapterHolders.ProductViewHolder) vh).productImageTransition
              );
            adapter.onUserAddedProductClicked(task, activityOptions.toBundle());
          } else {
            // Without productInfo there are no product views to animate, so the task goes to
            // onTaskClicked alone.
            adapter.onTaskClicked(task);
          }
        }
        break;
      }
      // This is the last case, so no break is needed; ids not listed here, and card clicks on
      // items that are neither LawnAction nor Task, do nothing.
      case R.id.success_timeline:
        adapter.onSuccessTimelineClick(homeItem);
    }
  }
}
