package com.velvitra.lawnapp.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;

/**
 * The home menu's list of lawn names. The current lawn's row is selected; taps are reported
 * through the item click listener with the row's position.
 */
public class HomeMenuAdapter extends BaseSupportAnnotatedAdapter<String> implements HomeMenuAdapterBinder {

  /**
   * The only view type, so the delegator creates LawnViewHolders only.
   */
  @ViewType(
      layout = R.layout.item_home_menu_lawn,
      views = {
          @ViewField(id = R.id.lawn_name, name = "lawnName", type = TextView.class)
      },
      initMethod = true
  )
  public static final int lawn = 0;

  private int selectedIndex;

  /**
   * selectedIndex is the current lawn's position among the user's lawns.
   */
  public HomeMenuAdapter(Context context, int selectedIndex) {
    super(context);
    this.selectedIndex = selectedIndex;
  }

  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    return lawn;
  }

  @Override
  public void initViewHolder(HomeMenuAdapterHolders.LawnViewHolder holder, View view, ViewGroup parent) {
    setUpListener(holder);
  }

  @Override
  public void bindViewHolder(HomeMenuAdapterHolders.LawnViewHolder holder, int position) {
    holder.lawnName.setText(items.get(position));
    holder.lawnName.setSelected(position == selectedIndex);
    holder.itemView.setActivated(position == selectedIndex);
  }
}
