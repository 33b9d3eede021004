/*
 * Holds the two RecyclerView holders for the settings list, each looking up its child views once
 * when constructed. TitleViewHolder resolves its text view through butterknife.R, while
 * QuestionViewHolder uses the app's own R. QuestionViewHolder's clickListener is null after
 * construction and is assigned only when SettingAdapter.initViewHolder runs.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

public class SettingAdapterHolders {
    private SettingAdapterHolders() {}

    @SuppressLint("ResourceType")
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TitleViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.title);
        }
    }

    @SuppressLint("ResourceType")
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView question;
        public SwitchCompat toggle;
        public View divider;
        public ImageView rightArrow;
        /**
         * Set by SettingAdapter.initViewHolder right after creation and reused by every later bind
         * of this holder.
         */
        public SettingAdapter.ProfileOnClickListener clickListener;

        public QuestionViewHolder(View view) {
            super(view);
            this.question = (TextView) view.findViewById(com.velvitra.lawnapp.R.id.question);
            this.toggle = (SwitchCompat) view.findViewById(com.velvitra.lawnapp.R.id.toggle);
            this.divider = view.findViewById(com.velvitra.lawnapp.R.id.divider);
            this.rightArrow = (ImageView) view.findViewById(com.velvitra.lawnapp.R.id.rightArrow);
        }
    }
}
