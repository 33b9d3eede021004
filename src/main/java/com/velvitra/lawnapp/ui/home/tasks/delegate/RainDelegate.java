/*
 * Lays out the weekly water card in the home task list. It adds the item's rainfall to the water
 * the user logged and compares the total against a target of 1 per week, then sizes three weighted
 * bars: rainfall, watered and still needed. The logged water is stored as JSON in
 * SharedPreferences under a key built from the current lawn id, and each bind reads it and writes
 * it back. init wires the holder's click listeners once, and bind fills the views. Two values
 * carry over between binds: showUndoBar, raised by onAddWaterClicked and cleared by the next bind,
 * and addedWater, the watered total last shown, which drives the bar animation and the amount
 * reported as just added.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.core.util.Pair;

import butterknife.ViewCollections;

import com.google.gson.Gson;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.util.Measure;
import com.velvitra.lawnapp.core.data.model.home.WaterAdded;
import com.velvitra.lawnapp.core.data.model.home.WeatherHistory;
import com.velvitra.lawnapp.prefs.StringPreference;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders;
import com.velvitra.lawnapp.ui.home.waterchart.ExpertTipActivity;
import com.velvitra.lawnapp.util.animation.WeightChangeAnimation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RainDelegate implements AdapterDelegate<TaskAdapterHolders.RainViewHolder> {
    /**
     * Smallest amount treated as real: rainfall below it keeps its label hidden, and a total
     * within this much of the target counts as needing no more water.
     */
    private static final double MINIMUM_WATER_AMOUNT = 0.01;
    /**
     * 300,000 ms, the delay before the undo bar is taken down.
     */
    private static final long FIVE_MINUTES = 1000 * 60 * 5;
    private static final int DECIMAL_SIZE = 2;
    /**
     * Weekly target; a total at or above it switches the card to "no water needed".
     */
    private static final int WATER_NEEDED_PER_WEEK = 1;
    private static final int TEXT_SIZE_16 = 16;
    final TrackingHelper trackingHelper;
    final TaskAdapter adapter;
    final Gson gson;
    final Resources res;
    private SessionManager sessionManager;
    private SharedPreferences sharedPreferences;

    /**
     * Rebuilt on every bind so the key follows whichever lawn is current at that moment.
     */
    private StringPreference waterAdded;
    /**
     * One-shot flag set by onAddWaterClicked and consumed by the next bind, which shows the undo
     * bar once.
     */
    private boolean showUndoBar;
    /**
     * Watered total from the last bind that showed the watered bar; it starts at 0, so the first
     * animation grows from an empty bar.
     */
    private double addedWater;

    @Inject
    public RainDelegate(Resources resources, TaskAdapter adapter, TrackingHelper trackingHelper,
                        SharedPreferences sharedPreferences, SessionManager sessionManager, Gson gson) {
        sessionManager.getUser().currentLawnId();
        res = resources;
        this.sessionManager = sessionManager;
        this.sharedPreferences = sharedPreferences;
        this.adapter = adapter;
        this.trackingHelper = trackingHelper;
        this.gson = gson;
    }

    @Override
    public void init(TaskAdapterHolders.RainViewHolder vh, View root, ViewGroup container) {
        // Listeners are created once per holder here and reattached in bind, so a recycled holder
        // does not allocate new ones.
        vh.clickListener = (v) -> {
            v.getContext().startActivity(new Intent(v.getContext(), ExpertTipActivity.class));
            LocalyticsHelper.tagEvents("Expert tip engage");
        };
        // The adapter handles adding water; the card only changes when the adapter rebinds it.
        vh.addWaterClickListener = (v) -> adapter.addWater();
    }

    @Override
    public void bind(TaskAdapterHolders.RainViewHolder vh, int position) {
        // The key comes from a formatted string resource holding the lawn id, so each lawn keeps
        // its own weekly record.
        waterAdded = new StringPreference(sharedPreferences, res.getString(R.string.water_added_weekly,
                sessionManager.getUser().currentLawnId()), "");

        // The raw position is mapped through the adapter before the lookup, and the item there
        // must be a WeatherHistory or the cast fails.
        int adjustedPosition = adapter.adjustedPosition(position);
        WeatherHistory weatherHistory = (WeatherHistory) adapter.getItemAt(adjustedPosition);

        vh.expertTipButton.setOnClickListener(vh.clickListener);
        vh.addWaterButton.setOnClickListener(vh.addWaterClickListener);

        vh.subheader.setText(res.getString(R.string.rainfall_subheader, weatherHistory.zipCode));

        WaterAdded waterAddedObj = gson.fromJson(waterAdded.get(), WaterAdded.class);
        // No stored record counts as 0 watered this week.
        double wateredWeek = waterAddedObj != null ? waterAddedObj.getWaterForWeek() : 0.0;

        if (showUndoBar) {
            // The flag is cleared at once so later rebinds, such as those from scrolling, do not
            // show the bar again.
            showUndoBar = !showUndoBar;

            vh.undoWateredLayout.setVisibility(View.VISIBLE);
            // Undo drops the most recent logged amount, reports it to tracking when one exists,
            // saves the record and rebinds the adapter's last two positions so they redraw with
            // the flag cleared.
            vh.undoText.setOnClickListener(v -> {
                showUndoBar = false;
                Pair lastAmount = waterAddedObj.getLastAmountAdded();
                if (lastAmount != null) {
                    trackingHelper.trackActionWithData("Undo", "a.undowater",
                            Double.toString((Double) lastAmount.second));
                }
                waterAddedObj.removeLatestAmountWatered();
                waterAdded.set(gson.toJson(waterAddedObj));
                adapter.notifyItemRangeChanged(adapter.getItemCount() - 2, 2);
            });

            // This week's total minus the total shown last time is the amount just added; for
            // example, 0.75 now after 0.5 before shows 0.25.
            SpannableString str = new SpannableString(
                    res.getString(R.string.water_added, wateredWeek - addedWater));
            // All three spans share one range read from integer resources, making that part 16
            // dip, bold and colored; the range must fit inside the formatted text.
            str.setSpan(new AbsoluteSizeSpan(TEXT_SIZE_16, true),
                    res.getInteger(R.integer.start_watered_span),
                    res.getInteger(R.integer.end_watered_span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new TypefaceSpan(res.getString(R.string.__proxima_nova_bold)),
                    res.getInteger(R.integer.start_watered_span),
                    res.getInteger(R.integer.end_watered_span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ForegroundColorSpan(res.getColor(R.color.default_circle_indicator_fill_color)),
                    res.getInteger(R.integer.start_watered_span),
                    res.getInteger(R.integer.end_watered_span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.wateredText.setText(str);

            // Hide the undo bar again after a while
            new Handler().postDelayed(() -> {
                showUndoBar = false;
                // Rebinding hides the bar because the flag is already false by now.
                adapter.notifyItemRangeChanged(adapter.getItemCount() - 2, 2);
            }, FIVE_MINUTES);
        } else {
            vh.undoWateredLayout.setVisibility(View.GONE);
        }

        // Rain plus logged water; for example, 0.3 of rain and 0.5 logged gives 0.8.
        double weeklyWaterAmount = weatherHistory.precipitation + wateredWeek;

        // Every bar part is hidden first, because a recycled holder may still carry visibility
        // from an earlier bind; only the cases below turn parts back on.
        ViewCollections.run(Arrays.asList(new View[]{vh.rainfallLayout, vh.rainfallLabel, vh.wateredLabel,
                vh.wateredLayout, vh.waterNeededLabel, vh.waterNeededLayout, vh.rainfallLabelText,
                vh.neededLabelText, vh.waterNeededValue}), (view, index) ->
                view.setVisibility(View.GONE));

        // Saves the parsed record back under the current lawn's key.
        waterAdded.set(gson.toJson(waterAddedObj));

        if (weeklyWaterAmount >= WATER_NEEDED_PER_WEEK) {
            vh.rainInchesNeeded.setText(res.getString(R.string.no_water_needed));
            vh.rainInches.setVisibility(View.GONE);
            vh.rainfallWave.setVisibility(View.GONE);
        } else {
            vh.rainInchesNeeded.setText(res.getString(R.string.water_needed));
            vh.rainInches.setVisibility(View.VISIBLE);
            // With the 0.8 total this shows 1 - 0.8 = 0.2, passed through Measure.round with
            // DECIMAL_SIZE.
            vh.rainInches.setText(res.getString(R.string.water_amount,
                    Measure.round(WATER_NEEDED_PER_WEEK - weeklyWaterAmount, DECIMAL_SIZE)));
        }

        // This is decided before addedWater is updated below, so after an undo back to 0 the bar
        // still animates down from the previous amount.
        boolean showWatered = wateredWeek > 0 || addedWater > 0;
        // Rain alone meets the target, so the rainfall bar gets full weight, which becomes 2 after
        // setWeightOfViews adds its base of 1.
        if (weatherHistory.precipitation >= WATER_NEEDED_PER_WEEK) {
            setWeightOfViews(Arrays.asList(vh.rainfallLabel, vh.rainfallLayout), WATER_NEEDED_PER_WEEK);
            vh.rainfallValue.setText(res.getString(R.string.water_amount, weatherHistory.precipitation));
            vh.rainfallLabelText.setVisibility(View.VISIBLE);
            vh.rainfallValue.setVisibility(View.VISIBLE);
            vh.rainfallLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.text_size_13sp));
        }

        // Any measurable rain shows its value; below MINIMUM_WATER_AMOUNT the label text stays
        // hidden from the reset above.
        if (weatherHistory.precipitation >= MINIMUM_WATER_AMOUNT) {
            vh.rainfallLabelText.setVisibility(View.VISIBLE);
            vh.rainfallValue.setVisibility(View.VISIBLE);
            vh.rainfallValue.setText(res.getString(R.string.water_amount, weatherHistory.precipitation));
            vh.rainfallValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.text_size_12sp));
            vh.rainfallLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.text_size_13sp));
        }

        // Capped at WATER_NEEDED_PER_WEEK, matching the weight set above. For example, 0.4 of rain
        // gives weight 1.4, and 0 gives weight 0, which collapses the bar.
        setWeightOfViews(Arrays.asList(vh.rainfallLabel, vh.rainfallLayout),
                Math.min(weatherHistory.precipitation, WATER_NEEDED_PER_WEEK));
        // The rainfall wave shows only while nothing has been logged this week.
        vh.rainfallWave.setVisibility(wateredWeek > 0 ? View.GONE : View.VISIBLE);

        if (showWatered) {
            vh.wateredValue.setText(res.getString(R.string.water_amount, wateredWeek));
            vh.wateredValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.text_size_12sp));
            vh.wateredLabelValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.text_size_12sp));
            // The watered bar's background depends on whether any rain is drawn beside it.
            int background = weatherHistory.precipitation > 0 ?
                    R.drawable.watered_shape : R.drawable.watered_curve;
            vh.wateredCurve.setBackground(res.getDrawable(background));
            // Animates from the previous total to the current one; logging 0.5 on an empty week
            // grows the weight from 0 to 1.5.
            animateWeights(Arrays.asList(vh.wateredLayout, vh.wateredLabel),
                    addedWater, wateredWeek);
            // This total is kept as the start of the next animation and the base for the next
            // undo-bar amount.
            addedWater = wateredWeek;
        }

        // Negative once the target is passed; for example, a 1.2 total gives -0.2.
        double waterNeeded = Measure.round(WATER_NEEDED_PER_WEEK - weeklyWaterAmount, DECIMAL_SIZE);
        // The needed value shows only while the total is at least 0.01 short of the target, so a
        // total of 0.995 counts as met and hides the watered wave instead.
        if (weeklyWaterAmount <= WATER_NEEDED_PER_WEEK - MINIMUM_WATER_AMOUNT) {
            vh.waterNeededValue.setVisibility(View.VISIBLE);
            vh.neededLabelText.setVisibility(View.VISIBLE);
            vh.waterNeededValue.setText(res.getString(R.string.water_amount, waterNeeded));
            vh.waterNeededValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimensionPixelSize(R.dimen.text_size_12sp));
            vh.neededLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimensionPixelSize(R.dimen.text_size_13sp));
        } else {
            vh.wateredWave.setVisibility(View.GONE);
        }

        // Only a positive shortfall gets a bar; otherwise the needed layout stays hidden from the
        // reset.
        if (waterNeeded > 0.0) {
            setWeightOfViews(Arrays.asList(vh.waterNeededLayout, vh.waterNeededLabel), waterNeeded);
        }
    }

    /**
     * Only raises the flag; the undo bar appears the next time the card is bound.
     */
    public void onAddWaterClicked() {
        showUndoBar = true;
    }

    /**
     * Uses the same mapping as setWeightOfViews, 1 plus the amount when positive and the value
     * unchanged otherwise, and runs over the platform's long animation time.
     */
    private void animateWeights(List<View> views, double v1, double v2) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);

            Animation animation = new WeightChangeAnimation(
                    (float) (v1 > 0 ? 1 + v1 : v1),
                    (float) (v2 > 0 ? 1 + v2 : v2), view);

            animation.setDuration(res.getInteger(android.R.integer.config_longAnimTime));
            view.startAnimation(animation);
        }
    }

    /**
     * Positive weights gain a base of 1, so 0.3 becomes 1.3 and even a tiny amount keeps a visible
     * bar, while 0 collapses it. Each view's params must be LinearLayout.LayoutParams, and
     * requestLayout applies the new weight.
     */
    private void setWeightOfViews(List<View> views, double weight) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = (float) (weight > 0 ? 1 + weight : weight);
            view.requestLayout();
        }
    }
}
