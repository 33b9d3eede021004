/*
 * Connects HomeActivity's view fields to the views with matching ids under a root view, and
 * disconnects them again in unbind. Each lookup throws if the id is not found or the view has the
 * wrong type, and the message names the field.
 */
package com.velvitra.lawnapp.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvitra.lawnapp.R;

/**
 * Looks up the home activity's drawer, menu list, menu header and tab bar.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuList = Utils.findRequiredViewAsType(source, R.id.home_menu_list, "field 'menuList'", RecyclerView.class);
    target.navHeader = Utils.findRequiredView(source, R.id.nav_header, "field 'navHeader'");
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.menuList = null;
    target.navHeader = null;
    target.bottomNavigation = null;
  }
}
