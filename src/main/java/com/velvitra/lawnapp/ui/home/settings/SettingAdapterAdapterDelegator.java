/*
 * Bridges the annotated-adapter library to SettingAdapter. It checks that the adapter implements
 * SettingAdapterBinder, inflates a layout and builds a holder for each of the two view types, and
 * sends each bind call to the binder overload that matches the holder's class. Question holders
 * also get initViewHolder right after creation, which is where their click listener is attached.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class SettingAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Fails fast with a RuntimeException if the adapter lacks the binder methods the casts below
    // depend on.
    if (!(adapter instanceof SettingAdapterBinder)) {
      throw new RuntimeException("The adapter class " + SettingAdapter.class.getSimpleName() + " must implement the binder interface " + SettingAdapterBinder.class.getSimpleName() + " ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
    // Assumes the adapter is a SettingAdapter; any other adapter type makes this cast throw.
    SettingAdapter settingAdapter = (SettingAdapter) adapter;
    switch (viewType) {
      case SettingAdapter.question: {
        View view = settingAdapter.getInflater().inflate(R.layout.item_profile, parent, false);
        SettingAdapterHolders.QuestionViewHolder ret = new SettingAdapterHolders.QuestionViewHolder(view);
        ((SettingAdapterBinder) settingAdapter).initViewHolder(ret, view, parent);
        return ret;
      }
      case SettingAdapter.title: {
        View view = settingAdapter.getInflater().inflate(R.layout.item_profile_title, parent, false);
        SettingAdapterHolders.TitleViewHolder ret = new SettingAdapterHolders.TitleViewHolder(view);
        return ret;
      }
    }
    // Any view type other than 0 or 1 is rejected.
    throw new IllegalArgumentException("Unknown view type " + viewType);
  }

  @Override
  public int getViewTypeCount() {
    // Must match the two view-type constants, question (0) and title (1).
    return 2;
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
    SettingAdapterBinder binder = (SettingAdapterBinder) adapter;
    // Dispatch is chosen by holder class, not by view type, and the cast picks which
    // bindViewHolder overload runs.
    if (holder instanceof SettingAdapterHolders.QuestionViewHolder) {
      SettingAdapterHolders.QuestionViewHolder viewHolder = (SettingAdapterHolders.QuestionViewHolder) holder;
      binder.bindViewHolder(viewHolder, position);
    } else if (holder instanceof SettingAdapterHolders.TitleViewHolder) {
      SettingAdapterHolders.TitleViewHolder viewHolder = (SettingAdapterHolders.TitleViewHolder) holder;
      binder.bindViewHolder(viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " +holder.toString());
    }
  }
}
