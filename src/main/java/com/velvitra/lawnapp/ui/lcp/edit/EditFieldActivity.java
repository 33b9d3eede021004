package com.velvitra.lawnapp.ui.lcp.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.field.LcpField;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Hosts the edit screen of one lawn care plan field (LcpField.newFragment()). The fragment owns
 * the toolbar and finishes this activity with RESULT_OK and the edited lawn state under
 * "extra_save_field_result".
 */
public class EditFieldActivity extends BaseActivity {

    private static final String EXTRA_FIELD = "field";

    @Inject
    SessionManager sessionManager;

    private LawnCarePlanActivityComponent component;

    /**
     * From an activity the screen is started for a result, with the field's request code, so the
     * caller receives the edited lawn state.
     */
    public static void start(Context context, LcpField field) {
        Intent intent = new Intent(context, EditFieldActivity.class)
                .putExtra(EXTRA_FIELD, Parcels.wrap(field));
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, field.requestCode());
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_field;
    }

    @Override
    protected void initializeDependencyInjector() {
        component = LawnCarePlanActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            LcpField field = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_FIELD));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, field.newFragment(), field.title())
                    .commit();
        }
    }

    /**
     * Up closes the screen without saving; every other item goes to the top fragment that handles
     * menu items (Save, Next).
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        MenuCallback callback = null;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MenuCallback) {
                callback = (MenuCallback) fragment;
            }
        }
        if (callback != null) {
            callback.onMenuItemClick(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, LawnCarePlanActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
