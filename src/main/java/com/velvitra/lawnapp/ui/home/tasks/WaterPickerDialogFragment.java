/*
 * onCreate injects preferences, session, Gson and tracking from the home activity's component, and
 * onCreateView turns AMOUNTS into picker labels. onClickDone maps the picker index back to AMOUNTS
 * and reads the current lawn's stored JSON record. It then appends a timestamped entry, writes the
 * record back, logs the action and asks the home fragment to refresh before dismissing. Labels and
 * AMOUNTS share indices, so the two must stay in step.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.ActionValues;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.WaterAdded;
import com.velvitra.lawnapp.dagger.components.HomeActivityComponent;
import com.velvitra.lawnapp.prefs.StringPreference;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.HomeFragment;
import com.velvitra.lawnapp.ui.widget.StringPicker;

import javax.inject.Inject;

/**
 * Lets the user pick how much water, in inches, they gave the lawn. The amount is added to the
 * current lawn's weekly record, which the rainfall card reads.
 */
public class WaterPickerDialogFragment extends DialogFragment {

    public static final String TAG = "WaterPickerDialogFragment";

    /**
     * The amounts offered, in inches, in picker order.
     */
    private static final double[] AMOUNTS = {0.1, 0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 2.0};

    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView.
     */
    @BindView(R.id.water_picker)
    StringPicker picker;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    SessionManager sessionManager;

    @Inject
    Gson gson;

    @Inject
    TrackingHelper trackingHelper;

    private Unbinder unbinder;

    public static WaterPickerDialogFragment newInstance() {
        return new WaterPickerDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view exists because onClickDone needs the injected fields; the
        // hosting activity must supply a HomeActivityComponent.
        Injector.obtain(getActivity(), HomeActivityComponent.class).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_water_picker, container, false);
        unbinder = ButterKnife.bind(this, view);

        // One label per amount keeps picker index i tied to AMOUNTS[i]; for example index 2 is
        // shown as 0.5 and stored as 0.5.
        final String[] values = new String[AMOUNTS.length];
        for (int i = 0; i < AMOUNTS.length; i++) {
            values[i] = getString(R.string.water_amount, AMOUNTS[i]);
        }
        picker.setValues(values);
        // Without wrapping the wheel stops at 0.1 at one end and 2.0 at the other.
        picker.setWrapSelectorWheel(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the view bindings so the destroyed view is not kept through picker.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.done)
    void onClickDone(View view) {
        // The picker value is used as an array index, so it must stay within 0 to 7, the eight
        // entries of AMOUNTS.
        final double amount = AMOUNTS[picker.getValue()];

        // Same per-lawn record as RainDelegate reads.
        final StringPreference waterAdded = new StringPreference(sharedPreferences,
                getString(R.string.water_added_weekly, sessionManager.getUser().currentLawnId()), "");
        WaterAdded waterAddedObj = gson.fromJson(waterAdded.get(), WaterAdded.class);
        // When no object can be read from the stored record, a fresh WaterAdded is started so the
        // first addition is still saved.
        if (waterAddedObj == null) {
            waterAddedObj = new WaterAdded();
        }
        // Each entry carries the current time in milliseconds alongside the amount.
        waterAddedObj.addWater(System.currentTimeMillis(), amount);
        // The whole record is serialized and written back over the previous value.
        waterAdded.set(gson.toJson(waterAddedObj));

        trackingHelper.trackActionWithData(ActionValues.ADD_WATER, "a.addwater", Double.toString(amount));

        // The cast assumes the dialog is shown from HomeActivity; if the home fragment is absent
        // the refresh is skipped but the water is already saved.
        final HomeFragment homeFragment = ((HomeActivity) getActivity()).getHomeFragment();
        if (homeFragment != null) {
            homeFragment.onWaterAdded();
        }
        dismiss();
    }
}
