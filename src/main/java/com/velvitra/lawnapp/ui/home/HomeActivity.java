package com.velvitra.lawnapp.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.BaseApp;
import com.velvitra.lawnapp.base.deeplink.DeeplinkConstants;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.dagger.components.HomeActivityComponent;
import com.velvitra.lawnapp.dagger.components.SettingActivityComponent;
import com.velvitra.lawnapp.ui.chat.ChatFragment;
import com.velvitra.lawnapp.ui.home.settings.SettingFragment;
import com.velvitra.lawnapp.ui.home.tasks.TaskFragment;
import com.velvitra.lawnapp.ui.login.LoginActivity;
import com.velvitra.lawnapp.ui.signup.SignupActivity;
import com.velvitra.lawnapp.ui.tips.TipsFragment;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * The main screen once a user has a lawn plan. Its tabs are the dashboard (HomeFragment: tasks and
 * overview), the library (TipsFragment), the profile (SettingFragment) and help (ChatFragment); the
 * side menu switches between the user's lawns and holds the account actions. Deep links name the
 * tab to open, or an action (applied, skipped, completed) on the item they carry, or the overview
 * page.
 */
public class HomeActivity extends BaseActivity implements HomeActivityView, HomeNavViewHolder.NavListener {

    private static final String EXTRA_TAB = "tab";
    private static final String EXTRA_ACTION = "action";
    private static final String EXTRA_SHOW_OVERVIEW = "show_overview";

    private static final String TAG_HOME = "home_fragment";
    private static final String TAG_LIBRARY = "library_fragment";
    private static final String TAG_PROFILE = "profile_fragment";
    private static final String TAG_HELP = "help_fragment";

