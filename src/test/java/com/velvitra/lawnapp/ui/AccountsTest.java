package com.velvitra.lawnapp.ui;

import static com.velvitra.lawnapp.Screens.await;
import static com.velvitra.lawnapp.Screens.awaitDialog;
import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static com.velvitra.lawnapp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.Screens;
import com.velvitra.lawnapp.SignIn;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.login.LoginActivity;
import com.velvitra.lawnapp.ui.signup.SignupActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.velvitra.lawnapp.BackendTest;

import stubserver.Accounts;

/** J04–J07: log in, sign up, continue as guest and forgot password, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends BackendTest {

    /** The texts of the latest dialog. */
    private static List<String> dialogTexts() throws InterruptedException {
        Dialog dialog = awaitDialog();
        return dialog == null ? new ArrayList<>() : texts(dialog);
    }

    @Test
    public void j04LogIn() throws Exception {
        HomeActivity home = SignIn.userWithPlan(server, "ann@example.com", "Front yard");
        Accounts.User user = server.state().accounts().userByEmail("ann@example.com");
        // The dashboard of the user's lawn, and the account in the side menu.
        assertTrue(texts(home).toString(), texts(home).contains("Front yard"));
        assertEquals("ann@example.com", ((TextView) home.findViewById(R.id.nav_account)).getText().toString());
        assertTrue("push setting stored", user.pushNotifications);
    }

    /** The quiz's completion and the server's user it was mapped to. */
    private static Accounts.User userOf(Activity afterQuiz) {
        String quizId = afterQuiz.getIntent().getStringExtra("completed_quiz_id");
        return server.state().accounts().userByUid(server.state().lspaas().completion(quizId).get("userId").getAsString());
    }

    @Test
    public void j05SignUpAfterTheQuiz() throws Exception {
        SignupActivity signup = SignIn.signUpAfterQuiz("fay@example.com", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, SignIn.next(signup, HomeActivity.class)).setup().get();

        // The account, its zip, its lawn from the quiz and the plan recommended, as the stand-in stored them.
        Accounts.User user = userOf(signup);
        String quizId = signup.getIntent().getStringExtra("completed_quiz_id");
        assertEquals(SignIn.ZIP, user.zipcode);
        Accounts.Lawn lawn = server.state().accounts().lawns(user.userId).get(0);
        assertEquals(Arrays.asList(quizId, "Zone 3", "Kentucky Bluegrass", 5000f, true),
                Arrays.asList(lawn.completedQuizId, lawn.zoneName, lawn.grassName, lawn.lawnSize, lawn.recommendationsExists));
        assertTrue(user.pushNotifications);

        // Home: the new lawn (the quiz names none) for a signed-in account, not a guest: its e-mail in the drawer.
        assertTrue(texts(home).contains(home.getString(R.string.home_menu_lawn_default)));
        assertEquals("fay@example.com", ((TextView) home.findViewById(R.id.nav_account)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.btn_signup).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_logout).getVisibility());
    }

    /**
     * An account with a plan from an earlier quiz (made elsewhere) takes the quiz again here and logs
     * in from the sign-up screen: the app asks before replacing the plan, and "Use New Quiz" puts the new one in its place.
     */
    @Test
    public void logInAfterANewQuizAsksBeforeReplacingThePlan() throws Exception {
        Accounts.User user = SignIn.accountWithPlan(server, "gus@example.com", "Back yard");
        SignupActivity signup = SignIn.afterQuiz();
        signup.findViewById(R.id.login_txt).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, SignIn.next(signup, LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("gus@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();

        Dialog dialog = awaitDialog();
        assertTrue(texts(dialog).contains(login.getString(R.string.overwrite_quiz_title)));
        dialog.findViewById(R.id.btn_positive).performClick();
        SignIn.next(login, HomeActivity.class);
        String newQuiz = signup.getIntent().getStringExtra("completed_quiz_id");
        List<Accounts.Lawn> lawns = server.state().accounts().lawns(user.userId);
        assertEquals(Arrays.asList("Back yard", newQuiz), Arrays.asList(lawns.get(0).lawnName, lawns.get(0).completedQuizId));
        assertEquals(user, userOf(signup));
    }

    /** A wrong password and an empty field, then the right password: no quiz taken yet, so the quiz opens. */
    @Test
    public void wrongPasswordEmptyFieldAndNoQuizYet() throws Exception {
        SignIn.account(server, "bob@example.com", "right1");
        LoginActivity login = SignIn.logIn("bob@example.com", "wrong1");
        assertTrue(dialogTexts().contains(login.getString(R.string.invalid_login_title)));

        EditText password = login.findViewById(R.id.password);
        password.setText("");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());

        password.setText("right1");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(LsPaasActivity.class.getName(), awaitNextActivity(login).getComponent().getClassName());
    }

    @Test
    public void j07ForgotPasswordFromLogIn() throws Exception {
        SignIn.account(server, "cid@example.com", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password_txt).performClick();
        Screens.await(() -> login.findViewById(R.id.btn_send_link) != null);

        // An e-mail with no account: the sign-in service's refusal, in the app's error dialog.
        ((EditText) login.findViewById(R.id.email)).setText("nobody@example.com");
        login.findViewById(R.id.btn_send_link).performClick();
        assertTrue(dialogTexts().toString(), dialogTexts().contains("There is no account with this e-mail"));

        ((EditText) login.findViewById(R.id.email)).setText("cid@example.com");
        login.findViewById(R.id.btn_send_link).performClick();
        await(() -> login.findViewById(R.id.send_again_txt) != null);
        assertTrue(texts(login).contains(login.getString(R.string.reset_link_sent_message)));

        login.findViewById(R.id.send_again_txt).performClick();
        await(() -> texts(login).contains(login.getString(R.string.reset_link_sent_again)));
        assertTrue(texts(login).contains(login.getString(R.string.reset_link_sent_again)));
    }

    /**
     * The sign-in service refuses: social sign-up is not available here (its message in the app's
     * error dialog); a second sign-up with the same e-mail gets the app's "already exists" dialog,
     * then its reset path.
     */
    @Test
    public void refusedSignUpsShowTheAppsErrors() throws Exception {
        SignIn.account(server, "dee@example.com", "secret1");
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        signup.findViewById(R.id.btn_facebook).performClick();
        assertTrue(dialogTexts().contains("Sign-in with facebook is not available"));

        ((EditText) signup.findViewById(R.id.email)).setText("dee@example.com");
        ((EditText) signup.findViewById(R.id.password)).setText("other12");
        signup.findViewById(R.id.btn_create_account).performClick();
        Dialog dialog = awaitDialog();
        List<String> shown = texts(dialog);
        assertTrue(shown.toString(), shown.contains(signup.getString(R.string.email_exists_title)));

        dialog.findViewById(R.id.btn_negative).performClick();
        await(() -> signup.findViewById(R.id.btn_send_link) != null);
        ((EditText) signup.findViewById(R.id.email)).setText("dee@example.com");
        signup.findViewById(R.id.btn_send_link).performClick();
        await(() -> signup.findViewById(R.id.send_again_txt) != null);
        assertTrue(texts(signup).contains(signup.getString(R.string.reset_link_sent_message)));
    }

    /** Continue as guest after the quiz: a guest session, its push setting, the plan, and home as a guest. */
    @Test
    public void j06ContinueAsGuest() throws Exception {
        SignupActivity signup = SignIn.afterQuiz();
        signup.findViewById(R.id.btn_guest).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, SignIn.next(signup, HomeActivity.class)).setup().get();
        assertEquals(home.getString(R.string.home_menu_guest), ((TextView) home.findViewById(R.id.nav_account)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_signup).getVisibility());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.home_menu_list)).getAdapter().getItemCount());

        String quizId = signup.getIntent().getStringExtra("completed_quiz_id");
        Accounts accounts = server.state().accounts();
        List<Accounts.User> users = accounts.users();
        Accounts.User guest = users.get(users.size() - 1);
        assertEquals(Arrays.asList(null, true), Arrays.asList(guest.uid, guest.pushNotifications));
        assertEquals(quizId, accounts.lawns(guest.userId).get(0).completedQuizId);
        assertEquals(quizId, accounts.recommendations(guest.userId).get(0).completedQuizId);
    }
}
