/*
 * Builds the overview list. invalidateCache reads the user's formatted seasonal actions, and
 * formatAndCache sorts them, counts items per year, inserts one HomeHeader in front of each year's
 * items and marks footer entries. The result lives in the cache list, which is handed to the view
 * only when forceUpdate is set, as initialize and forceUpdateOnNextInvalidateCache do.
 * updateViewFromCache also reports applied and skipped activity counts as Localytics profile
 * attributes.
 */
package com.velvitra.lawnapp.ui.home.overview;

import android.content.res.Resources;

import androidx.core.util.Pair;

import com.localytics.android.Localytics;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.RxSchedulers;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.HomeHeader;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.HomeItemType;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Tag;
import com.velvitra.lawnapp.core.data.model.home.Task;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

@PerActivity
public class OverviewPresenter extends BasePresenter<OverviewView>
{

	private static final String						PRODUCT_SKIPPED			= "product_skipped";
	private static final String						PRODUCT_APPLIED			= "product_applied";
	private static final String						ACTIVITY_ADDED			= "activity_added";
	private static final String						MISSED_APPLICATION		= "missed_application";


	private final SessionManager					sessionManager;
	private final Resources							res;
	private final TrackingHelper					trackingHelper;
	private final LocalDate							today;

	/**
	 * Sorted items plus inserted headers; created in initialize, and cleared and refilled on each
	 * load.
	 */
	private List<HomeItem>							cache;
	private boolean									forceUpdate;
	private Subscription							cacheSubscription;


	@Inject
	public OverviewPresenter(SessionManager sessionManager, Resources res,
			TrackingHelper trackingHelper, @Qualifiers.Today LocalDate today)
	{

		this.sessionManager = sessionManager;
		this.res = res;
		this.trackingHelper = trackingHelper;
		this.today = today;
	}


	@Override
	protected void initialize()
	{

		Timber.d("Initializing OverviewPresenter");
		// The cache must exist before the first load, because formatAndCache clears and refills
		// it.
		cache = new ArrayList<>();

		forceUpdateOnNextInvalidateCache();
		invalidateCache();
	}


	@Override
	protected void onDestroy()
	{

		RxUtil.unSubscribeIfNeeded(cacheSubscription);
		cache.clear();
	}


	/**
	 * Holds the four zipped counts; the enclosing class reads the fields directly.
	 */
	class Quadruplet<A, B, C, D>
	{

		private final A	first;
		private final B	second;
		private final C	third;
		private final D	fourth;


		public Quadruplet(A first, B second, C third, D fourth)
		{

			this.first = first;
			this.second = second;
			this.third = third;
			this.fourth = fourth;
		}
	}


	private void formatAndCache(List<HomeItem> resultCache)
	{

		cache.clear();

		// Four is only an initial capacity; one entry is added per distinct year. Observable.from
		// over a list with no scheduler emits synchronously, so results is filled before the loop
		// below runs.
		final List<Pair<Integer, HomeHeader>> results = new ArrayList<>(4);

		// doOnNext puts the sorted items into the cache, and distinct by year keeps the first item
		// of each year, so years are taken in the order the sorted list reaches them.
		Observable.from(resultCache)
				.toSortedList()
				.doOnNext(cache::addAll)
				.flatMap(Observable::from) // 1 per year
				.distinct(homeItem -> homeItem.comparableDate().getYear())
				.subscribe(doItem -> {

					final int year = doItem.comparableDate().getYear();
					// yearCount counts every item of the year, NONE and MY_NOTES tags included,
					// because it gives the number of rows each header spans. The other counts
					// exclude those tags.
					final Observable<Integer> yearCount =
							Observable.from(resultCache)
									.filter(homeItem -> homeItem.comparableDate().getYear() == year)
									.count();

					final Observable<HomeItem> yearObservable =
							Observable.from(resultCache)
									.filter(homeItem -> homeItem.comparableDate()
											.getYear() == year);
					final Observable<Integer> yearTotal =
							yearObservable.filter(homeItem -> homeItem.tag() != Tag.NONE)
									.filter(homeItem -> homeItem.tag() != Tag.MY_NOTES)
									.count();
					final Observable<Integer> completeCount =
							yearObservable.filter(item -> item.tag() != Tag.NONE)
									.filter(item -> item.tag() != Tag.MY_NOTES)
									.filter(HomeItem::isComplete)
									.count();
					final Observable<Integer> skipCount =
							yearObservable.filter(item -> item.tag() != Tag.NONE)
									.filter(item -> item.tag() != Tag.MY_NOTES)
									.filter(homeItem -> homeItem.status() == Status.SKIPPED)
									.count();

					Observable.zip(completeCount, yearTotal, yearCount, skipCount,
							Quadruplet::new)
							.subscribe(
									quad -> {

										final int yearComplete =
												quad.first;
										final int yearTotalTasks = quad.second;
										final int count = quad.third;
										final int yearSkip = quad.fourth;
										// Whatever is neither complete nor skipped counts as
										// future, e.g. 10 tagged items with 6 complete and 1
										// skipped give 3.
										final int future = yearTotalTasks - yearComplete - yearSkip;
										results.add(Pair.create(count,
												new HomeHeader.Builder()
														.title(res.getString(R.string.overview_header, year))
														.summary(res.getString(
																R.string.overview_subheader,
																yearComplete, yearSkip, future))
														.year(year)
														.build()));

									},
									this::logError);
				},
				this::logError);

		// Turns per-year row counts into start offsets in the sorted list, e.g. counts 3 and 5
		// give headers at 0 and 3.
		final List<Pair<Integer, HomeHeader>> headers = new ArrayList<>(results.size());
		int offset = 0;
		for (Pair<Integer, HomeHeader> row : results)
		{
			headers.add(Pair.create(offset, row.second));
			offset += row.first;
		}
		// The last item of the whole list becomes a footer, whichever year it belongs to.
		if (cache != null && !cache.isEmpty())
		{
			setAsFooter(cache.size() - 1);
		}

		// Inserting from the last header backwards keeps earlier offsets valid, since each insert
		// only shifts later items. With offsets 0 and 3, the header goes in at 3 after index 2
		// becomes a footer, then at 0, where there is no preceding item.
		for (int i = headers.size() - 1; i >= 0; i--)
		{
			Pair<Integer, HomeHeader> row = headers.get(i);
			if (row.first > 0)
			{
				setAsFooter(row.first - 1);
			}
			cache.add(row.first, row.second);
		}

		// The flag is cleared after the push, so a later load without a new request only refreshes
		// the cache.
		if (forceUpdate)
		{
			updateViewFromCache();
			forceUpdate = false;
		}
	}