    @Inject HomeActivityPresenter presenter;
    @Inject HomeFragmentPresenter homeFragmentPresenter;
    @Inject SessionManager sessionManager;
    @Inject HomeMenuAdapter adapter;
    @Inject Picasso picasso;

    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.home_menu_list) RecyclerView menuList;
    @BindView(R.id.nav_header) View navHeader;
    @BindView(R.id.bottom_navigation) BottomNavigationView bottomNavigation;

    private HomeActivityComponent component;
    private SettingActivityComponent settingComponent;
    private HomeNavViewHolder navViewHolder;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * Opens the tab named by the key: "dashboard", "library", "profile" or "help".
     */
    public static void startWithDeeplink(Activity activity, String tab) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_TAB, tab));
    }

    /**
     * Opens the dashboard and runs the action ("applied", "skipped" or "completed") on the item.
     */
    public static void startWithDeeplink(Activity activity, String action, HomeItem product, String title) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_ACTION, action)
                .putExtra(TaskFragment.PRODUCT, Parcels.wrap(product))
                .putExtra(TaskFragment.TITLE, title));
    }

    /**
     * Opens the dashboard, on its overview page when showOverview is true.
     */
    public static void startWithDeeplink(Activity activity, boolean showOverview) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_SHOW_OVERVIEW, showOverview));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navViewHolder = new HomeNavViewHolder(navHeader, this);
        menuList.setLayoutManager(new LinearLayoutManager(this));
        menuList.setAdapter(adapter);
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            presenter.onLawnSelected(position);
        });
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });

        presenter.bindView(this);
        presenter.trackLocationStatus();

        // On recreation the fragment manager restores the tabs itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_container, HomeFragment.newInstance(), TAG_HOME)
                    .commitNow();
            handleIntent(getIntent());
        }
    }

    /**
     * The menu is refreshed on each return, as a login, sign-up or new lawn may have changed it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadMenu();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String tab = intent.getStringExtra(EXTRA_TAB);
        if (DeeplinkConstants.PATH_LIBRARY.equals(tab)) {
            bottomNavigation.setSelectedItemId(R.id.tab_library);
        } else if (DeeplinkConstants.PATH_PROFILE.equals(tab)) {
            bottomNavigation.setSelectedItemId(R.id.tab_profile);
        } else if (DeeplinkConstants.PATH_HELP.equals(tab)) {
            bottomNavigation.setSelectedItemId(R.id.tab_help);
        } else {
            bottomNavigation.setSelectedItemId(R.id.tab_dashboard);
        }

        String action = intent.getStringExtra(EXTRA_ACTION);
        HomeItem item = Parcels.unwrap(intent.getParcelableExtra(TaskFragment.PRODUCT));
        boolean showOverview = intent.getBooleanExtra(EXTRA_SHOW_OVERVIEW, false);
        HomeFragment homeFragment = getHomeFragment();
        if (homeFragment == null) {
            return;
        }
        if (action != null && item != null) {
            homeFragment.onActivityAction(action, item);
        } else if (showOverview) {
            homeFragment.showOverview();
        }
    }

    /**
     * Shows the tab with this menu id and hides the others. The library, profile and help tabs are
     * created the first time they are shown.
     */
    private void showTab(int tabId) {
        if (tabId == R.id.tab_library) {
            presenter.onLibraryOpened();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        showOrHide(transaction, TAG_HOME, tabId == R.id.tab_dashboard);
        showOrHide(transaction, TAG_LIBRARY, tabId == R.id.tab_library);
        showOrHide(transaction, TAG_PROFILE, tabId == R.id.tab_profile);
        showOrHide(transaction, TAG_HELP, tabId == R.id.tab_help);
        transaction.commit();
    }

    private void showOrHide(FragmentTransaction transaction, String tag, boolean show) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (show && fragment == null) {
            if (TAG_LIBRARY.equals(tag)) {
                transaction.add(R.id.home_container, TipsFragment.newInstance(), tag);
            } else if (TAG_PROFILE.equals(tag)) {
                transaction.add(R.id.home_container, SettingFragment.newInstance(), tag);
            } else if (TAG_HELP.equals(tag)) {
                transaction.add(R.id.home_container, ChatFragment.newInstance(), tag);
            }
        } else if (fragment != null) {
            if (show) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
    }

    /**
     * The dashboard fragment, or null before it is first added. While the lawn history has
     * replaced it, it is still returned but has no view.
     */
    public HomeFragment getHomeFragment() {
        return (HomeFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME);
    }

    /**
     * Called with true by the lawn history's back button: leaves the screen stacked over the
     * dashboard.
     */
    public void showAsk(boolean show) {
        if (show) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public void showLibrary() {
        bottomNavigation.setSelectedItemId(R.id.tab_library);
    }

    /**
     * Opens the side menu of lawns and account actions.
     */
    public void openMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (bottomNavigation.getSelectedItemId() != R.id.tab_dashboard
                && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            bottomNavigation.setSelectedItemId(R.id.tab_dashboard);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLawns(List<String> lawnNames, int selectedIndex) {
        adapter.swapData(lawnNames);
        adapter.setSelectedIndex(selectedIndex);
    }

    @Override
    public void showAccount(boolean isGuest, String email) {
        navViewHolder.showAccount(isGuest, email);
    }

    @Override
    public void showNewFeatureBadge(boolean show) {
        if (show) {
            bottomNavigation.getOrCreateBadge(R.id.tab_library).setVisible(true);
        } else {
            bottomNavigation.removeBadge(R.id.tab_library);
        }
    }

    @Override
    public void onLawnChanged() {
        presenter.loadMenu();
        bottomNavigation.setSelectedItemId(R.id.tab_dashboard);
        homeFragmentPresenter.invalidateCache();
        // The backend is told of the switch (its activities are the current lawn's), then the plan
        // is loaded; without a dashboard view the plan is loaded when that view is created again.
        if (homeFragmentPresenter.isViewAttached()) {
            homeFragmentPresenter.updateLawnCarePlan();
        }
    }

    @Override
    public void showOnboarding() {
        ((BaseApp) getApplication()).getLauncher().onBoarding(this);
        finish();
    }

    @Override
    public void onLoginClick() {
        LoginActivity.start(this, sessionManager.getUser().lawnState().completedQuizId(), true);
    }

    @Override
    public void onSignUpClick() {
        SignupActivity.start(this, sessionManager.getUser().lawnState().completedQuizId(), true);
    }

    @Override
    public void onLogoutClick() {
        drawerLayout.closeDrawer(GravityCompat.START);
        presenter.logout();
    }

    @Override
    public void onSettingClick() {
        drawerLayout.closeDrawer(GravityCompat.START);
        bottomNavigation.setSelectedItemId(R.id.tab_profile);
    }

    @Override
    public void onAddLawnClick() {
        drawerLayout.closeDrawer(GravityCompat.START);
        HomeFragment homeFragment = getHomeFragment();
        if (homeFragment != null && homeFragment.isAdded()) {
            homeFragment.addMultipleLawns();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.unbindView();
        if (isFinishing()) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initializeDependencyInjector() {
        component = HomeActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    /**
     * Hands out the activity's component to its fragments and dialogs; the profile tab's
     * SettingFragment gets a settings component built on first request.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, HomeActivityComponent.class)) {
            return component;
        }
        if (Injector.matchesService(name, SettingActivityComponent.class)) {
            if (settingComponent == null) {
                settingComponent = SettingActivityComponent.Initializer.init(this);
            }
            return settingComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }
}
