/*
 * Opens links through DeepLinkActivity under Robolectric and checks which screen, tab and extras
 * it starts next, with Branch resolving links against the test server. Before each test,
 * reflection clears Branch's static singletons, and only after that is the application created,
 * because the lazy-application setting leaves it uncreated until first asked. open() first pauses
 * and stops every resumed, paused or started activity, as if the user came from outside the app.
 * It then builds the launcher, advances the main looper two seconds, takes the next intent and
 * tears the launcher down. opens(), show() and homeTab() build on open().
 */
package com.velvitra.lawnapp.ui.deeplink;

import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.SignIn;
import com.velvitra.lawnapp.core.data.model.chat.Ask;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.lawnaction.LawnActionActivity;
import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileActivity;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailActivity;
import com.velvitra.lawnapp.ui.home.settings.RateAppDialog;
import com.velvitra.lawnapp.ui.home.settings.SettingActivity;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailActivity;
import com.velvitra.lawnapp.ui.home.subscription.SubscriptionActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;
import com.velvitra.lawnapp.ui.tips.article.ArticleActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import com.velvitra.lawnapp.BackendTest;

/**
 * J02: the launcher opens a link for a signed-in user with a plan. Branch resolves it (its session
 * open answered by the backend stand-in, stubs/server/data/branchlinks.json) and the link's screen
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeepLinkTest extends BackendTest {

    /**
     * Branch keeps its session in singletons of the process, tied to the first app that made them;
     * each test's app is a new process, so they start empty before its app is made.
     */
    @Before
    public void newProcess() throws Exception {
        // Each pair is a class name and one of its static fields. Boolean fields are reset to
        // false and every other field to null.
        String[][] singletons = {{"io.branch.referral.Branch", "branchReferral_"},
                {"io.branch.referral.Branch", "isActivityLifeCycleCallbackRegistered_"},
                {"io.branch.referral.PrefHelper", "prefHelper_"}, {"io.branch.referral.ServerRequestQueue", "SharedInstance"}};
        for (String[] singleton : singletons) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            // A primitive boolean field cannot be set to null, so it gets a boxed false; field.set
            // unboxes it.
            field.set(null, field.getType() == boolean.class ? (Object) false : null);
        }
        // The app is created here, after the singletons are empty; under LazyApplication it would
        // otherwise be created at its first use.
        RuntimeEnvironment.getApplication();
    }

    /** The screen the launcher opens for a link from outside the app. */
    private static Intent open(Intent link) throws Exception {
        // The user comes to the link from outside the app: its screens have stopped, which ends
        // Branch's session of that visit.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The lifecycle monitor's lists are copied before each loop, because pausing or stopping
        // an activity moves it into another stage while the loop is still running.
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity screen : new ArrayList<>(screens.getActivitiesInStage(Stage.RESUMED))) {
            instrumentation.callActivityOnPause(screen);
        }
        // The stop pass includes PAUSED so that it also stops the activities the pass above has
        // just paused.
        for (Stage stage : new Stage[] {Stage.PAUSED, Stage.STARTED}) {
            for (Activity screen : new ArrayList<>(screens.getActivitiesInStage(stage))) {
                instrumentation.callActivityOnStop(screen);
            }
        }
        ActivityController<DeepLinkActivity> launcher = Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        // Branch's first session waits up to 1.5 s for the Play Store's install referrer, which is not here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The two seconds exceed the 1.5 s referrer wait, so Branch has finished and the launcher
        // has started its next screen before this read.
        Intent next = awaitNextActivity(launcher.get());
        // The launcher is torn down once its intent is taken, so the next open() call does not
        // find it among the activities it pauses and stops.
        launcher.pause().stop().destroy();
        return next;
    }

    private static Intent open(String link) throws Exception {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static Intent opens(String link, Class<?> screen) throws Exception {
        Intent next = open(link);
        // The link is the failure message, which shows which link opened the wrong screen.
        assertEquals(link, screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T show(Intent intent, Class<T> screen) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int homeTab(Intent home) {
        // Builds the home screen from the intent and reads the tab it selected, which comes from
        // how the home screen handles the link's extras.
        return ((BottomNavigationView) show(home, HomeActivity.class).findViewById(R.id.bottom_navigation)).getSelectedItemId();
    }

    @Test
    public void j02OpenTheAppFromALink() throws Exception {
        // The account must be signed in with a plan before the links are opened; without one,
        // links open the first-run screen, as the last test shows.
        SignIn.userWithPlan(server, "lee.links@example.com", "Back yard");

        // A Branch link that the stand-in knows opens the app link it stands for.
        Intent feed = opens("https://velvitra.app.link/spring-feeding", LawnActionActivity.class);
        assertEquals(LawnActionType.FEED, feed.getSerializableExtra("type"));
        assertEquals("5001", feed.getStringExtra("task_id"));
        assertEquals(true, feed.getBooleanExtra("isAdding", false));

        // The extra is read with get() and String.valueOf, so the check holds whatever type the
        // article id was stored as.
        assertEquals("7", String.valueOf(opens("velvitra://app/library/article?articleId=7", ArticleActivity.class)
                .getExtras().get("article_id")));
        assertEquals("5001", opens("velvitra://app/products/5001", ProductDetailActivity.class).getStringExtra("product_id"));
        assertEquals("buyOnline", opens("velvitra://app/buyOnline", ProductDetailActivity.class).getStringExtra("action"));
        // The rating dialog and the retake popup show at once.
        show(opens("velvitra://app/profile/feedback", SettingActivity.class), SettingActivity.class);
        assertTrue(awaitDialog() instanceof RateAppDialog);
        Activity lawnProfile = show(opens("velvitra://app/profile/retakeQuiz", LawnProfileActivity.class), LawnProfileActivity.class);
        assertEquals(View.VISIBLE, lawnProfile.findViewById(R.id.container_info_popup).getVisibility());
        assertEquals(Ask.RAINFALL_REC, Parcels.unwrap(opens("velvitra://app/ask/rainfall", SettingDetailActivity.class)
                .getParcelableExtra("question")));
        opens("velvitra://app/subscription", SubscriptionActivity.class);
        assertEquals(true, opens("velvitra://app/overview", HomeActivity.class).getBooleanExtra("show_overview", false));
        assertEquals(R.id.tab_profile, homeTab(opens("velvitra://app/profile", HomeActivity.class)));
        assertEquals(R.id.tab_library, homeTab(opens("velvitra://app/library", HomeActivity.class)));
    }

    @Test
    public void leavingBeforeTheLinkResolvesOpensNothing() throws Exception {
        SignIn.userWithPlan(server, "ash.links@example.com", "Side yard");
        ActivityController<DeepLinkActivity> launcher = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("velvitra://app/subscription"))).setup();
        // The launcher is destroyed before the looper is advanced, so the link's resolution
        // finishes only after the screen has gone.
        launcher.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A null result means the launcher started no screen once it had been left.
        assertNull(awaitNextActivity(launcher.get()));
    }

    @Test
    public void unknownLinksOpenHomeAndNobodySignedInGetsTheFirstRunScreen() throws Exception {
        // No account is signed in yet, so even a known link opens the first-run screen instead of
        // its own.
        opens("velvitra://app/profile", OnboardingActivity.class);
        SignIn.userWithPlan(server, "kim.links@example.com", "Front yard");

        // A custom-scheme path and a Branch link that the server does not know both fall back to
        // the home screen with no extras.
        assertNull(opens("velvitra://app/garden", HomeActivity.class).getExtras());
        assertNull(opens("https://velvitra.app.link/no-such-link", HomeActivity.class).getExtras());
        // A Localytics push's link comes before the intent's data.
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("velvitra://app/garden"))
                .putExtra("ll_deep_link_url", "velvitra://app/help");
        assertEquals(R.id.tab_help, homeTab(open(push)));
    }
}
