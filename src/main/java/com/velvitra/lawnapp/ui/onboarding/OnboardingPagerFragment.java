/*
 * Shows the first-run pages in a ViewPager with a TabLayout indicator. The adapter builds each
 * page view on demand from the presenter's page count and string resources. The fragment takes its
 * injections from the hosting activity's OnboardingActivityComponent.
 */
package com.velvitra.lawnapp.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.OnboardingActivityComponent;

/**
 * The first-run pages, swiped one by one, with a dot per page.
 */
public class OnboardingPagerFragment extends BaseFragment<OnboardingPagerPresenter> implements BaseView {

    public static OnboardingPagerFragment newInstance() {
        return new OnboardingPagerFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = view.findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Asked each time the pager needs the count, so presenter must be injected before
                // the pager lays out its pages.
                return presenter.getPageCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated with attachToRoot false and then added by hand, because instantiateItem
                // must both attach the page and return it as the page key.
                View page = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.item_onboarding_page, container, false);
                ((TextView) page.findViewById(R.id.title)).setText(presenter.getPageTitle(position));
                ((TextView) page.findViewById(R.id.subtitle)).setText(presenter.getPageText(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key returned by instantiateItem is the view itself, so it can be removed
                // directly.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // An identity check, which works because each page's key is its own view.
                return view == object;
            }
        });
        ((TabLayout) view.findViewById(R.id.indicator)).setupWithViewPager(pager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_pager;
    }

    @Override
    protected void initializeDependencyInjector() {
        // requireActivity throws when the fragment is not attached, and the host must supply
        // OnboardingActivityComponent, as OnboardingActivity does.
        Injector.obtain(requireActivity(), OnboardingActivityComponent.class).inject(this);
    }
}
