/*
 * Shows the home screen's list of tasks and lawn actions in a RecyclerView, and can turn those
 * items into system notifications. Injection fills the fragment's fields first and then the
 * adapter's delegates. After that, onViewCreated attaches the adapter and, when the parent home
 * fragment exists, sets that fragment's presenter as the adapter callback. updateView swaps in new
 * items and scrolls to a just-saved seed success held in a static field of HomeFragmentPresenter,
 * clearing that field afterwards. pushNotifications keeps in-season tasks and lawn actions, posts
 * one notification per unfinished item keyed by date and product, and falls back to a single
 * empty-state notification when none is posted.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.util.Dates;
import com.velvitra.lawnapp.core.util.Strings;
import com.velvitra.lawnapp.dagger.components.HomeActivityComponent;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.ui.deeplink.DeepLinkActivity;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.HomeFragment;
import com.velvitra.lawnapp.ui.home.HomeFragmentPresenter;
import com.velvitra.lawnapp.ui.widget.DividerItemDecoration;
import com.velvitra.lawnapp.ui.widget.LastSpaceDecoration;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;
import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class TaskFragment extends BaseFragment<TaskPresenter> implements TaskView {
    /**
     * Base of every deep-link URI below. Each %s is filled with a product id through
     * String.format, and the result is set as the data of an Intent aimed at DeepLinkActivity.
     */
    public static final String VELVITRA_COM = "scottslawncareapp://velvitra.com";

    // Collection of URIs for deep links
    public static final String DEEP_LINK_PRODUCT = VELVITRA_COM + "/view?productId=%s";
    public static final String VELVITRA_APPLIED = VELVITRA_COM + "/applied?productId=%s";
    /**
     * Has no placeholder, so it is parsed as is. The completed action carries the item in the
     * PRODUCT extra and its title in TITLE instead of in the URI.
     */
    public static final String VELVITRA_COMPLETED = VELVITRA_COM + "/completed";
    public static final String VELVITRA_SKIPPED = VELVITRA_COM + "/skipped?productId=%s";
    public static final String VELVITRA_LOCAL_STORE = VELVITRA_COM + "/localStore?productId=%s";
    public static final String VELVITRA_BUY_ONLINE = VELVITRA_COM + "/buyOnline?productId=%s";

    // Page extras
    public static final String DEEP_LINK = "deep_link";
    /**
     * Keys for Intent extras: PRODUCT carries the item wrapped with Parcels and TITLE carries its
     * title. EMPTY_STATE also serves as the empty-state notification's tag.
     */
    public static final String TITLE = "title";
    public static final String PRODUCT = "product";
    public static final String EMPTY_STATE = "empty_state";
    public static final String TASK = "task";

    @BindView(R.id.task_list)
    RecyclerView list;

    @Inject
    Picasso picasso;

    @Inject
    TaskAdapter adapter;

    @Inject
    NotificationManager notificationManager;

    @Inject
    SeasonHelper seasonHelper;

    @Inject
    SessionManager sessionManager;

    /**
     * The current date as injected under the Today qualifier. It decides whether a lawn action's
     * window or a task's activity date has been reached, and it is read as stored rather than
     * recomputed for each notification.
     */
    @Qualifiers.Today
    @Inject
    LocalDate today;

    public static Fragment newInstance() {
        return new TaskFragment();
    }

    /**
     * Order matters. inject(this) fills the adapter field first, and only then can inject(adapter)
     * fill the adapter's delegates; reversed, the second call would receive a null adapter. The
     * host activity must be able to supply a HomeActivityComponent.
     */
    @Override
    protected void initializeDependencyInjector() {
        final HomeActivityComponent component = Injector.obtain(getActivity(),
                HomeActivityComponent.class);
        component.inject(this);
        component.inject(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    /**
     * Decorations run in the order they are added: the bottom spacing, sized by fab_bar_space,
     * comes first and the divider second.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        final LastSpaceDecoration lastSpaceDecoration = new LastSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.fab_bar_space));
        list.addItemDecoration(lastSpaceDecoration);
        list.setAdapter(adapter);
        list.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, true, true));

        // The host must be a HomeActivity, or the cast throws. When its home fragment is null,
        // setCallback is not called and the adapter keeps whatever callback it had.
        final HomeFragment parentFragment = ((HomeActivity) getActivity()).getHomeFragment();
        if (parentFragment != null) {
            adapter.setCallback(parentFragment.getPresenter());
        }
    }

    /**
     * Expects items to be the list the adapter now holds, since rows are read back through
     * getItemAt for positions up to items.size(). With no pending seed success, or with an empty
     * list, nothing scrolls and the pending value is kept for a later update. Otherwise the first
     * matching row is scrolled to, and the pending value is cleared even when no row matched.
     */
    public void updateView(final List<HomeItem> items) {
        adapter.swapData(items);
        if (!items.isEmpty() && HomeFragmentPresenter.newSeedSuccess != null) {
            for (int i = 0, totalItems = items.size(); i < totalItems; ++i) {
                final HomeItem item = adapter.getItemAt(i);
                // Tasks match only by a non-null id equal to the pending id, so a task whose seed
                // success has no id never matches.
                if (item instanceof Task) {
                    final Task task = (Task) item;
                    if (task.seedSuccess != null && task.seedSuccess.id != null
                            && task.seedSuccess.id.equals(HomeFragmentPresenter.newSeedSuccess.id)) {
                        list.scrollToPosition(i);
                        break;
                    }
                }  else if (item instanceof LawnAction) {
                    final LawnAction task = (LawnAction) item;

                    // A seed success without an ID is matched by product name and applied date
                    if (HomeFragmentPresenter.newSeedSuccess.id == null && task.seedSuccess != null) {
                        // Product names are compared after both pass through Strings.fromHtml, and
                        // the applied dates must also be equal.
                        if (Strings.fromHtml(task.seedSuccess.productName).equals(
                                Strings.fromHtml(HomeFragmentPresenter.newSeedSuccess.productName)) &&
                                task.seedSuccess.appliedDate.equals(
                                HomeFragmentPresenter.newSeedSuccess.appliedDate)) {
                            list.scrollToPosition(i);
                            break;
                        }
                    } else if (task.seedSuccess != null && task.seedSuccess.id != null &&
                            task.seedSuccess.id.equals(HomeFragmentPresenter.newSeedSuccess.id)) {
                        list.scrollToPosition(i);
                        break;
                    }
                }
            }

            // Reset the pending seed success once the scrolling has been handled
            HomeFragmentPresenter.newSeedSuccess = null;
        }
    }

    public TaskPresenter getPresenter() {
        return presenter;
    }

    /**
     * Part of the TaskView contract. It forwards to a static analytics helper and passes no
     * arguments.
     */
    @Override
    public void logLcpLoading() {
        LocalyticsHelper.logLoadLcpBundleEvent();
    }

    /**
     * Replaces this app's notifications with ones built from mItems. cancelAll runs first, so old
     * notifications, including the empty-state one, disappear even when nothing new is posted. The
     * list is then reversed in place, which also changes the caller's list, so items are handled
     * from its old end to its start. Each notification is keyed by tag and tag.hashCode(), so a
     * later item with the same date and product replaces an earlier one.
     */
    @SuppressWarnings("unused")
    private void pushNotifications(List<HomeItem> mItems) {
        notificationManager.cancelAll();
        Collections.reverse(mItems);

        // Records whether any notification was pushed, so the empty state can be shown otherwise
        final AsyncSubject<Boolean> notificationSubject = AsyncSubject.create();

        // Both season bounds count as inside, so an item dated exactly on seasonHelper's start or
        // end date still passes the second filter.
        Observable
                .from(mItems)
                // Only view types 4 and 5 get notifications
                .filter(comparable -> comparable.getViewType() == HomeItemType.TASK || comparable.getViewType() == HomeItemType.LAWN_ACTION)
                // Only trigger notification for dates within the season
                .filter(comparable -> Dates.isBetweenInclusive(seasonHelper.startDate(), seasonHelper.endDate(), comparable.comparableDate()))
                .subscribe(comparable -> {
                    // The tag drawable is only a default small icon; the task branch and the type
                    // switch below may overwrite it.
                    final NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext())
                            .setSmallIcon(comparable.tag().getDrawableRes());
                    builder.setAutoCancel(true);
                    builder.setOnlyAlertOnce(true);

                    String title = "";
                    String type = "";
                    String productId = "";
                    String tag = "";
                    boolean isApplied = false;
                    boolean isDisplayable = false;

                    if (comparable instanceof LawnAction) {
                        LawnAction lawnAction = (LawnAction) comparable;

                        final Status status = Status.from(lawnAction.status);
                        // Applied and skipped items count as finished and get no notification at
                        // all.
                        isApplied = status.equals(Status.APPLIED) || status.equals(Status.SKIPPED);
                        // A lawn action is displayable while today lies inside its start..end
                        // window, with both ends included. For example, a window from the 1st to
                        // the 10th is displayable on the 1st and on the 10th, but not on the 11th.
                        isDisplayable = Dates.isBetweenInclusive(lawnAction.startDate, lawnAction.endDate, today);
                        title = lawnAction.title();
                        productId = lawnAction.productId;
                        // The tag is comparableDate's string form followed directly by productId.
                        // It names the notification, and its hashCode is the numeric id, so two
                        // items with equal date and product share one notification slot.
                        tag = String.format("%s%s", lawnAction.comparableDate(), productId);
                        type = "";
                    } else if (comparable instanceof Task) {
                        Task task = (Task) comparable;

                        final Status status = Status.from(task.status);
                        final LocalDate activityDate = task.activityDate;
                        // A task is displayable on its activity date and on every day after it;
                        // unlike a lawn action, it has no end bound.
                        isDisplayable = today.isEqual(activityDate) || today.isAfter(activityDate);
                        isApplied = status.equals(Status.APPLIED) || status.equals(Status.SKIPPED);
                        productId = task.productId;
                        title = task.title();
                        type = task.type;
                        tag = String.format("%s%s", task.comparableDate(), productId);
                    }

                    final FragmentActivity activity = getActivity();

                    if (!isApplied) {
                        // Rows of the TASK view type get a mark-as-completed action; rows of the
                        // LAWN_ACTION view type get product links instead.
                        if (comparable.getViewType() == HomeItemType.TASK) {

                            final Intent i = new Intent(activity, DeepLinkActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra(PRODUCT, Parcels.wrap(comparable))
                                    .putExtra(TITLE, comparable.title())
                                    .setData(Uri.parse(TaskFragment.VELVITRA_COMPLETED));
                            // The request code is the tag's hash, so items with different tags
                            // normally get separate PendingIntents. FLAG_ONE_SHOT lets each one be
                            // sent only once.
                            final PendingIntent pi = PendingIntent.getActivity(activity, tag.hashCode(), i, PendingIntent.FLAG_ONE_SHOT);

                            builder.setContentText(comparable.title())
                                    .setContentTitle(comparable.dateRange())
                                    .setSmallIcon(R.drawable.ic_add_activity)
                                    .addAction(R.drawable.ic_task_applied, getString(R.string.btn_mark_as_completed), pi);

                            // Sending true records that at least one notification was posted. The
                            // subject keeps only its last value, not a count of posts.
                            notificationSubject.onNext(true);
                            notificationManager.notify(tag, tag.hashCode(), builder.build());
                        } else {
                            final String url = String.format(DEEP_LINK_PRODUCT, productId);
                            final Intent i = new Intent(activity, DeepLinkActivity.class)
                                    .putExtra(PRODUCT, Parcels.wrap(comparable))
                                    .setData(Uri.parse(url));
                            // Request code 0 is shared by every product row. Android counts the
                            // Intent's data URI in PendingIntent identity, and the URI holds the
                            // product id, so different products stay apart. FLAG_UPDATE_CURRENT
                            // refreshes the extras of an existing match.
                            final PendingIntent pi = PendingIntent.getActivity(activity, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

                            builder.setContentIntent(pi)
                                    .setContentText(title);

                            // Only a Task branch sets type. For a lawn action, type is empty and
                            // no case matches, so the tag drawable stays as the icon; an unknown
                            // type falls through the same way.
                            switch (type) {
                                case "Seed":
                                    builder.setSmallIcon(R.drawable.ic_add_seed);
                                    break;
                                case "Weed":
                                    builder.setSmallIcon(R.drawable.ic_add_weeds);
                                    break;
                                case "Feed":
                                    builder.setSmallIcon(R.drawable.ic_add_feed);
                                    break;
                                case "Grub":
                                    builder.setSmallIcon(R.drawable.ic_add_grub);
                                    break;
                                case "Snap":
                                    builder.setSmallIcon(R.drawable.ic_add_snap);
                                    break;
                            }

                            // Displayable items offer applied and skipped actions, with the date
                            // range in the title. The other items are announced as upcoming, with
                            // local-store and buy-online links.
                            if (isDisplayable) {
                                final String appliedUrl = String.format(VELVITRA_APPLIED, productId);
                                final String skippedUrl = String.format(VELVITRA_SKIPPED, productId);
                                final Intent appliedIntent = new Intent(activity, DeepLinkActivity.class)
                                        .putExtra(PRODUCT, Parcels.wrap(comparable))
                                        .setData(Uri.parse(appliedUrl));
                                final Intent skippedIntent = new Intent(activity, DeepLinkActivity.class)
                                        .putExtra(PRODUCT, Parcels.wrap(comparable))
                                        .setData(Uri.parse(skippedUrl));
                                // Flags are 0 and the request code is 0, yet the applied and
                                // skipped PendingIntents stay distinct because their data URIs
                                // differ. The same holds for the local-store and buy-online pair
                                // below.
                                final PendingIntent appliedPendingIntent = PendingIntent.getActivity(activity, 0, appliedIntent, 0);
                                final PendingIntent skippedPendingIntent = PendingIntent.getActivity(activity, 0, skippedIntent, 0);

                                builder.setContentTitle(String.format(getString(R.string.notif_apply), comparable.dateRange()))
                                        .addAction(R.drawable.ic_task_applied, getString(R.string.applied), appliedPendingIntent)
                                        .addAction(R.drawable.ic_task_skipped, getString(R.string.skipped), skippedPendingIntent);

                            } else {
                                final String localStoreUrl = String.format(VELVITRA_LOCAL_STORE, productId);
                                final String buyOnlineUrl = String.format(VELVITRA_BUY_ONLINE, productId);
                                final Intent localStoreIntent = new Intent(activity, DeepLinkActivity.class)
                                        .putExtra(PRODUCT, Parcels.wrap(comparable))
                                        .setData(Uri.parse(localStoreUrl));
                                final Intent buyOnlineIntent = new Intent(activity, DeepLinkActivity.class)
                                        .putExtra(PRODUCT, Parcels.wrap(comparable))
                                        .setData(Uri.parse(buyOnlineUrl));

                                final PendingIntent localStorePi = PendingIntent.getActivity(activity, 0, localStoreIntent, 0);
                                final PendingIntent buyOnlinePi = PendingIntent.getActivity(activity, 0, buyOnlineIntent, 0);

                                builder.setContentTitle(getString(R.string.notif_upcoming))
                                        .addAction(R.drawable.ic_local_store, getString(R.string.find_local_store),
                                                localStorePi)
                                        .addAction(R.drawable.ic_buy_online, getString(R.string.buy_online), buyOnlinePi);
                            }

                            notificationSubject.onNext(true);
                            notificationManager.notify(tag, tag.hashCode(), builder.build());
                        }
                    }
                }, this::logError, () -> {
                    // This completion block runs only when every item was handled without error.
                    // An error goes to logError instead and skips the empty-state check.
                    notificationSubject.onCompleted();
                    // Once completed, an AsyncSubject emits only its last value, so count() is 1
                    // if any notification was posted and 0 otherwise. For example, three posts
                    // still count as 1.
                    notificationSubject.asObservable().count()
                            .subscribe(count -> {
                                if (count == 0) {
                                    pushEmptyStateNotification();
                                }
                            });
                });
    }

    /**
     * Fills the empty-state text's placeholder with an empty string and posts it under the fixed
     * EMPTY_STATE tag and that tag's hash. Repeated calls therefore replace one notification
     * instead of stacking new ones, and BigTextStyle shows the full text when the notification is
     * expanded.
     */
    private void pushEmptyStateNotification() {
        final String text = String.format(getString(R.string.notif_empty), "");

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext())
                .setSmallIcon(R.drawable.ic_empty_state_widget)
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setOnlyAlertOnce(true);

        final Notification notification = builder.build();
        notificationManager.notify(EMPTY_STATE, EMPTY_STATE.hashCode(), notification);
    }

    /**
     * Delegates straight to the presenter with no local work; forceUpdateOnNextInvalidateCache
     * below does the same.
     */
    public void invalidateCache() {
        presenter.invalidateCache();
    }

    /**
     * Runs the base teardown before releasing the adapter. In this class, adapter.destroy() is
     * called only on this user-driven destroy path.
     */
    @Override
    public void onDestroyByUser() {
        super.onDestroyByUser();
        adapter.destroy();
    }

    public void forceUpdateOnNextInvalidateCache() {
        presenter.forceUpdateOnNextInvalidateCache();
    }

    public RecyclerView getList() {
        return list;
    }

    /**
     * Marks the last two adapter positions as changed so they rebind; with 10 items, that is
     * positions 8 and 9. Assumes the adapter holds at least two items.
     */
    public void refreshWeather() {
        adapter.notifyItemRangeChanged(adapter.getItemCount() - 2, 2);
    }

    /**
     * The adapter handles the click first, and then the last two rows are redrawn so they show its
     * effect.
     */
    public void onAddWaterClicked() {
        adapter.onAddWaterClicked();
        refreshWeather();
    }
}
