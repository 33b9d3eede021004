/*
 * Shows the share-location screen and forwards its two buttons to the presenter. Share hands the
 * presenter an RxPermissions request for fine location, and not now skips the step. The presenter
 * answers through onLocationShared or onLocationDeclined, and both answers end in close(). close()
 * checks the parent back stack to choose between popping the fragment and finishing the activity
 * with a result. The tracked page name depends on whether the signed-in user already has a lawn
 * care plan.
 */
package com.velvitra.lawnapp.ui.sharelocation;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.dagger.components.ShareLocationComponent;

import javax.inject.Inject;

/**
 * Asks the user to share the device location. Hosted by ShareLocationActivity, which it finishes
 * with RESULT_OK or RESULT_CANCELED, or pushed inside the lawn care plan, which it leaves by
 * popping itself.
 */
public class ShareLocationFragment extends BaseFragment<ShareLocationPresenter> implements ShareLocationView {

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    @Inject
    SessionManager sessionManager;

    public static ShareLocationFragment newInstance() {
        return new ShareLocationFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty title leaves only the back arrow on the toolbar.
        setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);
    }

    @OnClick(R.id.btn_share_location)
    void onShareLocationClick() {
        // The request observable is handed to the presenter, which owns its subscription and
        // cancels it on destroy.
        presenter.shareLocation(RxPermissions.getInstance(requireActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @OnClick(R.id.btn_not_now)
    void onNotNowClick() {
        presenter.skip();
    }

    @Override
    public void onLocationShared() {
        close(Activity.RESULT_OK);
    }

    @Override
    public void onLocationDeclined() {
        close(Activity.RESULT_CANCELED);
    }

    private void close(int resultCode) {
        // A back-stack entry means the fragment was pushed inside another flow, so popping returns
        // there and resultCode goes unused. ShareLocationActivity adds the fragment without a
        // back-stack entry, so there the count is 0 and the activity finishes.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            FragmentActivity activity = requireActivity();
            // The result is set before finish() so the caller receives RESULT_OK or
            // RESULT_CANCELED.
            activity.setResult(resultCode);
            activity.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_location;
    }

    @Override
    protected void initializeDependencyInjector() {
        // Injected by whichever of the two components the host activity provides.
        if (getActivity() instanceof ShareLocationActivity) {
            Injector.obtain(getActivity(), ShareLocationComponent.class).inject(this);
        } else {
            // Any host other than ShareLocationActivity is expected to provide
            // LawnCarePlanActivityComponent.
            Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
        }
    }

    @Override
    protected String getPageName() {
        // Reads the injected sessionManager, so it only works after initializeDependencyInjector
        // has run. A user with a plan gets the shorter name, and otherwise the onboarding one.
        return sessionManager.getUser().hasLawnCarePlan()
                ? "mylawn|sharelocation"
                : "mylawn|onboard|sharelocation";
    }
}
