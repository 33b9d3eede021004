/*
 * Keeps the step's data in builder and lcpProgress. Both are taken from shared BehaviorSubjects
 * when the view is set up, and they are pushed back with onNext only when moving forward to the
 * grass type step. Presenter callbacks drive the screen: onZipCodeValidated, onZipCodeFound and
 * the error methods each clear the loading flag that blocks the menu and the location button. Edit
 * mode finishes the activity with a result and never emits on the subjects. Turning location on
 * goes through the system dialog and resumes in onActivityResult.
 */
package com.velvitra.lawnapp.ui.lcp.zipcode;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.LocationResponse;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeFragment;

import java.util.regex.Pattern;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Zip code step of the lawn care plan. The zip is typed (formatted by ZipTextWatcher) or found
 * from the device location, then checked by ZipCodePresenter. In edit mode ("flag_as_edit") the
 * zip must also suit the lawn's grass type, and the result goes back to the calling activity.
 */
public class ZipCodeFragment extends BaseFragment<ZipCodePresenter> implements ZipCodeView, MenuCallback {

    /**
     * A missing or false value means the regular onboarding step.
     */
    private static final String EXTRA_IS_EDIT = "flag_as_edit";
    /**
     * Request code that lets onActivityResult recognise the location settings answer.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1001;
    /**
     * Five digits, optionally followed by the four-digit extension.
     */
    private static final Pattern ZIP_PATTERN = Pattern.compile("[0-9]{5}(-[0-9]{4})?");

