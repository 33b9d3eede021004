package com.velvitra.lawnapp.ui.home.waterchart;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.ExpertTipActivityComponent;

/**
 * The expert watering tip opened from the rainfall card. It hosts the water chart.
 */
public class ExpertTipActivity extends BaseActivity {

    private ExpertTipActivityComponent component;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_tip;
    }

    @Override
    protected void initializeDependencyInjector() {
        component = ExpertTipActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setUpSupportActionBar(toolbar, getString(R.string.expert_tip_title), R.drawable.ic_arrow_back_white);

        // On recreation the fragment manager restores the chart.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, WaterChartFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Looked up in the fragment manager, so the chart fragment finds itself here while it is
     * being created or restored.
     */
    public WaterChartFragment getWaterChartFragment() {
        return (WaterChartFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // The fragments get this activity's component as a system service.
        if (Injector.matchesService(name, ExpertTipActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
