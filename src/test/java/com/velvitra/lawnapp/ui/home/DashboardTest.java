/*
 * Drives the home screen of a signed-in user with one planned lawn under Robolectric, with the
 * account, quiz, plan and dashboard data written into the test server's state before each login.
 * Each test first shapes that state (plan end date, extra tasks, lawn fields, preferences), then
 * calls home to log in and wait for a given text. It then clicks rows, dialogs and buttons and
 * checks both the screen texts and what the server recorded. The controller field holds the
 * running HomeActivity, so the teardown closes whichever instance was opened last, and the tall
 * screen qualifier keeps every task row attached, which row relies on.
 */
package com.velvitra.lawnapp.ui.home;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.SignIn;
import com.velvitra.lawnapp.ui.home.settings.RateAppDialog;
import com.velvitra.lawnapp.ui.home.smartskip.DidYouKnowDialog;
import com.velvitra.lawnapp.ui.home.smartskip.SmartSkipDialog;
import com.velvitra.lawnapp.ui.home.tasks.WaterPickerDialogFragment;
import com.velvitra.lawnapp.ui.login.LoginActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;
import com.velvitra.lawnapp.ui.signup.SignupActivity;
import com.velvitra.lawnapp.ui.widget.StringPicker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.velvitra.lawnapp.BackendTest;

import stubserver.Accounts;

