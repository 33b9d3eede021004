/*
 * Robolectric tests that start the app from its launcher intent and check three things: the
 * first-run screen, where its two buttons lead, and the dialogs shown when the server's app status
 * deactivates the API or asks for a newer version. Each test that needs a dialog changes
 * StubState.AppStatus through the server inherited from BackendTest before launching. The @After
 * method destroys the activity held in controller and restores the status. Every test must
 * therefore assign controller, or the teardown throws.
 */
package com.velvitra.lawnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.ui.deeplink.DeepLinkActivity;
import com.velvitra.lawnapp.ui.login.LoginActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubState;

/**
 * J01/J03: the app starts from its launcher through its own Application and Dagger graph, shows
 * the first-run screen, and applies the AMS kill switch from the backend stand-in. Run alone it is the app's start
 * command: it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends BackendTest {

    /**
     * The OnboardingActivity under test; launch() or a test sets it, and resetBackend tears it
     * down.
     */
    private ActivityController<OnboardingActivity> controller;

    @After
    public void resetBackend() {
        controller.pause().stop().destroy();
        // Only the two fields that the tests change to trigger dialogs are restored; the messages
        // the tests set are left as they are.
        StubState.AppStatus status = server.state().appStatus();
        status.apiInactive = false;
        status.minVersion = "1.0.0";
        server.state().appStatus(status);
    }

    private Activity launch() {
        // setup() takes the activity through create, start and resume, so it is on screen when
        // returned.
        controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        return controller.get();
    }



    /**
     * The launcher is DeepLinkActivity; with no link and nobody logged in it hands over to the
     * first-run screen and closes.
     */
    @Test
    public void startShowsTheFirstRunScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof VelvitraApp);
        // The launcher intent is resolved from the app's manifest, so this checks the real entry
        // point rather than one chosen by the test.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(DeepLinkActivity.class.getName(), launcher.getComponent().getClassName());

        ActivityController<DeepLinkActivity> start = Robolectric.buildActivity(DeepLinkActivity.class, launcher).setup();
        // getNextStartedActivity takes the intent that DeepLinkActivity started during its setup.
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.get().isFinishing());
        start.pause().stop().destroy();

        // Building from the intent that DeepLinkActivity produced passes on whatever extras it
        // added.
        controller = Robolectric.buildActivity(OnboardingActivity.class, next).setup();
        Activity activity = controller.get();
        // With the default status, which is neither inactive nor below the minimum version, no
        // dialog is expected.
        assertNull(awaitDialog());

        List<String> screen = texts(activity);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : screen) System.out.println("  " + text);
        // The expected texts are read through the activity's resources, so the check follows the
        // strings the app would show.
        assertTrue(screen.contains(activity.getString(R.string.onboarding_title_plan)));
        assertTrue(screen.contains(activity.getString(R.string.onboarding_create_plan)));
        assertTrue(screen.contains(activity.getString(R.string.onboarding_login)));
    }


    /** The two choices of the first-run screen: the lawn quiz from LSPaaS, or logging in. */
    @Test
    public void firstRunChoicesLeadToTheQuizAndToLogin() throws Exception {
        Activity activity = launch();
        // Waits for any start-up dialog to settle before clicking; the result is not checked here.
        awaitDialog();

        activity.findViewById(R.id.btn_login).performClick();
        // The onboarding activity stays open after the first click, so the second button is
        // clicked on the same screen.
        assertEquals(LoginActivity.class.getName(), awaitNextActivity(activity).getComponent().getClassName());

        activity.findViewById(R.id.btn_create_plan).performClick();
        Intent quiz = awaitNextActivity(activity);
        assertEquals(LsPaasActivity.class.getName(), quiz.getComponent().getClassName());

        ActivityController<LsPaasActivity> quizScreen = Robolectric.buildActivity(LsPaasActivity.class, quiz).setup();
        // Idling the main looper runs posted work, so the first question is drawn before its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> screen = texts(quizScreen.get());
        // The quiz's first question and its answers, as stubs/server/data/quiz.json gives them.
        assertTrue(screen.toString(), screen.get(0).startsWith("What would you like for your lawn?"));
        assertTrue(screen.toString(), screen.contains("A thicker lawn"));
        quizScreen.pause().stop().destroy();
    }

    @Test
    public void killSwitchBlocksTheAppWithItsMessage() throws Exception {
        StubState.AppStatus status = server.state().appStatus();
        status.apiInactive = true;
        status.apiInactiveUserMessage = "Down for maintenance";
        // With apiInactive set, launching must produce a blocking dialog that shows exactly this
        // message.
        server.state().appStatus(status);

        launch();
        Dialog dialog = awaitDialog();
        assertNotNull(dialog);
        // android.R.id.message is the message view of a standard AlertDialog.
        assertEquals("Down for maintenance", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void olderVersionThanTheMinimumMustUpdate() throws Exception {
        StubState.AppStatus status = server.state().appStatus();
        // Set above the app's own version, so launching must show the force-update dialog with its
        // message.
        status.minVersion = "9.10.0";
        status.forceUpdateUserMessage = "Please update";
        server.state().appStatus(status);

        launch();
        Dialog dialog = awaitDialog();
        assertNotNull(dialog);
        assertEquals("Please update", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
