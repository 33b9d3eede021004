/*
 * Holds the view holder for the choose-lawn-action list; the outer class only groups it and cannot
 * be instantiated.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class ChooseLawnActionAdapterHolders {

    private ChooseLawnActionAdapterHolders() {
        // prevent instantiation
    }

    @SuppressLint("ResourceType") 
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The image and text views are looked up once per holder, so binding a row can set them
         * without searching the item view again.
         */
        public ItemViewHolder(View itemView) {  
                super(itemView);

                image = (android.widget.ImageView) itemView.findViewById(R.id.image);

                text = (android.widget.TextView) itemView.findViewById(R.id.text);
        }
        public android.widget.ImageView image;
        public android.widget.TextView text;
    }

}
