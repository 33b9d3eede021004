package com.velvitra.lawnapp.ui.sharelocation;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.ShareLocationComponent;

/**
 * Hosts ShareLocationFragment on its own; the result is RESULT_OK when the location is shared.
 */
public class ShareLocationActivity extends BaseActivity {

    private ShareLocationComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ShareLocationFragment.newInstance())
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
        return R.layout.activity_share_location;
    }

    @Override
    protected void initializeDependencyInjector() {
        component = ShareLocationComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, ShareLocationComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
