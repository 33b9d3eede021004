package com.velvitra.lawnapp.ui.home;

import com.velvitra.lawnapp.base.ui.BaseView;

import java.util.List;

/**
 * The home screen's frame around the dashboard: the menu of lawns, the account row and the
 * library badge.
 */
public interface HomeActivityView extends BaseView {

  /**
   * lawnNames are in the user's lawn order; selectedIndex is the current lawn's position.
   */
  void showLawns(List<String> lawnNames, int selectedIndex);

  void showAccount(boolean isGuest, String email);

  void showNewFeatureBadge(boolean show);

  /**
   * Another lawn became the current one; its plan must be loaded.
   */
  void onLawnChanged();

  void showOnboarding();
}
