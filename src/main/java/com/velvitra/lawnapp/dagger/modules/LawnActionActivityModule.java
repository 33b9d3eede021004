/*
 * Module for the lawn-action screen that exposes the BaseActivity it was built with and a
 * ChooseLawnActionAdapter bound to that same activity.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionAdapter;
import com.squareup.picasso.Picasso;

import dagger.Provides;

@dagger.Module
public class LawnActionActivityModule {

    private final BaseActivity activity;

    public LawnActionActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    BaseActivity provideActivity() {
        return activity;
    }

    @PerActivity
    @Provides
    ChooseLawnActionAdapter provideChooseFeedAdapter(@Qualifiers.Lspaas Picasso picasso) {
        return new ChooseLawnActionAdapter(activity, picasso);
    }
}
