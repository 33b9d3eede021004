package com.velvitra.lawnapp.lspaas;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.velvitra.lawnapp.Geocoding;
import com.velvitra.lawnapp.Quiz;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.Screens;
import com.velvitra.lawnapp.SignIn;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz;
import com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragment;
import com.velvitra.lawnapp.lspaas.ui.zone.zipcode.ZipCodeFragment;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.lcp.trace.TraceActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;
import com.velvitra.lawnapp.ui.signup.SignupActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.velvitra.lawnapp.BackendTest;

import stubserver.Accounts;

/** J08: the lawn quiz from the first-run screen to its end, on the stand-in's quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geocoding.class)
public class QuizTest extends BackendTest {

    /** The device's geocoder here knows one street in Columbus, OH. */
    private static final Address HOME = new Address(Locale.US);

    static {
        HOME.setAddressLine(0, "12 Elm St");
        HOME.setAddressLine(1, "Columbus, OH 43004");
        HOME.setPostalCode("43004");
        HOME.setCountryCode("US");
        HOME.setLatitude(40.0129);
        HOME.setLongitude(-82.8068);
    }

    @After
    public void forgetAddresses() {
        Geocoding.addresses.clear();
    }

    /**
     * Goals (multi select) with "thicker" branch to the grass type (single select), the lawn
     * condition sliders (their option images fetched ahead), then the zone step: "use my location"
     * fills the address, typing shows suggestions, one opens the lawn trace, whose size ends the
     * quiz; the new user goes on to sign up with the plan the stand-in made from the answers.
     */
    @Test
    public void j08TakeTheLawnQuiz() throws Exception {
        LocationManager locationManager = locationOn();
        ActivityController<LsPaasActivity> quiz = Quiz.take(null, null, "A thicker lawn", "Fewer weeds", "Tall Fescue");
        LsPaasActivity activity = quiz.get();
        assertTrue(texts(activity).toString(), texts(activity).contains("Where is your lawn?"));
        assertTrue(new File(activity.getCacheDir(), "images/thickness-5.png").exists());

        activity.findViewById(R.id.trace_loc_bt).performClick();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.0129);
        here.setLongitude(-82.8068);
        EditText address = activity.findViewById(R.id.etaddress);
        assertTrue(await(() -> {
            shadowOf(locationManager).simulateLocation(here);
            return address.getText().toString().equals("12 Elm St, \nColumbus, OH 43004");
        }));

        address.setText("12 Elm");
        assertTrue(await(() -> Screens.click(activity, "12 Elm St, Columbus, OH 43004")));
        Intent trace = awaitNextActivity(activity);
        assertEquals(TraceActivity.class.getName(), trace.getComponent().getClassName());
        shadowOf(activity).receiveResult(trace, Activity.RESULT_OK, new Intent().putExtra("lawn_size", 5000));

        Intent signUp = awaitNextActivity(activity);
        assertEquals(SignupActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals(Arrays.asList("Turf Builder Lawn Food", "Weed and Feed", "WinterGuard Fall Lawn Food",
                "GrubEx Season Long Grub Killer", "Tall Fescue Grass Seed"), plan(signUp.getStringExtra("completed_quiz_id")));
        quiz.pause().stop().destroy();
    }

    /** Without "A thicker lawn" the quiz goes from the goals straight to the lawn condition. */
    @Test
    public void otherGoalsSkipTheGrassType() throws Exception {
        ActivityController<LsPaasActivity> quiz = Quiz.start();
        Screens.click(quiz.get(), "A greener lawn");
        quiz.get().findViewById(R.id.btn_continue).performClick();
        assertTrue(await(() -> texts(quiz.get()).contains("How does your lawn look today?")));
        quiz.pause().stop().destroy();
    }

    /**
     * A zip outside the served area gets the app's message and keeps the quiz on the zip code
     * screen; a served one ends the quiz with a plan for its lawn zone (no grub control in the
     * Southwest).
     */
    @Test
    public void zipOutsideTheAreaIsRefused() throws Exception {
        ActivityController<LsPaasActivity> quiz = Quiz.take("99999", "3000", "A greener lawn");
        LsPaasActivity activity = quiz.get();
        assertTrue(Quiz.shown(activity) instanceof ZipCodeFragment);
        assertTrue(await(() -> texts(activity).contains(activity.getString(R.string.dialog_error_zip_code))));

        ((EditText) activity.findViewById(R.id.zipcodeEt)).setText("85001");
        activity.findViewById(R.id.btn_continue).performClick();
        Intent signUp = awaitNextActivity(activity);
        assertEquals(Arrays.asList("Turf Builder Lawn Food", "Summer Lawn Food", "WinterGuard Fall Lawn Food"),
                plan(signUp.getStringExtra("completed_quiz_id")));
        quiz.pause().stop().destroy();
    }

    /** The device turned on the quiz-complete screen, whose answers went out once: the app runs on. */
    @Test
    public void turningTheDeviceAtTheEnd() throws Exception {
        ActivityController<LsPaasActivity> quiz = Quiz.take("43004", "3000", "A greener lawn");
        quiz.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // As on any turn, the quiz screen starts again from its first question.
        assertTrue(texts(quiz.get()).toString(), texts(quiz.get()).contains("A greener lawn"));
        quiz.pause().stop().destroy();
    }

    /** An address with two matches in the US: Continue opens the lawn trace once. */
    @Test
    public void addressWithTwoMatchesOpensTheTraceOnce() throws Exception {
        Address court = new Address(Locale.US);
        court.setAddressLine(0, "12 Elm Ct");
        court.setPostalCode("43004");
        court.setCountryCode("US");
        court.setLatitude(40.0131);
        court.setLongitude(-82.8072);
        Geocoding.addresses.addAll(Arrays.asList(HOME, court));
        ActivityController<LsPaasActivity> quiz = Quiz.take(null, null, "A greener lawn");
        LsPaasActivity activity = quiz.get();
        ((EditText) activity.findViewById(R.id.etaddress)).setText("12 Elm");
        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals(TraceActivity.class.getName(), awaitNextActivity(activity).getComponent().getClassName());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        quiz.pause().stop().destroy();
    }

    /** The quiz on its zip code screen, after the first answer. */
    private static ActivityController<LsPaasActivity> atZipCode() throws InterruptedException {
        ActivityController<LsPaasActivity> quiz = Quiz.take(null, null, "A greener lawn");
        quiz.get().findViewById(R.id.cta_title).performClick();
        assertTrue(await(() -> Quiz.shown(quiz.get()) instanceof ZipCodeFragment && Quiz.shown(quiz.get()).getView() != null));
        return quiz;
    }

    /** Back from the zip code screen right after typing: the zip's check, a second later, stops with the screen. */
    @Test
    public void backRightAfterTypingAZip() throws Exception {
        ActivityController<LsPaasActivity> quiz = atZipCode();
        LsPaasActivity activity = quiz.get();
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        ((EditText) activity.findViewById(R.id.zipcodeEt)).setText("43004");
        activity.onBackPressed();
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
        assertTrue(texts(activity).contains("Where is your lawn?"));
        quiz.pause().stop().destroy();
    }

    /** A signed-in user without a plan takes the quiz after logging in: it is theirs, and home opens. */
    @Test
    public void signedInUserEndsAtHome() throws Exception {
        Accounts.User user = SignIn.account(server, "quiz@example.com", "secret1");
        Intent taken = awaitNextActivity(SignIn.logIn("quiz@example.com", "secret1"));
        ActivityController<LsPaasActivity> quiz = Robolectric.buildActivity(LsPaasActivity.class, taken).setup();
        Quiz.answer(quiz.get(), "43004", "3000", "A greener lawn");
        assertEquals(HomeActivity.class.getName(), awaitNextActivity(quiz.get()).getComponent().getClassName());
        assertEquals(session().getUser().completedQuiz().id, server.state().lspaas().completions(user.uid).get(0).get("id").getAsString());
        quiz.pause().stop().destroy();
    }

    /** Offline when the answers are sent: the app says so and goes back to the first-run screen. */
    @Test
    public void offlineAtTheEndGoesBackToTheFirstRunScreen() throws Exception {
        ActivityController<LsPaasActivity> quiz = atZipCode();
        LsPaasActivity activity = quiz.get();
        ((EditText) activity.findViewById(R.id.zipcodeEt)).setText("43004");
        ((EditText) activity.findViewById(R.id.lawnSizeEt)).setText("3000");
        activity.findViewById(R.id.btn_continue).performClick();
        // The zone is answered; the answers go out after the quiz's short pause, when there is no network.
        assertTrue(await(() -> "Zone 3".equals(session().getUser().lawnZone())));
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);

        Dialog dialog = awaitDialog();
        assertTrue(Quiz.shown(activity) instanceof QuizCompleteFragment);
        assertTrue(texts(dialog).contains(activity.getString(R.string.no_internet_connection_message)));
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), activity.getString(R.string.dialog_btn_ok)));
        assertEquals(OnboardingActivity.class.getName(), awaitNextActivity(activity).getComponent().getClassName());
        quiz.pause().stop().destroy();
    }

    /** "Use my location" with no fix coming: after the wait the app says it found no zip code. */
    @Test
    public void noLocationFixEndsTheWait() throws Exception {
        locationOn();
        ActivityController<LsPaasActivity> quiz = Quiz.take(null, null, "A greener lawn");
        quiz.get().findViewById(R.id.trace_loc_bt).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(quiz.get().getString(R.string.zip_code_failure), ShadowToast.getTextOfLatestToast());
        quiz.pause().stop().destroy();
    }

    private static LocationManager locationOn() {
        Geocoding.addresses.add(HOME);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locationManager;
    }

    private static SessionManager session() {
        return Injector.obtain(RuntimeEnvironment.getApplication(), VelvitraAppComponent.class).sessionManager();
    }

    /**
     * The names of the products of the plan that the app keeps for the completed quiz, core products
     * first, from the stand-in's catalog.
     */
    private static List<String> plan(String completedQuizId) {
        CompletedQuiz completed = session().getUser().completedQuiz();
        assertEquals(completedQuizId, completed.id);
        List<String> names = new ArrayList<>();
        List<LsPaasProduct> products = new ArrayList<>(completed.plan.coreProducts);
        products.addAll(completed.plan.addOnProducts);
        for (LsPaasProduct product : products) {
            for (JsonElement item : server.state().products()) {
                if (item.getAsJsonObject().get("sku").getAsString().equals(product.sku)) {
                    names.add(item.getAsJsonObject().get("productName").getAsString());
                }
            }
        }
        return names;
    }
}
