/*
 * Builds the tips feed as one mixed list: a hero section holding a nested HeroItemsAdapter at
 * position 0, a row of three feed tabs at position 1, and feed items or product cards from
 * position 2 on. Callers fill it in that order: addHeroItems on an empty list, then addFeedTab,
 * then addFeedItems. swapFeedItems replaces everything from position 2 on when the tab changes.
 * Each item reports its own row kind through getViewType. All row clicks, tab selections and hero
 * clicks forwarded from the nested adapter go to one ClickManager, which is called without a null
 * check and must be set before the user can interact.
 */
package com.velvitra.lawnapp.ui.tips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.ui.widget.RoundedCornersTransformation;
import com.squareup.picasso.Picasso;

import io.heady.ams.model.FeedItem;
import io.heady.ams.model.FeedTabItem;
import io.heady.ams.model.HeroItem;
import io.heady.ams.model.HeroSection;
import io.heady.ams.model.TipsItem;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TipsAdapter extends BaseSupportAnnotatedAdapter<TipsItem> implements TipsAdapterBinder, HeroItemsAdapter.ClickManager {

  private final Picasso picasso;
  /**
   * Shared by every feed-item holder and rebuilt on each feed-item holder creation; bind reads it,
   * so a feed-item holder must be initialised before it is bound.
   */
  private RoundedCornersTransformation roundedCornersTransformation;

  private ClickManager clickManager;
  /**
   * Only the most recent hero holder's adapter is held here; binding reads the adapter from the
   * holder itself.
   */
  private HeroItemsAdapter heroItemsAdapter;

  @Inject
  public TipsAdapter(Context context, Picasso picasso) {
    super(context);
    this.picasso = picasso;
  }

  public void setClickManager(ClickManager clickManager) {
    this.clickManager = clickManager;
  }

  /**
   * The view type values 0 to 3 must agree with what each TipsItem returns from getViewType,
   * because getItemViewType passes that value straight through.
   */
  @ViewType(
      layout = R.layout.ams_hero_section_item,
      views = {
          @ViewField(id = R.id.page_title, name = "title", type = TextView.class),
          @ViewField(id = R.id.hero_rv, name = "hero_rv", type = RecyclerView.class)
      },
      initMethod = true
  )
  public final static int heroSection = 0;

  @ViewType(
          layout = R.layout.ams_tab_layout_item,
          views = {
                  @ViewField(id = R.id.feed_tabs, name = "feed_tabs", type = TabLayout.class)
          },
          initMethod = true
  )
  public final static int feedTabs = 1;

  @ViewType(
      layout = R.layout.ams_feed_item,
      views = {@ViewField(id = R.id.source_icon, name = "source_icon", type = ImageView.class),
          @ViewField(id = R.id.source_name, name = "source_name", type = TextView.class),
          @ViewField(id = R.id.image, name = "image", type = ImageView.class),
          @ViewField(id = R.id.video_play_icon, name = "video_play_icon", type = ImageView.class),
          @ViewField(id = R.id.title, name = "title", type = TextView.class),
          @ViewField(id = R.id.audience_tags, name = "audience_tags", type = TextView.class)},
      initMethod = true
  )
  public final int feedItem = 2;

  @ViewType(
      layout = R.layout.ams_product_card_item,
      views = {
              @ViewField(id = R.id.product_card_image, name = "product_card_image", type = ImageView.class)
      },
      initMethod = true
  )
  public final int productCardItem = 3;

  /**
   * Appends the section but announces the insert at position 0; the two agree only when the list
   * is empty, so this must be the first add.
   */
  public void addHeroItems(List<HeroItem> heroItems) {
    items.add(new HeroSection(heroItems));
    notifyItemInserted(0);
  }

  /**
   * Inserts at index 1, which List.add allows only when at least one item (the hero section) is
   * already present.
   */
  public void addFeedTab(FeedTabItem defaultFeedTabSelection) {
    int position = 1;
    items.add(position, defaultFeedTabSelection);
    notifyItemInserted(position);
  }

  public void addFeedItems(List<FeedItem> feedItems) {
    // List.addAll throws IndexOutOfBoundsException unless the list already holds the hero section
    // and the tab row.
    items.addAll(2, feedItems);
    notifyItemRangeInserted(2, feedItems.size());
  }

  /**
   * Clears the sublist view, which removes those elements from items itself, then announces the
   * whole removed range. For example, with 7 items, 5 rows at positions 2 to 6 are removed. New
   * rows are announced only if there are any, which leaves an empty list with just the header
   * rows.
   */
  public void swapFeedItems(List<FeedItem> feedItems) {
    int size = items.size();
    // subList needs at least two items, so the header rows must already exist.
    List<TipsItem> feedData = items.subList(2, items.size());
    feedData.clear();
    notifyItemRangeRemoved(2, size - 2);

    if (feedItems.size() > 0) {
      items.addAll(2, feedItems);
      notifyItemRangeInserted(2, feedItems.size());
    }
  }

  @Override
  public int getItemViewType(int position) {
    return getItemAt(position).getViewType();
  }

  @Override
  public void onHeroItemClick(HeroItem heroItem) {
    // Hero clicks reach the outer listener by this path, because the nested adapter's click
    // manager is this adapter.
    clickManager.onHeroItemSelected(heroItem);
  }

  @Override
  public void initViewHolder(TipsAdapterHolders.HeroSectionViewHolder holder, View view, ViewGroup parent) {
    Timber.d("initViewHolder : heroSection");
    // The field keeps the nested adapter from the most recently created hero holder; bind feeds
    // data into the adapter of the holder being bound.
    heroItemsAdapter = new HeroItemsAdapter(view.getContext(), picasso);
    // Setting this adapter as the listener lets hero clicks reach the outer ClickManager through
    // onHeroItemClick.
    heroItemsAdapter.setClickManager(this);
    holder.hero_rv.setAdapter(heroItemsAdapter);
  }

  @Override
  public void bindViewHolder(TipsAdapterHolders.HeroSectionViewHolder holder, int position) {
    // Pushes the section's hero list into the nested adapter that initViewHolder installed on this
    // holder's RecyclerView.
    HeroSection item = (HeroSection) getItemAt(position);
    ((HeroItemsAdapter) holder.hero_rv.getAdapter()).swapData(item.getHeroItems());
  }

  @Override
  public void initViewHolder(TipsAdapterHolders.FeedTabsViewHolder holder, View view, ViewGroup parent) {
    Timber.d("initViewHolder : FeedTab");

    // Tabs are added only once per holder, so rebinding never duplicates them; their indices 0, 1
    // and 2 are the positions reported to onFeedTabSelected.
    holder.feed_tabs.addTab(holder.feed_tabs.newTab().setText(view.getContext().getString(R.string.ams_feed_latest_tab_title)));
    holder.feed_tabs.addTab(holder.feed_tabs.newTab().setText(view.getContext().getString(R.string.ams_feed_article_tab_title)));
    holder.feed_tabs.addTab(holder.feed_tabs.newTab().setText(view.getContext().getString(R.string.ams_feed_video_tab_title)));

    holder.feed_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Reports the index of the selected tab, not the Tab object, so the receiver must map it
        // back to latest, article or video.
        clickManager.onFeedTabSelected(holder.feed_tabs.getSelectedTabPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  public void bindViewHolder(TipsAdapterHolders.FeedTabsViewHolder holder, int position) {
    FeedTabItem item = (FeedTabItem) getItemAt(position);
    // getTabAt returns null for an index out of range, which the check below skips. select() on a
    // tab that is already selected goes to onTabReselected, which is empty, so rebinding the
    // current choice does not notify the click manager again.
    TabLayout.Tab tab = holder.feed_tabs.getTabAt(item.getCurrent_selected_position());
    if (tab != null) {
      tab.select();
    }
  }

  @Override
  public void initViewHolder(TipsAdapterHolders.FeedItemViewHolder holder, View view, ViewGroup parent) {
    Timber.d("initViewHolder : FeedItem");
    roundedCornersTransformation =
        new RoundedCornersTransformation(view.getResources().getDimensionPixelSize(
            R.dimen.feed_item_corner_radius), 0);

    // The position is read at click time and NO_POSITION is ignored; the item is cast to FeedItem,
    // so only FeedItem rows may use this view type.
    holder.itemView.setOnClickListener(view3 -> {
      int pos = holder.getAdapterPosition();
      if (pos != RecyclerView.NO_POSITION) {
        clickManager.onFeedItemSelected((FeedItem) items.get(pos));
      }
    });
  }

  @Override
  public void bindViewHolder(TipsAdapterHolders.FeedItemViewHolder holder, int position) {
    FeedItem view = (FeedItem) getItemAt(position);
    // The image is resized to fixed dimension resources before rounding, so the corner radius
    // applies at the final size.
    picasso.load(view.image)
        .resizeDimen(R.dimen.feed_item_image_width, R.dimen.feed_item_image_height)
        .transform(roundedCornersTransformation)
        .placeholder(R.drawable.image_placeholder)
        .into(holder.image);

    // A null type falls through to the else branches, giving no play icon and the source name path
    // below.
    if (view.type != null && view.type.equalsIgnoreCase("attributedVideo")) {
      holder.video_play_icon.setVisibility(View.VISIBLE);
    } else {
      holder.video_play_icon.setVisibility(View.GONE);
    }

    // Owned content shows the icon in place of the source name; for other types the name appears
    // only when a source string is present.
    if (view.type != null && view.type.equalsIgnoreCase("ownedContent")) {
      holder.source_icon.setVisibility(View.VISIBLE);
      holder.source_name.setVisibility(View.GONE);
    } else {
      holder.source_icon.setVisibility(View.GONE);
      if (view.source != null) {
        holder.source_name.setVisibility(View.VISIBLE);
        holder.source_name.setText(view.source);
      } else {
        holder.source_name.setVisibility(View.GONE);
      }
    }

    holder.title.setText(view.title);

    // Each tag is split on hyphens, and each piece is followed by a space. For example, the single
    // tag "front-yard" becomes "front yard ".
    if (view.tags != null && view.tags.size() > 0) {
      holder.audience_tags.setVisibility(View.VISIBLE);
      if (view.tags.size() == 1) {
        StringBuilder sb = new StringBuilder();
        String tagValue = view.tags.get(0);
        for (String i : tagValue.split("-")) {
          sb.append(i);
          sb.append(" ");
        }
        holder.audience_tags.setText(sb.toString());

      } else {
        // Each tag ends with " | ". For tags "kids-pets" and "lawn" the builder holds "kids pets
        // | lawn  | ". The delete removes the final space and bar but keeps the last space, which
        // gives "kids pets  | lawn  ".
        StringBuilder sb = new StringBuilder();
        for (String tags : view.tags) {
          for (String tag : tags.split("-")) {
            sb.append(tag);
            sb.append(" ");
          }
          sb.append(" | ");
        }

        if (sb.length() > 3) {
          sb.delete(sb.length() - 3, sb.length() - 1);
        }
        holder.audience_tags.setText(sb.toString());
      }
    } else {
      holder.audience_tags.setVisibility(View.GONE);
    }
  }

  @Override
  public void initViewHolder(TipsAdapterHolders.ProductCardItemViewHolder holder, View itemView, ViewGroup parent) {
    // Only the image takes clicks on a product card, not the whole row.
    holder.product_card_image.setOnClickListener(view -> {
      int pos = holder.getAdapterPosition();
      if (pos != RecyclerView.NO_POSITION) {
        clickManager.onProductCardSelected((FeedItem) items.get(pos));
      }
    });
  }

  @Override
  public void bindViewHolder(TipsAdapterHolders.ProductCardItemViewHolder holder, int position) {
    FeedItem view = (FeedItem) getItemAt(position);
    // The card uses fit() without a crop, so the image is scaled to fit the view, and the grey
    // placeholder shows until the load finishes.
    picasso.load(view.image)
            .placeholder(R.drawable.grey_rect_shape_placeholder)
            .fit()
            .into(holder.product_card_image);

  }

  /**
   * Receives every user action from this adapter and its nested hero adapter; each method is
   * called without a null check.
   */
  interface ClickManager {
    void onFeedTabSelected(int position);
    void onHeroItemSelected(HeroItem heroItem);
    void onFeedItemSelected(FeedItem feedItem);
    void onProductCardSelected(FeedItem feedItem);
  }
}
