package com.velvitra.lawnapp.base;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;

import androidx.fragment.app.Fragment;

import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.lcp.trace.TraceActivity;
import com.velvitra.lawnapp.ui.login.LoginActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;
import com.velvitra.lawnapp.ui.signup.SignupActivity;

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

  /**
   * Log in, then attach the quiz just completed (null when there is none) to the account.
   */
  public void login(Activity activity, String completedQuizId) {
    LoginActivity.start(activity, completedQuizId, false);
  }

  public void signUp(Activity activity, String completedQuizId) {
    SignupActivity.start(activity, completedQuizId);
  }

  public void home(Activity activity) {
    HomeActivity.start(activity);
  }

  /**
   * Opens lawn tracing at the given address; the result comes back to the fragment.
   */
  public void trace(Fragment fragment, Address address, String query, boolean isAddressEditable,
                    int requestCode) {
    TraceActivity.start(fragment, address, query, isAddressEditable, requestCode);
  }
}
