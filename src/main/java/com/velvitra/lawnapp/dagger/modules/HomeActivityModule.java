/*
 * Dagger module for the home screen that builds the presenter, adapters, location provider and
 * tracking helper from the activity it was constructed with. Bindings marked PerActivity are
 * shared within that activity's scope, while the unscoped ones are rebuilt on every request. Two
 * methods cast the activity to HomeActivity to reach its home fragment, and the menu adapter
 * derives its starting index from the session user's lawn states. Values such as Resources,
 * SessionManager, the Today date, SeasonHelper, TrackingHelper and the Lspaas Picasso come from
 * bindings outside this module.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.HomeActivityPresenter;
import com.velvitra.lawnapp.ui.home.HomeMenuAdapter;
import com.velvitra.lawnapp.ui.home.HomePagerAdapter;
import com.velvitra.lawnapp.ui.home.history.LawnHistoryAdapter;
import com.velvitra.lawnapp.ui.home.history.LawnNamesAdapter;
import com.velvitra.lawnapp.ui.home.overview.OverviewAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.delegate.SubscribeNowDelegate;
import com.velvitra.lawnapp.ui.widget.AppBarOverScrollDecorAdapter;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import org.threeten.bp.LocalDate;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

@dagger.Module
public class HomeActivityModule {
    /**
     * The activity is shared by every provider below as a context or as the cast target.
     */
    private final BaseActivity activity;
    public HomeActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Exposes the activity passed to the constructor, scoped once per activity.
     */
    @PerActivity @Provides
    BaseActivity provideActivity() { return activity; }

    @Provides AppBarOverScrollDecorAdapter.AppBarOffsetListener provideAppBarOffsetListener() {
        // The cast requires the stored activity to be a HomeActivity, otherwise a
        // ClassCastException is thrown. The home fragment itself acts as the offset listener.
        return ((HomeActivity)activity).getHomeFragment();
    }

    /**
     * The new-feature badge preference is chosen by its qualifier, so a different
     * BooleanPreference binding cannot be injected here by mistake.
     */
    @PerActivity @Provides
    HomeActivityPresenter provideHomeActivityPresenter(Resources res, ReactiveLocationProvider locationProvider, SessionManager sessionManager, @Qualifiers.showAmsNewFeatureBadge BooleanPreference showAmsNewFeatureBadge) {
        return new HomeActivityPresenter(res, locationProvider, sessionManager, showAmsNewFeatureBadge);
    }

    /**
     * Finds the position of the current lawn among the user's lawn states so the menu can open on
     * it.
     */
    @Provides
    HomeMenuAdapter provideHomeMenuAdapter(SessionManager sessionManager) {
        // Get current Lawn State index
        int index = 0;
        // The position follows the order in which lawnStates().values() iterates. getUser() is
        // called on every pass and every comparison.
        for(LawnState state : sessionManager.getUser().lawnStates().values())
        {
            // With three states whose second matches currentLawnId, the loop stops at index 1.
            if(state.lawnId() == sessionManager.getUser().currentLawnId())
                break;
            // Reached only for non-matching states, so the counter ends at the first match. If no
            // state matches, it ends at the number of states; with three states that gives 3, and
            // an empty map gives 0.
            index++;
        }
        // The index is passed through unchanged, so the adapter receives any out-of-range value
        // from the no-match case.
        return new HomeMenuAdapter(activity, index);
    }

    @PerActivity @Provides
    ReactiveLocationProvider provideLocationProvider() {
        return new ReactiveLocationProvider(activity);
    }

    @PerActivity @Provides AdobeTrackingHelper provideAdobeTrackingHelper() { return new AdobeTrackingHelper(); }

    @PerActivity @Provides
    OverviewAdapter provideOverviewAdapter(Resources res, @Qualifiers.Today LocalDate today, SeasonHelper seasonHelper, TrackingHelper trackingHelper) {
        return new OverviewAdapter(activity, res, today, seasonHelper, trackingHelper);
    }

    @Provides
    LawnHistoryAdapter provideLawnHistoryAdapter(Resources res, @Qualifiers.Today LocalDate today) {
        return new LawnHistoryAdapter(activity, res, today);
    }

    @Provides
    LawnNamesAdapter provideLawnNamesAdapter(Resources res) {
        return new LawnNamesAdapter(activity, res);
    }

    @Provides
    HomePagerAdapter providePagerAdapter(Resources resources, SessionManager sessionManager) {
        // Like the offset listener, this needs the activity to be a HomeActivity. Pages are hosted
        // by the home fragment's child fragment manager.
        return new HomePagerAdapter(((HomeActivity)activity).getHomeFragment().getChildFragmentManager(), resources);
    }

    @PerActivity @Provides
    TaskAdapter provideTaskAdapter() {
        return new TaskAdapter(activity);
    }

    @PerActivity @Provides
    SubscribeNowDelegate.ProductListAdapter provideProductListAdapter(@Qualifiers.Lspaas Picasso picasso) {
        return new SubscribeNowDelegate.ProductListAdapter(picasso);
    }
}
