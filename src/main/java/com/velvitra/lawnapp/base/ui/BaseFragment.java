package com.velvitra.lawnapp.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.core.util.ErrorHandler;

import javax.inject.Inject;

/**
 * Base of every screen fragment. The fragment is injected and its presenter initialized in
 * onCreate; the layout from {@link #getLayoutId()} is inflated and bound with ButterKnife, and the
 * fragment, which implements the presenter's view, is bound to the presenter while its view exists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements ErrorHandler {

    @Inject
    protected P presenter;

    @Inject
    protected TrackingHelper trackingHelper;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeDependencyInjector();
        presenter.initialize();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Subclasses call super first, so the presenter can reach the view in the rest of their
     * onViewCreated and in onActivityCreated.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.bindView((BaseView) this);
        // A null page name is not tracked.
        trackingHelper.trackAppState(getPageName());
    }

    @Override
    public void onDestroyView() {
        presenter.unbindView();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Only a fragment that is removed, or whose activity finishes, counts as destroyed by the user;
     * a configuration change does not.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRemoving() || requireActivity().isFinishing()) {
            onDestroyByUser();
        }
    }

    /**
     * Subclasses release what outlives the view here, after calling super.
     */
    protected void onDestroyByUser() {
        presenter.onDestroy();
    }

    protected void setUpSupportActionBar(Toolbar toolbar, @Nullable String title,
                                         @DrawableRes int homeIconRes) {
        ((BaseActivity) requireActivity()).setUpSupportActionBar(toolbar, title, homeIconRes);
    }

    protected FragmentManager getSupportFragmentManager() {
        return requireActivity().getSupportFragmentManager();
    }

    /**
     * The analytics page name tracked when the view is created, or null for screens that track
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
