package com.velvitra.lawnapp;

import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.JsonObject;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.login.LoginActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;
import com.velvitra.lawnapp.ui.signup.SignupActivity;

import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Accounts;
import stubserver.StubServer;

/** Signing in through the app's own screens, for the tests that need a signed-in user. */
public final class SignIn {

    /** The zip of the accounts made here (Columbus, OH in stubs/server/data/zips.json). */
    public static final String ZIP = "43004";

    private SignIn() {
    }

    /**
     * A signed-in user with a plan on the home screen: an account with a completed quiz and a lawn
     * named lawnName (put into the stand-ins as a sign-up leaves them), logged in from the first-run
     * screen's "I already have an account". The server knows this user's e-mail; newUser(email) is
     * the way a new user takes, through the app's quiz and sign-up.
     */
    public static HomeActivity userWithPlan(StubServer server, String email, String lawnName) throws Exception {
        accountWithPlan(server, email, lawnName);
        return Robolectric.buildActivity(HomeActivity.class, next(logIn(email, "secret1"), HomeActivity.class)).setup().get();
    }

    /**
     * An account (password "secret1") with a completed quiz, its plan recommended and a lawn named
     * lawnName, as a sign-up on another device leaves them in the stand-ins; nobody is signed in here.
     */
    public static Accounts.User accountWithPlan(StubServer server, String email, String lawnName) {
        Accounts.User user = account(server, email, "secret1");
        // The quiz the user took (thicker lawn, bluegrass, middling condition) and its plan recommended.
        JsonObject quiz = server.state().lspaas().complete(user.uid, ZIP,
                "goal-thicker", "grass-bluegrass", "color-3", "thickness-3", "weeds-3");
        String quizId = quiz.get("id").getAsString();
        server.state().accounts().recommend(user.userId, quizId, quiz.get("plan"));
        server.state().accounts().addLawn(user.userId, lawnName, ZIP, quizId);
        return user;
    }

    /** An account as a sign-up makes it: the Gigya account, and the server's user for its UID. */
    public static Accounts.User account(StubServer server, String email, String password) {
        String[] uid = new String[1];
        Gigya.getInstance().register(email, password, new HashMap<>(), new GigyaLoginCallback<GigyaAccount>() {
            @Override
            public void onSuccess(GigyaAccount account) {
                uid[0] = account.getUID();
            }

            @Override
            public void onError(GigyaError error) {
                throw new IllegalStateException(error.getLocalizedMessage());
            }
        });
        return server.state().accounts().addUser(uid[0], email, ZIP);
    }

    /**
     * A new user with a plan, the way a new user gets one: the lawn quiz from the first-run screen,
     * then "create account" with this e-mail on the sign-up screen the quiz opens; returns the home
     * screen that sign-up opens.
     */
    public static HomeActivity newUser(String email) throws Exception {
        SignupActivity signup = signUpAfterQuiz(email, "secret1");
        return Robolectric.buildActivity(HomeActivity.class, next(signup, HomeActivity.class)).setup().get();
    }

    /** A guest with a plan: the lawn quiz from the first-run screen, then "continue as guest"; the home screen that opens. */
    public static ActivityController<HomeActivity> guest() throws Exception {
        ActivityController<LsPaasActivity> quiz = Quiz.take(ZIP, "3000", "A greener lawn");
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, awaitNextActivity(quiz.get())).setup().get();
        signup.findViewById(R.id.btn_guest).performClick();
        return Robolectric.buildActivity(HomeActivity.class, awaitNextActivity(signup)).setup();
    }

    /** The sign-up screen that the lawn quiz (a thicker bluegrass lawn in ZIP, taken from the first-run screen) opens. */
    public static SignupActivity afterQuiz() throws Exception {
        ActivityController<LsPaasActivity> quiz = Quiz.take(ZIP, "5000", "A thicker lawn", "Kentucky Bluegrass");
        Intent next = next(quiz.get(), SignupActivity.class);
        quiz.pause().stop().destroy();
        return Robolectric.buildActivity(SignupActivity.class, next).setup().get();
    }

    /** "Create account" with this e-mail and password on the sign-up screen after the quiz; returns that screen. */
    public static SignupActivity signUpAfterQuiz(String email, String password) throws Exception {
        SignupActivity signup = afterQuiz();
        ((EditText) signup.findViewById(R.id.email)).setText(email);
        ((EditText) signup.findViewById(R.id.password)).setText(password);
        signup.findViewById(R.id.btn_create_account).performClick();
        return signup;
    }

    /** The screen the activity opens next, which must be of the given class. */
    public static Intent next(Activity activity, Class<? extends Activity> expected) throws InterruptedException {
        Intent next = awaitNextActivity(activity);
        assertNotNull(activity.getClass().getSimpleName() + " opened no screen", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The home screen that logging in with this e-mail (password "secret1") opens, once it shows the text. */
    public static ActivityController<HomeActivity> home(String email, String shows) throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, awaitNextActivity(logIn(email, "secret1"))).setup();
        assertTrue(Screens.texts(controller.get()).toString(), Screens.await(() -> Screens.texts(controller.get()).contains(shows)));
        return controller;
    }

    /** The login screen, opened from the first-run screen, after "log in" with these fields. */
    public static LoginActivity logIn(String email, String password) throws Exception {
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        onboarding.findViewById(R.id.btn_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, awaitNextActivity(onboarding)).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }
}
