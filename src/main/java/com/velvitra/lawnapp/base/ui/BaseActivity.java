package com.velvitra.lawnapp.base.ui;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.core.util.ErrorHandler;

import javax.inject.Inject;

/**
 * Base of every screen activity. Subclasses build their component in
 * {@link #initializeDependencyInjector()}, name their layout in {@link #getLayoutId()} and declare
 * their views with ButterKnife; the layout is inflated and bound here.
 */
public abstract class BaseActivity extends AppCompatActivity implements ErrorHandler {

    @Inject
    AppContainer appContainer;

    @Inject
    InputMethodManager imm;

    @Inject
    protected TrackingHelper trackingHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate, because fragments restored there obtain this activity's
        // component through getSystemService.
        initializeDependencyInjector();
        super.onCreate(savedInstanceState);

        getLayoutInflater().inflate(getLayoutId(), appContainer.bind(this));
        ButterKnife.bind(this);

        // A null page name is not tracked.
        trackingHelper.trackAppState(getPageName());
    }

    /**
     * Makes the toolbar the action bar with the given title and up icon. A null or empty title
     * leaves the bar without text.
     */
    protected void setUpSupportActionBar(Toolbar toolbar, @Nullable String title,
                                         @DrawableRes int homeIconRes) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(homeIconRes);
    }

    /**
     * The analytics page name tracked when the screen is created, or null for screens that track
     * themselves.
     */
    @Nullable
    protected String getPageName() {
        return null;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initializeDependencyInjector();
}
