/*
 * Binds a list of HeroItem cards, each made of an image, a title and a subtitle, into the single
 * view type declared by the annotated field heroItem. HeroItemsAdapterAdapterDelegator inflates
 * the layout, builds a HeroItemViewHolder and then calls initViewHolder once per holder. It calls
 * bindViewHolder for every position it shows. initViewHolder builds the corner transformation and
 * the click listener that bindViewHolder later uses, and clicks are passed to whatever
 * ClickManager was set, which in TipsAdapter forwards them to its own listener.
 */
package com.velvitra.lawnapp.ui.tips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.ui.widget.RoundedCornersTransformation;
import com.squareup.picasso.Picasso;

import io.heady.ams.model.HeroItem;

public class HeroItemsAdapter extends BaseSupportAnnotatedAdapter<HeroItem>
        implements HeroItemsAdapterBinder {
    private final Picasso picasso;
    /**
     * Shared by all holders and replaced on each holder creation; bindViewHolder reads it, which
     * works because every holder is initialised before its first bind.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private ClickManager clickManager;

    public HeroItemsAdapter(Context context, Picasso picasso) {
        super(context);
        this.picasso = picasso;
    }

    public void setClickManager(ClickManager clickManager) {
        this.clickManager = clickManager;
    }

    /**
     * The value 0 is the view type id that the delegator compares against, so this adapter has
     * exactly one row kind.
     */
    @ViewType(
            layout = R.layout.ams_hero_item,
            views = {
                    @ViewField(id = R.id.hero_image, name = "image", type = ImageView.class),
                    @ViewField(id = R.id.hero_title, name = "title", type = TextView.class),
                    @ViewField(id = R.id.hero_subtitle, name = "subtitle", type = TextView.class)
            },
            fields = {@Field(name = "clickListener", type = View.OnClickListener.class)},
            initMethod = true
    )
    public final int heroItem = 0;

    @Override
    public void initViewHolder(HeroItemsAdapterHolders.HeroItemViewHolder holder, View itemView, ViewGroup parent) {
        roundedCornersTransformation =
                new RoundedCornersTransformation(itemView.getResources().getDimensionPixelSize(
                        R.dimen.ams_hero_item_card_radius), 0, RoundedCornersTransformation.CornerType.TOP);
        // The position is read when the click happens, not captured at bind time, so a row that
        // has moved still reports its current item. A value below zero, as RecyclerView returns
        // for a row being removed, is dropped.
        holder.clickListener = view -> {
            int position = holder.getAdapterPosition();
            if (clickManager != null && position >= 0) {
                clickManager.onHeroItemClick(items.get(position));
            }
        };
    }

    @Override
    public void bindViewHolder(HeroItemsAdapterHolders.HeroItemViewHolder holder, int position) {
        HeroItem item = getItemAt(position);
        // fit() waits until the ImageView has a size before scaling, and centerCrop fills it; the
        // grey placeholder shows until the load finishes or if it fails.
        picasso.load(item.image)
                .placeholder(R.drawable.grey_rect_shape_placeholder)
                .fit()
                .centerCrop()
                .transform(roundedCornersTransformation)
                .into(holder.image);
        holder.title.setText(item.title);
        holder.subtitle.setText(item.subTitle);
        // Reattaching the same listener on every bind is cheap, because the listener was created
        // once per holder in initViewHolder.
        holder.itemView.setOnClickListener(holder.clickListener);
    }

    interface ClickManager {
        void onHeroItemClick(HeroItem heroItem);
    }
}
