package com.velvitra.lawnapp.ui.lcp;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.click;
import static com.velvitra.lawnapp.Screens.map;
import static com.velvitra.lawnapp.Screens.tap;
import static com.velvitra.lawnapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.velvitra.lawnapp.Geocoding;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.Screens;
import com.velvitra.lawnapp.SignIn;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.lcp.edit.EditFieldActivity;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpActivity;
import com.velvitra.lawnapp.ui.lcp.field.LcpField;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeDetailsActivity;
import com.velvitra.lawnapp.ui.lcp.summary.PlanSummaryActivity;
import com.velvitra.lawnapp.ui.lcp.trace.TraceActivity;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;


import com.velvitra.lawnapp.BackendTest;

import stubserver.Accounts;

/** The lawn care plan: its steps, the trace map and the address search (J10–J19). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geocoding.class, qualifiers = "h1200dp")
public class LawnCarePlanTest extends BackendTest {

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @After
    public void closeScreen() {
        // Runs what the last click posted (ButterKnife re-enables clicks so), before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> screen : screens) screen.pause().stop().destroy();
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

    /** The trace screen as the lawn size step opens it for a lawn in 10001, its map centred where the geocoder puts that zip. */
    private TraceActivity trace(Address... geocoded) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Geocoding.addresses.addAll(Arrays.asList(geocoded));
        TraceActivity trace = open(TraceActivity.class, new Intent(app, TraceActivity.class)
                .putExtra("extra isedit", false).putExtra("extra_zip", "10001"));
        awaitDialog().findViewById(R.id.btn_got_it).performClick();
        return trace;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The wizard for a signed-in user with a plan for "Front yard". */
    private Activity wizard(String email) throws Exception {
        return addLawn(SignIn.userWithPlan(server, email, "Front yard"));
    }

    /** The wizard as the dashboard opens it: "+ Add another lawn" in its menu. */
    private Activity addLawn(Activity home) throws Exception {
        home.findViewById(R.id.nav_footer).performClick();
        Intent wizard = awaitNextActivity(home);
        assertEquals(LawnCarePlanActivity.class.getName(), wizard.getComponent().getClassName());
        return open(LawnCarePlanActivity.class, wizard);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static void next(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.action_next);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String error(Activity screen, int field) {
        return String.valueOf(((EditText) screen.findViewById(field)).getError());
    }

    /**
     * J12–J17: a plan for another lawn, step by step (name, zip, grass type of the zip's group,
     * nothing bought yet, condition, spreader, size), summed up and saved for the user.
     */
    @Test
    public void j12ToJ17PlanForAnotherLawn() throws Exception {
        Activity wizard = wizard("two.lawns@example.com");
        type(wizard, R.id.lawn_name_et, "Back yard");
        next(wizard);
        type(wizard, R.id.zip_code_et, "10001");
        next(wizard);
        // New York's group grows Kentucky Bluegrass and Perennial Ryegrass (stubs/server/data).
        assertTrue(await(() -> texts(wizard).contains("Perennial Ryegrass")));
        assertTrue(texts(wizard).contains("Kentucky Bluegrass"));
        assertFalse(texts(wizard).contains("Bermudagrass"));
        assertTrue(click(wizard, "Info"));
        Activity details = open(GrassTypeDetailsActivity.class, awaitNextActivity(wizard));
        assertTrue(texts(details).toString(), texts(details).contains("Growth: Spreads by rhizomes"));
        assertTrue(click(wizard, "Perennial Ryegrass"));
        next(wizard);
        wizard.findViewById(R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SeekBar) wizard.findViewById(R.id.weeds_seek_bar)).setProgress(3);
        next(wizard);
        assertTrue(await(() -> texts(wizard).contains("EdgeGuard DLX Broadcast Spreader")));
        assertTrue(click(wizard, "EdgeGuard DLX Broadcast Spreader"));
        next(wizard);
        assertTrue(click(wizard, wizard.getString(R.string.trace_my_lawn)));
        assertEquals(TraceActivity.class.getName(), awaitNextActivity(wizard).getComponent().getClassName());
        type(wizard, R.id.lawn_size_et, "5000");
        next(wizard);

        Intent summaryIntent = awaitNextActivity(wizard);
        assertEquals(PlanSummaryActivity.class.getName(), summaryIntent.getComponent().getClassName());
        Activity summary = open(PlanSummaryActivity.class, summaryIntent);
        List<String> shown = texts(summary);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Back yard", "10001", "Perennial Ryegrass",
                "EdgeGuard DLX Broadcast Spreader", "5,000 sq ft")));
        summary.findViewById(R.id.btn_create_plan).performClick();
        Intent home = awaitNextActivity(summary);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Activity dashboard = open(HomeActivity.class, home);
        assertTrue(texts(dashboard).toString(), await(() -> texts(dashboard).contains("Back yard")));
        // Its plan, worked out from the lawn's fields (no goal, Northeast), not the first lawn's.
        Screens.overview(dashboard);
        assertTrue(texts(dashboard).toString(), await(() -> texts(dashboard).contains("WinterGuard Fall Lawn Food")));
        assertFalse(texts(dashboard).contains("Turf Builder Lawn Food"));

        Accounts accounts = server.state().accounts();
        List<Accounts.Lawn> lawns = accounts.lawns(accounts.userByEmail("two.lawns@example.com").userId);
        Accounts.Lawn saved = lawns.get(lawns.size() - 1);
        assertEquals(Arrays.asList("Back yard", "10001", "PR", "EdgeGuard DLX Broadcast Spreader"),
                Arrays.asList(saved.lawnName, saved.zipCode, saved.grassType, saved.spreaderName));
        assertEquals(5000, saved.lawnSize, 0);
        assertEquals(4, saved.weeds);
    }

    /**
     * J16: what the user already bought, among what the catalog has for the lawn: a bundle, or a
     * product found by name; "can't find my product" offers to write to us. J17: the plan with
     * that product is saved (PlanSummaryPresenter posts a new plan, as the lawn's plan isn't complete).
     */
    @Test
    public void j16ProductsAlreadyBought() throws Exception {
        Activity wizard = wizard("bought@example.com");
        type(wizard, R.id.lawn_name_et, "Back yard");
        next(wizard);
        type(wizard, R.id.zip_code_et, "10001");
        next(wizard);
        assertTrue(await(() -> click(wizard, "Perennial Ryegrass")));
        next(wizard);
        wizard.findViewById(R.id.btn_yes).performClick();
        // No grass seed for Perennial Ryegrass in the catalog.
        assertTrue(await(() -> texts(wizard).containsAll(Arrays.asList("A lawn care bundle", "Lawn food", "Weed control"))));
        assertFalse(texts(wizard).contains("Grass seed"));
        // Their images come from the stand-in (8 px, data/images), not the 48 px fallback.
        assertTrue(await(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) wizard.findViewById(R.id.image)).getDrawable().getIntrinsicWidth() == 8; }));
        assertTrue(click(wizard, "A lawn care bundle"));
        next(wizard);
        assertTrue(await(() -> texts(wizard).contains("Northern Lawn Care Bundle")));
        assertFalse(texts(wizard).contains("Southern Lawn Care Bundle"));
        wizard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(click(wizard, "Lawn food"));
        next(wizard);
        assertTrue(await(() -> texts(wizard).containsAll(Arrays.asList("Turf Builder Lawn Food", "Summer Lawn Food"))));
        type(wizard, R.id.search_et, "summer");
        assertTrue(await(() -> !texts(wizard).contains("Turf Builder Lawn Food")));
        assertTrue(click(wizard, "Summer Lawn Food"));
        next(wizard);
        Intent summary = awaitNextActivity(wizard);
        assertEquals(PlanSummaryActivity.class.getName(), summary.getComponent().getClassName());

        wizard.findViewById(R.id.cant_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        wizard.findViewById(R.id.contact_us_bt).performClick();
        Intent mail = awaitNextActivity(wizard);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:") && mail.getDataString().contains("10001"));

        // J17, product flow: the summary saves the plan with the product bought, then home opens.
        Activity plan = open(PlanSummaryActivity.class, summary);
        plan.findViewById(R.id.btn_create_plan).performClick();
        assertEquals(HomeActivity.class.getName(), awaitNextActivity(plan).getComponent().getClassName());
        Accounts accounts = server.state().accounts();
        List<Accounts.Lawn> lawns = accounts.lawns(accounts.userByEmail("bought@example.com").userId);
        Accounts.Lawn saved = lawns.get(lawns.size() - 1);
        assertEquals(Arrays.asList("Back yard", "5002", "productFlow"), Arrays.asList(saved.lawnName, saved.prodId, saved.onboardingType));
    }

    /**
     * J13: "use my location" puts the zip of where the device is, and a signed-in user whose
     * account has no zip gets it added before the grass types of that zip's group.
     */
    @Test
    public void j13UseMyLocationAddsTheZip() throws Exception {
        Accounts.User user = SignIn.accountWithPlan(server, "nozip@example.com", "Front yard");
        user.zipcode = "";
        Activity home = open(HomeActivity.class, SignIn.next(SignIn.logIn("nozip@example.com", "secret1"), HomeActivity.class));
        Activity wizard = addLawn(home);
        type(wizard, R.id.lawn_name_et, "Back yard");
        next(wizard);

        // The device is in Atlanta.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = home.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Address atlanta = address("Peachtree St, Atlanta, GA", 33.749, -84.388, "US");
        atlanta.setPostalCode("30301");
        Geocoding.addresses.add(atlanta);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(33.749);
        here.setLongitude(-84.388);
        here.setTime(System.currentTimeMillis());
        wizard.findViewById(R.id.btn_use_location).performClick();
        assertTrue(await(() -> {
            shadowOf(locations).simulateLocation(here);
            return "30301".equals(((EditText) wizard.findViewById(R.id.zip_code_et)).getText().toString());
        }));

        next(wizard);
        assertTrue(await(() -> texts(wizard).containsAll(Arrays.asList("Tall Fescue", "Bermudagrass", "Zoysia"))));
        assertEquals("30301", user.zipcode);
    }

    /** J12/J13: an empty or taken lawn name, a malformed zip and a zip outside the served area stay on their step. */
    @Test
    public void lawnNameAndZipAreChecked() throws Exception {
        Activity wizard = wizard("rules@example.com");
        next(wizard);
        assertEquals(wizard.getString(R.string.lawn_name_missing), error(wizard, R.id.lawn_name_et));
        type(wizard, R.id.lawn_name_et, "front yard");
        next(wizard);
        assertEquals(wizard.getString(R.string.lawn_name_taken), error(wizard, R.id.lawn_name_et));
        type(wizard, R.id.lawn_name_et, "Side yard");
        next(wizard);

        type(wizard, R.id.zip_code_et, "1000");
        next(wizard);
        assertEquals(wizard.getString(R.string.dialog_error_zip_code), error(wizard, R.id.zip_code_et));
        type(wizard, R.id.zip_code_et, "99999");
        next(wizard);
        assertTrue(await(() -> wizard.getString(R.string.dialog_error_zip_code).equals(error(wizard, R.id.zip_code_et))));
        assertTrue(wizard.findViewById(R.id.zip_code_et).isShown());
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
        // The lawn's zip, not the account's.
        assertEquals("10001", ((TextView) trace.findViewById(R.id.lawn_care_plan_toolbar_title)).getText().toString());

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

    /** Two lawns traced, the second deleted and that undone: a tap on the first lawn's corner keeps the screen and its size. */
    @Test
    public void cornerTapAfterALawnIsDeleted() throws Exception {
        LatLng corner = new LatLng(40.7812, -73.9665);
        TraceActivity trace = trace(address("Central Park, New York", corner.latitude, corner.longitude, "US"));
        SupportMapFragment map = mapOf(trace);
        LatLng second = SphericalUtil.computeOffset(corner, 12, 90);
        for (LatLng start : Arrays.asList(corner, second)) {
            LatLng north = SphericalUtil.computeOffset(start, 6, 0);
            LatLng east = SphericalUtil.computeOffset(north, 6, 90);
            for (LatLng point : Arrays.asList(start, north, east, SphericalUtil.computeOffset(east, 6, 180), start)) tap(map, point);
        }
        // A tap inside the second lawn puts its delete marker in its middle; a tap on that deletes it.
        LatLng middle = SphericalUtil.computeOffset(SphericalUtil.computeOffset(second, 3, 0), 3, 90);
        tap(map, middle);
        tap(map, middle);
        trace.findViewById(R.id.btn_undo).performClick();
        tap(map, corner);
        String area = ((TextView) trace.findViewById(R.id.area)).getText().toString();
        assertTrue(area, area.matches("3\\d\\d sq ft"));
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

    /**
     * J18: the plan's editor, started as DeepLinkActivity.startEditLawnActivity starts it: the lawn
     * renamed and confirmed, then the plan deleted, back to home.
     */
    @Test
    public void j18EditAndDeleteThePlan() throws Exception {
        Activity home = SignIn.userWithPlan(server, "edit@example.com", "Front yard");
        Activity editor = open(EditLcpActivity.class, new Intent(home, EditLcpActivity.class)
                .putExtra("field", Parcels.wrap(LcpField.NONE)).putExtra("from_deep_link", true));
        assertTrue(texts(editor).toString(), click(editor, "Front yard"));
        Intent fieldIntent = awaitNextActivity(editor);
        Activity field = open(EditFieldActivity.class, fieldIntent);
        type(field, R.id.lawn_name_et, "Back garden");
        shadowOf(field).clickMenuItem(R.id.action_save);
        shadowOf(editor).receiveResult(fieldIntent, shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());
        awaitDialog().findViewById(R.id.btn_positive).performClick();
        Accounts accounts = server.state().accounts();
        int userId = accounts.userByEmail("edit@example.com").userId;
        assertTrue(await(() -> "Back garden".equals(accounts.lawns(userId).get(0).lawnName)));
        assertTrue(texts(editor).contains("Back garden"));

        RecyclerView rows = editor.findViewById(android.R.id.list);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(click(editor, editor.getString(R.string.edit_lcp_delete_title)));
        awaitDialog().findViewById(R.id.btn_positive).performClick();
        Intent next = awaitNextActivity(editor);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(accounts.lawns(userId).isEmpty());
    }

    /** J19: sharing the location answers whether the permission is granted; "not now" declines. */
    @Test
    public void j19ShareLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity share = open(ShareLocationActivity.class, new Intent(app, ShareLocationActivity.class));
        share.findViewById(R.id.btn_share_location).performClick();
        assertTrue(await(share::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());

        Activity notNow = open(ShareLocationActivity.class, new Intent(app, ShareLocationActivity.class));
        notNow.findViewById(R.id.btn_not_now).performClick();
        assertTrue(notNow.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(notNow).getResultCode());
    }
}
