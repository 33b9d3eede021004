/*
 * Groups the four view holders the tips list uses. Each constructor looks up its child views once
 * by id and keeps them in public fields, so binding code reads fields rather than searching the
 * view tree on every bind. findViewById returns null for an id the inflated layout lacks, and the
 * cast lets null through, so such a field stays null and the failure shows only when a bind
 * touches it.
 */
package com.velvitra.lawnapp.ui.tips;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class TipsAdapterHolders {

    /**
     * Only a container for the nested holder classes; nothing instantiates it.
     */
    private TipsAdapterHolders() {
        // prevent instantiation
    }

    @SuppressLint("ResourceType") 
    public static class HeroSectionViewHolder extends RecyclerView.ViewHolder {

        public HeroSectionViewHolder(View itemView) {  
                super(itemView);

                // The hero title is looked up under page_title, unlike the feed item's title,
                // which uses the title id.
                title = (android.widget.TextView) itemView.findViewById(R.id.page_title);

                hero_rv = (androidx.recyclerview.widget.RecyclerView) itemView.findViewById(R.id.hero_rv);
        }
        public android.widget.TextView title;
        public androidx.recyclerview.widget.RecyclerView hero_rv;
    }

    @SuppressLint("ResourceType") 
    public static class FeedTabsViewHolder extends RecyclerView.ViewHolder {

        public FeedTabsViewHolder(View itemView) {  
                super(itemView);

                feed_tabs = (com.google.android.material.tabs.TabLayout) itemView.findViewById(R.id.feed_tabs);
        }
        public com.google.android.material.tabs.TabLayout feed_tabs;
    }

    @SuppressLint("ResourceType") 
    public static class FeedItemViewHolder extends RecyclerView.ViewHolder {

        public FeedItemViewHolder(View itemView) {  
                super(itemView);

                source_icon = (android.widget.ImageView) itemView.findViewById(R.id.source_icon);

                source_name = (android.widget.TextView) itemView.findViewById(R.id.source_name);

                image = (android.widget.ImageView) itemView.findViewById(R.id.image);

                video_play_icon = (android.widget.ImageView) itemView.findViewById(R.id.video_play_icon);

                title = (android.widget.TextView) itemView.findViewById(R.id.title);

                audience_tags = (android.widget.TextView) itemView.findViewById(R.id.audience_tags);
        }
        public android.widget.ImageView source_icon;
        public android.widget.TextView source_name;
        public android.widget.ImageView image;
        public android.widget.ImageView video_play_icon;
        public android.widget.TextView title;
        public android.widget.TextView audience_tags;
    }

    @SuppressLint("ResourceType") 
    public static class ProductCardItemViewHolder extends RecyclerView.ViewHolder {

        public ProductCardItemViewHolder(View itemView) {  
                super(itemView);

                product_card_image = (android.widget.ImageView) itemView.findViewById(R.id.product_card_image);
        }
        public android.widget.ImageView product_card_image;
    }

}