	private void setAsFooter(int i)
	{

		// Only LAWN_ACTION and TASK entries are changed; other view types keep theirs.
		HomeItem item = cache.get(i);
		// entry view types become the "last entry" view type
		if (item.getViewType() == HomeItemType.LAWN_ACTION
				|| item.getViewType() == HomeItemType.TASK)
		{
			item.setViewType(HomeItemType.FOOTER);
		}
	}


	public void updateViewFromCache()
	{

		// The cache list itself is passed to the view.
		view.updateView(cache);

		// The instanceof filters drop headers, so only LawnAction and Task items are counted.
		Observable.from(cache)
				.filter(homeItem -> homeItem instanceof LawnAction || homeItem instanceof Task)
				.filter(homeItem -> homeItem.status().equals(Status.APPLIED))
				.count()
				.subscribe(
						completedActivities -> Localytics.setProfileAttribute("Activities Completed",
								completedActivities),
						this::logError);

		Observable.from(cache)
				.filter(homeItem -> homeItem instanceof LawnAction || homeItem instanceof Task)
				.filter(homeItem -> homeItem.status().equals(Status.SKIPPED))
				.count()
				.subscribe(
						skippedActivities -> Localytics.setProfileAttribute("Activities Skipped",
								skippedActivities),
						this::logError);

		Observable.from(cache)
				.filter(homeItem -> homeItem instanceof Task)
				.count()
				.subscribe(completedNotes -> {
				},
						this::logError);
		Observable.from(cache)
				.filter(homeItem -> homeItem instanceof LawnAction)
				.cast(LawnAction.class)
				.filter(homeItem -> homeItem.status().equals(Status.SCHEDULED))
				.filter(homeItem -> homeItem.endDate.isBefore(today))
				.count()
				.subscribe(pastDueActions -> {
				},
						this::logError);
	}


	public void invalidateCache()
	{

		Timber.d("invalidating cache");
		// The seasonal actions are read once, when this method is called. formatAndCache then
		// replaces the cache and logs any failure.
		// A load still in flight reads an older state: it must not take the force flag of this one.
		RxUtil.unSubscribeIfNeeded(cacheSubscription);
		// Keeping the subscription lets the next call or onDestroy cancel a pending
		// formatAndCache.
		cacheSubscription = Observable.just(sessionManager.getUser().lawnActionState().getFormattedSeasonalActions())
				.compose(RxSchedulers.DefaultScheduler())
				.subscribe(this::formatAndCache,
						e -> Timber.e(e, "Failed to invalidate cache (OverviewPresenter))"));
	}


	public void forceUpdateOnNextInvalidateCache()
	{

		// Set here and through initialize; formatAndCache clears it once it has pushed the cache
		// to the view.
		forceUpdate = true;
	}
}
