package com.velvitra.lawnapp.ui.lcp.summary;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;

/**
 * Last screen of the lawn care plan. Started with the extras "lawn_state" (parcelled LawnState),
 * "guest" and "logged_in", which it hands to the summary fragment as its arguments.
 */
public class PlanSummaryActivity extends BaseActivity {

    private LawnCarePlanActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the summary fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PlanSummaryFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fragment's toolbar shows an up arrow; it goes back like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_summary;
    }

    @Override
    protected void initializeDependencyInjector() {
        component = LawnCarePlanActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, LawnCarePlanActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
