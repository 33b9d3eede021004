/*
 * Binds the collapsible notes section of the task list: a header row, note entry rows and footer
 * rows, each handled by an inner delegate that shares this object's state. countNoteItems and
 * updateHeaderIndex, or the header's bind, must run before the header is clicked. The collapse
 * toggle uses noteHeaderIndex and noteItemCount to tell the adapter which rows vanish or return.
 * The isExpanded flag is shared by the header's arrow setup and the toggle listener, while entry
 * and footer clicks reach the adapter as notes through NoteEntryClickListener.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.util.AppDataImageUtils;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.Note;
import com.velvitra.lawnapp.core.data.model.home.Tag;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class NoteDelegate {
  /**
   * Starts expanded. The header's init marks the arrow to match this flag.
   */
  boolean isExpanded = true;
  /**
   * Adapter position of the notes header, written by updateHeaderIndex and again whenever the
   * header row is bound. The collapsible range starts one past it.
   */
  int noteHeaderIndex;
  /**
   * Number of items tagged MY_NOTES. It is the size of the range removed or inserted on toggle,
   * and it decides whether the header arrow shows.
   */
  int noteItemCount;

  TaskAdapter adapter;
  Picasso picasso;

  /**
   * Non-static inner instances, so each one reads and writes this delegate's fields directly.
   */
  public NoteHeaderDelegate header = new NoteHeaderDelegate();
  public NoteEntryDelegate entry = new NoteEntryDelegate();
  public NoteFooterDelegate footer = new NoteFooterDelegate();

  @Inject
  public NoteDelegate(TaskAdapter adapter, Picasso picasso) {
    this.adapter = adapter;
    this.picasso = picasso;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  public int getNoteHeaderIndex() {
    return noteHeaderIndex;
  }

  public int getNoteItemCount() {
    return noteItemCount;
  }

  /**
   * The count is reset to zero first, so a null list, or an error routed to adapter.logError,
   * leaves zero rather than a stale value. Observable.from with no scheduler runs the filter and
   * count synchronously during subscribe, so the field is set when this returns. For example, five
   * items of which two are tagged MY_NOTES give 2.
   */
  public void countNoteItems(@Nullable List<HomeItem> items) {
    noteItemCount = 0;
    if (items != null) {
      Observable.from(items)
          .filter(item -> item.tag() == Tag.MY_NOTES)
          .count()
          .subscribe(count -> noteItemCount = count, adapter::logError);
    }
  }

  /**
   * Scans the adapter's current list and keeps the position of the first NOTE_HEADER row. If no
   * header is present, the previous index is left unchanged.
   */
  public void updateHeaderIndex() {
    List<HomeItem> items = adapter.getItems();
    int itemCount = items.size();
    for (int i = 0; i < itemCount; i++) {
      HomeItem item = items.get(i);
      // view type of the notes header row
      if (item.getViewType() == HomeItemType.NOTE_HEADER) {
        noteHeaderIndex = i;
        Timber.d("updateNoteHeaderIndex -> %s", noteHeaderIndex);
        return;
      }
    }
  }

  public class NoteFooterDelegate implements AdapterDelegate<TaskAdapterHolders.NoteFooterViewHolder> {
    TaskAdapterHolders.NoteFooterViewHolder viewHolder;

    @Override
    public void init(TaskAdapterHolders.NoteFooterViewHolder holder, View headerView, ViewGroup parent) {
      viewHolder = holder;

      // One listener per holder, created at init. bind updates its vh because the holder is
      // recycled across positions.
      holder.clickListener = new NoteEntryClickListener(adapter);
    }

    @Override
    public void bind(TaskAdapterHolders.NoteFooterViewHolder holder, int position) {
      HomeItem item = adapter.getItemAt(position);
      if (item.title() == null) {
        holder.title.setVisibility(View.GONE);
      } else {
        holder.title.setText(item.title());
        holder.title.setVisibility(View.VISIBLE);
      }
      holder.description.setText(item.summary());
      holder.dateRange.setText(item.date());

      // The item's own thumbnail URL wins, and only a Note without one falls back to the URL built
      // from its imageId. A null result hides the thumbnail instead of loading anything.
      String imageUrl;
      if (item.thumbnailUrl() == null && item instanceof Note) {
        Note note = (Note) item;
        imageUrl = AppDataImageUtils.getTaskImageUrlFromImageId(note.imageId);
      } else {
        imageUrl = item.thumbnailUrl();
      }
      if (imageUrl == null) {
        holder.thumbnail.setVisibility(View.GONE);
      } else {
        holder.thumbnail.setVisibility(View.VISIBLE);
        picasso.load(imageUrl).fit().centerCrop().into(holder.thumbnail);
      }

      holder.clickListener.vh = holder;
      holder.itemView.setOnClickListener(holder.clickListener);
    }
  }

  public class NoteEntryClickListener implements View.OnClickListener {
    final TaskAdapter adapter;
    RecyclerView.ViewHolder vh;

    public NoteEntryClickListener(TaskAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
      // The position is read at click time rather than stored at bind, so it stays correct after
      // rows move. NO_POSITION, for a holder being removed or not yet laid out, makes the click do
      // nothing. The item there is cast to Note before it is passed on.
      int position = vh.getAdapterPosition();
      if (position != RecyclerView.NO_POSITION) {
        Note note = (Note)adapter.getItemAt(position);
        adapter.onNoteClicked(note);
      }
    }
  }

  public class NoteEntryDelegate implements AdapterDelegate<TaskAdapterHolders.NoteEntryViewHolder> {
    TaskAdapterHolders.NoteEntryViewHolder viewHolder;

    @Override
    public void init(TaskAdapterHolders.NoteEntryViewHolder holder, View headerView, ViewGroup parent) {
      viewHolder = holder;

      holder.clickListener = new NoteEntryClickListener(adapter);
    }

    @Override
    public void bind(TaskAdapterHolders.NoteEntryViewHolder holder, int position) {
      HomeItem item = adapter.getItemAt(position);
      if (item.title() == null) {
        holder.title.setVisibility(View.GONE);
      } else {
        holder.title.setVisibility(View.VISIBLE);
        holder.title.setText(item.title());
      }
      holder.description.setText(item.summary());
      holder.dateRange.setText(item.date());

      String imageUrl;
      if (item.thumbnailUrl() == null && item instanceof Note) {
        Note note = (Note) item;
        imageUrl = AppDataImageUtils.getTaskImageUrlFromImageId(note.imageId);
      } else {
        imageUrl = item.thumbnailUrl();
      }
      if (imageUrl == null) {
        holder.thumbnail.setVisibility(View.GONE);
      } else {
        holder.thumbnail.setVisibility(View.VISIBLE);
        picasso.load(imageUrl).placeholder(R.drawable.ic_note_placeholder).error(R.drawable.ic_note_placeholder).fit().centerCrop().into(holder.thumbnail);
      }

      holder.clickListener.vh = holder;
      holder.itemView.setOnClickListener(holder.clickListener);
    }
  }

  public class NoteHeaderDelegate implements AdapterDelegate<TaskAdapterHolders.NoteHeaderViewHolder> {
    TaskAdapterHolders.NoteHeaderViewHolder viewHolder;

    @Override
    public void init(TaskAdapterHolders.NoteHeaderViewHolder holder, View headerView, ViewGroup parent) {
      viewHolder = holder;
      // Selected arrow means expanded. It is taken from the shared isExpanded flag, which
      // CollapsibleClickListener reads to decide which way to toggle.
      holder.arrow.setSelected(isExpanded);

      holder.headerClickListener = new CollapsibleClickListener(adapter);
    }

    @Override
    public void bind(TaskAdapterHolders.NoteHeaderViewHolder holder, int position) {
      HomeItem header = adapter.getItemAt(position);
      // Rebinding refreshes the stored header index, so the toggle uses the header's latest
      // position.
      noteHeaderIndex = position;
      holder.headerClickListener.vh = holder;
      holder.itemView.setOnClickListener(holder.headerClickListener);
      holder.title.setText(header.title());
      holder.summary.setText(header.summary());
      holder.arrow.setImageResource(R.drawable.arrow_expand);

      // INVISIBLE rather than GONE keeps the arrow's space in the layout when there are no notes
      // to collapse.
      holder.arrow.setVisibility(noteItemCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }
  }

  public class CollapsibleClickListener implements View.OnClickListener {
    final TaskAdapter adapter;
    TaskAdapterHolders.NoteHeaderViewHolder vh;

    public CollapsibleClickListener(TaskAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
      Timber.d("headerIndex: %d, noteItemCount: %d", noteHeaderIndex, noteItemCount);
      // Example: header at 4 with 3 notes; collapsing reports rows 5 to 7 removed, and expanding
      // reports them inserted again. The shared isExpanded flag decides the direction, and the
      // arrow is set to match it.
      if (isExpanded) {
        adapter.notifyItemRangeRemoved(noteHeaderIndex + 1, noteItemCount);
        vh.arrow.setSelected(false);
      } else {
        adapter.notifyItemRangeInserted(noteHeaderIndex + 1, noteItemCount);
        vh.arrow.setSelected(true);
      }
      // Flipped after notifying, so the next click reverses this one.
      isExpanded = !isExpanded;
    }
  }
}
