/*
 * Shows one help question as a scrolling list of text sections with optional images, followed by a
 * yes/no help prompt. The static start methods put the wrapped question into the intent, and for
 * deep links a flag as well. onCreate reads them back, builds ProfileSection items from the
 * question's detail text array and image typed array, and hands them to the injected
 * SettingDetailAdapter. A "no" answer opens the feedback popup, while a "yes" answer switches the
 * adapter's last row to its feedback state, and both answers are tracked. Back navigation from a
 * deep link relaunches HomeActivity in a fresh task.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.data.model.chat.Faq;
import com.velvitra.lawnapp.core.data.model.chat.ProfileSection;
import com.velvitra.lawnapp.core.data.model.chat.Question;
import com.velvitra.lawnapp.dagger.components.SettingActivityComponent;
import com.velvitra.lawnapp.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class SettingDetailActivity extends BaseActivity {

    /**
     * Intent key for the flag that changes back navigation; only the startWithDeeplink methods set
     * it.
     */
    static final String EXTRA_DEEP_LINK = "deep_link";
    public static final String EXTRA_QUESTION = "question";

    /**
     * Read from EXTRA_DEEP_LINK in onCreate and false when the extra is absent; onBackPressed
     * branches on it.
     */
    private boolean isDeepLink;

    /**
     * Unwrapped from EXTRA_QUESTION in onCreate; its getQuestion, getDetail and getImage values
     * are used as resource ids for the toolbar title, the text sections and the images, and the
     * title string is also sent with each feedback event.
     */
    private Question question;

    @Inject
    SettingDetailAdapter detailAdapter;

    @Inject
    Resources res;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    @BindView(android.R.id.list)
    RecyclerView list;

    @BindView(R.id.feedback_popup_lay)
    View feedbackHelpLay;

    /**
     * Set on the help row's "no" view by the adapter: shows the feedback popup and tracks a
     * negative answer with the question's title text.
     */
    private SettingDetailAdapter.OnNegativeClicked onNegativeClicked =
            v -> {
                showHideFeedbackHelpPopup(true);
                trackingHelper.trackHelpFeedbackAction(false, getString(question.getQuestion()));
            };

    /**
     * Set on the "yes" view: makes the adapter swap its last row to the feedback view, then tracks
     * a positive answer.
     */
    private SettingDetailAdapter.OnPositiveClicked onPositiveClicked =
            v -> {
                detailAdapter.onPositiveAction();
                trackingHelper.trackHelpFeedbackAction(true, getString(question.getQuestion()));
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_detail;
    }

    /**
     * Deep-link entry for an Faq: wraps it with Parcels under the same key used for a Question and
     * sets the deep-link flag.
     */
    public static void startWithDeeplink(Context context, Faq question) {
        Intent intent = new Intent(context, SettingDetailActivity.class);
        intent.putExtra(EXTRA_QUESTION, Parcels.wrap(question));
        intent.putExtra(EXTRA_DEEP_LINK, true);
        context.startActivity(intent);
    }

    public static void startWithDeeplink(Context context, Question question) {
        Intent intent = new Intent(context, SettingDetailActivity.class);
        intent.putExtra(EXTRA_QUESTION, Parcels.wrap(question));
        intent.putExtra(EXTRA_DEEP_LINK, true);
        context.startActivity(intent);
    }

    /**
     * Normal entry without the deep-link flag, so back pops this activity as usual.
     */
    public static void start(Context context, Question question) {
        Intent intent = new Intent(context, SettingDetailActivity.class);
        intent.putExtra(EXTRA_QUESTION, Parcels.wrap(question));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            isDeepLink = extra.getBoolean(EXTRA_DEEP_LINK, false);
            // Parcels.unwrap restores the object wrapped by whichever start method launched this
            // activity.
            question = Parcels.unwrap(extra.getParcelable(EXTRA_QUESTION));
            super.onCreate(savedInstanceState);
            setUpSupportActionBar(toolbar, res.getString(question.getQuestion()), R.drawable.ic_arrow_back_white);
        } else {
            Timber.e("### SettingDetailActivity::onCreate -> FAQ not found");
            finish();
            return;
        }
        // The detail texts and the image typed array are paired by index: section i gets text i
        // and drawable i. Example: three details and no seed match give the sections (d0, img0),
        // (d1, img1) and (d2, img2).
        List<CharSequence> details = Arrays.asList(res.getTextArray(question.getDetail()));
        TypedArray typedArray = res.obtainTypedArray(question.getImage());
        List<ProfileSection> sections = new ArrayList<>();
        int imageIndex = 0;
        // A first detail matching the seed activities text is shown without an image
        if (details.get(0).equals(res.getStringArray(R.array.faq_detail_feed_seed_activities_text)[0])) {
            ProfileSection details_profile = new ProfileSection(details.get(0), null);
            sections.add(details_profile);
            // The loop then starts at 1, past the image-less first section, and later sections
            // still take drawable i, so drawable 0 of the typed array is never shown in this case.
            imageIndex = 1;
        }
        for (int i = imageIndex; i < details.size(); i++) {
            ProfileSection details_profile = new ProfileSection(details.get(i), typedArray.getDrawable(i));
            sections.add(details_profile);
        }
        // Releases the typed array after every drawable has been read; no getDrawable call may
        // follow this line.
        typedArray.recycle();

        list.setLayoutManager(new LinearLayoutManager(this));
        // Listeners are stored before the adapter is attached and filled, so the help row has them
        // on its first bind.
        detailAdapter.setOnPositiveClicked(onPositiveClicked);
        detailAdapter.setOnNegativeClicked(onNegativeClicked);
        list.setAdapter(detailAdapter);
        // The adapter shows one more row after these sections, for the help prompt.
        detailAdapter.swapData(sections);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow takes the same path as the system back button, including the
            // deep-link case.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK together with CLEAR_TASK removes this task's activities, so leaving a
        // deep-linked screen always lands on a fresh HomeActivity.
        if (isDeepLink) {
            startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initializeDependencyInjector() {
        // Fills the @Inject fields, both the adapter and resources here and the base class's
        // fields, through SettingActivityComponent.
        SettingActivityComponent component = SettingActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @OnClick(R.id.cross_iv)
    public void onCrossPopup() {
        showHideFeedbackHelpPopup(false);
    }

    /**
     * Hiding uses GONE, so the closed popup takes no layout space.
     */
    private void showHideFeedbackHelpPopup(boolean isVisible) {
        if (isVisible) {
            feedbackHelpLay.setVisibility(View.VISIBLE);
        } else {
            feedbackHelpLay.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the screen with RESULT_OK, so a caller that started it for a result can react to the
     * "ask us" choice.
     */
    @OnClick(R.id.ask_us_bt)
    public void onAskUsButton() {
        showHideFeedbackHelpPopup(false);
        setResult(Activity.RESULT_OK);
        finish();

    }
}
