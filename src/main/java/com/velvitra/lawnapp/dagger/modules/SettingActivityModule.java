/*
 * Creates the settings screen's objects from the BaseActivity the module is built with: a
 * SettingPresenter, a SettingDetailAdapter, a LinearLayoutManager and a SettingAdapter, each
 * marked @PerActivity. The presenter and the main adapter take their other inputs as method
 * parameters that Dagger fills from the graph. Those inputs are SessionManager, LspaasApiClient,
 * Resources, a notification BooleanPreference and TrackingHelper.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.ui.home.settings.SettingAdapter;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailAdapter;
import com.velvitra.lawnapp.ui.home.settings.SettingPresenter;

import dagger.Provides;

/**
 * Dagger module that provides objects which will live during the lifecycle
 * of a {@link BaseActivity}.
 */
@dagger.Module
public class SettingActivityModule {

    /**
     * The same activity is returned by provideActivity and passed to SettingDetailAdapter,
     * LinearLayoutManager and SettingAdapter.
     */
    private final BaseActivity activity;

    public SettingActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    BaseActivity provideActivity() {
        return activity;
    }

    @Provides
    @PerActivity
    SettingPresenter providePresenter(SessionManager sessionManager, LspaasApiClient apiClient) {
        // The presenter gets only the session and API client; unlike the adapters, it receives no
        // activity from this module.
        return new SettingPresenter(sessionManager, apiClient);
    }

    @Provides
    @PerActivity
    SettingDetailAdapter provideProfileDetailAdapter() {
        return new SettingDetailAdapter(activity);
    }

    @Provides
    @PerActivity
    LinearLayoutManager provideLinearLayoutManager(){
        return new LinearLayoutManager(activity);
    }

    @Provides
    @PerActivity
    SettingAdapter provideAdapter(Resources resources,
                                  @Qualifiers.Notification BooleanPreference preference,
                                  TrackingHelper trackingHelper,
                                  SessionManager sessionManager){
        // The preference is selected by the Qualifiers.Notification qualifier on the parameter
        // above, so an unqualified or differently qualified BooleanPreference is not injected
        // here.
        return new SettingAdapter(activity, resources, preference, trackingHelper, sessionManager);
    }


}
