/*
 * Sends an incoming deep link to the right screen and then closes itself. In onCreate it reads the
 * link, preferring the "ll_deep_link_url" extra over the intent data. If the user is not logged in
 * with lawn care set up, or the link is missing or has no path, it opens Onboarding. Otherwise it
 * shows a loading view and asks BranchProcessor to turn the URI into a Deeplink, waiting at most
 * five seconds. executeUri records the app open, then passes this activity as the DeeplinkVisitor
 * to the object deeplink.visit() returns. Each on...Link callback below starts its screen and
 * finishes; a null, invalid, failing or timed-out link opens Home.
 */
package com.velvitra.lawnapp.ui.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.VelvitraApp;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.deeplink.BranchProcessor;
import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;
import com.velvitra.lawnapp.base.deeplink.links.ActivitiesDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ArticleDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.AskFeedSeedDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.AskLawnCarePlanDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.AskRainFallDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.DashboardDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.HelpDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.InvalidDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.LawnActionDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.LawnProfileDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.OverViewDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.ProductDetailDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ProfileDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ProfileDetailDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ProfileFeedbackDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.RetakeQuizDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.SubscriptionDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.TipsDeeplink;
import com.velvitra.lawnapp.core.data.model.chat.Ask;
import com.velvitra.lawnapp.core.data.model.chat.Faq;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.dagger.components.UtilityComponent;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.lawnaction.LawnActionActivity;
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileActivity;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailActivity;
import com.velvitra.lawnapp.ui.home.settings.SettingActivity;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailActivity;
import com.velvitra.lawnapp.ui.home.subscription.SubscriptionActivity;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpActivity;
import com.velvitra.lawnapp.ui.lcp.field.LcpField;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;
import com.velvitra.lawnapp.ui.tips.article.ArticleActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class DeepLinkActivity extends AppCompatActivity implements DeeplinkVisitor {

  /**
   * ButterKnife.bind in onCreate fills this field, so it is null until then; setLoading needs it,
   * which is why binding comes before the Branch call.
   */
  @BindView(R.id.view_fullscreen_loading) View loadingView;

  @Inject SessionManager sessionManager;
  @Inject TrackingHelper trackingHelper;
  @Inject BranchProcessor branchProcessor;

  /**
   * Set once in onCreate from the launching intent and kept so executeUri can report the raw link
   * in tracking, not the resolved Deeplink.
   */
  private Uri uri;
  /**
   * The Branch subscription; it stays null when onCreate goes straight to Onboarding, and
   * onDestroy disposes it so no result arrives after the activity is gone.
   */
  private Disposable disposable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deeplink);

    UtilityComponent.Initializer.init((VelvitraApp) getApplicationContext()).inject(this);

    ButterKnife.bind(this);

    uri = getDeepLinkUri(getIntent());

    // The session check comes first, so a user who is not logged in goes to Onboarding even when
    // the link is valid.
    if (!sessionManager.isLoggedInAndHasLawnCare() || uri == null) {
      goToOnboarding();
    } else {
      List<String> pathSegments = uri.getPathSegments();

      Timber.d("Received deeplink!");

      if (pathSegments == null || pathSegments.isEmpty()) {
        Timber.d("Deeplink invalid -> starting Onboarding");
        goToOnboarding();
      } else {
        setLoading(true);
        DeepLinkActivity activity = this;
        // Branch opens its session on the main thread (it makes its handlers there), and results
        // come back on the main thread because every handler starts activities and changes views.
        // If no result arrives within 5 seconds, a timeout error goes to logError, which opens
        // Home. The loading view is hidden before either handler runs.
        disposable = branchProcessor.initSession(this, uri)
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable ->  setLoading(false))
                .doOnSuccess(deeplink -> setLoading(false))
                .subscribe(deeplink -> activity.executeUri(deeplink), this::logError);
      }
    }

  }

  /**
   * Prefers the "ll_deep_link_url" extra over the intent data.
   */
  private Uri getDeepLinkUri(Intent intent) {
    // getExtras() is null when the intent has no extras; the resulting exception is caught and the
    // method falls back to getData().
    try {
      if (intent.getExtras().getString("ll_deep_link_url") != null) {
        return Uri.parse(intent.getExtras().getString("ll_deep_link_url"));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // This may be null, and onCreate then opens Onboarding.
    return intent.getData();
  }

  /**
   * Tracks the deeplink opening, then dispatches the deeplink to its handler.
   */
  private void executeUri(Deeplink deeplink) {
    // Both events are sent before dispatch, so null and invalid links are tracked too.
    trackingHelper.trackActionWithData("AppOpen", "a.opentype", "deeplink");
    trackingHelper.trackActionWithData("AppOpen", "a.deeplink", uri.toString());

    // A null result or an InvalidDeeplink opens Home; an exception thrown while the link is
    // handled is logged and also opens Home.
    if (deeplink != null && !(deeplink instanceof InvalidDeeplink)) {
      try {
        deeplink.visit().accept(this);
      } catch (Exception e) {
        Timber.e(e, e.getMessage());
        goToHome();
      }
    } else {
      goToHome();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Null when initSession was never called because onCreate took the Onboarding path.
    if (disposable != null) {
      disposable.dispose();
    }
    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Only replaces the intent that getIntent() returns, which the product and title extras are
    // later read from; routing does not run again and uri keeps its value from onCreate.
    setIntent(intent);
  }

  private void goToOnboarding() {
    // finish() removes this activity, so Back does not return to the empty loading screen.
    startActivity(new Intent(this, OnboardingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    finish();
  }

  private void goToHome() {
    // NEW_TASK with CLEAR_TASK empties the task so Home becomes its root.
    startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    finish();
  }

  /**
   * The match is case-sensitive: "lawnsize" gives LAWN_SIZE, while "LawnSize", an unknown value,
   * an empty string or null all give NONE.
   */
  private void startEditLawnActivity(String field) {
    EditLcpActivity.startFromDeepLink(this,
            TextUtils.isEmpty(field) ? LcpField.NONE
            : field.equals("grasstype") ? LcpField.GRASS_TYPE
            : field.equals("lawncondition") ? LcpField.LAWN_CONDITION
            : field.equals("lawnsize") ? LcpField.LAWN_SIZE
            : field.equals("spreader") ? LcpField.SPREADER
            : LcpField.NONE
    );

    finish();
  }

  /**
   * Works like startEditLawnActivity: "weed" gives WEED, and an empty, null or unrecognised action
   * gives TASK; productId and isAdding pass through unchanged.
   */
  private void startLawnActionActivity(String action, String productId, boolean isAdding) {
    LawnActionActivity.startFromDeepLink(this,
            productId,
            TextUtils.isEmpty(action) ? LawnActionType.TASK
            : action.equals("feed") ? LawnActionType.FEED
            : action.equals("seed") ? LawnActionType.SEED
            : action.equals("weed") ? LawnActionType.WEED
            : action.equals("grub") ? LawnActionType.GRUB
            : LawnActionType.TASK,
            isAdding
    );

    finish();
  }

  /**
   * GONE rather than INVISIBLE, so the hidden view takes no layout space.
   */
  private void setLoading(boolean showLoading) {
    loadingView.setVisibility(showLoading ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onDashboardLink(DashboardDeeplink dashboardLink) {
    // Opens Home with no deep-link target.
    HomeActivity.start(this);

    finish();
  }

  @Override
  public void onProfileLink(ProfileDeeplink profileDeeplink) {
    // The strings "profile", "library" and "help" in these callbacks are the only thing that tells
    // HomeActivity which target to open.
    HomeActivity.startWithDeeplink(this, "profile");
    finish();
  }

  @Override
  public void onTipsLink(TipsDeeplink tipsDeeplink) {
    HomeActivity.startWithDeeplink(this, "library");
    finish();
  }

  @Override
  public void onHelpLink(HelpDeeplink helpDeeplink) {
    HomeActivity.startWithDeeplink(this, "help");
    finish();
  }

  @Override
  public void onArticleLink(ArticleDeeplink articleLink) {
    ArticleActivity.start(this, articleLink.getArticleId(), true);
    finish();
  }

  @Override
  public void onProductDetailLink(ProductDetailDeeplink productDetailLink) {
    // A product id takes priority; without one, the link's path and the "product" parcel extra
    // from the current intent go to startForAction.
    if (productDetailLink.getProductId() != null) {
      ProductDetailActivity.startWithProductId(this, productDetailLink.getProductId(), true);
    } else {
      ProductDetailActivity.startForAction(this, productDetailLink.getPath(), Parcels.unwrap(getIntent().getParcelableExtra("product")));
    }
    finish();
  }

  @Override
  public void onProfileDetailLink(ProfileDetailDeeplink profileDetailDeeplink) {
    SettingDetailActivity.startWithDeeplink(this, Faq.ABOUT);
    finish();
  }

  @Override
  public void onProfileFeedbackLink(ProfileFeedbackDeeplink profileFeedbackDeeplink) {
    SettingActivity.startFromDeepLink(this, true);
    finish();
  }

  @Override
  public void onLawnActionLink(LawnActionDeeplink lawnActionDeeplink) {
    Timber.d("Deeplink found -> /tasks");

    Timber.d("Deeplink found -> %s", lawnActionDeeplink.getPath());
    Timber.d("found deeplink with product query: %s", lawnActionDeeplink.getProductId());

    // isAdding applies only when the link has a product id; for example, isAdding true with no
    // product gives false.
    startLawnActionActivity(
            lawnActionDeeplink.getPath(),
            lawnActionDeeplink.getProductId(),
            lawnActionDeeplink.getProductId() != null && lawnActionDeeplink.isAdding());
    finish();
  }


  @Override
  public void onActivitiesLink(ActivitiesDeeplink link) {
    // Forwards the link's path together with the "product" and "title" extras from whichever
    // intent is current, which may be one set by onNewIntent.
    HomeActivity.startWithDeeplink(this, link.getPath(), Parcels.unwrap(getIntent().getParcelableExtra("product")), getIntent().getStringExtra("title"));
    finish();
  }

  /**
   * The error handler for the Branch subscription, including the five-second timeout; every error
   * is logged and the user goes to Home.
   */
  public void logError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
    goToHome();
  }

  @Override
  public void onLawnProfileLink(LawnProfileDeeplink link) {
    // The flag separates this link from onRetakeQuizLink, which passes true.
    LawnProfileActivity.Companion.startWithDeepLink(this, false);
    finish();
  }

  @Override
  public void onAskLawnCarePlanLink(AskLawnCarePlanDeepLink link) {
    // The three Ask callbacks open the same detail screen; only the Ask constant passed differs.
    SettingDetailActivity.startWithDeeplink(this, Ask.MY_LAWN_CARE_PLAN);
    finish();
  }

  @Override
  public void onAskFeedSeedLink(AskFeedSeedDeepLink link) {
    SettingDetailActivity.startWithDeeplink(this, Ask.FEED_SEED_ACTIVITIES);
    finish();
  }

  @Override
  public void onAskRainFallLink(AskRainFallDeepLink link) {
    SettingDetailActivity.startWithDeeplink(this, Ask.RAINFALL_REC);
    finish();
  }

  @Override
  public void onRetakeQuizLink(RetakeQuizDeepLink link) {
    LawnProfileActivity.Companion.startWithDeepLink(this, true);
    finish();
  }

  @Override
  public void onSubscriptionLink(SubscriptionDeepLink link) {
    SubscriptionActivity.Companion.startWithDeepLink(this);
    finish();
  }

  @Override
  public void onOverViewLink(OverViewDeepLink overViewDeepLink) {
    // Uses the boolean overload of startWithDeeplink, not the string target used by the other Home
    // links.
    HomeActivity.startWithDeeplink(this, true);
    finish();
  }
}