    @Inject InputMethodManager imm;
    @Inject Picasso picasso;
    @Inject SessionManager sessionManager;
    /**
     * Holds the lawn being built across the plan steps, and this fragment reads its latest value.
     */
    @Inject BehaviorSubject<LawnState.Builder> lawnStateSubject;
    /**
     * Tracks how far the plan steps have got, and each step stores its own value in
     * currentProgress.
     */
    @Inject BehaviorSubject<LcpProgress> lcpProgressSubject;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.header_progress) LcpProgressBar headerProgressBar;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.subtitle_text) TextView subtitleText;
    @BindView(R.id.zip_code_et) EditText zipCodeEt;
    @BindView(R.id.progress) View progress;

    /**
     * Created in onActivityCreated and unsubscribed when moving forward, when finishing in edit
     * mode, or when the user destroys the screen.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * The same builder object is changed here and later emitted back, so other holders of it see
     * the new zip.
     */
    private LawnState.Builder builder;
    private LcpProgress lcpProgress;
    private boolean isEdit;
    /**
     * True while the presenter is validating or locating, and set only through setLoading.
     */
    private boolean isLoading;

    public static ZipCodeFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_EDIT, isEdit);
        ZipCodeFragment fragment = new ZipCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lcp_zip_code;
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    @Override
    protected String getPageName() {
        Bundle args = getArguments();
        // Edit mode is checked first, so an edit reports EDIT_ZIPCODE whether or not the user
        // already has a plan.
        if (args != null && args.getBoolean(EXTRA_IS_EDIT)) {
            return PageNames.EDIT_ZIPCODE;
        }
        return sessionManager.getUser().hasLawnCarePlan() ? PageNames.ADDITIONAL_LAWN_ZIPCODE : PageNames.ONBOARD_ZIPCODE;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // A fragment without arguments is treated as not editing.
        isEdit = args != null && args.getBoolean(EXTRA_IS_EDIT);

        // Edit mode hides the step progress and shows a close icon, while the regular flow shows
        // progress and a back arrow.
        if (isEdit) {
            headerProgressBar.setVisibility(View.GONE);
            setUpSupportActionBar(toolbar, "", R.drawable.ic_circle_cross);
        } else {
            headerProgressBar.setVisibility(View.VISIBLE);
            setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_white);
        }

        titleText.setText(R.string.header_zip_code);
        subtitleText.setText(R.string.subheader_zip_code);

        final ZipTextWatcher zipTextWatcher = new ZipTextWatcher(zipCodeEt);
        // Any edit clears an error shown on the field.
        zipTextWatcher.setInputLengthChangeLister(length -> zipCodeEt.setError(null));
        zipCodeEt.addTextChangedListener(zipTextWatcher);

        // A new container is made on each call, because an RxJava CompositeSubscription that has
        // been unsubscribed unsubscribes anything added to it later.
        compositeSubscription = new CompositeSubscription();
        // Both subjects replay their latest value at once, so builder and lcpProgress are set
        // before they are read below.
        compositeSubscription.add(lawnStateSubject.subscribe(
                data -> this.builder = data,
                error -> Timber.e(error, error.getMessage())));
        compositeSubscription.add(lcpProgressSubject.subscribe(
                data -> this.lcpProgress = data,
                error -> Timber.e(error, error.getMessage())));

        // Animates from the previous step's progress to this step, then stores this step so the
        // next one animates from here.
        headerProgressBar.setProgressAnim(lcpProgress.currentProgress, LcpProgress.Progress.ZIPCODE_SCREEN);
        lcpProgress.currentProgress = LcpProgress.Progress.ZIPCODE_SCREEN;

        // The lawn's zip is shown, or else the account's zip if it has one.
        if (savedInstanceState == null) {
            // Runs only on first creation. For example, with an empty lawn zip and an account zip
            // of "12345", the field shows 12345 with the cursor at the end.
            final String zip = TextUtils.isEmpty(builder.zipCode()) ? sessionManager.getUser().zipCode() : builder.zipCode();
            if (!TextUtils.isEmpty(zip)) {
                zipCodeEt.setText(zip);
                zipCodeEt.setSelection(zipCodeEt.getText().length());
            }
        }
        // Starts with the spinner hidden and taps allowed.
        setLoading(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu items left by other fragments are removed before this screen's single action is
        // added.
        menu.clear();
        // Edit mode shows Save and the regular flow shows Next, and onMenuItemClick handles both
        // the same way.
        inflater.inflate(isEdit ? R.menu.save : R.menu.next, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        // Taps are ignored while a lookup or the sign-up is running.
        if (isLoading) {
            return;
        }
        if (menuItem.getItemId() == R.id.action_next || menuItem.getItemId() == R.id.action_save) {
            // For example, "12345-6789" passes the pattern and is sent to the presenter as
            // "12345".
            final String zip = zipCodeEt.getText().toString();
            // Invalid input shows the error on the field and makes no presenter call.
            if (!ZIP_PATTERN.matcher(zip).matches()) {
                onZipCodeError(R.string.dialog_error_zip_code);
                return;
            }
            // The keyboard is hidden only once input is valid, so it stays open while the user
            // fixes an error.
            Keyboards.hideKeyboard(imm, this);
            // Zips are looked up by their first five digits. An edit must keep the lawn's grass
            // type valid, while a new plan picks the grass type after this step.
            presenter.validate(zip.substring(0, 5), isEdit);
        }
    }

    @OnClick(R.id.btn_use_location)
    void onUseLocationClicked() {
        // Ignored while loading, like menu taps.
        if (!isLoading) {
            presenter.getUserLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location was switched on from the settings dialog: try again.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            presenter.getUserLocation();
        }
    }

    @Override
    public void setLoading(boolean show) {
        // The flag is what the tap handlers check, and the spinner only shows it.
        isLoading = show;
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onZipCodeValidated(LocationResponse locationResponse) {
        setLoading(false);
        // The zip and group come from the lookup response, not from the text field.
        builder.zipCode(locationResponse.zipCode)
                .group(locationResponse.group);
        // Tracking runs after the builder is updated, so the event sees the new zip.
        trackingHelper.trackZipCode(isEdit, builder, sessionManager.getUser().hasLawnCarePlan());

        if (isEdit) {
            // In edit mode the edited state travels only in the result intent, and nothing is
            // emitted on the shared subjects.
            compositeSubscription.unsubscribe();
            // The caller reads the edited lawn state from "extra_save_field_result".
            Intent intent = new Intent();
            intent.putExtra("extra_save_field_result", Parcels.wrap(builder.build()));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // Adds the zip to the account or creates the account when needed, then moves on.
            presenter.zipcodeValidatedForUser(locationResponse);
        }
    }

    @Override
    public void onNextMenuItemClick(LocationResponse locationData) {
        // Unsubscribes first so this fragment does not receive its own emissions below.
        compositeSubscription.unsubscribe();
        // Emits the same builder and progress objects back, so the grass type step reads the zip
        // and progress set here.
        lawnStateSubject.onNext(builder);
        lcpProgressSubject.onNext(lcpProgress);
        // Because the transaction is on the back stack, Back returns to this step and its view is
        // built again.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, GrassTypeFragment.newInstance(false), getString(R.string.title_grass_type))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void trackUserSignUpSuccess() {
        trackingHelper.onSignUpEvent(sessionManager);
    }

    @Override
    public void onZipCodeFound(String zipCode) {
        // A located zip fills the field but is not validated until Next or Save is tapped.
        setLoading(false);
        zipCodeEt.setText(zipCode);
        zipCodeEt.setSelection(zipCodeEt.getText().length());
    }

    @Override
    public void onZipCodeError(String message) {
        setLoading(false);
        // The error shows on the field itself, and the text watcher clears it on the next edit.
        zipCodeEt.setError(message);
        zipCodeEt.requestFocus();
    }

    @Override
    public void onZipCodeError(@StringRes int messageId) {
        onZipCodeError(getString(messageId));
    }

    @Override
    public void showError(@NonNull String message) {
        setLoading(false);
        Dialogs.createSimpleDialog(getActivity(),
                getString(R.string.dialog_error_title), message, getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void showError(@StringRes int messageId) {
        showError(getString(messageId));
    }

    @Override
    public void showSignUpError(String message) {
        // A null or empty message falls back to the generic error text.
        showError(TextUtils.isEmpty(message) ? getString(R.string.dialog_error_message) : message);
    }

    /**
     * Shows the system dialog that switches location on; its answer arrives in onActivityResult.
     */
    @Override
    public void openDialogForLocationEnable(Status status) {
        // Without a resolution there is no dialog to show, so the failure message appears instead.
        if (!status.hasResolution()) {
            showError(R.string.location_failure);
            return;
        }
        try {
            // Starting it from the fragment delivers the answer to this fragment's
            // onActivityResult with REQUEST_CHECK_SETTINGS.
            startIntentSenderForResult(status.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS,
                    null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            logError(e);
            showError(R.string.location_failure);
        }
    }

    @Override
    public void onDestroyByUser() {
        super.onDestroyByUser();
        // Stops receiving subject updates once the user leaves the screen.
        compositeSubscription.unsubscribe();
    }
}
