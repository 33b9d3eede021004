/*
 * Shows the home overview as a list of year headers, season headers and activity rows, where each
 * year's rows can be collapsed under its header. The full list goes to the base class through
 * swapData, and updateHeaderMap counts the items per year and marks every year expanded. A header
 * click flips that year's flag, moves the item count and announces the inserted or removed rows.
 * It then pushes the full list through a subject that filters it into visibleItems, which all
 * position lookups read. Row clicks go through PositionClickListener to the Callback, with
 * analytics sent through TrackingHelper.
 */
package com.velvitra.lawnapp.ui.home.overview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.jakewharton.rxbinding.view.RxView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.HomeHeader;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Note;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Tag;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess;
import com.velvitra.lawnapp.core.data.model.seedsuccess.Stage;
import com.velvitra.lawnapp.core.util.Strings;
import com.velvitra.lawnapp.di.util.SeasonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class OverviewAdapter extends BaseSupportAnnotatedAdapter<HomeItem> implements OverviewAdapterBinder {

    /**
     * Header clicks use this as a throttle window in milliseconds: only the first click in each
     * 300 ms window passes through.
     */
    public static final int CLICK_DEBOUNCE = 300;

    /**
     * The annotated-adapter library builds a holder class from this declaration with the listed
     * views and extra fields; initMethod = true makes it call initViewHolder once for each new
     * holder. The clickListener field holds the listener that binding later points at the bound
     * holder.
     */
    @ViewType(layout = R.layout.item_overview, initMethod = true,
        fields = @Field(name = "clickListener", type = PositionClickListener.class),
        views = {
            @ViewField(id = R.id.content, type = View.class, name = "content"),
            @ViewField(id = R.id.tag, type = TextView.class, name = "tag"),
            @ViewField(id = R.id.user_added_activity, type = TextView.class, name = "addedByMe"),
            @ViewField(id = R.id.title, type = TextView.class, name = "title"),
            @ViewField(id = R.id.task_icon_image, type = ImageView.class, name = "taskIconImage"),
            @ViewField(id = R.id.description_txt, type = TextView.class, name = "descriptionTxt"),
            @ViewField(id = R.id.date_range, type = TextView.class, name = "dateRange"),
        })
    public static final int entry = 4;

    /**
     * Same views and field as the entry type, but with the last-entry layout; getItemViewType uses
     * it for footer items.
     */
    @ViewType(layout = R.layout.item_overview_last, initMethod = true,
        fields = @Field(name = "clickListener", type = PositionClickListener.class),
        views = {
            @ViewField(id = R.id.content, type = View.class, name = "content"),
            @ViewField(id = R.id.tag, type = TextView.class, name = "tag"),
            @ViewField(id = R.id.user_added_activity, type = TextView.class, name = "addedByMe"),
            @ViewField(id = R.id.title, type = TextView.class, name = "title"),
            @ViewField(id = R.id.task_icon_image, type = ImageView.class, name = "taskIconImage"),
            @ViewField(id = R.id.description_txt, type = TextView.class, name = "descriptionTxt"),
            @ViewField(id = R.id.date_range, type = TextView.class, name = "dateRange"),
        })
    public static final int entryLast = 10;

    /**
     * Year header whose arrow's selected state tracks whether that year is expanded.
     */
    @ViewType(layout = R.layout.item_header_overview, initMethod = true,
        fields = {
            @Field(name = "isEnabled", type = boolean.class),
            @Field(name = "headerClickListener", type = View.OnClickListener.class),
        },
        views = {
            @ViewField(id = R.id.title, type = TextView.class, name = "title"),
            @ViewField(id = R.id.summary, type = TextView.class, name = "summary"),
            @ViewField(id = R.id.arrow, type = ImageView.class, name = "arrow"),
        })
    public static final int header = 0;

    /**
     * Season header with no init method; its colours depend on whether its date falls in the
     * current season.
     */
    @ViewType(layout = R.layout.item_header_overview_season,
        views = {
            @ViewField(id = R.id.title, type = TextView.class, name = "title"),
            @ViewField(id = R.id.date_range, type = TextView.class, name = "dateRange"),
        })
    public static final int seasonHeader = 1;

    private final Resources res;
    /**
     * Fixed reference date, used for seed-success stages and for deciding whether a pending row
     * gets the alarm icon.
     */
    private final LocalDate today;
    private final SeasonHelper seasonHelper;
    private final TrackingHelper trackingHelper;
    /**
     * Number of items per year, from updateHeaderMap; a header click moves count - 1 rows.
     */
    private final SparseArrayCompat<Integer> countMap = new SparseArrayCompat<>();
    /**
     * Maps a year to whether its rows are shown; every year that is bound or filtered needs an
     * entry, because the Boolean is unboxed directly.
     */
    private final SparseArrayCompat<Boolean> expandedMap = new SparseArrayCompat<>();
    /**
     * Emits the full item list whenever expansion changes; its subscriber rebuilds visibleItems.
     */
    private final BehaviorSubject<List<HomeItem>> visibleItemsSubject = BehaviorSubject.create();
    /**
     * The filtered rows on screen; getItemAt indexes into this list, not the full list.
     */
    private final List<HomeItem> visibleItems = new ArrayList<>();

    /**
     * Taken from the RecyclerView on attach, so header clicks can be ignored while a row animation
     * runs.
     */
    private RecyclerView.ItemAnimator itemAnimator;
    private Callback callback;
    /**
     * Row count returned by getItemCount; it is kept by hand, next to visibleItems, on swapData
     * and header toggles.
     */
    private int size;

    public OverviewAdapter(Context context, Resources res, @Qualifiers.Today LocalDate today, SeasonHelper seasonHelper,
        TrackingHelper trackingHelper) {
        super(context);
        this.res = res;
        this.today = today;
        this.seasonHelper = seasonHelper;
        this.trackingHelper = trackingHelper;
        // Each emission is filtered through isVisible and copied into visibleItems; with no
        // scheduler the whole chain runs synchronously inside onNext.
        visibleItemsSubject.subscribe((List<HomeItem> homeItems) -> {
            Timber.d("visibleItems onNext: %s", homeItems.size());
            Observable.from(homeItems)
                .filter(this::isVisible)
                .toList()
                .subscribe(items -> {
                    visibleItems.clear();
                    visibleItems.addAll(items);
                });
        });
    }


    @Override public void onAttachedToRecyclerView(RecyclerView context) {
        super.onAttachedToRecyclerView(context);
        // Header click handling reads this animator, so the adapter has to be attached before any
        // header can be clicked.
        itemAnimator = context.getItemAnimator();
    }

    @Override public void initViewHolder(OverviewAdapterHolders.HeaderViewHolder vh, View view, ViewGroup parent) {
        // Each header holder subscribes once here; a click is dropped when it falls inside the
        // throttle window or while the item animator is running.
        RxView.clicks(vh.itemView)
            .throttleFirst(CLICK_DEBOUNCE, TimeUnit.MILLISECONDS)
            .filter(aVoid -> !itemAnimator.isRunning())
            .subscribe(aVoid -> {
                HomeItem header = getItemAt(vh.getAdapterPosition());
                // Example: a year with a count of 6 moves 5 rows, the ones at header position + 1
                // through + 5.
                int dataCount = countMap.get(header.comparableDate().getYear()) - 1;
                // The arrow's selected state tells the handler whether the year is expanded at the
                // moment of the click.
                if (vh.arrow.isSelected()) {
                    size = size - dataCount;
                    expandedMap.put(header.comparableDate().getYear(), false);
                    notifyItemRangeRemoved(vh.getAdapterPosition() + 1, dataCount);
                    vh.arrow.setSelected(false);
                }
                else {
                    size = size + dataCount;
                    expandedMap.put(header.comparableDate().getYear(), true);
                    notifyItemRangeInserted(vh.getAdapterPosition() + 1, dataCount);
                    vh.arrow.setSelected(true);
                }
                // Refilters the full list with the updated expandedMap, so visibleItems matches
                // the new size.
                visibleItemsSubject.onNext(items);
            });
    }

    @Override public void bindViewHolder(OverviewAdapterHolders.HeaderViewHolder vh, int position) {
        HomeItem item = getItemAt(vh.getAdapterPosition());
        // Restores the arrow state from expandedMap, because a recycled holder may still carry
        // another year's state.
        vh.arrow.setSelected(expandedMap.get(item.comparableDate().getYear()));

        vh.title.setText(item.title());
        vh.summary.setText(item.summary());
        vh.arrow.setImageResource(R.drawable.arrow_expand);
    }

    @Override public void bindViewHolder(OverviewAdapterHolders.SeasonHeaderViewHolder vh, int position) {
        HomeItem item = getItemAt(vh.getAdapterPosition());
        LocalDate date = item.comparableDate();

        vh.title.setText(item.title());
        vh.dateRange.setText(item.dateRange());

        // In season: white text on the green card; otherwise text in grey at half opacity on a
        // grey card.
        if (isInSeason(date)) {
            vh.title.setAlpha(1.0f);
            vh.title.setTextColor(Color.WHITE);
            vh.dateRange.setAlpha(1.0f);
            vh.dateRange.setTextColor(Color.WHITE);
            ((CardView) vh.itemView).setCardBackgroundColor(res.getColor(R.color.velvitra_green));
        }
        else {
            vh.title.setAlpha(0.5f);
            vh.title.setTextColor(res.getColor(R.color.grey_104));
            vh.dateRange.setAlpha(0.5f);
            vh.dateRange.setTextColor(res.getColor(R.color.grey_104));
            ((CardView) vh.itemView).setCardBackgroundColor(res.getColor(R.color.grey_223));
        }
    }

    @Override public void initViewHolder(OverviewAdapterHolders.EntryLastViewHolder vh, View view, ViewGroup parent) {
        // Created once per holder and reused; binding only changes which holder it points at.
        vh.clickListener = new PositionClickListener();
    }

    @Override public void initViewHolder(OverviewAdapterHolders.EntryViewHolder vh, View view, ViewGroup parent) {
        vh.clickListener = new PositionClickListener();
    }

    @Override public void bindViewHolder(OverviewAdapterHolders.EntryViewHolder vh, int position) {
        HomeItem item = getItemAt(vh.getAdapterPosition());

        final String title;
        final Tag tag;


        // Falls back to the summary when there is no title, so trim() below needs at least one of
        // the two to be non-null.
        title = item.title() == null ? item.summary() : item.title();

        // Generic task tags are refined from the task's type string; all other items keep their
        // own tag.
        tag = item.tag() == Tag.TASK && item instanceof Task
            ? Tag.getTagFromType(res, ((Task) item).type)
            : item.tag();

        vh.title.setText(title.trim());

        if (!TextUtils.isEmpty(item.summary())) {
            vh.descriptionTxt.setVisibility(VISIBLE);
            vh.descriptionTxt.setText(item.summary());
        }
        else {
            vh.descriptionTxt.setVisibility(GONE);
        }
        // Applied seed-success items show their current growth stage, taken on the reference date,
        // in place of the status text. The item is assumed to be a LawnAction or else a Task.
        if (tag == Tag.SEED_SUCCESS && item.status() == Status.APPLIED) {
            SeedSuccess seedSuccess = item instanceof LawnAction
                ? ((LawnAction) item).seedSuccess
                : ((Task) item).seedSuccess;
            Stage currentStage = seedSuccess.getCurrentStage(today);
            seedSuccess.lastValidDate();
            Stage.Type stageType = currentStage.stageType;
            vh.taskIconImage.setVisibility(VISIBLE);
            vh.taskIconImage.setImageResource(stageType.getIconResId());
            vh.dateRange.setText(String.format("%s - %s", stageType, stageType.title));
            vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        else {

            LocalDate date = item.comparableDate();
            int resId = item.iconResId();
            // -1 means the item has no icon, so the image view is hidden and a recycled icon can't
            // show through.
            if (resId != -1) {
                vh.taskIconImage.setVisibility(VISIBLE);
                vh.taskIconImage.setImageResource(resId);
            }
            else {
                vh.taskIconImage.setVisibility(GONE);
            }

            // Applied and skipped items show the date they were completed or skipped. Other
            // statuses show the date range, or the single date for notes.
            switch (item.status()) {
                case APPLIED:
                    vh.dateRange.setText(String.format("%s %s", res.getString(R.string.completed_on), item.date()));
                    vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case SKIPPED:
                    vh.dateRange.setText(String.format("%s %s", res.getString(R.string.skipped_on), item.date()));
                    vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                default:
                    vh.dateRange.setText(item.tag() == Tag.MY_NOTES ? item.date() : item.dateRange());
                    // The alarm icon appears only for a Task or LawnAction dated on or before
                    // today, and never for notes. Example: with today being the 10th, a task dated
                    // the 10th gets the alarm and one dated the 11th does not.
                    if (!((item instanceof Task) || item instanceof LawnAction) || (!date.isBefore(today) && !date.equals(today))) {
                        vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    else {
                        vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(item.tag() == Tag.MY_NOTES ? 0 : R.drawable.ic_alarm_grey, 0, 0, 0);
                    }
                    break;
            }
        }

        vh.addedByMe.setVisibility(item instanceof Task ? VISIBLE : GONE);

        vh.tag.setText(tag.getStringRes());
        // The text colour comes from the second entry of the tag's colour resource array.
        vh.tag.setTextColor(res.getColor(tag.getColorRes()[1]));
        // Rows outside the current season are dimmed to half opacity.
        vh.content.setAlpha(isInSeason(item.comparableDate()) ? 1.0f : 0.5f);

        // A divider is drawn under this row only when the next visible row is a Task or
        // LawnAction; the final row never gets one.
        if (position < getItemCount() - 1) {
            HomeItem nextItem = getItemAt(position + 1);
            vh.content.setBackgroundResource((nextItem instanceof Task || nextItem instanceof LawnAction) ?
                R.drawable.divider_overview :
                R.color.transparent);
        }
        else {
            vh.content.setBackgroundResource(R.color.transparent);
        }
        // Points the reused listener at this holder, so a click reads the holder's current adapter
        // position and not a stale one.
        vh.clickListener.vh = vh;
        vh.itemView.setOnClickListener(vh.clickListener);
    }

    /**
     * Same binding as the entry type, except the title is not trimmed.
     */
    @Override public void bindViewHolder(OverviewAdapterHolders.EntryLastViewHolder vh, int position) {
        HomeItem item = getItemAt(vh.getAdapterPosition());
        final String title;
        final Tag tag;
        title = item.title() == null ? item.summary() : item.title();

        tag = item.tag() == Tag.TASK && item instanceof Task
            ? Tag.getTagFromType(res, ((Task) item).type)
            : item.tag();

        vh.title.setText(title);

        if (!TextUtils.isEmpty(item.summary())) {
            vh.descriptionTxt.setVisibility(VISIBLE);
            vh.descriptionTxt.setText(item.summary());
        }
        else {
            vh.descriptionTxt.setVisibility(GONE);
        }

        if (tag == Tag.SEED_SUCCESS && item.status() == Status.APPLIED) {
            SeedSuccess seedSuccess = item instanceof LawnAction
                ? ((LawnAction) item).seedSuccess
                : ((Task) item).seedSuccess;
            Stage currentStage = seedSuccess.getCurrentStage(today);
            seedSuccess.lastValidDate();
            Stage.Type stageType = currentStage.stageType;
            vh.taskIconImage.setVisibility(VISIBLE);
            vh.taskIconImage.setImageResource(stageType.getIconResId());
            vh.dateRange.setText(String.format("%s - %s", stageType, stageType.title));
            vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        else {
            LocalDate date = item.comparableDate();
            int resId = item.iconResId();
            if (resId != -1) {
                vh.taskIconImage.setVisibility(VISIBLE);
                vh.taskIconImage.setImageResource(resId);
            }
            else {
                vh.taskIconImage.setVisibility(GONE);
            }

            switch (item.status()) {
                case APPLIED:
                    vh.dateRange.setText(String.format("%s %s", res.getString(R.string.completed_on), item.date()));
                    vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case SKIPPED:
                    vh.dateRange.setText(String.format("%s %s", res.getString(R.string.skipped_on), item.date()));
                    vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                default:
                    vh.dateRange.setText(item.tag() == Tag.MY_NOTES ? item.date() : item.dateRange());
                    if (!((item instanceof Task) || item instanceof LawnAction) || (!date.isBefore(today) && !date.equals(today))) {
                        vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    else {
                        vh.dateRange.setCompoundDrawablesWithIntrinsicBounds(item.tag() == Tag.MY_NOTES ? 0 : R.drawable.ic_alarm_grey, 0, 0, 0);
                    }
                    break;
            }
        }

        vh.addedByMe.setVisibility(item instanceof Task ? VISIBLE : GONE);

        vh.tag.setText(tag.getStringRes());
        vh.tag.setTextColor(res.getColor(tag.getColorRes()[1]));
        vh.content.setAlpha(isInSeason(item.comparableDate()) ? 1.0f : 0.5f);

        if (position < getItemCount() - 1) {
            HomeItem nextItem = getItemAt(position + 1);
            vh.content.setBackgroundResource((nextItem instanceof Task || nextItem instanceof LawnAction) ?
                R.drawable.divider_overview :
                R.color.transparent);
        }
        else {
            vh.content.setBackgroundResource(R.color.transparent);
        }
        vh.clickListener.vh = vh;
        vh.itemView.setOnClickListener(vh.clickListener);
    }

    /**
     * Types that are not remapped pass through unchanged, so headers and season headers must have
     * view types 0 and 1 to match the declared layouts.
     */
    @Override public int getItemViewType(int position) {
        int type = getItemAt(position).getViewType();

        // Item types 4, 5 and 7 share the entry layout; type 10 uses the last-entry layout
        return type == HomeItemType.LAWN_ACTION ||
            type == HomeItemType.TASK ||
            type == HomeItemType.NOTE_ENTRY ?
            entry :
            type == HomeItemType.FOOTER ?
                entryLast : getItemAt(position).getViewType();
    }

    /**
     * Positions refer to the filtered list, so every RecyclerView position is counted among the
     * visible rows only.
     */
    @Override public HomeItem getItemAt(int position) {
        return visibleItems.get(position);
    }

    @Override public int getItemCount() {
        return size;
    }

    /**
     * New data starts fully visible, which matches updateHeaderMap marking every year expanded; a
     * null list counts as empty.
     */
    @Override public void swapData(@Nullable List<HomeItem> items) {
        super.swapData(items);
        visibleItems.clear();
        visibleItems.addAll(items == null ? Collections.emptyList() : items);
        size = items != null ? items.size() : 0;
    }


    private boolean isVisible(HomeItem item) {
        // Headers always stay visible; any other item is shown only when its year is expanded.
        return item instanceof HomeHeader ||
            expandedMap.get(item.comparableDate().getYear());
    }

    private boolean isInSeason(LocalDate date) {
        // The start date is inclusive and the end date exclusive. Example: with a season from
        // March 1 to October 1, both March 1 and September 30 count, but October 1 does not.
        return date.isEqual(seasonHelper.startDate()) ||
            (date.isAfter(seasonHelper.startDate()) && date.isBefore(seasonHelper.endDate()));
    }

    public void destroy() {
        // Drops the callback; a row click after this would hit a null callback.
        callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds both year maps from scratch. groupBy with count runs synchronously here, so the
     * maps are complete when this returns, and every year starts out expanded.
     */
    public void updateHeaderMap(List<HomeItem> dataList) {
        countMap.clear();
        expandedMap.clear();
        Observable.from(dataList)
            .groupBy(item -> item.comparableDate().getYear())
            .subscribe(group ->
                group.count().subscribe(integer -> {
                    countMap.put(group.getKey(), integer);
                    expandedMap.put(group.getKey(), true);
                }));
    }

    public void invalidate() {
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host screen; PositionClickListener picks the method from the item's tag
     * and class.
     */
    public interface Callback {
        void onUserAddedProductClicked(Task task, Bundle sharedElements);

        void onSuggestedProductClicked(LawnAction action, Bundle sharedElements);

        void onTaskClicked(Task task);

        void onNoteClicked(Note note);

        void onSuccessTimelineClick(HomeItem item);
    }

    /**
     * Sends product analytics for a Task or LawnAction that has both a product and a date; any
     * other item sends nothing. Exceptions are logged and swallowed, so a tracking failure can't
     * stop the click from reaching the callback.
     */
    private void trackOverviewItemWithProductSelected(HomeItem item) {
        try {
            Product product = null;
            String category = null;
            LocalDate lastValidDate = null;
            if (item instanceof Task) {
                product = ((Task) item).productInfo;
                category = ((Task) item).type;
                lastValidDate = ((Task) item).activityDate;
            }
            else if (item instanceof LawnAction) {
                product = ((LawnAction) item).productInfo;
                // A LawnAction's category is its type's localised string; a Task uses its raw type
                // string.
                category = res.getString(((LawnAction) item).type.getStringRes());
                lastValidDate = ((LawnAction) item).startDate;
            }
            if (product != null && lastValidDate != null) {
                ArrayMap<String, String> data = new ArrayMap<>();
                data.put("a.overviewseason", String.format("%s %s", "Na", lastValidDate.getYear()));
                data.put("a.overviewproduct", Strings.fromHtml(product.displayName).toString());
                data.put("a.overviewcategory", category);
                // Reports how many rows are visible at the moment, which depends on which years
                // are expanded.
                data.put("a.overviewpending", String.valueOf(visibleItems.size()));
                trackingHelper.trackActionWithComplexData("Tasks", data);
            }
        }
        catch (Exception e) {
            Timber.e(e, "trackOverviewItemWithProductSelected()");
        }
    }

    /**
     * Sends the item's year for every tracked click, and plain "Na" when the item has no date;
     * errors are only logged.
     */
    private void trackOverviewItemSelected(HomeItem item) {
        try {
            LocalDate lastValidDate = null;
            if (item instanceof LawnAction) {
                lastValidDate = ((LawnAction) item).startDate;
            }
            else if (item instanceof Note) {
                lastValidDate = ((Note) item).activityDate;
            }
            else if (item instanceof Task) {
                lastValidDate = ((Task) item).activityDate;
            }
            trackingHelper.trackActionWithData(null, "a.overviewseason",
                lastValidDate == null ? "Na" : String.format("%s %s", "Na", lastValidDate.getYear()));
        }
        catch (Exception e) {
            Timber.e(e, "trackOverviewItemSelected()");
        }
    }

    /**
     * One listener per holder, bound to the most recent holder in bindViewHolder. It resolves the
     * item at click time, so rows that moved after a header toggle still open the right item.
     */
    class PositionClickListener implements View.OnClickListener {
        RecyclerView.ViewHolder vh;

        @Override public void onClick(View v) {
            int position = vh.getAdapterPosition();
            // A holder being removed or not yet laid out has no position, so its click is ignored.
            if (position == RecyclerView.NO_POSITION)
                return;
            HomeItem item = getItemAt(position);
            // Only clicks on the row's card view are handled.
            if (v.getId() == R.id.overview_item_card) {
                // Seed-success rows open the timeline and return early, skipping both tracking
                // calls.
                if (item.tag() == Tag.SEED_SUCCESS) {
                    callback.onSuccessTimelineClick(item);
                    return;
                }
                if (item instanceof LawnAction) {
                    trackOverviewItemWithProductSelected(item);
                    callback.onSuggestedProductClicked((LawnAction) item, null);
                }
                else if (item instanceof Note) {
                    callback.onNoteClicked((Note) item);
                }
                else if (item instanceof Task) {
                    // A task with product info opens the product screen with product tracking; one
                    // without it opens the plain task screen.
                    if (((Task) item).productInfo != null) {
                        trackOverviewItemWithProductSelected(item);
                        callback.onUserAddedProductClicked((Task) item, null);
                    }
                    else {
                        callback.onTaskClicked((Task) item);
                    }
                }
                // Runs after every non-seed-success dispatch, so product clicks send both
                // analytics events.
                trackOverviewItemSelected(item);
            }
        }
    }
}
