/*
 * Binds product cards in the task list, which take one of two layouts: a seed-success timeline
 * showing the current stage, or a product image with action buttons. bind first works out the
 * card's Tag, then sets the call-to-action area, then fills either the timeline or the product
 * content. Both content groups have their visibility set on every bind because holders are
 * recycled between the two layouts. Clicks on the buttons, the timeline and the card go through
 * the PositionClickListener made in init.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Tag;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess;
import com.velvitra.lawnapp.core.data.model.seedsuccess.Stage;
import com.velvitra.lawnapp.ui.home.tasks.PositionClickListener;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders;
import com.velvitra.lawnapp.ui.widget.CropCircleTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class ProductDelegate implements AdapterDelegate<TaskAdapterHolders.ProductViewHolder> {
  public static final String COLOR_FORMAT = "#%s";
  /**
   * Milliseconds. After a card click is delivered, further card clicks within this window are
   * dropped.
   */
  private static final int CLICK_DEBOUNCE = 1000;

  final TaskAdapter adapter;
  final Resources res;
  final Picasso picasso;
  /**
   * Injected once, so a delegate compares every item against the date it was built with.
   */
  final LocalDate today;

  @Inject public ProductDelegate(TaskAdapter adapter, Resources res, @Qualifiers.Today LocalDate today, @Qualifiers.Lspaas Picasso picasso) {
    this.adapter = adapter;
    this.res = res;
    this.today = today;
    this.picasso = picasso;
  }

  @Override public void init(TaskAdapterHolders.ProductViewHolder holder, View headerView, ViewGroup parent) {
    holder.clickListener = new PositionClickListener(adapter);
    // The holder is tied to its listener once here rather than at each bind.
    holder.clickListener.vh = holder;
    holder.productImageTransition = res.getString(R.string.transition_image);
  }

  @Override public void bind(TaskAdapterHolders.ProductViewHolder holder, int position) {
    HomeItem product = adapter.getItemAt(position);
    Tag tag;
    // Tasks show the added-by-me marker. A Task with seedSuccess data becomes a seed-success card
    // whatever its type; otherwise its type is mapped to a Tag. Other items carry their own tag.
    if (product instanceof Task) {
      holder.addedByMe.setVisibility(View.VISIBLE);
      Task task = (Task) product;
      if (task.seedSuccess != null) {
        tag = Tag.SEED_SUCCESS;
      } else {
        tag = Tag.getTagFromType(res, task.type);
      }
    } else {
      holder.addedByMe.setVisibility(View.GONE);
      tag = product.tag();
    }

    if (tag == Tag.SEED_SUCCESS) {
      holder.ctaBackground.setVisibility(View.VISIBLE);
      holder.buttonNegative.setVisibility(View.GONE);
      holder.buttonPositive.setVisibility(View.GONE);
      holder.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

      // Stage images and backgrounds are cleared to the unselected state so a recycled holder does
      // not keep another card's highlighted stage. The current stage is marked further down.
      holder.stage1.setImageResource(0);
      holder.stage2.setImageResource(0);
      holder.stage3.setImageResource(0);
      holder.stage4.setImageResource(0);
      holder.stage1.setBackgroundResource(R.drawable.ic_seed_success_unselected);
      holder.stage2.setBackgroundResource(R.drawable.ic_seed_success_unselected);
      holder.stage3.setBackgroundResource(R.drawable.ic_seed_success_unselected);
      holder.stage4.setBackgroundResource(R.drawable.ic_seed_success_unselected);
      holder.successTimeline.setVisibility(View.VISIBLE);
    } else if (!product.isComplete() && today.compareTo(product.comparableDate()) >= 0) {
      holder.ctaBackground.setVisibility(View.VISIBLE);
      holder.buttonNegative.setVisibility(View.VISIBLE);
      holder.buttonPositive.setVisibility(View.VISIBLE);
      holder.successTimeline.setVisibility(View.GONE);
      holder.dateRange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alarm_white, 0, 0, 0);
    } else {
      holder.ctaBackground.setVisibility(View.GONE);
      holder.buttonNegative.setVisibility(View.GONE);
      holder.buttonPositive.setVisibility(View.GONE);
      holder.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      holder.successTimeline.setVisibility(View.GONE);
    }

    if (tag == Tag.SEED_SUCCESS) {
      ((CardView)holder.itemView).setBackground(Tag.getProductGradient(res, tag));
      // The seed data comes from a LawnAction if the item is one; otherwise the item is cast to
      // Task.
      SeedSuccess success = (product instanceof LawnAction) ? ((LawnAction)product).seedSuccess : ((Task)product).seedSuccess;
      holder.product.setVisibility(View.GONE);
      holder.seedSuccessContainer.setVisibility(View.VISIBLE);
      // The stage is chosen from the injected date. Its view gets the selected background, then
      // the stage image is loaded into it as a circle-cropped picture.
      Stage currentStage = success.getCurrentStage(today);
      ImageView currentStageView = getCurrentStageView(holder, currentStage);
      currentStageView.setBackgroundResource(R.drawable.ic_seed_success_selected);

      picasso.load(currentStage.imageUrl)
          .resizeDimen(R.dimen.seed_success_radius, R.dimen.seed_success_radius)
          .transform(new CropCircleTransformation())
          .into(currentStageView);
      holder.dateSubtitle.setText(currentStage.stageType.toString());
      holder.dateRange.setText(currentStage.getFormattedDateRange());
      // This runs after the first block cleared the date-range drawable, so the final stage's done
      // icon is the one that stays.
      if (currentStage.stageType == Stage.Type.FINAL_STAGE) {
        holder.tag.setVisibility(View.INVISIBLE);
        holder.dateRange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_filled, 0, 0, 0);
      } else {
        holder.tag.setVisibility(View.VISIBLE);
      }
      holder.tag.setText(currentStage.stageType.title);
      holder.title.setText(currentStage.message);

      holder.successTimeline.setOnClickListener(holder.clickListener);
    } else {
      holder.tag.setVisibility(View.VISIBLE);
      holder.product.setVisibility(View.VISIBLE);
      holder.seedSuccessContainer.setVisibility(View.GONE);
      String url = product.thumbnailUrl();
      if (url != null) {
        picasso.load(url)
            .error(R.drawable.ic_pdp_placeholder)
            .fit()
            .centerInside()
            .into(holder.product, new Callback() {
              @Override public void onSuccess() {}
              // When the thumbnail fails, productInfo is marked with a thumbnail error and the web
              // product image is loaded instead, with the placeholder shown meanwhile. Non-Task
              // items are cast to LawnAction here.
              @Override public void onError(Exception e) {
                String errorUrl;
                if (product instanceof Task) {
                  Task task = (Task) product;
                  task.productInfo.setThumbnailError();
                  errorUrl = task.productInfo.getWebProductImage();
                } else {
                  LawnAction action = (LawnAction) product;
                  action.productInfo.setThumbnailError();
                  errorUrl = action.productInfo.getWebProductImage();
                }
                if (holder.product != null) {
                  picasso.load(errorUrl)
                      .placeholder(R.drawable.ic_pdp_placeholder)
                      .fit()
                      .centerInside()
                      .into(holder.product);
                }
              }
            });
      } else {
        // With no URL, the placeholder is still loaded through Picasso, so a pending request on
        // the recycled view is replaced.
        picasso.load(R.drawable.ic_pdp_placeholder).fit().centerInside().into(holder.product);
      }

      ((CardView)holder.itemView).setBackground(Tag.getProductGradient(res, tag));
      holder.title.setText(product.title());
      holder.tag.setText(tag.getStringRes());
      holder.dateSubtitle.setText(product.dateSubtitle());
      holder.dateRange.setText(product.dateRange());

      holder.buttonNegative.setOnClickListener(holder.clickListener);
      holder.buttonPositive.setOnClickListener(holder.clickListener);
      holder.buyProduct.setOnClickListener(holder.clickListener);
      // Clicks on the whole card are throttled: the first click in each one-second window reaches
      // the listener and later ones inside it are ignored. Stream errors are logged, not rethrown.
      RxView.clicks(holder.itemView)
          .throttleFirst(CLICK_DEBOUNCE, TimeUnit.MILLISECONDS)
          .subscribe(ignored -> holder.clickListener.onClick(holder.itemView), error -> Timber.e(error, "error processing click"));
    }
  }

  /**
   * STAGE_2, STAGE_3 and FINAL_STAGE map to the second to fourth views. Any other stage type,
   * including the first, uses stage1.
   */
  private ImageView getCurrentStageView(TaskAdapterHolders.ProductViewHolder holder, Stage currentStage) {
    switch (currentStage.stageType) {
      case STAGE_2:
        return holder.stage2;
      case STAGE_3:
        return holder.stage3;
      case FINAL_STAGE:
        return holder.stage4;
      default:
        return holder.stage1;
    }
  }
}
