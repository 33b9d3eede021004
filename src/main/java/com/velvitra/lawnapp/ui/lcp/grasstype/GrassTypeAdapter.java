package com.velvitra.lawnapp.ui.lcp.grasstype;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapterHolders.CardViewHolder;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapterHolders.FooterViewHolder;
import com.squareup.picasso.Picasso;

/**
 * Shows one card per grass type in a grid, followed by the "no grass / don't know" footer. At most
 * one card is selected; its info button opens the grass type details.
 */
public class GrassTypeAdapter extends BaseSupportAnnotatedAdapter<GrassType>
        implements GrassTypeAdapterBinder {

    @ViewType(layout = R.layout.item_card_grass_type, views = {
            @ViewField(id = R.id.image, name = "image", type = ImageView.class),
            @ViewField(id = butterknife.R.id.title, name = "title", type = TextView.class),
            @ViewField(id = R.id.info, name = "info", type = View.class),
            @ViewField(id = R.id.card, name = "card", type = View.class)
    }, fields = @Field(name = "selectorClickListener", type = SelectorClickListener.class),
            initMethod = true)
    public final int card = 0;

    @ViewType(layout = R.layout.item_footer_grass_type,
            fields = @Field(name = "noGrassClickListener", type = NoGrassClickListener.class))
    public final int footer = 1;

    private final Activity activity;
    private final Picasso picasso;
    private final TrackingHelper trackingHelper;

    /**
     * -1 means no selection; any other value indexes items.
     */
    private int selectedIndex = -1;

    private NoGrassClickListener noGrassClickListener;

    public GrassTypeAdapter(Activity activity, Picasso picasso, TrackingHelper trackingHelper) {
        super(activity);
        this.activity = activity;
        this.picasso = picasso;
        this.trackingHelper = trackingHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer.
        return position == getItemCount() - 1 ? footer : card;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer.
        return super.getItemCount() + 1;
    }

    @Override
    public void initViewHolder(CardViewHolder vh, View itemView, ViewGroup parent) {
        // One listener per holder; its position is refreshed on every bind.
        vh.selectorClickListener = new SelectorClickListener();
        vh.itemView.setOnClickListener(vh.selectorClickListener);
    }

    @Override
    public void bindViewHolder(CardViewHolder vh, int position) {
        final GrassType item = getItemAt(position);

        // The thumbnail is preferred; an empty url would make Picasso throw, so it loads nothing.
        String url = TextUtils.isEmpty(item.getThumbnailImageUrl())
                ? item.getImageUrl() : item.getThumbnailImageUrl();
        picasso.load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(vh.image);
        vh.title.setText(item.grassTypeName());

        vh.info.setOnClickListener(v -> {
            trackingHelper.grassTypeInfoEvent(item.grassTypeName());
            GrassTypeDetailsActivity.start(activity, item);
        });

        vh.selectorClickListener.position = position;
        vh.title.setSelected(position == selectedIndex);
        vh.card.setSelected(position == selectedIndex);
    }

    @Override
    public void bindViewHolder(FooterViewHolder vh, int position) {
        vh.noGrassClickListener = noGrassClickListener;
        vh.itemView.setOnClickListener(noGrassClickListener);
    }

    public @Nullable
    GrassType getSelectedItem() {
        return selectedIndex == -1 ? null : items.get(selectedIndex);
    }

    public void setSelectedViewIndex(int index) {
        final int previous = selectedIndex;
        selectedIndex = index;
        // Both rows are redrawn so the old card loses its highlight and the new one gains it.
        notifyItemChanged(previous);
        notifyItemChanged(selectedIndex);
    }

    /**
     * Selects the first item equal to grassType; with no match (e.g. GrassType.NONE) the current
     * selection is left unchanged.
     */
    public void setSelectedGrassType(GrassType grassType) {
        for (int i = 0, s = items.size(); i < s; i++) {
            if (items.get(i).equals(grassType)) {
                setSelectedViewIndex(i);
                return;
            }
        }
    }

    public void clearSelectedIndex() {
        setSelectedViewIndex(-1);
    }

    public void setNoGrassClickListener(NoGrassClickListener listener) {
        this.noGrassClickListener = listener;
    }

    /**
     * Listener for clicks on the "no grass" footer.
     */
    public interface NoGrassClickListener extends View.OnClickListener {
    }

    class SelectorClickListener implements View.OnClickListener {
        int position = -1;

        @Override
        public void onClick(View view) {
            // Tapping the selected card again clears the selection.
            setSelectedViewIndex(selectedIndex == position ? -1 : position);
        }
    }
}
