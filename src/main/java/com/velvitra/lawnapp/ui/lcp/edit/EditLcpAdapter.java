/*
 * Lists a lawn's editable LCP fields in a RecyclerView, with a delete button as the final row.
 * setLawnState configures the shared LcpFieldEntryFactory, rebuilds the whole list from a
 * LawnState through it, and swaps the new list in; getItemViewType then marks only the last
 * position as the delete row. EditLcpAdapterAdapterDelegator calls the initViewHolder methods once
 * per holder and the bindViewHolder methods on every bind. Tapping an enabled field row opens
 * EditFieldActivity for that field, and tapping the delete row calls the listener set through
 * setDeleteFieldListener.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.ui.lcp.field.LcpField;
import com.velvitra.lawnapp.ui.lcp.field.LcpFieldEntry;
import com.velvitra.lawnapp.ui.lcp.field.LcpFieldEntryFactory;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EditLcpAdapter extends BaseSupportAnnotatedAdapter<LcpFieldEntry> implements EditLcpAdapterBinder {

   // View type id of the regular field rows.
   @ViewType(layout = R.layout.item_edit_lcp,
         views = {
               @ViewField(id = R.id.icon, name = "icon", type = ImageView.class),
               @ViewField(id = butterknife.R.id.title, name = "title", type = TextView.class),
               @ViewField(id = R.id.entry, name = "entry", type = TextView.class) },
         fields = { @Field(name = "lawnState", type = LawnState.class), @Field(name = "clickListener", type = EditFieldClickListener.class) },
         initMethod = true)
   public final int field = 0;
   // The delete button has different behavior than most other fields in the list, so we give the button its own view type.
   @ViewType(layout = R.layout.item_delete_lcp,
         views = @ViewField(id = R.id.btn_delete_lcp, name = "delete", type = Button.class),
         fields = @Field(name = "deleteListener", type = DeleteFieldListener.class),
         initMethod = true)
   public final int deletePosition = 1;

   private final LcpFieldEntryFactory entryFactory;
   private final Resources res;
   private boolean isGuest;
   private DeleteFieldListener deleteFieldListener;

   /**
    * Placeholder texts that bindViewHolder compares against each entry's text to decide whether
    * the entry view is shown as selected.
    */
   private final String
       noGrassType,
       noLawnSize,
       noSpreader;

   public EditLcpAdapter(Context context, Resources res, LcpFieldEntryFactory entryFactory, boolean isGuest) {
      super(context);
      this.res = res;
      this.entryFactory = entryFactory;
      this.isGuest = isGuest;

      noGrassType = this.res.getString(R.string.no_grass_type);
      noLawnSize = this.res.getString(R.string.no_lawn_size);
      noSpreader = this.res.getString(R.string.you_dont_have_spreader);
   }

   /**
    * Call this before the delete row's holder is created, because initViewHolder copies the
    * listener into the holder only once and existing holders do not see later changes.
    */
   public void setDeleteFieldListener(DeleteFieldListener deleteFieldListener) {
      this.deleteFieldListener = deleteFieldListener;
   }

   public void setLawnState(LawnState lawnState) {
      List<LcpFieldEntry> entries = new ArrayList<>();
      // The factory is shared state, so its lawn state and guest flag are set before any entry is
      // built; that way every entry reflects this call's values.
      entryFactory.setLawnState(lawnState);
      entryFactory.isGuest(isGuest);
      entries.add(entryFactory.newEntry(LcpField.LAWN_NAME));
      entries.add(entryFactory.newEntry(LcpField.ZIP_CODE));
      entries.add(entryFactory.newEntry(LcpField.GRASS_TYPE));
      // Extra entries sit between grass type and delete, which gives 4 rows when none apply and 7
      // when all three are added.
      entries.addAll(getExtraEntries(entryFactory, lawnState));
      entries.add(entryFactory.newEntry(LcpField.DELETE));
      swapData(entries);
   }

   private List<LcpFieldEntry> getExtraEntries(LcpFieldEntryFactory entryFactory, LawnState lawnState) {
      List<LcpFieldEntry> entries = new ArrayList<>();
      // The extra fields appear when the onboarding type is null, "regularFlow", or "productFlow"
      // with LCP completed. Any other type, and productFlow before completion, gets none of them.
      if (lawnState.onboardingType() == null
          || lawnState.onboardingType().equals("regularFlow")
          || (lawnState.onboardingType().equals("productFlow") && lawnState.hasLcpCompleted())) {
         entries.add(entryFactory.newEntry(LcpField.LAWN_CONDITION));
         entries.add(entryFactory.newEntry(LcpField.LAWN_SIZE));
         entries.add(entryFactory.newEntry(LcpField.SPREADER));
      }
      return entries;
   }

   // The last row is always the delete button.
   @Override
   public int getItemViewType(int position) {
      // With 7 items the delete row is position 6 and every other position uses the field layout;
      // with an empty list, delete is -1 and no position matches it.
      int delete = items.size()-1;
      return position == delete ?
            deletePosition : field;
   }


   @Override
   public void initViewHolder(EditLcpAdapterHolders.DeletePositionViewHolder holder, View view, ViewGroup parent) {
      holder.deleteListener = deleteFieldListener;
      holder.itemView.setOnClickListener(v -> {
         Timber.i("Hitting the delete press listener");
         holder.deleteListener.onPressDelete();
      });
   }

   @Override
   public void initViewHolder(EditLcpAdapterHolders.FieldViewHolder holder, View view, ViewGroup parent) {
      // Each holder gets one click listener here; bindViewHolder updates that listener's field
      // instead of allocating a new listener on every bind.
      holder.clickListener = new EditFieldClickListener();
      holder.itemView.setOnClickListener(holder.clickListener);
   }

   @Override
   public void bindViewHolder(EditLcpAdapterHolders.DeletePositionViewHolder holder, int position) {

   }

   @Override
   public void bindViewHolder(EditLcpAdapterHolders.FieldViewHolder holder, int position) {

      LcpFieldEntry entry = getItemAt(position);
      String entryText = entry.entry();

      // Disabled entries lose their click listener, so the else branch has to re-attach it, since
      // a recycled holder may have had it removed for an earlier disabled entry.
      if (entry.isFieldDisabled()) {
         holder.itemView.setEnabled(false);
         holder.itemView.setOnClickListener(null);
      } else {
         // Re-use click listeners in different cells, update relevant data
         holder.itemView.setEnabled(true);
         holder.itemView.setOnClickListener(holder.clickListener);
         holder.clickListener.field = entry.field();
      }

      holder.title.setText(entry.title());
      holder.entry.setText(entryText);
      holder.icon.setImageResource(entry.field().iconResId());

      // Entry text equal to one of the three placeholders is shown unselected; any other text,
      // including a real value, is shown selected.
      if (noGrassType.equals(entryText) || noLawnSize.equals(entryText) || noSpreader.equals(entryText)) {
         holder.entry.setSelected(false);
      }
      else {
         holder.entry.setSelected(true);
      }
   }
   public interface DeleteFieldListener {
      void onPressDelete();
   }

   static class EditFieldClickListener implements View.OnClickListener {
      LcpField field;

      @Override
      public void onClick(View v) {
         // Opens the edit screen for whichever field bindViewHolder assigned most recently.
         EditFieldActivity.start(v.getContext(), field);
      }
   }
}
