package com.velvitra.lawnapp.ui.home.pdp.localstore;

import android.location.Address;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Holds the list and map pages of the local stores. It loads the stores near the user's zip code
 * first, then near every address picked in the search.
 */
public class LocalStoreFragment extends BaseFragment<LocalStorePresenter> implements LocalStoreView {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.progress)
    View progress;

    @Inject
    SessionManager sessionManager;
    @Inject
    LocalStorePagerAdapter adapter;
    @Inject
    BehaviorSubject<Address> addressBehaviorSubject;

    private Subscription addressSubscription;

    public static LocalStoreFragment newInstance() {
        return new LocalStoreFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_store;
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), ProductDetailActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);

        // The subject replays the last picked address, so a recreated view searches near it again;
        // before any pick the user's own zip code is used.
        if (!addressBehaviorSubject.hasValue()) {
            presenter.loadStores(sessionManager.getUser().zipCode());
        }
        addressSubscription = addressBehaviorSubject.asObservable()
                .subscribe(presenter::loadStores, this::logError);
    }

    @Override
    public void onDestroyView() {
        RxUtil.unSubscribeIfNeeded(addressSubscription);
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataLoaded() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        progress.setVisibility(View.GONE);
        // The message is the presenter's text for the user. The screen stays open, so another
        // address can be searched.
        Dialogs.createSimpleDialog(getActivity(), getString(R.string.dialog_error_title), e.getMessage(),
                getString(R.string.dialog_btn_ok), null).show();
    }
}
