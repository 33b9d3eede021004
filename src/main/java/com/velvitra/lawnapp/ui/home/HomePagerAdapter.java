/*
 * Supplies the two pages of the home pager, tasks at position 0 and overview at position 1, and
 * later reaches the live fragments to push cache, weather and water actions into them. getItem
 * creates new fragments, while getActiveFragment finds the ones the fragment manager already holds
 * by rebuilding their tag from the pager id and position. setPagerId must therefore be called with
 * the pager's id before any lookup. The forwarding methods other than loadCacheData use the lookup
 * result without a null check, so they assume the fragments are already attached.
 */
package com.velvitra.lawnapp.ui.home;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.ui.home.overview.OverviewFragment;
import com.velvitra.lawnapp.ui.home.tasks.TaskFragment;
import com.velvitra.lawnapp.ui.widget.VelvitraFragmentPagerAdapter;

public class HomePagerAdapter extends VelvitraFragmentPagerAdapter {

  public static final int TASK_FRAGMENT_INDEX = 0;
  public static final int OVERVIEW_FRAGMENT_INDEX = 1;

  private Resources res;
  private final FragmentManager fm;
  private int pagerId;

  public HomePagerAdapter(FragmentManager fm, Resources res) {
    super(fm);
    this.fm = fm;
    this.res = res;
  }

  @Override
  public int getCount() {
    // Must stay in step with the two index constants; any position of 2 or more falls to the
    // default branches below.
    return 2;
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case TASK_FRAGMENT_INDEX:
        return TaskFragment.newInstance();
      case OVERVIEW_FRAGMENT_INDEX:
        return OverviewFragment.newInstance();
      default:
        // An out-of-range position throws; for position 2 the message reads "Cannot find fragment
        // (position = 2, getCount = 2)".
        throw new IllegalAccessError(
            String.format("Cannot find fragment (position = %d, getCount = %d)", position,
                getCount()));
    }
  }

  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case TASK_FRAGMENT_INDEX:
        return res.getString(R.string.tasks);
      case OVERVIEW_FRAGMENT_INDEX:
        return res.getString(R.string.overview);
      default:
        throw new IllegalStateException("Cannot get page title");
    }
  }

  public void setPagerId(int pagerId) {
    this.pagerId = pagerId;
  }

  public Fragment getActiveFragment(int position) {
    String name = makeFragmentName(pagerId, position);
    // Returns null when no fragment carries this tag, for example before the pager has added that
    // page.
    return fm.findFragmentByTag(name);
  }

  public TaskFragment getTaskFragment() {
    // A null lookup passes through the cast as null; a different fragment type under this tag
    // throws ClassCastException.
    return ((TaskFragment) getActiveFragment(TASK_FRAGMENT_INDEX));
  }

  public OverviewFragment getOverviewFragment() {
    return ((OverviewFragment) getActiveFragment(OVERVIEW_FRAGMENT_INDEX));
  }

  public void invalidateCache() {
    // Unlike loadCacheData there are no null checks, so calling this before both fragments exist
    // throws NullPointerException.
    getTaskFragment().invalidateCache();
    getOverviewFragment().invalidateCache();
  }

  /**
   * Update Task & Overview fragments to have them populated from the last cache data
   */
  public void loadCacheData() {
    TaskFragment taskFragment = getTaskFragment();
    OverviewFragment overviewFragment = getOverviewFragment();

    // The null checks let this run before either page exists; each fragment that is present
    // refreshes itself from its presenter's cache.
    if (taskFragment != null) {
      taskFragment.getPresenter().updateViewFromCache();
    }
    if (overviewFragment != null) {
      overviewFragment.getPresenter().updateViewFromCache();
    }
  }

  public void forceUpdateOnNextInvalidateCache() {
    getTaskFragment().forceUpdateOnNextInvalidateCache();
  }

  public void refreshWeather() {
    getTaskFragment().refreshWeather();
  }

  public void onAddWaterClicked() {
    getTaskFragment().onAddWaterClicked();
  }
}