/**
 * J20–J23, J30, J31, J46: the home dashboard of a user with a plan, filled from the backend
 * stand-in: the season's products and tasks, applied and skipped, the rain card, the feature
 * cards, subscribe now and the side menu. A tall screen shows the whole task list at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class DashboardTest extends BackendTest {

    /**
     * The activity opened last by home or SignIn.guest; tests that reopen the screen overwrite it,
     * so the teardown only closes the latest one.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private Accounts.User user;
    private String quizId;
    /**
     * Taken once per test, so every date the test writes and every date it expects are computed
     * from the same day.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * nanoTime makes the address differ between test instances, so each test signs up its own
     * account.
     */
    private final String email = "pat" + System.nanoTime() + "@example.com";

    /** A user with a lawn at 43004 whose plan has Turf Builder Lawn Food (core) and GrubEx due from today. */
    @Before
    public void userWithAPlan() {
        user = SignIn.account(server, email, "secret1");
        // The quiz id returned here is the key that plan, recommend and the subscribe link all
        // use.
        quizId = server.state().lspaas().complete(user.uid, SignIn.ZIP).get("id").getAsString();
        server.state().accounts().addLawn(user.userId, "Front yard", "43004", quizId);
        // The plan ends 30 days from today, so both products are due now and the row's window runs
        // from today to today plus 30.
        plan(today.plusDays(30));
    }

    @After
    public void closeHome() {
        // Null when a test fails before any home screen opened; otherwise the last activity is
        // taken through pause, stop and destroy so it does not linger into the next test.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Puts the plan into the quiz service and the user's recommendations: both products from today to the end date. */
    private void plan(LocalDate end) {
        JsonObject plan = new JsonObject();
        plan.add("coreProducts", products(end, "31101"));
        plan.add("addOnProducts", products(end, "31106"));
        // Gson's add replaces an existing plan member, so a later call from a test overwrites the
        // plan set up in @Before rather than adding a second one.
        server.state().lspaas().completion(quizId).add("plan", plan);
        // The same plan goes into the user's recommendations, so the quiz completion and the
        // recommendations stay in step.
        server.state().accounts().recommend(user.userId, quizId, plan);
    }

    /** A task of the user's own, without a product, due today. */
    private JsonObject mow() {
        JsonObject task = new JsonObject();
        task.addProperty("type", "Mow the lawn");
        task.addProperty("activityDate", today.toString());
        // Returns the task object addTask gives back; j21 reads its noteId to look the task up
        // again.
        return server.state().dashboard().addTask(user.userId, task);
    }

    private JsonArray products(LocalDate end, String sku) {
        JsonObject product = new JsonObject();
        product.addProperty("sku", sku);
        product.addProperty("quantity", "1");
        product.addProperty("season", "Spring");
        // The window is written as ISO local date-times, from the start of today to 23:59 on the
        // end date.
        product.addProperty("applicationStartDate", today.atStartOfDay().toString());
        product.addProperty("applicationEndDate", end.atTime(23, 59).toString());
        JsonArray products = new JsonArray();
        products.add(product);
        return products;
    }

    private HomeActivity home() throws Exception {
        // The default text to wait for is the core product's name from the plan.
        return home("Turf Builder Lawn Food");
    }

    /** The home screen the app opens after logging in, once it shows the text. */
    private HomeActivity home(String shows) throws Exception {
        // SignIn.home logs in and returns the controller once the text shows; the controller is
        // kept for teardown.
        controller = SignIn.home(email, shows);
        return home = controller.get();
    }

    /** The task list's row that shows this text. */
    private View row(String text) {
        RecyclerView list = home.findViewById(R.id.task_list);
        // Only rows attached to the RecyclerView are searched, so a row outside the laid-out area
        // would not be found; the tall screen qualifier keeps the whole list laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) return list.getChildAt(i);
        }
        // The failure message lists every text on screen, which shows what the list held instead.
        throw new AssertionError(text + " not in " + texts(home));
    }

    @Test
    public void j20TasksListTheSeasonsProductsAndTasks() throws Exception {
        // The user's own task is added before login so it is part of the first dashboard load.
        mow();
        home();
        List<String> screen = texts(home);
        assertTrue(screen.toString(), screen.contains("Front yard"));
        assertTrue(screen.toString(), screen.contains("GrubEx Season Long Grub Killer"));
        assertTrue(screen.toString(), screen.contains("Mow the lawn"));
        // The expected window is both dates in MMM dd form; with today on Mar 05 it is "Mar 05 -
        // Apr 04".
        String window = String.format("%s - %s", today.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd")),
                today.plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("MMM dd")));
        assertTrue(screen.toString(), texts(row("Turf Builder Lawn Food"), new ArrayList<>()).contains(window));

        ((TabLayout) home.findViewById(R.id.home_tabs)).getTabAt(1).select();
        // Selecting tab 1 should move the pager to the Overview page; the wait also needs the
        // Overview fragment resumed, not just the page index changed.
        HomePagerAdapter pages = (HomePagerAdapter) ((ViewPager) home.findViewById(R.id.home_pager)).getAdapter();
        assertTrue(await(() -> ((ViewPager) home.findViewById(R.id.home_pager)).getCurrentItem() == HomePagerAdapter.OVERVIEW_FRAGMENT_INDEX
                && pages.getOverviewFragment().isResumed()));
    }

    @Test
    public void j21AppliedProductIsSavedAndShownAsApplied() throws Exception {
        JsonObject task = mow();
        home();
        // The positive button on the core product's row marks it applied, which first asks for the
        // date.
        row("Turf Builder Lawn Food").findViewById(R.id.btn_positive).performClick();
        Dialog picker = awaitDialog();
        assertTrue(picker instanceof DatePickerDialog);
        ((DatePickerDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming the picker with its preset date keeps today as the applied date; the next
        // dialog is awaited as any dialog other than the picker.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != picker));
        Dialog applied = ShadowDialog.getLatestDialog();
        assertTrue(applied instanceof ProductAppliedDialog);
        // The save is asynchronous, so the status record is awaited before its fields are read;
        // the product is matched by its sku and season.
        assertTrue(await(() -> server.state().dashboard().status(user.userId, "31101", "Spring") != null));
        assertEquals("Applied", server.state().dashboard().status(user.userId, "31101", "Spring").get("status").getAsString());
        assertEquals(today.toString(), server.state().dashboard().status(user.userId, "31101", "Spring").get("date").getAsString());
        // Once applied, the core product leaves the list.
        assertTrue(await(() -> !texts(home).contains("Turf Builder Lawn Food")));

        applied.dismiss();
        // Closing the applied dialog leads on to the rate-app prompt.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof RateAppDialog));

        // A task of the user's own, done on the day picked.
        row("Mow the lawn").findViewById(R.id.btn_mark_completed).performClick();
        DatePickerDialog done = (DatePickerDialog) awaitDialog();
        // DatePicker months are zero based, hence the minus one; day 1 of this month differs from
        // today on every day but the 1st.
        done.updateDate(today.getYear(), today.getMonthValue() - 1, 1);
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof TaskCompletedDialog));
        // The user's own tasks are looked up by noteId and record Applied as their status too.
        assertTrue(await(() -> "Applied".equals(server.state().dashboard().task(user.userId, task.get("noteId").getAsInt()).get("status").getAsString())));
        // appliedDate is read from the object addTask returned, and must hold the picked day in
        // ISO form, e.g. the first of the current month.
        assertEquals(today.withDayOfMonth(1).toString(), task.get("appliedDate").getAsString());
    }

    @Test
    public void j22SkipAsksWhyAndSavesTheSkip() throws Exception {
        home();
        // The negative button on the add-on's row skips it, and a skip first asks why.
        row("GrubEx Season Long Grub Killer").findViewById(R.id.btn_negative).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof SmartSkipDialog));
        Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(texts(why).toString(), texts(why).toString().contains("It rained too much"));
        RadioGroup answers = why.findViewById(R.id.answers);
        ((RadioButton) answers.getChildAt(1)).performClick();
        why.findViewById(R.id.btn_positive).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof DidYouKnowDialog));
        assertTrue(texts(ShadowDialog.getLatestDialog()).toString().contains(home.getString(R.string.did_you_know_answer, "I was away")));
        assertTrue(await(() -> !texts(home).contains("GrubEx Season Long Grub Killer")));
        // The skip is stored under the add-on's sku and season.
        assertEquals("Skipped", server.state().dashboard().status(user.userId, "31106", "Spring").get("status").getAsString());
    }

    @Test
    public void j23RainCardAddsWaterAgainstTheWeeklyNeedAndUndoes() throws Exception {
        home();
        // The rain card is found like a task row, by its heading with the lawn's zip.
        View rain = row("Rain this week in 43004");
        // The card starts with the week's rainfall and the amount still needed.
        assertTrue(texts(rain, new ArrayList<>()).toString(), texts(rain, new ArrayList<>()).containsAll(Arrays.asList("0.40 in", "0.60 in")));
        rain.findViewById(R.id.btn_add_water).performClick();
        // A one-slot array lets the lambda below store the fragment it finds, since a lambda can
        // only capture effectively final locals.
        WaterPickerDialogFragment[] picker = new WaterPickerDialogFragment[1];
        // The picker is a child fragment of the home fragment; the wait needs both the fragment
        // and its view, as the view exists only after the fragment is added and created.
        assertTrue(await(() -> (picker[0] = (WaterPickerDialogFragment) home.getHomeFragment().getChildFragmentManager()
                .findFragmentByTag(WaterPickerDialogFragment.TAG)) != null && picker[0].getView() != null));
        ((StringPicker) picker[0].getView().findViewById(R.id.water_picker)).setValue(2);
        picker[0].getView().findViewById(R.id.done).performClick();
        assertTrue(texts(home).toString(), await(() -> texts(row("Rain this week in 43004"), new ArrayList<>()).contains("0.50 in added to this week")));
        // The still-needed figure falls from 0.60 in to 0.10 in, that is 0.60 minus the 0.50
        // added.
        assertTrue(texts(row("Rain this week in 43004"), new ArrayList<>()).contains("0.10 in"));

        // Undo takes the added water back out, so the still-needed figure returns to 0.60 in.
        row("Rain this week in 43004").findViewById(R.id.undo_text).performClick();
        assertTrue(await(() -> texts(row("Rain this week in 43004"), new ArrayList<>()).contains("0.60 in")));
    }

    @Test
    public void j30FeatureCardsOpenAndDismiss() throws Exception {
        // Notifications start off, so the toggle click below must turn them on.
        RuntimeEnvironment.getApplication().getSharedPreferences("velvitra", 0).edit()
                .putBoolean("notifications_enabled", false).commit();
        home();
        row("Spring is here").findViewById(R.id.btn_positive).performClick();
        // The card's positive button starts a view of the library deep link.
        Intent link = awaitNextActivity(home);
        assertEquals("velvitra://library", link.getDataString());
        row("Spring is here").findViewById(R.id.btn_negative).performClick();
        assertTrue(await(() -> !texts(home).contains("Spring is here")));

        ((android.widget.CompoundButton) home.findViewById(R.id.toggle)).performClick();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("velvitra", 0).getBoolean("notifications_enabled", false));

        // Explore moves the bottom navigation to the library tab instead of starting a new screen.
        home.findViewById(R.id.explore).performClick();
        assertTrue(await(() -> ((BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .getSelectedItemId() == R.id.tab_library));
    }

    @Test
    public void j30LcpIncompleteCardOpensThePlanWizard() throws Exception {
        // The stored lawn is changed before login so the app reads the unfinished plan flow and
        // shows the get-started card.
        server.state().accounts().lawns(user.userId).get(0).onboardingType = "productFlow";
        home();
        // The card arrives with the lawn data, so its button is awaited.
        assertTrue(texts(home).toString(), await(() -> home.findViewById(R.id.get_started) != null));
        home.findViewById(R.id.get_started).performClick();
        assertEquals(com.velvitra.lawnapp.ui.lcp.LawnCarePlanActivity.class.getName(),
                awaitNextActivity(home).getComponent().getClassName());
    }

    @Test
    public void j30LcpBundleCardBuysTheLawnsBundleAndStaysDismissed() throws Exception {
        // The bundle id is set before login; the wait below expects the large card, with its
        // dismiss button and the bundle's product names.
        server.state().accounts().lawns(user.userId).get(0).bundleId = "B100";
        // Without a matching activity the https link would have nothing to resolve to.
        installBrowser();
        // Robolectric leaves the manifest's providers uncreated: the one that gives Picasso.get() its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        home();
        assertTrue(texts(home).toString(), await(() -> home.findViewById(R.id.dismiss_bundle) != null
                && texts(home).containsAll(Arrays.asList("Weed and Feed", "WinterGuard Fall Lawn Food"))));
        home.findViewById(R.id.buy_bundle).performClick();
        Intent web = awaitNextActivity(home);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Only the prefix naming the bundle page is checked; anything after it may vary.
        assertTrue(web.getDataString(), web.getDataString().startsWith("https://shop.example/bundles/northern-lawn-care"));

        home.findViewById(R.id.dismiss_bundle).performClick();
        // Dismissing the large card leaves a smaller card that still has the buy button.
        assertTrue(await(() -> home.findViewById(R.id.dismiss_bundle) == null && home.findViewById(R.id.buy_bundle) != null));
        // The home screen is closed and opened again so the checks below show the dismissal
        // survives a new login.
        controller.pause().stop().destroy();
        home();
        assertTrue(home.findViewById(R.id.buy_bundle) != null);
        assertEquals(null, home.findViewById(R.id.dismiss_bundle));
    }

    /** A browser on the device, for the bundle cards' web links. */
    private static void installBrowser() throws Exception {
        // The filter matches default-category view intents with the https scheme, the form the
        // bundle and program links take.
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        browser.addDataScheme("https");
        ComponentName browserActivity = new ComponentName("com.example.browser", "com.example.browser.Browser");
        // The activity is registered first so that a filter can be added for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browserActivity);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browserActivity, browser);
    }

    @Test
    public void theSmallBundleCardBelowFoldedNotesStillBuysTheBundle() throws Exception {
        Accounts.Lawn lawn = server.state().accounts().lawns(user.userId).get(0);
        lawn.bundleId = "B100";
        // The preference key is the card flag followed by the lawn's plan id; false starts the
        // bundle card already dismissed, so only the small card shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("velvitra", 0).edit()
                .putBoolean("show_lcp_bundle_card" + lawn.lawnCarePlanId, false).commit();
        // A note due today gives the notes group one entry to fold.
        JsonObject note = new JsonObject();
        note.addProperty("type", "Note");
        note.addProperty("notesOrTask", "Note");
        note.addProperty("activityDate", today.toString());
        server.state().dashboard().addTask(user.userId, note);
        installBrowser();
        // Waits for the notes count formatted for one note, the sign that the note has loaded.
        home(RuntimeEnvironment.getApplication().getString(R.string.notes_count, 1));
        // Tapping the notes header folds the notes away, which the next line checks by the note's
        // text disappearing.
        row(home.getString(R.string.my_notes)).performClick();
        assertTrue(await(() -> !texts(home).contains("Note")));
        // The buy button is still reachable below the folded notes.
        home.findViewById(R.id.buy_bundle).performClick();
        Intent web = awaitNextActivity(home);
        assertTrue(web.getDataString(), web.getDataString().startsWith("https://shop.example/bundles/northern-lawn-care"));
    }

    @Test
    public void j31SubscribeNowOpensTheProgramPageForTheQuizAndZip() throws Exception {
        home();
        home.findViewById(R.id.btn_subscribe).performClick();
        Intent web = awaitNextActivity(home);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The program link is built from the quiz id and the lawn's zip, followed by a query
        // string the test does not check.
        assertTrue(web.getDataString(), web.getDataString().startsWith(
                "https://program.example/subscription-options/index/index/id/" + quizId + "/zip/43004?"));
    }

    @Test
    public void subscribeNowPastTheApplicationEndDateShowsTheExpiryMessage() throws Exception {
        // Replaces the plan so it ended yesterday, putting the application window in the past.
        plan(today.minusDays(1));
        home();
        home.findViewById(R.id.btn_subscribe).performClick();
        Dialog expired = awaitDialog();
        assertTrue(texts(expired).toString(), texts(expired).toString().contains(home.getString(R.string.home_application_date_expired)));
        // The expired case shows only the message and starts no screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void j46DrawerSwitchesLawnsAndLogsOut() throws Exception {
        // A second quiz for another zip backs the second lawn.
        String backQuiz = server.state().lspaas().complete(user.uid, "85001").get("id").getAsString();
        server.state().accounts().addLawn(user.userId, "Back yard", "85001", backQuiz);
        JsonObject backPlan = new JsonObject();
        // The second lawn's plan has a core product of its own, so switching lawns changes the
        // list.
        backPlan.add("coreProducts", products(today.plusDays(30), "31102"));
        server.state().accounts().recommend(user.userId, backQuiz, backPlan);
        home();
        // The first lawn's rainfall is awaited so that lawn has fully loaded before the switch.
        assertTrue(texts(home).toString(), await(() -> texts(home).contains("0.40 in")));
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.btn_setting).performClick();
        // The settings button selects the profile tab straight away, with no wait needed.
        assertEquals(R.id.tab_profile, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        RecyclerView lawns = home.findViewById(R.id.home_menu_list);
        assertTrue(await(() -> texts(lawns, new ArrayList<>()).containsAll(Arrays.asList("Front yard", "Back yard"))));
        // The second child is expected to be the back yard.
        lawns.getChildAt(1).performClick();
        assertTrue(texts(home).toString(), await(() -> texts(home).contains("Rain this week in 85001")));
        assertTrue(texts(home).contains("Back yard"));
        // No rain there: the first lawn's rainfall is gone from the card.
        assertFalse(texts(home).toString(), texts(home).contains("0.40 in"));
        // The second lawn's plan, and not the first's.
        assertTrue(texts(home).toString(), await(() -> texts(home).contains("Summer Lawn Food")));
        assertFalse(texts(home).toString(), texts(home).contains("Turf Builder Lawn Food"));

        home.findViewById(R.id.btn_logout).performClick();
        assertEquals(OnboardingActivity.class.getName(),
                awaitNextActivity(home).getComponent().getClassName());
        // Logging in again starts on the first lawn, with its plan.
        home();
        // After logging out and in, the second lawn's product is absent, so the lawn picked before
        // did not carry over.
        assertFalse(texts(home).contains("Summer Lawn Food"));
    }

    @Test
    public void aGuestsDrawerOffersSignUpAndLogIn() throws Exception {
        controller = SignIn.guest();
        home = controller.get();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        assertTrue(texts(home).toString(), await(() -> texts(home).containsAll(Arrays.asList(
                home.getString(R.string.home_menu_guest), home.getString(R.string.home_menu_login), home.getString(R.string.home_menu_signup)))));

        home.findViewById(R.id.btn_signup).performClick();
        assertEquals(SignupActivity.class.getName(), awaitNextActivity(home).getComponent().getClassName());
        home.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), awaitNextActivity(home).getComponent().getClassName());
    }

    @Test
    public void aFailedWeatherAnswerLeavesOutTheRainCardAndNoPlanShowsNoActivities() throws Exception {
        // An unknown zip makes the weather request fail, and an empty recommendation leaves the
        // plan without products.
        server.state().accounts().lawns(user.userId).get(0).zipCode = "99999";
        server.state().accounts().recommend(user.userId, quizId, new JsonObject());
        // The home first shows the empty state it holds ("No activities yet") until the server's answer.
        home("Spring is here");
        assertTrue(texts(home).contains("No activities yet"));
        assertTrue(!texts(home).toString().contains("Rain this week"));
    }

    @Test
    public void aFailedPlanAnswerShowsTheErrorAndStopsLoading() throws Exception {
        // A quiz id with no completion behind it makes the plan request fail.
        server.state().accounts().lawns(user.userId).get(0).completedQuizId = "gone";
        home("No activities yet");
        Dialog error = awaitDialog();
        assertNotNull(texts(home).toString(), error);
        assertTrue(texts(error).toString(), texts(error).contains(home.getString(R.string.dialog_error_title)));
        // The loading view is hidden after the failure, so the screen does not stay in its loading
        // state.
        assertEquals(View.GONE, home.findViewById(R.id.home_loading).getVisibility());
    }
}
