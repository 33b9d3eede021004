package com.velvitra.lawnapp.ui.lcp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.lawnname.LawnNameFragment;
import com.velvitra.lawnapp.ui.lcp.zipcode.ZipCodeFragment;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Hosts the lawn care plan steps in one container. Each step brings its own toolbar and menu and
 * hands the plan to the next through the component's shared subjects. A first plan, or one left
 * incomplete, starts at the zip code; a plan for an additional lawn starts by naming the lawn. The
 * "guest" and "logged_in" extras of the launch are passed on to the plan summary.
 */
public class LawnCarePlanActivity extends BaseActivity {

    @Inject
    SessionManager sessionManager;

    private LawnCarePlanActivityComponent component;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawn_care_plan;
    }

    @Override
    protected void initializeDependencyInjector() {
        component = LawnCarePlanActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the steps itself.
        if (savedInstanceState == null) {
            final User user = sessionManager.getUser();
            final LawnState lawnState = user.lawnState();
            // A lawn from the product flow whose plan is not complete yet is finished in place;
            // otherwise a user with a plan is adding another lawn.
            final boolean isIncomplete = LawnState.OnBoardingFlow.Flow.PRODUCT_FLOW.equals(lawnState.onboardingType())
                    && !lawnState.hasLcpCompleted();
            final boolean isAdditionalLawn = user.hasLawnCarePlan() && !isIncomplete;
            final Fragment fragment = isAdditionalLawn
                    ? LawnNameFragment.newInstance(false)
                    : ZipCodeFragment.newInstance(false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment,
                            getString(isAdditionalLawn ? R.string.lawn_name : R.string.zip_code))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes back one step; on the first step it closes the plan.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Next and Save belong to the step on top.
        getLastFragment()
                .cast(MenuCallback.class)
                .subscribe(
                        callback -> callback.onMenuItemClick(item),
                        e -> Timber.e(e, "error getting last fragment"));
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    private Observable<Fragment> getLastFragment() {
        return Observable.from(getSupportFragmentManager().getFragments())
                .filter(fragment -> fragment != null && fragment instanceof MenuCallback)
                .last();
    }

    /**
     * Lets the step fragments look up this activity's Dagger component by the service name
     * Injector matches.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, LawnCarePlanActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
