/*
 * Drives the home screen's help and library tabs under Robolectric against the test server, then
 * follows their rows and buttons into mail, phone, FAQ, chat, article and video screens. Each test
 * makes a fresh signed-in user through home() and switches tabs with tab(). List rows are found
 * through row(), which scrolls the RecyclerView so the row is bound before its texts are read;
 * click() and rows() build on it. A clicked screen is not launched: awaitNextActivity returns the
 * intent it started, and open() builds that activity from the intent. The server's chat state is
 * shared between tests, so reopenChat restores it after each one.
 */
package com.velvitra.lawnapp.ui;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.SignIn;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.ui.chat.start.StartChatActivity;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailActivity;
import com.velvitra.lawnapp.ui.tips.YoutubePlayerActivity;
import com.velvitra.lawnapp.ui.tips.article.ArticleActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.velvitra.lawnapp.BackendTest;

/** J41–J45: the help tab and its live chat, the library tab's tips, an article and its video. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndTipsTest extends BackendTest {

    /**
     * Runs after every test so that chatClosedShowsTheVendorsMessage, which sets the server's chat
     * to closed, does not leave it closed for the tests that run after it.
     */
    @After
    public void reopenChat() {
        server.state().chat().open(true);
    }

    /**
     * Counter for the e-mail addresses home() makes, so that each call signs up a different
     * account on the server instead of reusing one.
     */
    private static int users;

    /** A signed-in user with a plan (lawn in SignIn.ZIP, AMS group 3) on the home screen. */
    private static Activity home() throws Exception {
        return SignIn.userWithPlan(server, "help" + ++users + "@example.com", "Front yard");
    }

    /**
     * Selecting the tab only queues work on the main looper; idling it lets that work run before
     * the caller looks up the tab's views. The same activity is returned because the tabs are
     * views inside the home screen, not new activities.
     */
    private static Activity tab(Activity home, int tabId) throws InterruptedException {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(tabId);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Robolectric records started intents instead of launching them, so the next screen is built
     * here from the recorded intent and taken through create, start and resume.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row of the list at the position, scrolled into view (null if the list shows none there). */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds only the rows near its visible area, so the list is scrolled to the
        // position and the looper idled to lay it out. Without this, positions past the first
        // screenful would have no view holder and would read as null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** Clicks the row of the list that shows the text. */
    private static void click(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Walks the adapter positions in order and clicks the first row whose texts include the
        // exact string. Each row gets a fresh list, so texts from earlier rows cannot produce a
        // match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && texts(row, new ArrayList<>()).contains(text)) {
                row.performClick();
                return;
            }
        }
        // Fails with every text on the screen in the message, so a missing or renamed entry can be
        // seen from the failure alone.
        throw new AssertionError(text + " not in " + texts(activity));
    }

    /** The texts of all the rows of the list, scrolling through it. */
    private static List<String> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Appends this row's texts to the one shared list. A row that still has no view after
            // scrolling is skipped, so its texts are missing from the result.
            if (row != null) texts(row, texts);
        }
        return texts;
    }

    @Test
    public void j41HelpTabShowsChatHoursAvailabilityAndWaysToAsk() throws Exception {
        Activity help = tab(home(), R.id.tab_help);
        String hours = "Chat with a lawn expert Monday to Friday, 8 am to 6 pm ET, and Saturday, 9 am to 3 pm ET.";
        // The assertion message is the screen's texts at the time of the check, which shows what
        // was on the screen if the hours line or the availability text never appears.
        assertTrue(texts(help).toString(), await(() -> texts(help).contains(hours)
                && texts(help).contains(help.getString(R.string.chat_available))));
        assertTrue(help.findViewById(R.id.btn_chat).isEnabled());

        // Each click starts an outside screen whose intent awaitNextActivity returns, so the rows
        // are clicked and checked one at a time. The e-mail row sends a SENDTO intent whose first
        // recipient is the help address, the phone row a tel: URI, and the FAQ row opens the
        // setting detail screen.
        click(help, android.R.id.list, help.getString(R.string.send_us_an_email));
        Intent mail = awaitNextActivity(help);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(help.getString(R.string.ask_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(help, android.R.id.list, help.getString(R.string.call_velvitra));
        assertEquals("tel:" + help.getString(R.string.ask_phone), awaitNextActivity(help).getDataString());
        click(help, android.R.id.list, help.getString(R.string.faq_my_lcp));
        assertEquals(SettingDetailActivity.class.getName(), awaitNextActivity(help).getComponent().getClassName());
    }

    @Test
    public void j42LiveChatGetsAnAgentsReply() throws Exception {
        Activity help = tab(home(), R.id.tab_help);
        // The chat button's enabled state follows the server's chat availability
        // (chatClosedShowsTheVendorsMessage sees it disabled), so the test waits for it before
        // clicking.
        await(() -> help.findViewById(R.id.btn_chat).isEnabled());
        help.findViewById(R.id.btn_chat).performClick();
        StartChatActivity chat = open(awaitNextActivity(help), StartChatActivity.class);
        ((EditText) chat.findViewById(R.id.chat_name)).setText("Ann");
        ((EditText) chat.findViewById(R.id.chat_zip_code)).setText("43004");
        chat.findViewById(R.id.btn_start_chat).performClick();
        // The greeting is expected to contain the name and ZIP code typed into the form, which
        // shows that both fields reach the chat.
        assertTrue(texts(chat).toString(), await(() -> texts(chat).contains("Hi Ann, I'm Dana, a lawn expert. How can I help with your lawn in 43004?")));

        ((EditText) chat.findViewById(R.id.message)).setText("How do I fix a bare patch?");
        chat.findViewById(R.id.btn_send).performClick();
        // HelpPresenter polls the chat every 3 s: up to two waits.
        BooleanSupplier replied = () -> texts(chat).contains(
                "For bare spots, rake the soil loose, spread grass seed and keep it moist until it is 3 inches tall.");
        assertTrue(texts(chat).toString(), await(replied) || await(replied));
        assertTrue(texts(chat).contains("How do I fix a bare patch?"));

        // Ending the chat asks for confirmation. Its positive button must finish the screen with
        // RESULT_OK, which the two assertions below check.
        shadowOf(chat).clickMenuItem(R.id.action_end_chat);
        awaitDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(await(chat::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());
    }

    @Test
    public void j43TipsTabShowsTheFeedForTheUsersGroups() throws Exception {
        Activity home = home();
        // The dashboard stores the user's AMS groups (GET userLawn/getGroups) that the library asks for.
        assertTrue(await(() -> Injector.obtain(home.getApplication(), VelvitraAppComponent.class).groupIdsPrefs().isSet()));
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        // The library tab shows a visible badge before it is opened. Selecting the tab removes the
        // badge entirely, so getBadge then returns null rather than a hidden badge.
        assertTrue(tabs.getBadge(R.id.tab_library) != null && tabs.getBadge(R.id.tab_library).isVisible());
        Activity library = tab(home, R.id.tab_library);
        assertTrue(tabs.getBadge(R.id.tab_library) == null);
        // The hero item is awaited first as the sign that the library has loaded; only then is the
        // tips list read.
        assertTrue(texts(library).toString(), await(() -> texts(library).contains("Wake Up Your Lawn This Spring")));
        List<String> feed = rows(library, R.id.tips_list);
        assertTrue(feed.toString(), feed.contains("How to Fix Bare Spots"));
        assertTrue(feed.toString(), feed.contains("Mow High for a Healthier Lawn"));
        // rows() scrolls through every position, so an absent title is not in the adapter at all
        // rather than just off screen, except for any row that gets no view.
        assertFalse(feed.toString(), feed.contains("Bermuda Grass Care Calendar"));
        assertFalse(feed.toString(), feed.contains("Get Your Lawn Ready for Winter"));
    }

    @Test
    public void j44ArticleFromTheTipsAndItsProductCard() throws Exception {
        Activity library = tab(home(), R.id.tab_library);
        await(() -> texts(library).contains("Wake Up Your Lawn This Spring"));
        // The spring article is clicked in the hero list (hero_rv); j45 opens its article from
        // tips_list, the other list on the same tab.
        click(library, R.id.hero_rv, "Wake Up Your Lawn This Spring");
        ArticleActivity article = open(awaitNextActivity(library), ArticleActivity.class);
        assertTrue(await(() -> texts(article).contains("The first feeding of the year")));
        // The article body is rendered in a WebView. Robolectric's shadow keeps the HTML last
        // passed to loadDataWithBaseURL, which is checked for the body's first paragraph.
        String html = shadowOf((android.webkit.WebView) article.findViewById(R.id.article_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>A spring feeding builds strong roots and thick, green grass.</p>"));

        // Moves the main looper's clock forward 1.5 s so that posts delayed up to then run; the
        // product card is checked only after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, article.findViewById(R.id.product_tile_card).getVisibility());
        article.findViewById(R.id.product_tile_image).performClick();
        // Only the prefix is compared, so the opened link may carry a query string or other extra
        // parts after the product path.
        assertTrue(awaitNextActivity(article).getDataString().startsWith("https://www.products.example/turf-builder-lawn-food"));
    }

    @Test
    public void j45VideoFromAnArticle() throws Exception {
        Activity library = tab(home(), R.id.tab_library);
        await(() -> texts(library).contains("How to Fix Bare Spots"));
        click(library, R.id.tips_list, "How to Fix Bare Spots");
        ArticleActivity article = open(awaitNextActivity(library), ArticleActivity.class);
        // The play icon gets its click listener only after the article's video has loaded, so
        // clicking earlier would start nothing.
        await(() -> article.findViewById(R.id.video_play_icon).hasOnClickListeners());
        article.findViewById(R.id.video_play_icon).performClick();
        Intent video = awaitNextActivity(article);
        assertEquals(YoutubePlayerActivity.class.getName(), video.getComponent().getClassName());
        YoutubePlayerActivity player = open(video, YoutubePlayerActivity.class);
        assertFalse(player.isFinishing());
        // With a link, the player stays open while its latest toast is the player error text.
        // Without a link (videoWithoutALinkShowsTheErrorAndCloses) it finishes and shows the
        // general error text instead.
        assertEquals(player.getString(R.string.youtube_player_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productCardStillShowsWhenTheArticleIsLeftAndResumedBeforeIt() throws Exception {
        Activity library = tab(home(), R.id.tab_library);
        await(() -> texts(library).contains("Wake Up Your Lawn This Spring"));
        click(library, R.id.hero_rv, "Wake Up Your Lawn This Spring");
        ActivityController<ArticleActivity> screen = Robolectric.buildActivity(ArticleActivity.class, awaitNextActivity(library)).setup();
        ArticleActivity article = screen.get();
        assertTrue(await(() -> texts(article).contains("The first feeding of the year")));
        // The article is paused, stopped, started and resumed before the 1.5 s are advanced, so
        // the card must still appear after a restart within that window.
        screen.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, article.findViewById(R.id.product_tile_card).getVisibility());
    }

    @Test
    public void videoWithoutALinkShowsTheErrorAndCloses() {
        // start() with a null link builds the player's intent, and the player is opened from it
        // directly, with no tab or article involved.
        YoutubePlayerActivity player = open(YoutubePlayerActivity.start(RuntimeEnvironment.getApplication(), null), YoutubePlayerActivity.class);
        assertTrue(player.isFinishing());
        assertEquals(player.getString(R.string.dialog_error_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatClosedShowsTheVendorsMessage() throws Exception {
        // Closing the server's chat before the help tab loads makes it show the closed message;
        // reopenChat opens the chat again after the test.
        server.state().chat().open(false);
        Activity help = tab(home(), R.id.tab_help);
        String closed = "Live chat is closed right now. Our lawn experts are back Monday at 8 am ET.";
        assertTrue(texts(help).toString(), await(() -> texts(help).contains(closed)));
        assertFalse(help.findViewById(R.id.btn_chat).isEnabled());
    }

    @Test
    public void unknownArticleShowsTheErrorAndRetry() throws Exception {
        Activity home = home();
        // start() launches from the home activity, so its intent is read back from home with
        // awaitNextActivity. The id a999 is one the server has no article for.
        ArticleActivity.start(home, "a999");
        ArticleActivity article = open(awaitNextActivity(home), ArticleActivity.class);
        assertTrue(await(() -> article.findViewById(R.id.try_again_btn).getVisibility() == View.VISIBLE));
        assertEquals(article.getString(R.string.dialog_error_message),
                ((TextView) article.findViewById(R.id.api_error_text)).getText().toString());
    }
}
