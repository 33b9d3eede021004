package com.velvitra.lawnapp.ui.lcp;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.map;
import static com.velvitra.lawnapp.Screens.tap;
import static com.velvitra.lawnapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.velvitra.lawnapp.Geocoding;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.ui.lcp.trace.TraceActivity;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The lawn care plan: its steps, the trace map and the address search (J10–J19). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geocoding.class)
public class LawnCarePlanTest {

    private static StubServer server;
    private ActivityController<? extends Activity> controller;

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

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
        Geocoding.addresses.clear();
    }

    private static Address address(String line, double latitude, double longitude, String country) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setCountryCode(country);
        return address;
    }

    /** The trace screen as the lawn size step opens it, its map centred where the geocoder puts the user's zip. */
    private TraceActivity trace(Address... geocoded) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Geocoding.addresses.addAll(Arrays.asList(geocoded));
        controller = Robolectric.buildActivity(TraceActivity.class,
                new Intent(app, TraceActivity.class).putExtra("extra isedit", false)).setup();
        awaitDialog().findViewById(R.id.btn_got_it).performClick();
        return (TraceActivity) controller.get();
    }

    private static SupportMapFragment mapOf(TraceActivity trace) {
        return (SupportMapFragment) trace.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentById(R.id.map);
    }

    /** J10: the corners tapped on the map, closed on the first one, give the lawn's size in sq ft. */
    @Test
    public void j10TraceTheLawn() throws Exception {
        LatLng corner = new LatLng(40.7812, -73.9665);
        TraceActivity trace = trace(address("Central Park, New York", corner.latitude, corner.longitude, "US"));
        SupportMapFragment map = mapOf(trace);
        assertEquals(corner, map(map).getCameraPosition().target);

        // A 20 m square: 400 m², 4,305 sq ft.
        LatLng north = SphericalUtil.computeOffset(corner, 20, 0);
        LatLng east = SphericalUtil.computeOffset(north, 20, 90);
        LatLng south = SphericalUtil.computeOffset(east, 20, 180);
        for (LatLng point : Arrays.asList(corner, north, east, south)) tap(map, point);
        assertEquals(View.GONE, trace.findViewById(R.id.btn_save_lay).getVisibility());
        tap(map, corner);
        assertEquals(trace.getString(R.string.tracing_tips_2), ((TextView) trace.findViewById(R.id.header_note_tv)).getText().toString());
        String area = ((TextView) trace.findViewById(R.id.area)).getText().toString();
        assertTrue(area, area.matches("4,[23]\\d\\d sq ft"));

        trace.findViewById(R.id.btn_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(trace).getResultCode());
        assertEquals(4305, shadowOf(trace).getResultIntent().getIntExtra("lawn_size", 0), 60);
    }

    /** J11: an address typed on the trace screen, chosen from the US results, moves the map there. */
    @Test
    public void j11AddressSearch() throws Exception {
        TraceActivity trace = trace(address("1 Main St, Springfield, IL", 39.80, -89.64, "US"),
                address("1 Main St, Toronto, ON", 43.65, -79.38, "CA"));
        shadowOf(trace).clickMenuItem(R.id.action_search);
        ((EditText) trace.findViewById(R.id.zip_code)).setText("1 Main St");
        assertTrue(await(() -> trace.findViewById(android.R.id.list) != null
                && ((RecyclerView) trace.findViewById(android.R.id.list)).getChildCount() > 0));
        RecyclerView results = trace.findViewById(android.R.id.list);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(texts(trace).toString(), texts(trace).contains("1 Main St, Springfield, IL"));

        results.getChildAt(0).performClick();
        await(() -> trace.findViewById(R.id.lawn_care_plan_toolbar_title).getVisibility() == View.VISIBLE);
        assertEquals("1 Main St, Springfield, IL", ((TextView) trace.findViewById(R.id.lawn_care_plan_toolbar_title)).getText().toString());
        assertEquals(new LatLng(39.80, -89.64), map(mapOf(trace)).getCameraPosition().target);
    }
}
