package com.velvitra.lawnapp;

import static com.velvitra.lawnapp.Screens.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.JsonObject;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.login.LoginActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;

import java.util.HashMap;

import org.robolectric.Robolectric;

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
     * named lawnName, logged in from the first-run screen's "I already have an account".
     */
    public static HomeActivity userWithPlan(StubServer server, String email, String lawnName) throws Exception {
        Accounts.User user = account(server, email, "secret1");
        // The quiz the user took (thicker lawn, bluegrass, middling condition) and its plan recommended.
        JsonObject quiz = server.state().lspaas().complete(user.uid, ZIP,
                "goal-thicker", "grass-bluegrass", "color-3", "thickness-3", "weeds-3");
        String quizId = quiz.get("id").getAsString();
        server.state().accounts().recommend(user.userId, quizId, quiz.get("plan"));
        server.state().accounts().addLawn(user.userId, lawnName, ZIP, quizId);
        Activity login = logIn(email, "secret1");
        Intent home = awaitNextActivity(login);
        assertNotNull("log in opened no screen", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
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

    /** The login screen, opened from the first-run screen, after "log in" with these fields. */
    public static LoginActivity logIn(String email, String password) throws Exception {
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        Screens.awaitDialog();
        onboarding.findViewById(R.id.btn_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, awaitNextActivity(onboarding)).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }
}
