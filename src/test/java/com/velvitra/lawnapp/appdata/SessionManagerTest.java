/*
 * Checks that a user set on the app's session manager is still there, with its lawn plan, when a
 * new SessionManager is built over the same shared preferences and Gson from the app's Dagger
 * graph, as happens at the next start.
 */
package com.velvitra.lawnapp.appdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.LawnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The signed-in user, with the lawn plan it holds, is written through the app's own Gson and is
 * there again for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void signedInUserWithALawnPlanIsKeptForTheNextStart() {
        Context app = RuntimeEnvironment.getApplication();
        VelvitraAppComponent graph = Injector.obtain(app, VelvitraAppComponent.class);
        // The lawn's id, the key it is added under and currentLawnId are all 11, and the last
        // assertion expects this lawn's name back from lawnState().
        LawnState lawn = new LawnState.Builder().lawnName("Front").zipCode("43004").lawnId(11).build();
        graph.sessionManager().setUser(new User.Builder().userId(7).sessionToken("token-7")
                .gigyaUID("uid-7").addLawnState(lawn, 11).currentLawnId(11).build());

        // The second manager is given only the component's preferences and Gson, so it can find
        // the user only through what setUser stored there.
        SessionManager nextStart = new SessionManager(graph.sharedPreferences(), graph.gson());
        assertTrue(nextStart.isLoggedInAndHasLawnCare());
        assertEquals("Front", nextStart.getUser().lawnState().lawnName());
    }
}
