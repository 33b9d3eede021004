/*
 * Shows a lawn history list in which each year's header is always listed and the entries after it
 * appear only while that year is expanded. updateHeaderMap counts the items per year and marks
 * every year collapsed. swapData then passes the full list to the base class and copies the
 * currently visible items into visibleItems, which getItemAt and the size field serve to the
 * RecyclerView. Tapping a header flips its year in expandedMap, adjusts size, notifies the
 * inserted or removed range, and pushes the adapter's items through visibleItemsSubject, whose
 * subscriber rebuilds visibleItems. Entry rows are bound from their tag, status, icon and dates.
 */
package com.velvitra.lawnapp.ui.home.history;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.jakewharton.rxbinding.view.RxView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.HomeHeader;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Tag;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess;
import com.velvitra.lawnapp.core.data.model.seedsuccess.Stage;
import com.velvitra.lawnapp.core.util.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Adapter for lawn history {@link HomeItem}'s, grouped by year under expandable headers.
 */
@SuppressWarnings("WeakerAccess")
public class LawnHistoryAdapter extends BaseSupportAnnotatedAdapter<HomeItem>
        implements LawnHistoryAdapterBinder {

    /**
     * View type 0 is for year headers. LawnHistoryAdapterAdapterDelegator inflates
     * item_history_header_overview for this value and builds a HeaderViewHolder with the listed
     * title and arrow views.
     */
    @ViewType(
            layout = R.layout.item_history_header_overview,
            views = {@ViewField(id = butterknife.R.id.title, name = "title", type = TextView.class),
                    @ViewField(id = R.id.arrow, name = "arrow", type = ImageView.class),
            },
            initMethod = true,
            fields = {
                    @Field(name = "isEnabled", type = boolean.class),
                    @Field(name = "headerClickListener", type = View.OnClickListener.class),
            })
    public static final int header = 0;
    /**
     * View type 4 is what getItemViewType returns for lawn actions, tasks and notes. The delegator
     * inflates item_overview_history for it and builds an EntryViewHolder with the listed views.
     */
    @ViewType(
            layout = R.layout.item_overview_history,
            views = {
                    @ViewField(id = R.id.content, name = "content", type = View.class),
                    @ViewField(id = R.id.tag, name = "tag", type = TextView.class),
                    @ViewField(
                            id = R.id.user_added_activity,
                            name = "addedByMe",
                            type = TextView.class),
                    @ViewField(
                            id = butterknife.R.id.title,
                            name = "title",
                            type = TextView.class),
                    @ViewField(
                            id = R.id.task_icon_image,
                            name = "taskIconImage",
                            type = ImageView.class),
                    @ViewField(
                            id = R.id.date_range,
                            name = "dateRange",
                            type = TextView.class),
                    @ViewField(
                            id = R.id.desc_txt,
                            name = "descTxt",
                            type = TextView.class)
            },
            initMethod = true,
            fields = {})
    public static final int entry = 4;
    // Map for storing counts of items belonging to each year
    private final SparseArrayCompat<Integer> countMap = new SparseArrayCompat<>();
    // Map for tracking expanded years
    private final SparseArrayCompat<Boolean> expandedMap = new SparseArrayCompat<>();
    /**
     * Carries the adapter's item list after a header toggle; the subscriber set up in the
     * constructor refilters it into visibleItems.
     */
    private final BehaviorSubject<List<HomeItem>> visibleItemsSubject =
            BehaviorSubject.create();
    // current number of shown items, updated when children are added or removed.
    private int size;

    /**
     * Rows currently shown, in list order: every header plus the entries of expanded years.
     * getItemAt reads positions from here, not from the full list, so this list must stay in step
     * with size.
     */
    private final List<HomeItem> visibleItems = new ArrayList<>();

    /**
     * Supplies the discontinued-product text, the status labels, the tag lookup for tasks and the
     * tag colours when binding entries.
     */
    private final Resources res;

    /**
     * Captured on attach so that header clicks can be ignored while the list animates.
     */
    @Nullable
    private RecyclerView.ItemAnimator itemAnimator;

    /**
     * Injected current date; it picks the seed-success stage that is shown and decides whether a
     * due item gets the alarm icon.
     */
    private final LocalDate today;

    /**
     * Subscribes once for the adapter's lifetime. BehaviorSubject delivers on the calling thread
     * and Observable.from is synchronous, so visibleItems is rebuilt before onNext returns to the
     * click handler.
     */
    public LawnHistoryAdapter(Context context, Resources res,
            @Qualifiers.Today LocalDate today) {
        super(context);
        this.res = res;
        this.today = today;

        visibleItemsSubject //
                .subscribe(homeItems -> {
                    Timber.d("visibleItems onNext: %s", homeItems.size());
                    Observable.from(homeItems)
                            .filter(this::isVisible)
                            .toList()
                            .subscribe((List<HomeItem> ts) -> {
                                visibleItems.clear();
                                visibleItems.addAll(ts);
                            });
                });
    }

    /**
     * Expects updateHeaderMap to have run on the same list first, because isVisible looks up each
     * entry's year in expandedMap.
     */
    @Override
    public void swapData(@NonNull List<HomeItem> items) {
        super.swapData(items);
        // Runs synchronously, so visibleItems is already filled when size is read below. With
        // every year collapsed by updateHeaderMap, size becomes the number of headers.
        Observable.from(items)
                .filter(this::isVisible)
                .toList()
                .subscribe((List<HomeItem> homeItemList) -> {
                    visibleItems.clear();
                    visibleItems.addAll(homeItemList);
                });
        size = visibleItems.size();

    }

    /**
     * Reset header maps and create entries for each year
     *
     * @param items items in lawn history for header
     */
    public void updateHeaderMap(List<HomeItem> items) {
        // Clearing both maps and then writing false for each year collapses every year on each
        // reload, so expansion state is not kept across loads.
        countMap.clear();
        // Maps years to a boolean based on if they are expanded or not.
        expandedMap.clear();

        // Groups by the year of comparableDate, and the count includes the header when its date
        // falls in that year. For example, a year holding a header and three entries stores 4, and
        // the click handler subtracts 1 to move 3 rows.
        Observable.from(items) //
                .groupBy(homeItem -> homeItem.comparableDate().getYear())
                .subscribe(gO -> gO.count()
                        .subscribe(childCount -> {
                            countMap.put(gO.getKey(), childCount);
                            expandedMap.put(gO.getKey(), false);
                        }));
    }

    /**
     * updates the UI after changes to data have been made.
     */
    public void invalidate() {
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the click filter, which checks isRunning before a year is toggled.
        itemAnimator = recyclerView.getItemAnimator();
    }

    @Override
    public void initViewHolder(LawnHistoryAdapterHolders.HeaderViewHolder vh, View itemView,
            ViewGroup root) {
        // Runs once per created header holder, so each holder has a single click subscription.
        // throttleFirst keeps only the first click in any 300 ms window.
        RxView.clicks(vh.itemView)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .filter(aVoid -> !itemAnimator.isRunning())
                // don't move stuff around while the recyclerview is still animating
                .subscribe(v -> {
                    // Reads the adapter position at click time rather than the bound one, since
                    // rows above may have been inserted or removed since binding.
                    HomeItem header = getItemAt(vh.getAdapterPosition());
                    // Subtracting 1 leaves out the header itself. This relies on the entries of a
                    // year following their header directly in the list.
                    int numItems = countMap.get(header.comparableDate().getYear()) - 1;
                    // The arrow's selected state doubles as this row's expanded flag, and
                    // bindViewHolder restores it from expandedMap.
                    if (vh.arrow.isSelected()) {
                        size -= numItems;
                        expandedMap.put(header.comparableDate().getYear(), false);
                        // Removes the rows just below the header. For a header at position 2 with
                        // 3 entries, positions 3 to 5 go away and size drops by 3.
                        notifyItemRangeRemoved(vh.getAdapterPosition() + 1, numItems);
                        vh.arrow.setSelected(false);
                    } else {
                        size += numItems;
                        expandedMap.put(header.comparableDate().getYear(), true);
                        notifyItemRangeInserted(vh.getAdapterPosition() + 1, numItems);
                        vh.arrow.setSelected(true);
                    }
                    // Rebuilds visibleItems with the updated expandedMap, so getItemAt matches the
                    // size just changed.
                    visibleItemsSubject.onNext(items);
                });
    }

    /**
     * Entry rows need no per-holder setup; all of their work is done in bindViewHolder.
     */
    @Override
    public void initViewHolder(LawnHistoryAdapterHolders.EntryViewHolder vh, View itemView,
            ViewGroup root) {
    }

    @Override
    public void bindViewHolder(final LawnHistoryAdapterHolders.HeaderViewHolder vh, int position) {
        HomeItem h = getItemAt(vh.getAdapterPosition());
        // Restores the arrow from expandedMap, because a recycled holder may still show another
        // header's state.
        vh.arrow.setSelected(expandedMap.get(h.comparableDate().getYear()));
        vh.title.setText(h.title());
        vh.arrow.setImageResource(R.drawable.arrow_expand);
    }

    @Override
    public void bindViewHolder(LawnHistoryAdapterHolders.EntryViewHolder vh, int position) {
        HomeItem item = getItemAt(vh.getAdapterPosition());

        // An empty title shows the discontinued-product text in italics. The typeface is set on
        // both paths because holders are reused between rows.
        if (item.title().isEmpty()) {
            vh.title.setText(res.getString(R.string.product_discontinued));
            vh.title.setTypeface(null, Typeface.ITALIC);
        } else {
            vh.title.setText(Strings.fromHtml(item.title()));
            vh.title.setTypeface(null, Typeface.NORMAL);
        }

        Tag tag = item.tag();

        Task task = null;
        final boolean isTask = item instanceof Task;
        if (isTask) {
            task = (Task) item;
            // A generic TASK tag on a Task is swapped for the tag derived from the task's type;
            // other tags stay as they are.
            if (tag == Tag.TASK) tag = Tag.getTagFromType(res, task.type);
            // The description row is hidden for a null or empty description and for any item that
            // is not a task.
            if (task.description == null || task.description.isEmpty()) {
                vh.descTxt.setVisibility(View.GONE);
            } else {
                vh.descTxt.setVisibility(View.VISIBLE);
                vh.descTxt.setText(task.description);
            }
        } else {
            vh.descTxt.setVisibility(View.GONE);
        }
        // Applied seed-success items show their current stage instead of a date. The seed-success
        // data comes from the LawnAction, or otherwise from the Task, so such items must be one of
        // these two types.
        if (tag == Tag.SEED_SUCCESS && item.status() == Status.APPLIED) {
            Stage stage;
            SeedSuccess seedSuccess;
            if (item instanceof LawnAction) {
                seedSuccess = ((LawnAction) item).seedSuccess;
            } else {
                seedSuccess = task.seedSuccess;
            }
            // The stage is chosen relative to the injected today, not to the item's own date.
            stage = seedSuccess.getCurrentStage(today);
            LocalDate lastValidDate = seedSuccess.lastValidDate();
            Stage.Type stageType = stage.stageType;
            vh.taskIconImage.setVisibility(View.VISIBLE);
            vh.taskIconImage.setImageResource(stageType.getIconResId());
            // Shows the stage type followed by its title, and clears any drawable left from an
            // earlier binding.
            vh.dateRange.setText(String.format("%s - %s", stageType, stageType.title));
            vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            LocalDate comparableDate = item.comparableDate();
            @DrawableRes
            int iconRes = item.iconResId();
            // An icon resource of -1 means the item has no icon, so the image is hidden.
            if (iconRes != -1) {
                vh.taskIconImage.setVisibility(View.VISIBLE);
                vh.taskIconImage.setImageResource(iconRes);
            } else {
                vh.taskIconImage.setVisibility(View.GONE);
            }
            switch (item.status()) {
                case APPLIED:
                    vh.dateRange.setText(
                            String.format("%s %s", res.getString(R.string.completed_on), item.date()));
                    vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case SKIPPED:
                    vh.dateRange.setText(
                            String.format("%s %s", res.getString(R.string.skipped_on), item.date()));
                    vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                default:
                    // Notes show a single date; the other entries show their date range.
                    vh.dateRange.setText(
                            item.tag() == Tag.MY_NOTES ? item.date() : item.dateRange());
                    if (isTask || item instanceof LawnAction) {
                        // Tasks and lawn actions dated today or earlier get the grey alarm icon,
                        // except notes. Later or other items have their drawables cleared so that
                        // recycled rows lose the icon.
                        if (comparableDate.isBefore(today) || comparableDate.equals(today)) {
                            vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(
                                    item.tag() == Tag.MY_NOTES ? 0 : R.drawable.ic_alarm_grey, 0, 0, 0);
                        } else {
                            vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    } else {
                        vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    break;
            }
        }
        // The user-added label is shown for tasks only.
        vh.addedByMe.setVisibility(isTask ? View.VISIBLE : View.GONE);
        vh.tag.setText(tag.getStringRes());
        // The tag text colour uses the second entry of the tag's colour resource array.
        vh.tag.setTextColor(res.getColor(tag.getColorRes()[1]));

        // A divider is drawn under this row only when the next visible row is a task or lawn
        // action. The last row, and rows followed by a header or any other item, get a transparent
        // background.
        if (position < getItemCount() - 1) {
            HomeItem next = getItemAt(position + 1);
            if ((next instanceof Task) || (next instanceof LawnAction)) {
                vh.content.setBackgroundResource(R.drawable.divider_overview);
            } else {
                vh.content.setBackgroundResource(R.color.transparent);
            }
        } else {
            vh.content.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types other than the three entry types are returned unchanged, so every other item must
        // already report 0 or 4, the only types the delegator inflates.
        int viewType = getItemAt(position).getViewType();
        // item types 4, 5 and 7 all share the entry layout
        switch (viewType) {
            case HomeItemType.LAWN_ACTION:
            case HomeItemType.TASK:
            case HomeItemType.NOTE_ENTRY:
                viewType = entry;
        }
        return viewType;
    }

    /**
     * Returns the tracked size rather than visibleItems.size(); swapData and the click handler
     * keep the two equal.
     */
    @Override
    public int getItemCount() {
        return size;
    }

    /**
     * Positions index the visible list, so entries of collapsed years are never returned.
     */
    @Override
    public HomeItem getItemAt(int position) {
        return visibleItems.get(position);
    }

    /**
     * Headers are always shown; other items only when their year is expanded.
     *
     * @param item home item
     * @return whether the item is shown
     */
    private boolean isVisible(HomeItem item) {
        // Looks up the entry's year in expandedMap, so updateHeaderMap must already have seen that
        // year.
        return item instanceof HomeHeader
                || expandedMap.get(item.comparableDate().getYear());
    }

}
