/*
 * Creates and binds view holders for SettingDetailAdapter's three row types. onCreateViewHolder
 * maps each type constant to its layout and holder class, inflating with the adapter's inflater
 * without attaching to the parent. onBindViewHolder picks the binder overload by the holder's
 * runtime class. checkBinderInterfaceImplemented guards the cast to SettingDetailAdapterBinder
 * that every bind makes.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class SettingDetailAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
    @Override public int getViewTypeCount(){
        // Matches the three @ViewType constants, 0 through 2, declared on SettingDetailAdapter.
        return 3;
    }

    @Override public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter){
        if (!(adapter instanceof SettingDetailAdapterBinder)) {
            throw new RuntimeException("The adapter class SettingDetailAdapter must implement the binder interface SettingDetailAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType") @Override
        public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter holder1,
            ViewGroup parent, int viewType){
        // The cast assumes this delegator only ever serves a SettingDetailAdapter; any other
        // adapter fails with a ClassCastException.
        SettingDetailAdapter adapter = (SettingDetailAdapter) holder1;
        if (viewType == SettingDetailAdapter.detail){
          // Passing false for attachToRoot lets the RecyclerView add the view itself while still
          // applying the parent's layout parameters.
          View itemView = adapter.getInflater().inflate(R.layout.item_profile_detail, parent, false);
          return new SettingDetailAdapterHolders.DetailViewHolder(itemView);
        }
        else if (viewType == SettingDetailAdapter.bottomHelpSection){
          View itemView = adapter.getInflater().inflate(R.layout.bottom_help_section, parent, false);
          return new SettingDetailAdapterHolders.BottomHelpSectionViewHolder(itemView);
        }
        else if (viewType == SettingDetailAdapter.bottomHelpFeedback){
          View itemView = adapter.getInflater().inflate(R.layout.bottom_help_feedback, parent, false);
          return new SettingDetailAdapterHolders.BottomHelpFeedbackViewHolder(itemView);
        }
        else {
          // Any type outside 0, 1 and 2 means getItemViewType and these constants no longer agree.
          throw new IllegalArgumentException("Unknown view type "+viewType);
        }
    }

    @Override
        public void onBindViewHolder(SupportAnnotatedAdapter adapter1,
            RecyclerView.ViewHolder holder, int position){
        SettingDetailAdapterBinder adapterBinder1 = (SettingDetailAdapterBinder) adapter1;

        // Choosing the overload by holder class keeps each binding matched to the layout the
        // holder was inflated from.
        if (holder instanceof SettingDetailAdapterHolders.DetailViewHolder){
          SettingDetailAdapterHolders.DetailViewHolder viewHolder = (SettingDetailAdapterHolders.DetailViewHolder) holder;
          adapterBinder1.bindViewHolder(viewHolder, position);
        }else  if (holder instanceof SettingDetailAdapterHolders.BottomHelpSectionViewHolder){
          SettingDetailAdapterHolders.BottomHelpSectionViewHolder viewHolder = (SettingDetailAdapterHolders.BottomHelpSectionViewHolder) holder;
          adapterBinder1.bindViewHolder(viewHolder, position);
        }else  if (holder instanceof SettingDetailAdapterHolders.BottomHelpFeedbackViewHolder){
          SettingDetailAdapterHolders.BottomHelpFeedbackViewHolder viewHolder = (SettingDetailAdapterHolders.BottomHelpFeedbackViewHolder) holder;
          adapterBinder1.bindViewHolder(viewHolder, position);
        }
        else {
          // Only reached with a holder that onCreateViewHolder above did not create.
          throw new IllegalArgumentException(
              "Binder method not found for unknown viewholder class "+holder.toString());
        }
    }


}
