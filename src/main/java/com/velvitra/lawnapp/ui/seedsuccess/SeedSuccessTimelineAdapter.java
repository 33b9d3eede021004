/*
 * Binds each stage of a seeding to a recycled list row. A row shows the date range text, the
 * message, an optional type icon and an optional photo loaded with Picasso, and the stage that
 * contains the injected today date is selected. Row creation and dispatch go through
 * SeedSuccessTimelineAdapterAdapterDelegator, which calls bindViewHolder here through the binder
 * interface.
 */
package com.velvitra.lawnapp.ui.seedsuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.seedsuccess.Stage;
import com.velvitra.lawnapp.core.util.Dates;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * One row per stage of a seeding: its dates, its message and its photo. The stage that holds
 * today is highlighted.
 */
public class SeedSuccessTimelineAdapter extends BaseSupportAnnotatedAdapter<Stage>
    implements SeedSuccessTimelineAdapterBinder {

  private final Picasso picasso;
  private final LocalDate today;
  private final TrackingHelper trackingHelper;

  /**
   * The only view type, with value 0. Its annotation lists the layout and the four holder fields
   * that bindViewHolder uses.
   */
  @ViewType(
      layout = R.layout.item_seed_success_stage,
      views = {
          @ViewField(id = R.id.stage_icon, name = "icon", type = ImageView.class),
          @ViewField(id = R.id.stage_dates, name = "dates", type = TextView.class),
          @ViewField(id = R.id.stage_message, name = "message", type = TextView.class),
          @ViewField(id = R.id.stage_image, name = "image", type = ImageView.class)
      }
  )
  public final int stage = 0;

  @Inject
  public SeedSuccessTimelineAdapter(SeedSuccessTimelineActivity activity, Picasso picasso,
      @Qualifiers.Today LocalDate today, TrackingHelper trackingHelper) {
    super(activity);
    this.picasso = picasso;
    this.today = today;
    this.trackingHelper = trackingHelper;
  }

  @Override
  public void bindViewHolder(SeedSuccessTimelineAdapterHolders.StageViewHolder holder, int position) {
    Stage item = getItemAt(position);
    holder.dates.setText(item.getTimelineFormattedDateRange());
    holder.message.setText(item.message);
    // Rows are recycled, so a stage without a type, or with a zero icon id, must clear the icon;
    // otherwise the previous row's icon would remain.
    if (item.stageType != null && item.stageType.getIconResId() != 0) {
      holder.icon.setImageResource(item.stageType.getIconResId());
    } else {
      holder.icon.setImageDrawable(null);
    }
    // A stage missing either date is never marked current.
    boolean current = item.startDate != null && item.endDate != null
        && Dates.isBetweenInclusive(item.startDate, item.endDate, today);
    holder.itemView.setSelected(current);
    // Hiding the view for a null url matters for the same recycling reason as the icon.
    if (item.imageUrl != null) {
      holder.image.setVisibility(View.VISIBLE);
      picasso.load(item.imageUrl).placeholder(R.drawable.grey_rect_shape_placeholder).into(holder.image);
    } else {
      holder.image.setVisibility(View.GONE);
    }
  }
}
