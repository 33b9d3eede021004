/*
 * Follows the screens the home dashboard opens, each for a user SignIn.accountWithPlan creates
 * with one lawn and a plan in the test server. A test logs in through home and taps a card or
 * button. opened then turns the intent the home screen started into a running activity under
 * Robolectric, keeping that intent so save or receiveResult can pass the screen's result back to
 * the home screen. Actions started by a link end by starting a new home screen instead, which
 * backHome swaps in for the controller, and checks cover both the screen texts and the tasks the
 * server stored.
 */
package com.velvitra.lawnapp.ui.home;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.click;
import static com.velvitra.lawnapp.Screens.find;
import static com.velvitra.lawnapp.Screens.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.Screens;
import com.velvitra.lawnapp.SignIn;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.ui.home.lawnaction.LawnActionActivity;
import com.velvitra.lawnapp.ui.home.note.NoteActivity;
import com.velvitra.lawnapp.ui.home.waterchart.ExpertTipActivity;
import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.velvitra.lawnapp.BackendTest;

import stubserver.Accounts;

/**
 * J24–J29: the screens the dashboard opens (the water chart from the rain card, notes, lawn
 * actions, the Overview tab and its lawn history, the seed success timeline), run on a signed-in
 * user's data in the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class FromDashboardTest extends BackendTest {

    /**
     * nanoTime keeps each test's account address apart.
     */
    private final String email = "sam" + System.nanoTime() + "@example.com";
    private Accounts.User user;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    /**
     * The intent of the screen opened last; save and the result hand-backs pass it to
     * receiveResult, so opened must run before them.
     */
    private Intent opened;

    @Before
    public void account() {
        user = SignIn.accountWithPlan(server, email, "Front yard");
    }

    @After
    public void closeHome() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Logs in; the home screen once it shows the lawn. */
    private void home() throws Exception {
        // Waits for the lawn's name, which shows once the dashboard has the lawn.
        controller = SignIn.home(email, "Front yard");
        home = controller.get();
    }

    /** The screen the home screen opened last, running. */
    private <T extends Activity> T opened(Class<T> type) throws Exception {
        // Robolectric records a started activity without running it, so the next intent is taken
        // and its activity built, created, started and resumed here.
        opened = awaitNextActivity(home);
        return Robolectric.buildActivity(type, opened).setup().get();
    }

    /** A new note, as "Add note" on the home screen opens it. */
    private NoteActivity addNote() throws Exception {
        home();
        // click returns whether it found the text and clicked it, so a missing button fails here.
        assertTrue(click(home, home.getString(R.string.add_note)));
        return opened(NoteActivity.class);
    }

    /** Saves the note and hands the screen's result back to the home screen. */
    private void save(NoteActivity note) throws Exception {
        // The save menu item runs the note's save; finishing is awaited before the result code is
        // read.
        shadowOf(note).clickMenuItem(R.id.action_save);
        assertTrue(await(note::isFinishing));
        // The note's result code goes back to the home screen with no data intent, against the
        // intent it was opened with.
        shadowOf(home).receiveResult(opened, shadowOf(note).getResultCode(), null);
    }

    /** The new home screen that a lawn action opened by a link starts as it closes. */
    private void backHome(Activity action) {
        // The old home is closed first, so teardown only ever holds one home screen.
        controller.pause().stop().destroy();
        // The new home screen is built from the last intent the finished action started.
        controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(action).getNextStartedActivity()).setup();
        home = controller.get();
    }

    /** The Overview tab, once its texts pass the check. */
    private void overview(Predicate<List<String>> shows) throws Exception {
        // Screens.overview switches to the Overview tab; the check is awaited because the tab
        // fills in after the switch.
        Screens.overview(home);
        assertTrue(texts(home).toString(), await(() -> shows.test(texts(home))));
    }

    private List<JsonObject> tasks() {
        return server.state().dashboard().tasks(user.userId);
    }

    @Test
    public void j24ExpertTipFromTheRainCardShowsTheWaterChart() throws Exception {
        home();
        assertTrue(await(() -> texts(home).contains("Rain this week in " + SignIn.ZIP)));
        // The rain card's expert tip, as it shows on the card.
        View expertTip = ((View) find(home.getWindow().getDecorView(), "Rain this week in " + SignIn.ZIP).getParent())
                .findViewById(R.id.btn_expert_tip);
        // It must be visible and laid out with a size, not just present in the view tree.
        assertTrue(expertTip.isShown() && expertTip.getWidth() > 0 && expertTip.getHeight() > 0);
        assertTrue(expertTip.performClick());
        ExpertTipActivity tip = opened(ExpertTipActivity.class);
        // The chart's texts are awaited, since the tip screen fills in after it is created.
        assertTrue(texts(tip).toString(), await(() -> texts(tip).containsAll(Arrays.asList("15 min test", "1/4 in", "60 min"))));
    }

    @Test
    public void j25NoteWithAPhotoIsAddedEditedAndDeleted() throws Exception {
        NoteActivity note = addNote();
        ((EditText) note.findViewById(R.id.title_text)).setText("Aerated");
        ((EditText) note.findViewById(R.id.description_text)).setText("Front and sides");
        // The gallery answers with a photo of its own.
        note.findViewById(R.id.action_gallery).performClick();
        // The gallery's request intent is taken so the reply below answers that request.
        Intent gallery = shadowOf(note).getNextStartedActivity();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to JPEG gives the photo's bytes, which are compared later
        // with what the server serves.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver returns these bytes when the note opens the picked Uri.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(photo.toByteArray()));
        shadowOf(note).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        save(note);
        // One task exists once the note has reached the server.
        assertTrue(await(() -> tasks().size() == 1));
        assertTrue(texts(home).toString() + tasks(), await(() -> texts(home).contains("Front and sides")));
        String imageId = tasks().get(0).get("imageId").getAsString();
        // The stored image is fetched by its id from the server's image endpoint, and must match
        // the picked photo byte for byte.
        try (InputStream served = new URL(server.url() + "LawnApp/api/services/getImage?imageid=" + imageId).openStream()) {
            assertArrayEquals(photo.toByteArray(), okio.Okio.buffer(okio.Okio.source(served)).readByteArray());
        }

        assertTrue(click(home, "Front and sides"));
        note = opened(NoteActivity.class);
        assertEquals("Aerated", ((EditText) note.findViewById(R.id.title_text)).getText().toString());
        ((EditText) note.findViewById(R.id.description_text)).setText("Front, sides and back");
        save(note);
        assertTrue(texts(home).toString(), await(() -> texts(home).contains("Front, sides and back")));
        // Changing only the text keeps the note's image id.
        assertEquals(imageId, tasks().get(0).get("imageId").getAsString());

        assertTrue(click(home, "Front, sides and back"));
        note = opened(NoteActivity.class);
        // Delete finishes the note screen by itself, so save is not used and the result is handed
        // back below.
        note.findViewById(R.id.delete).performClick();
        assertTrue(await(note::isFinishing));
        shadowOf(home).receiveResult(opened, shadowOf(note).getResultCode(), null);
        assertTrue(await(() -> !texts(home).contains("Front, sides and back")));
        assertTrue(tasks().isEmpty());
    }

    @Test
    public void aSuggestedTaskShowsByItsName() throws Exception {
        home();
        // Starts the lawn action screen the way a task link would, with no extra data.
        LawnActionActivity.startFromDeepLink(home, null, LawnActionType.TASK, false);
        LawnActionActivity add = opened(LawnActionActivity.class);
        // The suggestions load after creation, so the tap is retried until Aerate is found.
        assertTrue(await(() -> click(add, "Aerate")));
        assertTrue(await(() -> add.findViewById(R.id.title_edit) != null));
        shadowOf(add).clickMenuItem(R.id.action_save);
        assertTrue(await(add::isFinishing));
        // This screen, once finished, starts a new home screen instead of returning a result, so
        // backHome swaps it in.
        backHome(add);
        assertTrue(texts(home).toString(), await(() -> texts(home).contains("Aerate")));
    }

    @Test
    public void j27OverviewCountsTheSeasonsCompletedAndSkipped() throws Exception {
        String year = String.valueOf(LocalDate.now().getYear());
        List<JsonObject> planned = new ArrayList<>();
        // Collects every product of every activity group the server holds for the user, in the
        // order the server lists them.
        server.state().dashboard().activities(user.userId).values().forEach(actions ->
                actions.getAsJsonArray("Products").forEach(product -> planned.add(product.getAsJsonObject())));
        // Applied and skipped today: both count for this year, with the plan's other products of this year to do.
        status(planned.get(0), "Applied");
        status(planned.get(1), "Skipped");
        long toDo = planned.stream().skip(2).filter(product -> product.get("startDate").getAsString().startsWith(year)).count();
        home();
        overview(shown -> shown.contains(home.getString(R.string.overview_subheader, 1, 1, toDo)));
        List<String> shown = texts(home);
        // The year is expected as the text just before the subheader in the screen's text order.
        assertEquals(shown.toString(), year, shown.get(shown.indexOf(home.getString(R.string.overview_subheader, 1, 1, toDo)) - 1));
    }

    private void status(JsonObject product, String status) {
        // Statuses are keyed by sku and season and dated today.
        server.state().dashboard().status(user.userId, product.get("sku").getAsString(), product.get("season").getAsString(),
                status, LocalDate.now().toString());
    }

    @Test
    public void j28LawnHistoryShowsPreviousYearsPerLawn() throws Exception {
        JsonObject overseeded = new JsonObject();
        overseeded.addProperty("type", "Overseeded");
        // September 15 of last year lies in the previous year, so it belongs to the history and
        // not to this season.
        overseeded.addProperty("activityDate", LocalDate.now().minusYears(1).withMonth(9).withDayOfMonth(15).toString());
        // The quiz id ties the task to the first lawn.
        overseeded.addProperty("quizId", server.state().accounts().lawns(user.userId).get(0).completedQuizId);
        server.state().dashboard().addTask(user.userId, overseeded);
        String backQuiz = server.state().lspaas().complete(user.uid, "10001").get("id").getAsString();
        // A second lawn with no tasks of its own.
        server.state().accounts().addLawn(user.userId, "Back yard", "10001", backQuiz);
        home();
        overview(shown -> shown.contains(home.getString(R.string.overview_history_link)));
        assertTrue(click(home, home.getString(R.string.overview_history_link)));
        String lastYear = String.valueOf(LocalDate.now().getYear() - 1);
        // The history screen lists the lawn and the year it has entries for.
        assertTrue(texts(home).toString(), await(() -> texts(home).containsAll(Arrays.asList("Front yard", lastYear))));
        assertTrue(click(home, lastYear));
        assertTrue(texts(home).toString(), await(() -> texts(home).contains("Overseeded")));
        // The other lawn has no history of its own.
        assertTrue(click(home, "Back yard"));
        assertTrue(texts(home).toString(), await(() -> texts(home).contains(home.getString(R.string.no_history_found))));
    }

    @Test
    public void j26LawnActionAddsAProductAndEditsIt() throws Exception {
        home();
        // The add bar's Feed button: the Feed products to choose from.
        assertTrue(click(home, home.getString(R.string.add_feed)));
        LawnActionActivity add = opened(LawnActionActivity.class);
        // Only Feed products are offered, so the add-on product is absent from the list.
        assertTrue(texts(add).toString(), await(() -> texts(add).contains("Summer Lawn Food")));
        assertFalse(texts(add).contains("GrubEx Season Long Grub Killer"));
        assertTrue(click(add, "Summer Lawn Food"));
        // The action button is awaited until shown, as it appears once a product is picked.
        assertTrue(await(() -> add.findViewById(R.id.btn_action) != null && add.findViewById(R.id.btn_action).isShown()));
        add.findViewById(R.id.btn_action).performClick();
        assertTrue(await(() -> add.findViewById(R.id.description_edit) != null));
        ((EditText) add.findViewById(R.id.description_edit)).setText("Back corner");
        shadowOf(add).clickMenuItem(R.id.action_save);
        assertTrue(await(add::isFinishing));
        // The server already holds the task, titled with the product's name, before the home
        // screen is told.
        assertEquals("Summer Lawn Food", tasks().get(0).get("title").getAsString());
        // Its result hands the home screen the change: it shows the product.
        shadowOf(home).receiveResult(opened, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(texts(home).toString(), await(() -> texts(home).contains("Summer Lawn Food")));

        // Its form again from the dashboard: done on another day.
        assertTrue(click(home, "Summer Lawn Food"));
        LawnActionActivity edit = opened(LawnActionActivity.class);
        assertEquals("Back corner", ((EditText) edit.findViewById(R.id.description_edit)).getText().toString());
        LocalDate today = LocalDate.now();
        // A day that differs from today: the 1st of this month, or tomorrow when today is the 1st;
        // on the 17th the due day is the 1st, on the 1st it is the 2nd.
        LocalDate due = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
        edit.findViewById(R.id.date_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) awaitDialog();
        // DatePicker months are zero based, hence the minus one.
        picker.updateDate(due.getYear(), due.getMonthValue() - 1, due.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker must close before saving, so the chosen date is in the form.
        assertTrue(await(() -> !picker.isShowing()));
        shadowOf(edit).clickMenuItem(R.id.action_save);
        assertTrue(await(edit::isFinishing));
        shadowOf(home).receiveResult(opened, shadowOf(edit).getResultCode(), null);
        // The row shows the due day in MMM dd form, e.g. "Due on Jun 01".
        String shown = "Due on " + due.format(DateTimeFormatter.ofPattern("MMM dd"));
        assertTrue(texts(home).toString(), await(() -> texts(home).contains(shown)));
        assertEquals(due.toString(), tasks().get(0).get("activityDate").getAsString());

        // Another product for it, as its starter opens the chooser (request 2006; nothing in the app calls that starter).
        LawnActionActivity.startForChangeProductResult(home.getHomeFragment(), "Feed");
        LawnActionActivity change = opened(LawnActionActivity.class);
        assertTrue(await(() -> click(change, "Turf Builder Lawn Food")));
        assertTrue(await(() -> change.findViewById(R.id.btn_action) != null && change.findViewById(R.id.btn_action).isShown()));
        change.findViewById(R.id.btn_action).performClick();
        assertTrue(await(change::isFinishing));
        // The chooser returns the chosen product wrapped with Parceler under EXTRA_PRODUCT; its id
        // is expected to be 5001.
        Product chosen = Parcels.unwrap(shadowOf(change).getResultIntent().getParcelableExtra(LawnActionActivity.EXTRA_PRODUCT));
        assertEquals("5001", chosen.prodId);
    }

    @Test
    public void aTaskOpensAgainWithTheTitleItWasSavedWith() throws Exception {
        // A Feed task saved with its own title and a product id; the row shows the product's name,
        // while the form must show the saved title.
        JsonObject feeding = new JsonObject();
        feeding.addProperty("type", "Feed");
        feeding.addProperty("title", "Feed the back corner");
        feeding.addProperty("productId", "5002");
        feeding.addProperty("activityDate", LocalDate.now().toString());
        server.state().dashboard().addTask(user.userId, feeding);
        home();
        assertTrue(texts(home).toString(), await(() -> click(home, "Summer Lawn Food")));
        LawnActionActivity edit = opened(LawnActionActivity.class);
        assertEquals("Feed the back corner", ((EditText) edit.findViewById(R.id.title_edit)).getText().toString());
    }

    @Test
    public void aGuestHasNoLawnHistory() throws Exception {
        controller = SignIn.guest();
        home = controller.get();
        // A guest's overview still shows the counts line, matched by pattern since the test sets
        // none of its numbers, but no history link.
        overview(shown -> shown.stream().anyMatch(text -> text.matches("\\d+ completed, \\d+ skipped, \\d+ to do")));
        assertFalse(texts(home).contains(home.getString(R.string.overview_history_link)));
    }

    @Test
    public void j29SeedSuccessTimelineFromASeedingTask() throws Exception {
        LocalDate today = LocalDate.now();
        // Ten days back, or January 1 when that would fall in last year, so the seeding stays in
        // the current year; on Jan 05 the seeded day is Jan 01.
        LocalDate seeded = today.minusDays(10).getYear() == today.getYear() ? today.minusDays(10) : today.withDayOfYear(1);
        JsonObject seeding = new JsonObject();
        seeding.addProperty("type", "Task");
        seeding.addProperty("title", "Tall Fescue Grass Seed");
        seeding.addProperty("productId", "5004");
        seeding.addProperty("activityDate", seeded.toString());
        server.state().dashboard().addTask(user.userId, seeding);
        home();
        // Marked applied on the day it was sown: its timeline shows at once, not after the next log-in.
        View shown = home.getWindow().getDecorView();
        assertTrue(await(() -> find(shown, "Tall Fescue Grass Seed") != null));
        View card = find(shown, "Tall Fescue Grass Seed");
        while (card.findViewById(R.id.btn_positive) == null) card = (View) card.getParent();
        card.findViewById(R.id.btn_positive).performClick();
        DatePickerDialog picker = (DatePickerDialog) awaitDialog();
        // DatePicker months are zero based; the applied day is set to the seeded day.
        picker.updateDate(seeded.getYear(), seeded.getMonthValue() - 1, seeded.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The timeline link is awaited and clicked right after applying, with no new login.
        assertTrue(texts(home).toString(), await(() -> click(home, home.getString(R.string.success_timeline))));
        SeedSuccessTimelineActivity timeline = opened(SeedSuccessTimelineActivity.class);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MMM dd");
        // Stages are dated from the seeded day: stage 1 from day 0 to day 7, stage 3 from day 14
        // to day 21; seeded Mar 10 gives "STAGE 1 - Mar 10 - Mar 17" and "STAGE 3 - Mar 24 - Mar
        // 31".
        assertTrue(texts(timeline).toString(), texts(timeline).containsAll(Arrays.asList("Tall Fescue Grass Seed",
                "STAGE 1 - " + seeded.format(day) + " - " + seeded.plusDays(7).format(day),
                "STAGE 3 - " + seeded.plusDays(14).format(day) + " - " + seeded.plusDays(21).format(day),
                "FINAL STAGE", "Your new grass is established. Feed it to keep it thick.")));
    }

    @Test
    public void aNoteWithoutATitleIsNotSent() throws Exception {
        NoteActivity note = addNote();
        ((EditText) note.findViewById(R.id.description_text)).setText("No title");
        shadowOf(note).clickMenuItem(R.id.action_save);
        // The empty title gets the error on its field, and the screen stays open with nothing
        // sent.
        assertEquals(note.getString(R.string.error_note_title), ((EditText) note.findViewById(R.id.title_text)).getError().toString());
        assertFalse(note.isFinishing());
        assertTrue(tasks().isEmpty());
    }

    @Test
    public void aSecondTapOnSaveWhileTheNoteIsSentAddsItOnce() throws Exception {
        NoteActivity note = addNote();
        ((EditText) note.findViewById(R.id.title_text)).setText("Mowed");
        ((EditText) note.findViewById(R.id.description_text)).setText("Front lawn");
        // The first tap starts sending; save then taps again and waits, and the server must still
        // hold one task.
        shadowOf(note).clickMenuItem(R.id.action_save);
        save(note);
        assertTrue(await(() -> texts(home).contains("Front lawn")));
        assertEquals(1, tasks().size());
    }
}
