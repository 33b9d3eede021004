package com.velvitra.lawnapp.base;

import android.app.Activity;
import android.content.Intent;

import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;

/**
 * Starts the app's top-level screens for code that only knows the graph, not the screens. One
 * instance is handed out by the Application through {@link BaseApp#getLauncher()}.
 */
public class Launcher {

  /**
   * Opens onboarding as the only screen of a new task, so Back leaves the app instead of returning
   * to the screen that sent the user there.
   */
  public void onBoarding(Activity activity) {
    activity.startActivity(new Intent(activity, OnboardingActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
