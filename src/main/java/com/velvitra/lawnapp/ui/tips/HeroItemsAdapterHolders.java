/*
 * Holds the view holder for a hero card, which looks up the image, title and subtitle views once
 * on construction so binds avoid repeated findViewById calls. The constructor is private because
 * only the nested class is meant to be used.
 */
package com.velvitra.lawnapp.ui.tips;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class HeroItemsAdapterHolders {

    private HeroItemsAdapterHolders() {
        // prevent instantiation
    }

    @SuppressLint("ResourceType") 
    public static class HeroItemViewHolder extends RecyclerView.ViewHolder {

        public HeroItemViewHolder(View itemView) {  
                super(itemView);

                image = (android.widget.ImageView) itemView.findViewById(R.id.hero_image);

                title = (android.widget.TextView) itemView.findViewById(R.id.hero_title);

                subtitle = (android.widget.TextView) itemView.findViewById(R.id.hero_subtitle);
        }
        /**
         * Left null by the constructor; HeroItemsAdapter.initViewHolder fills it and
         * bindViewHolder attaches it to the row.
         */
        public android.view.View.OnClickListener clickListener;
        public android.widget.ImageView image;
        public android.widget.TextView title;
        public android.widget.TextView subtitle;
    }

}
