/*
 * Shows the yearly overview list. The presenter, held by BaseFragment, pushes HomeItem lists to
 * updateView, which passes them to the injected adapter. When the adapter is empty, a summary
 * block with zero counts is shown instead. A throttled link opens lawn history. Dependencies come
 * from the HomeActivity component, and the adapter's callback is the HomeFragment's presenter, not
 * this fragment's.
 */
package com.velvitra.lawnapp.ui.home.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.dagger.components.HomeActivityComponent;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.HomeFragment;
import com.velvitra.lawnapp.ui.home.history.LawnHistoryFragment;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OverviewFragment extends BaseFragment<OverviewPresenter> implements OverviewView
{

	@Inject
	OverviewAdapter				adapter;
	@BindView(R.id.overview_list)
	RecyclerView				list;
	@BindView(R.id.empty_overview_summary)
	View						overviewSummaryView;
	@BindView(R.id.summary)
	TextView					summaryText;
	@BindView(R.id.title)
	TextView					titleText;
	@BindView(R.id.arrow)
	ImageView					arrowImageView;
	@BindView(R.id.historyLink)
	TextView					historyLink;

	@Inject
	SessionManager				sessionManager;


	public OverviewFragment()
	{

	}


	public static Fragment newInstance()
	{

		return new OverviewFragment();
	}


	@Override
	protected void initializeDependencyInjector()
	{
		Injector.obtain(getActivity(), HomeActivityComponent.class).inject(this);
	}


	@Override
	protected int getLayoutId()
	{

		return R.layout.fragment_overview;
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{

		super.setUserVisibleHint(isVisibleToUser);

		// Visibility can change before the fragment is attached, when the bound views are not
		// ready; returning early avoids touching them.
		if (!isAdded())
		{
			return;
		}
		// An empty adapter shows zero counts and the current calendar year in the title; a null
		// adapter takes the else branch and hides the block.
		if (adapter != null && adapter.getItemCount() == 0)
		{
			summaryText.setText(R.string.zero_completed_pending);
			titleText.setText(
					getString(R.string.overview_val, Calendar.getInstance().get(Calendar.YEAR)));
			arrowImageView.setImageResource(R.drawable.ic_arrow_drop_up);
			overviewSummaryView.setVisibility(View.VISIBLE);
		}
		else
		{
			overviewSummaryView.setVisibility(View.GONE);
		}

	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{

		super.onViewCreated(view, savedInstanceState);

		// With nested scrolling off, the list does not dispatch nested scroll events to a
		// scrolling parent.
		list.setNestedScrollingEnabled(false);
		list.setLayoutManager(new LinearLayoutManager(getActivity()));
		list.setAdapter(adapter);

		// The host must be a HomeActivity; if it has no home fragment yet, no callback is set
		// here.
		HomeFragment homeFragment = ((HomeActivity) getActivity()).getHomeFragment();
		if (homeFragment != null)
		{
			adapter.setCallback(homeFragment.getPresenter());
		}

		// throttleFirst keeps only the first click in each 300 ms window, so a double tap does not
		// push lawn history twice.
		RxView.clicks(historyLink)
				.throttleFirst(300, TimeUnit.MILLISECONDS)
				.subscribe(aVoid -> showLawnHistory());

	}

	public void showLawnHistory()
	{
		// Adding the replace to the back stack lets Back return to the overview.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.home_container, LawnHistoryFragment.newInstance(), "lawn_history_fragment")
				.addToBackStack(null)
				.commit();
	}

	@Override
	public void updateView(List<HomeItem> items)
	{
		// Guests never see the history link; signed-in users always do.
		if (!sessionManager.isGuest())
		{
			historyLink.setVisibility(View.VISIBLE);
		}
		else
		{
			historyLink.setVisibility(View.GONE);
		}
		// Both calls get the same list, which already holds the year headers the presenter
		// inserted.
		adapter.updateHeaderMap(items);
		adapter.swapData(items);
	}


	public OverviewPresenter getPresenter()
	{

		return presenter;
	}


	public void invalidateCache()
	{
		// The force flag must be set before the reload starts, because formatAndCache reads it
		// when the load finishes and only then pushes the cache to the view.
		presenter.forceUpdateOnNextInvalidateCache();
		presenter.invalidateCache();
		if (adapter != null)
		{
			adapter.invalidate();
		}
	}


	@Override
	public void onDestroyByUser()
	{

		super.onDestroyByUser();

		adapter.destroy();
	}


	public RecyclerView getList()
	{

		return list;
	}


}
