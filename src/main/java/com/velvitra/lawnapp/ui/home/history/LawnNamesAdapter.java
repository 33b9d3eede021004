/*
 * Shows lawn names in a RecyclerView and keeps the picked one as selectedPosition, an index into
 * lawnNames. onBindViewHolder derives the highlight and the text colour from that index. A tap
 * moves the index, rebinds the old and new rows, and reports the new index to the listener.
 */
package com.velvitra.lawnapp.ui.home.history;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of lawn names above the history. The picked lawn is highlighted, and a tap on
 * another one asks the listener for that lawn's history by its position.
 */
public class LawnNamesAdapter extends RecyclerView.Adapter<LawnNamesAdapter.LawnNameHolder> {

  private final Context context;
  private final Resources res;
  private final List<String> lawnNames = new ArrayList<>();
  /**
   * Starts at 0, so the first name is highlighted until another one is tapped.
   */
  private int selectedPosition;

  private LawnChangeCallbackListener lawnChangeCallbackListener;

  public LawnNamesAdapter(Context context, Resources res) {
    this.context = context;
    this.res = res;
  }

  public void setLawnChangeCallbackListener(LawnChangeCallbackListener lawnChangeCallbackListener) {
    this.lawnChangeCallbackListener = lawnChangeCallbackListener;
  }

  /**
   * Replaces the names shown. The selection is kept when it still points at a name.
   */
  public void addLawnNames(List<String> names) {
    lawnNames.clear();
    lawnNames.addAll(names);
    // Example: with position 3 selected and a new list of two names, the index is out of range and
    // falls back to 0. An empty list also resets it to 0 and shows no rows.
    if (selectedPosition >= lawnNames.size()) {
      selectedPosition = 0;
    }
    notifyDataSetChanged();
  }

  @Override
  public LawnNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(context).inflate(R.layout.item_lawn_name, parent, false);
    LawnNameHolder holder = new LawnNameHolder(v);
    // The position is read at click time rather than captured here, because the holder is reused
    // for other rows.
    v.setOnClickListener(view -> onLawnClicked(holder.getAdapterPosition()));
    return holder;
  }

  @Override
  public void onBindViewHolder(LawnNameHolder holder, int position) {
    boolean selected = position == selectedPosition;
    holder.lawnName.setText(lawnNames.get(position));
    holder.lawnName.setSelected(selected);
    holder.lawnName.setTextColor(res.getColor(selected ? R.color.velvitra_green : R.color.text_grey));
  }

  @Override
  public int getItemCount() {
    return lawnNames.size();
  }

  private void onLawnClicked(int position) {
    // NO_POSITION arrives when the row was removed or is awaiting layout; tapping the lawn that is
    // already picked neither rebinds rows nor reloads history.
    if (position == RecyclerView.NO_POSITION || position == selectedPosition) {
      return;
    }
    int previous = selectedPosition;
    selectedPosition = position;
    notifyItemChanged(previous);
    notifyItemChanged(position);
    // With no listener set, the highlight still moves but no history is requested.
    if (lawnChangeCallbackListener != null) {
      lawnChangeCallbackListener.showHistoryData(position);
    }
  }

  static class LawnNameHolder extends RecyclerView.ViewHolder {
    TextView lawnName;

    LawnNameHolder(View itemView) {
      super(itemView);
      lawnName = itemView.findViewById(R.id.lawn_name);
    }
  }
}
