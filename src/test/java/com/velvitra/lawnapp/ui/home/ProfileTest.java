/*
 * Drives the home screen's profile tab and the screens it opens under Robolectric, against a
 * backend whose state each test seeds through `server.state()`. `profile` creates a fresh account,
 * completes a lawn quiz on the server, records its plan for the user and adds a lawn, lets the
 * test change that lawn, then logs in through the app and selects the profile tab. Tests reach
 * further screens through `open`, which checks the class of the started intent and builds that
 * activity. Waits use `await` for a visible condition and `settle` for a fixed idle where nothing
 * can be watched. `email` and `quizId` are written by `profile` and read back by the tests that
 * check server state.
 */
package com.velvitra.lawnapp.ui.home;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.click;
import static com.velvitra.lawnapp.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.Screens;
import com.velvitra.lawnapp.Quiz;
import com.velvitra.lawnapp.SignIn;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.lspaas.ui.zone.zipcode.ZipCodeFragment;
import com.velvitra.lawnapp.core.data.model.chat.Faq;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.velvitra.lawnapp.BackendTest;

import stubserver.Accounts;

/**
 * J09, J35–J40: the home screen's profile tab and the screens it opens, for a user signed in
 * through the app, whose lawn and plan the stand-in holds. A tall screen shows every row at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ProfileTest extends BackendTest {

    /**
     * Shared by every instance in the run and pre-incremented, so each call to `profile` signs up
     * under a new number starting at 1.
     */
    private static int accounts;
    private String email;
    private String quizId;

    /**
     * The profile tab of a new account, logged in through the app, whose lawn (a plan for a thicker
     * Tall Fescue lawn in Columbus, OH) the test may change on the server first.
     */
    private HomeActivity profile(Consumer<Accounts.Lawn> lawn) throws Exception {
        email = "profile" + ++accounts + "@example.com";
        Accounts.User user = SignIn.account(server, email, "secret1");
        // Completes the quiz server-side with a thicker-lawn goal and fescue answers; its id and
        // plan feed the next lines.
        JsonObject quiz = server.state().lspaas().complete(user.uid, SignIn.ZIP, "goal-thicker", "grass-fescue");
        quizId = quiz.get("id").getAsString();
        // Stores the completion's plan as the user's recommendation for this quiz id; the
        // subscription and home screens show products from it.
        server.state().accounts().recommend(user.userId, quizId, quiz.get("plan"));
        // The lawn record goes to the caller's consumer before login, so the app's first fetch
        // already sees any changed fields.
        lawn.accept(server.state().accounts().addLawn(user.userId, "Front yard", SignIn.ZIP, quizId));
        // `logIn` leaves a started intent for the home screen; building from that intent carries
        // its extras into `HomeActivity`.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                awaitNextActivity(SignIn.logIn(email, "secret1"))).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tab_profile);
        // "App feedback" appears only once the profile list is drawn; on failure the message shows
        // every text on screen.
        assertTrue(texts(home).toString(), await(() -> texts(home).contains("App feedback")));
        return home;
    }

    /**
     * Fills condition and spreader together, the pair that makes Settings show "Lawn profile"
     * rather than the retake entry.
     */
    private static Consumer<Accounts.Lawn> measured() {
        return lawn -> {
            lawn.grassName = "Tall Fescue";
            lawn.lawnSize = 6000;
            lawn.lawnCondition = "Thin";
            lawn.spreaderName = "EdgeGuard Mini";
        };
    }

    /** Taps the row with the text and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, String row, Class<T> screen) throws Exception {
        // `click` returns false when no view shows the text, so the row name becomes the failure
        // message.
        assertTrue(row, click(from, row));
        Intent next = awaitNextActivity(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // `setup()` takes the activity through create, start and resume.
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        // Lets loads started on resume finish before the caller reads the screen.
        settle();
        return opened;
    }

    /** Idles the main looper for two seconds, for what ends without a sign to wait for. */
    private static void settle() throws InterruptedException {
        // A hundred passes of 20 ms each, about two seconds of real time, each running whatever
        // the main looper has queued.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The dialog that shows the text, once one does. */
    private static Dialog dialogShowing(String text) throws InterruptedException {
        // The wait's outcome is not asserted here; each caller checks the text of the dialog it
        // gets back.
        await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void j37SettingsListTheUsersEntriesAndTheAppsVersion() throws Exception {
        HomeActivity home = profile(measured());
        List<String> screen = texts(home);
        // A lawn with a condition and a spreader has a lawn profile and no retake entry.
        assertTrue(screen.toString(), screen.containsAll(asList("Lawn profile", "View subscription", "Notifications",
                "App feedback", "About this app", "Terms & conditions", "Privacy policy")));
        assertFalse(screen.contains("Retake the lawn quiz"));
        // Reads the version from the package manager, so the expected line follows whichever build
        // runs.
        PackageInfo app = home.getPackageManager().getPackageInfo(home.getPackageName(), 0);
        // The field holds three lines: email, the lawn's city and state, then name and code, e.g.
        // "Version 2.1 (42)".
        assertEquals(email + "\nColumbus, OH\nVersion " + app.versionName + " (" + app.versionCode + ")",
                ((TextView) home.findViewById(R.id.version)).getText().toString());

        // Each row reuses the `toggle` id, so the switch is looked up inside the parent of the
        // "Notifications" label.
        SwitchCompat toggle = ((View) Screens.find(home.getWindow().getDecorView(), "Notifications").getParent()).findViewById(R.id.toggle);
        assertTrue(toggle.isChecked());
        click(home, "Notifications");
        assertFalse(toggle.isChecked());
        // The default of true means the assertion also fails if the tap never wrote the key.
        assertFalse(home.getSharedPreferences("velvitra", 0).getBoolean("notifications_enabled", true));
    }

    @Test
    public void j36LawnProfileShowsTheLawnAsThePlanHoldsIt() throws Exception {
        Activity profile = open(profile(measured()), "Lawn profile", com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileActivity.class);
        // The list is compared in order; "6000  Sq.Ft." (two spaces) comes from `lawnSize` 6000
        // set by `measured`.
        assertEquals(asList("Lawn Profile", "SPREADER", "EdgeGuard Mini", "LAWN CONDITION", "Thin", "LAWN SIZE", "6000  Sq.Ft.",
                "ZIP CODE", SignIn.ZIP, "GRASS TYPE", "Tall Fescue", "Edit Lawn Profile"), texts(profile));
        click(profile, "Edit Lawn Profile");
        // The retake prompt is drawn after the tap, so the looper is idled before reading it.
        settle();
        assertTrue(texts(profile).contains(profile.getString(R.string.retake_quiz_message)));
    }

    @Test
    public void j09RetakeTheQuizFromTheLawnProfileAndFromSettings() throws Exception {
        // Without a spreader, Settings offers the retake too.
        HomeActivity home = profile(lawn -> lawn.lawnCondition = "Thin");
        Activity profile = open(home, "Lawn profile", com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileActivity.class);
        click(profile, "Edit Lawn Profile");
        // Confirms in the prompt that "Edit Lawn Profile" opened.
        click(profile, profile.getString(R.string.retake_quiz_str));
        Intent quiz = awaitNextActivity(profile);
        assertEquals(LsPaasActivity.class.getName(), quiz.getComponent().getClassName());
        // The quiz is told it is a retake through the `retaking_quiz` extra.
        assertTrue(quiz.getBooleanExtra("retaking_quiz", false));
        assertTrue(profile.isFinishing());

        // The home activity is still usable here, so the same retake is tried from its Settings
        // row.
        click(home, "Retake the lawn quiz");
        click(home, home.getString(R.string.retake_quiz_str));
        quiz = awaitNextActivity(home);
        assertEquals(LsPaasActivity.class.getName(), quiz.getComponent().getClassName());
        assertTrue(home.isFinishing());
        LsPaasActivity questions = Robolectric.buildActivity(LsPaasActivity.class, quiz).setup().get();
        // A greener 9000 sq ft lawn this time.
        Quiz.answer(questions, SignIn.ZIP, "9000", "A greener lawn");
        Intent next = null;
        // Waits up to three times for the next intent, stopping at the first one, since submitting
        // the quiz takes longer than one wait.
        for (int i = 0; i < 3 && next == null; i++) next = awaitNextActivity(questions);
        // On failure, shows which quiz page is up and its texts.
        assertTrue(Quiz.shown(questions) + " " + texts(questions), next != null);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The new completion is now the plan of the user's lawn, and home follows it: the greener
        // plan's Summer Lawn Food, no longer the thicker Tall Fescue plan's grass seed.
        int userId = server.state().accounts().userByEmail(email).userId;
        // The user's only lawn, read back from the server after the retake.
        String retaken = server.state().accounts().lawns(userId).get(0).completedQuizId;
        // The lawn must point at a new completion that the server knows, not at the first quiz.
        assertTrue(retaken, !quizId.equals(retaken) && server.state().lspaas().completion(retaken) != null);
        // Both plans' products fall due from today on, so the season's list shows whichever counts.
        for (Accounts.Recommendation recommended : server.state().accounts().recommendations(userId)) {
            for (String list : new String[]{"coreProducts", "addOnProducts"}) {
                for (JsonElement product : recommended.plan.getAsJsonObject().getAsJsonArray(list)) {
                    ((JsonObject) product).addProperty("applicationStartDate", java.time.LocalDate.now().atStartOfDay().toString());
                    ((JsonObject) product).addProperty("applicationEndDate", java.time.LocalDate.now().plusDays(30).atTime(23, 59).toString());
                }
            }
        }
        // Built only after the windows are rewritten, so its first fetch sees them.
        HomeActivity after = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(texts(after).toString(), await(() -> texts(after).contains("Summer Lawn Food")));
        // The old plan's product must be gone, not just joined by the new one.
        assertFalse(texts(after).toString(), texts(after).contains("Tall Fescue Grass Seed"));
    }

    @Test
    public void failedRetakeBringsTheBackedUpUserBack() throws Exception {
        HomeActivity home = profile(measured());
        Activity profile = open(home, "Lawn profile", com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileActivity.class);
        click(profile, "Edit Lawn Profile");
        click(profile, profile.getString(R.string.retake_quiz_str));
        LsPaasActivity quiz = Robolectric.buildActivity(LsPaasActivity.class, awaitNextActivity(profile)).setup().get();
        // Skips the zip and size answers here; they are entered on the zip page below.
        Quiz.answer(quiz, null, null, "A greener lawn");
        quiz.findViewById(R.id.cta_title).performClick();
        // Waits for the zip page to be shown and to have its view, since the fields are looked up
        // next.
        await(() -> Quiz.shown(quiz) instanceof ZipCodeFragment && Quiz.shown(quiz).getView() != null);
        ((EditText) quiz.findViewById(R.id.zipcodeEt)).setText("10001");
        ((EditText) quiz.findViewById(R.id.lawnSizeEt)).setText("3000");
        settle(); // the zip check's one-second pause
        quiz.findViewById(R.id.btn_continue).performClick();
        // The answers went into the session; they go out after the quiz's pause, with no network.
        SessionManager session = Injector.obtain(quiz.getApplication(), VelvitraAppComponent.class).sessionManager();
        // Continue puts the new zip into the session user before anything is sent.
        assertTrue(await(() -> "10001".equals(session.getUser().zipCode())));
        // Dropping the active network makes the delayed send find no connection.
        shadowOf(quiz.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        dialogShowing(quiz.getString(R.string.no_internet_connection_message));
        // A lawn profile built with no intent reads the session; the original zip and lawn show,
        // not "10001", so the user from before the retake is back.
        Activity before = Robolectric.buildActivity(com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileActivity.class).setup().get();
        assertEquals(asList("Lawn Profile", "SPREADER", "EdgeGuard Mini", "LAWN CONDITION", "Thin", "LAWN SIZE", "6000  Sq.Ft.",
                "ZIP CODE", SignIn.ZIP, "GRASS TYPE", "Tall Fescue", "Edit Lawn Profile"), texts(before));
    }

    @Test
    public void j35SubscriptionShowsThePlansShipmentsAndTheirProducts() throws Exception {
        Activity plan = open(profile(measured()), "View subscription", com.velvitra.lawnapp.ui.home.subscription.SubscriptionActivity.class);
        RecyclerView shipments = plan.findViewById(R.id.shipmentRv);
        // Shipment rows load after the screen opens, so the test waits for the first child.
        assertTrue(texts(plan).toString(), await(() -> shipments.getChildCount() > 0));
        List<String> screen = texts(plan);
        // The headline is built from the lawn's size and grass set by `measured`.
        assertTrue(screen.toString(), screen.containsAll(asList("Your plan for 6000 sq ft of Tall Fescue",
                "Early Spring", "1st Shipment", "Your first shipment contains a Feed Product")));

        // Tapping the first shipment lists its products.
        shipments.getChildAt(0).performClick();
        settle();
        screen = texts(plan);
        assertTrue(screen.toString(), screen.containsAll(asList("Early Spring", "Turf Builder Lawn Food")));

        click(plan, plan.getString(R.string.subscribe_now));
        Intent web = awaitNextActivity(plan);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The subscribe link must carry both the quiz id and the zip.
        assertTrue(web.getDataString(), web.getDataString().contains(quizId) && web.getDataString().contains(SignIn.ZIP));
    }

    /** Rates the app from Settings' "App feedback" and goes on from the thank-you dialog that says the message. */
    private static void rateFromSettings(HomeActivity home, int stars, int message) throws InterruptedException {
        click(home, "App feedback");
        // The rating dialog is picked out by its send label.
        Dialog rate = dialogShowing(home.getString(R.string.send));
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(stars);
        // The positive button submits the rating and brings up a thank-you dialog.
        rate.findViewById(R.id.btn_positive).performClick();
        // The thank-you text differs by rating; its positive button leads on to the store or to
        // mail.
        dialogShowing(home.getString(message)).findViewById(R.id.btn_positive).performClick();
    }

    @Test
    public void j39HighRatingFromSettingsOpensTheStorePage() throws Exception {
        HomeActivity home = profile(measured());
        // Five stars gives the second thank-you message, then a store page for this package.
        rateFromSettings(home, 5, R.string.thank_you_message_2);
        Intent store = awaitNextActivity(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    }

    @Test
    public void lowRatingFromSettingsEmailsFeedbackWithTheUsersLawn() throws Exception {
        HomeActivity home = profile(measured());
        // Three stars gives the first thank-you message, then mail instead of the store.
        rateFromSettings(home, 3, R.string.thank_you_message_1);
        Intent mail = awaitNextActivity(home);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{home.getString(R.string.feedback_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The mail body carries the lawn's zip and condition.
        assertTrue(body, body.contains("Zip Code: " + SignIn.ZIP) && body.contains("Lawn Condition: Thin"));
    }

    @Test
    public void j38AboutPageAsksWhetherItHelped() throws Exception {
        Activity about = open(profile(measured()), "About this app", com.velvitra.lawnapp.ui.home.settings.SettingDetailActivity.class);
        List<String> screen = texts(about);
        // The page title comes before the body.
        assertEquals("About this app", screen.get(0));
        // Every paragraph of the about text must be on screen.
        assertTrue(screen.toString(), screen.containsAll(asList(about.getResources().getStringArray(R.array.faq_detail_about_text))));
        assertTrue(screen.contains(about.getString(R.string.was_this_helpful)));
        click(about, "No");
        // "No" opens the feedback popup.
        assertEquals(View.VISIBLE, about.findViewById(R.id.feedback_popup_lay).getVisibility());
        click(about, "Yes");
        settle();
        // After "Yes" the thanks text is drawn once the looper has been idled.
        assertTrue(texts(about).toString(), texts(about).contains(about.getString(R.string.thanks_for_feedback)));
    }

    @Test
    public void j40TermsAndPrivacyLoadTheirPages() throws Exception {
        HomeActivity home = profile(measured());
        // Both pages open from rows labelled with the entry's question text.
        for (Faq page : new Faq[]{Faq.TERMS_CONDITIONS, Faq.PRIVACY_POLICY}) {
            Activity web = open(home, home.getString(page.getQuestion()), com.velvitra.lawnapp.ui.misc.WebViewActivity.class);
            assertTrue(texts(web).contains(home.getString(page.getQuestion())));
            // The web view's last loaded URL must be the entry's URL.
            assertEquals(page.getUrl(), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void subscriberWithoutConditionOrSpreaderCannotRetakeTheQuiz() throws Exception {
        // A subscribed lawn with no condition and no spreader.
        HomeActivity home = profile(lawn -> lawn.subscriptionStatus = "SUBSCRIBED");
        // Without those fields the lawn profile row is left out, while the retake row stays.
        assertFalse(texts(home).contains("Lawn profile"));
        click(home, "Retake the lawn quiz");
        Dialog refused = dialogShowing(home.getString(R.string.cant_retake_quiz_string));
        assertTrue(texts(refused).toString(), texts(refused).contains(home.getString(R.string.cant_retake_quiz_string)));
        // Neither the retake popup nor the quiz opens.
        assertEquals(View.GONE, home.findViewById(R.id.container_info_popup).getVisibility());
        // `null` means no activity was started.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void subscriptionOutsideTheServedAreaShowsTheAppsMessage() throws Exception {
        // This status marks a lawn the subscription does not serve.
        HomeActivity home = profile(lawn -> lawn.subscriptionStatus = "NOT_APPLICABLE");
        click(home, "View subscription");
        Dialog message = dialogShowing(home.getString(R.string.dialog_error_zone_subscribe));
        assertTrue(texts(message).toString(), texts(message).contains(home.getString(R.string.dialog_error_zone_subscribe)));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void expiredPlanOffersTheQuizInsteadOfSubscribing() throws Exception {
        // Changes the stored completion's plan before login, so the app loads the changed window.
        HomeActivity home = profile(lawn -> {
            // The plan's first window ended yesterday.
            JsonElement first = server.state().lspaas().completion(lawn.completedQuizId)
                    .getAsJsonObject("plan").getAsJsonArray("coreProducts").get(0);
            ((JsonObject) first).addProperty("applicationEndDate", java.time.LocalDate.now().minusDays(1).atTime(23, 59).toString());
        });
        Activity plan = open(home, "View subscription", com.velvitra.lawnapp.ui.home.subscription.SubscriptionActivity.class);
        // Subscribing with a past window shows the expired dialog instead of opening a link.
        click(plan, plan.getString(R.string.subscribe_now));
        Dialog expired = dialogShowing(plan.getString(R.string.application_expired));
        assertTrue(texts(expired).toString(), texts(expired).contains(plan.getString(R.string.application_expired)));
        assertEquals(null, shadowOf(plan).getNextStartedActivity());
        // The dialog's positive button starts the quiz again.
        expired.findViewById(R.id.btn_positive).performClick();
        Intent quiz = awaitNextActivity(plan);
        assertEquals(LsPaasActivity.class.getName(), quiz.getComponent().getClassName());
    }
}
