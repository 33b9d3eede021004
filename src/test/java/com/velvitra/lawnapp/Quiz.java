package com.velvitra.lawnapp;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.lspaas.ui.mcq.QuestionFragment;
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragment;
import com.velvitra.lawnapp.lspaas.ui.zone.address.ZoneAddressFragment;
import com.velvitra.lawnapp.lspaas.ui.zone.zipcode.ZipCodeFragment;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Takes the lawn quiz (the stand-in's stubs/server/data/quiz.json) through the app's screens, as a new user does. */
public final class Quiz {

    private Quiz() {
    }

    /** The first-run screen's "Create my lawn plan": the quiz screen on its first question. */
    public static ActivityController<LsPaasActivity> start() throws InterruptedException {
        ActivityController<OnboardingActivity> first = Robolectric.buildActivity(OnboardingActivity.class).setup();
        first.get().findViewById(R.id.btn_create_plan).performClick();
        Intent quiz = Screens.awaitNextActivity(first.get());
        first.pause().stop().destroy();
        ActivityController<LsPaasActivity> shown = Robolectric.buildActivity(LsPaasActivity.class, quiz).setup();
        settle();
        return shown;
    }

    /**
     * The quiz takes answers through a 300 ms debounce that drops its first value (the empty answer
     * it starts with), so an answer given sooner after the quiz opens would be dropped in its place.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(400);
    }

    /**
     * From the first-run screen through the quiz: taps the choices (option labels) where a question
     * shows them, then Continue where it shows (multi select, lawn condition sliders kept as they
     * start), and on the zone step gives the zip code and lawn size on its zip code screen (with a
     * null zip it stops on the zone step). Returns the quiz screen where it stops: on the
     * quiz-complete screen when all went through; the screen that one starts next (sign up for a new
     * user) is then {@code Screens.awaitNextActivity(quiz.get())}.
     */
    public static ActivityController<LsPaasActivity> take(String zip, String lawnSize, String... choices)
            throws InterruptedException {
        ActivityController<LsPaasActivity> quiz = start();
        answer(quiz.get(), zip, lawnSize, choices);
        return quiz;
    }

    /** Answers the quiz shown on the activity (wherever it was opened from) as take(...) does. */
    public static void answer(LsPaasActivity activity, String zip, String lawnSize, String... choices)
            throws InterruptedException {
        settle();
        Fragment shown = null;
        while (!(shown instanceof QuizCompleteFragment)) {
            Fragment previous = shown;
            if (!Screens.await(() -> shown(activity) != previous && shown(activity).getView() != null)) break;
            shown = shown(activity);
            if (shown instanceof QuestionFragment) {
                for (String choice : choices) Screens.click(activity, choice);
            } else if (shown instanceof ZoneAddressFragment) {
                if (zip == null) break;
                activity.findViewById(R.id.cta_title).performClick();
            } else if (shown instanceof ZipCodeFragment) {
                ((EditText) activity.findViewById(R.id.zipcodeEt)).setText(zip);
                ((EditText) activity.findViewById(R.id.lawnSizeEt)).setText(lawnSize);
            }
            View next = activity.findViewById(R.id.btn_continue);
            if (next != null && next.isShown() && next.isEnabled() && !(shown instanceof ZoneAddressFragment)) next.performClick();
        }
    }

    /** The question screen the quiz shows now. */
    public static Fragment shown(LsPaasActivity quiz) {
        return quiz.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
