package com.velvitra.lawnapp.lspaas;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.velvitra.lawnapp.Quiz;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.Screens;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragment;
import com.velvitra.lawnapp.lspaas.ui.zone.zipcode.ZipCodeFragment;
import com.velvitra.lawnapp.ui.lcp.trace.TraceActivity;
import com.velvitra.lawnapp.ui.signup.SignupActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubserver.StubServer;

/** J08: the lawn quiz from the first-run screen to its end, on the stand-in's quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QuizTest.KnownAddresses.class)
public class QuizTest {

    private static StubServer server;

    /** The device's geocoder here: it knows one street in Columbus, OH. */
    @Implements(Geocoder.class)
    public static class KnownAddresses {
        static final Address HOME = new Address(Locale.US);

        static {
            HOME.setAddressLine(0, "12 Elm St");
            HOME.setAddressLine(1, "Columbus, OH 43004");
            HOME.setPostalCode("43004");
            HOME.setCountryCode("US");
            HOME.setLatitude(40.0129);
            HOME.setLongitude(-82.8068);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            return HOME.getAddressLine(0).startsWith(name) ? Collections.singletonList(HOME) : new ArrayList<>();
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Math.abs(latitude - HOME.getLatitude()) < 0.01 ? Collections.singletonList(HOME) : new ArrayList<>();
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("velvitra.backend", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("velvitra.backend");
    }

    /**
     * Goals (multi select) with "thicker" branch to the grass type (single select), the lawn
     * condition sliders, then the zone step: "use my location" fills the address, typing shows
     * suggestions, one opens the lawn trace, whose size ends the quiz; the plan the stand-in made
     * from the answers goes with the new user to sign up.
     */
    @Test
    public void j08TakeTheLawnQuiz() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ActivityController<LsPaasActivity> quiz = Quiz.take(null, null, "A thicker lawn", "Fewer weeds", "Tall Fescue");
        LsPaasActivity activity = quiz.get();
        assertTrue(texts(activity).toString(), texts(activity).contains("Where is your lawn?"));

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
        List<String> plan = new ArrayList<>();
        for (JsonElement product : server.state().lspaas().completion(signUp.getStringExtra("completed_quiz_id"))
                .getAsJsonObject("plan").getAsJsonArray("coreProducts")) {
            plan.add(product.getAsJsonObject().get("sku").getAsString());
        }
        assertEquals(plan.toString(), "[31101, 31103, 31107]", plan.toString());
        quiz.pause().stop().destroy();
    }
}
