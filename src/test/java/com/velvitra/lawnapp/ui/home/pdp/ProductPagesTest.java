/*
 * Tests a plan product's page and the screens it opens under Robolectric, with the `Geocoding`
 * shadow answering location lookups. `productPage` creates a user whose recommended plan holds one
 * core product, due from today for thirty days. It then logs in, finds the dashboard row showing
 * that product, taps its card and opens the detail page through `open`. Store searches read the
 * places that tests put into `Geocoding.addresses`, which `clearPlaces` empties after each test.
 * Assertions read the screens and the intents they start, and also the server's dashboard state
 * for the user.
 */
package com.velvitra.lawnapp.ui.home.pdp;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.click;
import static com.velvitra.lawnapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvitra.lawnapp.Geocoding;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.Screens;
import com.velvitra.lawnapp.SignIn;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineActivity;
import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStoreActivity;
import com.velvitra.lawnapp.ui.home.pdp.localstore.map.StoresMapFragment;
import com.velvitra.lawnapp.ui.misc.FullScreenImageActivity;

import java.time.LocalDate;
import java.util.ArrayList;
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

import com.velvitra.lawnapp.BackendTest;

import stubserver.Accounts;

/**
 * J32–J34: a product of the dashboard's plan, its page (detail page, special notice, full-screen
 * image, applied, removed from the plan), its online sellers and the stores near the user, on the
 * stand-in's catalog and sellers data (stubs/server/data/products.json, sellers.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geocoding.class, qualifiers = "w400dp-h2000dp")
public class ProductPagesTest extends BackendTest {

    /**
     * The name the dashboard and page must show for `SKU`.
     */
    private static final String PRODUCT = "Turf Builder Lawn Food";
    private static final String SKU = "31101";
    /**
     * Set by `productPage` and used for the server-side checks.
     */
    private Accounts.User user;
    /**
     * Taken when the test instance is created; JUnit makes a new instance per test, so this is
     * thirty days after that test starts.
     */
    private final LocalDate end = LocalDate.now().plusDays(30);

    @After
    public void clearPlaces() {
        // The list is static and persists across tests, so places added by one test are removed
        // before the next.
        Geocoding.addresses.clear();
    }

    /** The page of Turf Builder Lawn Food, opened from the dashboard of a signed-in user whose plan holds it. */
    private ProductDetailActivity productPage() throws Exception {
        // `nanoTime` keeps each signup's email distinct.
        String email = "pat" + System.nanoTime() + "@example.com";
        user = SignIn.account(server, email, "secret1");
        String quiz = server.state().lspaas().complete(user.uid, SignIn.ZIP).get("id").getAsString();
        server.state().accounts().addLawn(user.userId, "Front yard", SignIn.ZIP, quiz);
        JsonObject planned = new JsonObject();
        planned.addProperty("sku", SKU);
        // The quantity is stored as a string.
        planned.addProperty("quantity", "1");
        // The season, with the user and the SKU, is the key the status check in the applied test
        // looks up.
        planned.addProperty("season", "Spring");
        planned.addProperty("applicationStartDate", LocalDate.now().atStartOfDay().toString());
        planned.addProperty("applicationEndDate", end.atTime(23, 59).toString());
        JsonObject plan = new JsonObject();
        plan.add("coreProducts", new JsonArray());
        plan.getAsJsonArray("coreProducts").add(planned);
        // Stores this one-product plan as the user's recommendation for the completed quiz.
        server.state().accounts().recommend(user.userId, quiz, plan);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                awaitNextActivity(SignIn.logIn(email, "secret1"))).setup().get();
        assertTrue(texts(home).toString(), await(() -> texts(home).contains(PRODUCT)));
        RecyclerView tasks = home.findViewById(R.id.task_list);
        View row = null;
        // Scans only the rows currently laid out; if none shows the name, `row` stays null and the
        // click below throws.
        for (int i = 0; i < tasks.getChildCount() && row == null; i++) {
            // `texts` here collects into the fresh list it is given.
            if (texts(tasks.getChildAt(i), new ArrayList<>()).contains(PRODUCT)) row = tasks.getChildAt(i);
        }
        // The tap goes to the product card inside the row.
        row.findViewById(R.id.product_card).performClick();
        ProductDetailActivity page = open(home, ProductDetailActivity.class);
        assertTrue(texts(page).toString(), await(() -> texts(page).contains(PRODUCT)));
        return page;
    }

    /** The screen the activity opens next, which must be of the given class. */
    private static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        Intent next = awaitNextActivity(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds and resumes the started screen from the very intent, so its extras reach it.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Builds a US address with one line and coordinates, in the form `Geocoding` returns for a
     * lookup.
     */
    private static Address place(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setCountryCode("US");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Test
    public void j32ProductDetail() throws Exception {
        ProductDetailActivity page = productPage();
        // The detail page (HTML) and the notice for the user's state (Ohio).
        assertTrue(await(() -> texts(page).toString().contains("Spreader settings")));
        // The notice is the one for the user's state, reached from the lawn's zip.
        assertTrue(await(() -> texts(page).contains("Ohio: keep 25 ft from lakes and streams when you apply.")));

        page.findViewById(R.id.image).performClick();
        assertEquals(FullScreenImageActivity.class.getName(), awaitNextActivity(page).getComponent().getClassName());

        click(page, page.getString(R.string.applied));
        assertTrue(await(() -> texts(page).contains(page.getString(R.string.pdp_marked_applied))));
        // Marking it applied must reach the server's status for this user, SKU and season.
        assertEquals("Applied", server.state().dashboard().status(user.userId, SKU, "Spring").get("status").getAsString());
        // The page also sets an OK result for the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void j32RemoveFromThePlan() throws Exception {
        ProductDetailActivity page = productPage();
        click(page, page.getString(R.string.pdp_remove));
        Dialog confirm = awaitDialog();
        // The confirm button shares the page button's label, so the click is limited to the
        // dialog's window.
        click(confirm.getWindow().getDecorView(), page.getString(R.string.pdp_remove));
        // Confirming removal closes the page.
        assertTrue(await(page::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // No year of the user's dashboard activities may still hold a product.
        assertTrue(server.state().dashboard().activities(user.userId).toString(),
                server.state().dashboard().activities(user.userId).values().stream()
                        .allMatch(year -> year.getAsJsonArray("Products").size() == 0));
    }

    @Test
    public void j33BuyOnline() throws Exception {
        ProductDetailActivity page = productPage();
        click(page, page.getString(R.string.pdp_buy_online));
        BuyOnlineActivity sellers = open(page, BuyOnlineActivity.class);
        assertTrue(texts(sellers).toString(), await(() -> texts(sellers).contains("Ace Hardware")));
        // The Velvitra seller first, then the other retailers.
        List<String> shown = texts(sellers);
        // The app's own seller comes before the "other retailers" header.
        assertTrue(shown.toString(), shown.indexOf("Velvitra Store") < shown.indexOf(sellers.getString(R.string.buy_online_other_retailers)));
        // Every other retailer follows the header.
        assertTrue(shown.toString(), shown.indexOf(sellers.getString(R.string.buy_online_other_retailers)) < shown.indexOf("Home Depot"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Lowe's", "$24.99", "$23.97")));

        click(sellers, "Home Depot");
        // The seller's link is started as a view intent.
        Intent browser = shadowOf(sellers).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://www.homedepot.example/s/31101"));
    }

    @Test
    public void j34LocalStores() throws Exception {
        ProductDetailActivity page = productPage();
        // The place the store search resolves to, near the user's zip.
        Geocoding.addresses.add(place("Columbus, OH 43004", 40.0129, -82.8068));
        click(page, page.getString(R.string.pdp_find_local_store));
        LocalStoreActivity stores = open(page, LocalStoreActivity.class);
        assertTrue(await(() -> texts(stores).contains("Lowe's of New Albany")));
        // Nearest first; the stores of other cities are not near.
        List<String> shown = texts(stores);
        // Stores are listed by distance, nearest first.
        assertTrue(shown.toString(), shown.indexOf("Home Depot Gahanna") < shown.indexOf("Ace Hardware Reynoldsburg"));
        assertTrue(shown.toString(), shown.indexOf("Ace Hardware Reynoldsburg") < shown.indexOf("Lowe's of New Albany"));
        // A store in a far city is left out.
        assertTrue(shown.toString(), !shown.contains("Home Depot Manhattan"));

        click(stores, stores.getString(R.string.local_store_call));
        // The dial intent is read from the application's shadow, not the activity's.
        assertEquals("tel:614-476-9200", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // The map tab: a tap on the nearest store's marker, then on its window, asks for directions.
        ((TabLayout) stores.findViewById(R.id.tabs)).getTabAt(1).select();
        await(() -> true);
        SupportMapFragment map = null;
        for (Fragment tab : stores.getSupportFragmentManager().getFragments()) {
            // The Google map sits inside the stores map fragment as a child under `R.id.map`.
            if (tab instanceof StoresMapFragment) map = (SupportMapFragment) tab.getChildFragmentManager().findFragmentById(R.id.map);
        }
        // Taps the nearest store's marker at its coordinates.
        Screens.tap(map, new LatLng(40.0380, -82.8610));
        // The info window text is the store's list number and name, then its address on a second
        // line.
        assertTrue(click(stores, "1. Home Depot Gahanna\n1200 N Hamilton Rd, Gahanna"));
        // Tapping the window asks the maps site for directions to the marker's coordinates.
        assertTrue(shadowOf(stores).getNextStartedActivity().getDataString().startsWith("http://maps.google.com/maps?daddr=40.038,-82.861"));
    }

    @Test
    public void aProductTheCatalogDoesNotHold() throws Exception {
        // A plain activity serves as the launcher, without a dashboard behind it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // `9999` is an id the catalog has no product for.
        ProductDetailActivity.startWithProductId(from, "9999", false);
        open(from, ProductDetailActivity.class);
        // The page reports the missing product in a dialog.
        Dialog error = awaitDialog();
        assertTrue(texts(error)
                .contains(RuntimeEnvironment.getApplication().getString(R.string.pdp_no_product)));
    }

    @Test
    public void upAfterTurningTheScreenInTheSearchLeavesTheSearch() throws Exception {
        ProductDetailActivity page = productPage();
        Geocoding.addresses.add(place("Columbus, OH 43004", 40.0129, -82.8068));
        click(page, page.getString(R.string.pdp_find_local_store));
        // The controller is kept so the screen can be recreated as on rotation.
        ActivityController<LocalStoreActivity> screen = Robolectric.buildActivity(LocalStoreActivity.class, awaitNextActivity(page)).setup();
        screen.get().findViewById(R.id.search_field).requestFocus();
        // Focusing the search field puts one search entry on the back stack.
        assertTrue(await(() -> screen.get().getSupportFragmentManager().getBackStackEntryCount() == 1));
        LocalStoreActivity turned = screen.recreate().get();
        // After recreation, Up must close the search and leave the screen open.
        shadowOf(turned).clickMenuItem(android.R.id.home);
        assertFalse(turned.isFinishing());
        assertEquals(0, turned.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aPlaceWithNoStoresNearIt() throws Exception {
        ProductDetailActivity page = productPage();
        Geocoding.addresses.add(place("Columbus, OH 43004", 40.0129, -82.8068));
        click(page, page.getString(R.string.pdp_find_local_store));
        LocalStoreActivity stores = open(page, LocalStoreActivity.class);
        assertTrue(await(() -> texts(stores).contains("Lowe's of New Albany")));

        // Another address, searched for: Phoenix, where no store carries the product.
        Geocoding.addresses.set(0, place("Phoenix, AZ 85001", 33.4484, -112.0740));
        EditText search = stores.findViewById(R.id.search_field);
        search.requestFocus();
        search.setText("Phoenix");
        // Retries the click until the suggestion for the searched place is shown.
        assertTrue(await(() -> click(stores, "Phoenix, AZ 85001")));
        Dialog none = awaitDialog();
        assertTrue(texts(none).toString(),
                texts(none).contains(stores.getString(R.string.no_local_stores_error)));
        // The earlier store list must not stay on screen after the failed search.
        assertTrue(!texts(stores).contains("Lowe's of New Albany"));
    }
}
