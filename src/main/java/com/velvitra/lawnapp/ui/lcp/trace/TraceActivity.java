/*
 * Shows a map on which the user traces one or more lawn outlines, and hands the traced area in
 * square feet back to the calling fragment. Each of the three start overloads picks what is shown
 * and how the map is centred: a zip, a parcelled Address with its search text, or an address
 * string used only as the title. onCreate checks the network first, then fills the title and text
 * field, adds the map fragment and wires three Rx streams: location button taps that reverse
 * geocode a postal code, typed text pushed into the injected search subject, and Addresses from
 * the injected address subject that move the map. The LawnDrawingCallback methods update the
 * header hint, the area label and the undo and save buttons. The zipEditMode flag, set by the
 * search menu item and cleared by finishEditMode, decides which menu is inflated and what Up and
 * Back do.
 */
package com.velvitra.lawnapp.ui.lcp.trace;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.home.search.SearchFragment;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class TraceActivity extends BaseActivity implements LawnDrawingCallback {

    /**
     * Read by showTracingTipsDialog and getPageName to choose analytics names; only the first
     * start overload can set it true.
     */
    private static final String EXTRA_IS_EDIT = "extra isedit";

    /**
     * Defaults to true when absent; false hides the location button and inflates an empty menu.
     */
    private static final String EXTRA_IS_ADDRESS_EDITABLE = "extra_is_address_editable";

    private static final String EXTRA_ADDRESS = "extra_address";

    private static final String EXTRA_ADDRESS_OBJ = "extra_address_obj";

    private static final String EXTRA_SEARCH_ADDRESS = "extra_search_address";

    private static final String EXTRA_ZIP = "extra_zip";

    /**
     * Square feet per square meter, applied in updateArea.
     */
    private static final float SQUARE_METER_RATIO = 10.7639f;

    /**
     * Whole numbers with thousands grouping, e.g. 12345 becomes "12,345" in a locale that groups
     * with commas.
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("###,###");

    /**
     * Carries location button taps; the emitted item is ignored, only the event counts.
     */
    private final BehaviorSubject<MenuItem> menuItemBehaviorSubject = BehaviorSubject.create();

    @BindView(R.id.header_note)
    View headerNote;

    @BindView(R.id.header_note_tv)
    TextView headerNoteTv;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lawn_care_plan_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.zip_code)
    EditText zipCode;

    @BindView(R.id.area)
    TextView area;

    @BindView(R.id.btn_undo)
    View btnUndo;

    @BindView(R.id.btn_save_lay)
    View btnSaveLay;

    @BindView(R.id.action_location)
    FloatingActionButton actionLocationFab;

    @Inject
    SessionManager sessionManager;

    @Inject
    InputMethodManager imm;

    @Inject
    ConnectivityManager cm;

    @Inject
    ReactiveLocationProvider locationProvider;

    /**
     * This activity only publishes the field's text into it, once on subscribe and on every
     * change.
     */
    @Inject
    BehaviorSubject<String> searchBehaviorSubject;

    /**
     * Each Address emitted here moves the map and leaves edit mode.
     */
    @Inject
    BehaviorSubject<Address> addressBehaviorSubject;

    private MapFragment mapFragment;

    /**
     * True while the search fragment is stacked over the map and the text field replaces the
     * title.
     */
    private boolean zipEditMode;

    /**
     * Last traced area in whole square feet; 0 until updateArea runs, and returned on save.
     */
    private int lawnSize;

    /**
     * Last flags from onLawnDrawn, kept so refreshFabs can restore the buttons after the menu is
     * rebuilt.
     */
    private boolean canUndo;

    private boolean canSave;

    /**
     * Kept so getSystemService can hand it out after injection.
     */
    private LawnCarePlanActivityComponent component;

    private boolean isAddressEditable;

    /**
     * A null zipCode is still stored under EXTRA_ZIP, so hasExtra is true and onCreate does not
     * fall back to the account zip.
     */
    public static void start(final Fragment fragment, final boolean isEditMode, final String zipCode,
                             final int requestCode) {
        final Intent intent = new Intent(fragment.getActivity(), TraceActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEditMode);
        intent.putExtra(EXTRA_ZIP, zipCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * No zip is put, so the map is centred on the account zip while the string is only shown as
     * title and search text.
     */
    public static void start(final Fragment fragment, final String address,
                             final boolean isAddressEditable, final int requestCode) {
        final Intent intent = new Intent(fragment.getActivity(), TraceActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, false);
        intent.putExtra(EXTRA_IS_ADDRESS_EDITABLE, isAddressEditable);
        intent.putExtra(EXTRA_ADDRESS, address);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The map is positioned from the Address, and the query is shown as title and search text.
     */
    public static void start(final Fragment fragment, final Address address,
                             final String query, final boolean isAddressEditable,
                             final int requestCode) {
        final Intent intent = new Intent(fragment.getActivity(), TraceActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, false);
        intent.putExtra(EXTRA_IS_ADDRESS_EDITABLE, isAddressEditable);
        intent.putExtra(EXTRA_ADDRESS_OBJ, address);
        intent.putExtra(EXTRA_SEARCH_ADDRESS, query);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initializeDependencyInjector() {
        // The component is built before injection so getSystemService can return it later.
        component = LawnCarePlanActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpSupportActionBar(toolbar, null, R.drawable.ic_arrow_back_white);

        // Without a network, both the OK button and any dismissal finish the screen, and the early
        // return skips all setup, so mapFragment stays null.
        if (!VelvitraApiClient.isNetworkConnected(cm)) {
            final AlertDialog dialog = Dialogs.createSimpleDialog(
                this,
                R.string.dialog_error_title,
                R.string.no_connection_error,
                R.string.dialog_btn_ok,
                view -> finish()
            );
            dialog.setOnDismissListener(dialog1 -> finish());
            dialog.show();
            return;
        }

        isAddressEditable = getIntent().getBooleanExtra(EXTRA_IS_ADDRESS_EDITABLE, true);

        if(!isAddressEditable) actionLocationFab.hide();

        // The zip of the lawn traced (the lawn edited, or the new lawn's); a start that names no
        // lawn shows the user's account zip.
        final String zip = getIntent().hasExtra(EXTRA_ZIP)
            ? getIntent().getStringExtra(EXTRA_ZIP)
            : sessionManager.getUser().zipCode();
        final String address = getIntent().getStringExtra(EXTRA_ADDRESS);
        final Address addressObj = getIntent().getParcelableExtra(EXTRA_ADDRESS_OBJ);

        // Text shown: a non-empty address string wins, then the search query when an Address was
        // passed, then the zip.
        if (TextUtils.isEmpty(address)) {
            if (addressObj != null) {
                final String query = getIntent().getStringExtra(EXTRA_SEARCH_ADDRESS);
                toolbarTitle.setText(query);
                zipCode.setText(query);
            } else {
                toolbarTitle.setText(zip);
                zipCode.setText(zip);
            }
        } else {
            toolbarTitle.setText(address);
            zipCode.setText(address);
        }
        if (zip != null) {
            // Place the cursor at the end of whatever text was shown
            zipCode.setSelection(zipCode.getText().length());
        }
        // Shown on every open that passes the network check.
        showTracingTipsDialog();
        // A passed Address centres the map in preference to the zip.
        if (addressObj != null) {
            mapFragment = MapFragment.newInstance(addressObj);
        } else {
            mapFragment = MapFragment.newInstance(zip);
        }
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, mapFragment)
            .commit();

        // Both stay hidden until onLawnDrawn reports what the drawing allows.
        btnSaveLay.setVisibility(View.GONE);
        btnUndo.setVisibility(View.GONE);

        // throttleFirst passes the first tap and drops any others within the next 5 seconds; each
        // passed tap moves the map to the last known location, reverse geocodes it to at most one
        // result, and shows that result's postal code; errors at either level go to logError.
        menuItemBehaviorSubject.asObservable()
            .throttleFirst(5, TimeUnit.SECONDS)
            .subscribe(menuItem -> locationProvider.getLastKnownLocation()
                    .map(location -> new LatLng(location.getLatitude(), location.getLongitude()))
                    .doOnNext(mapFragment::moveToPosition)
                    .flatMap(latLng -> locationProvider
                            .getReverseGeocodeObservable(latLng.latitude, latLng.longitude, 1))
                    .flatMap(Observable::from)
                    .map(Address::getPostalCode)
                    .subscribe(zip1 -> {
                        // Setting the field's text also fires textChanges, so the postal code
                        // reaches searchBehaviorSubject too.
                        toolbarTitle.setText(zip1);
                        zipCode.setText(zip1);
                        zipCode.setSelection(zip1.length());
                    }, this::logError)
                , this::logError);

        // The search key only hides the keyboard; searching itself is driven by text changes.
        // Other actions return false so default handling runs.
        zipCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Keyboards.hideKeyboard(imm, TraceActivity.this);
                return true;
            }
            return false;
        });

        // textChanges emits the current text at subscription and after every change, typed or set
        // in code, so the text set above is published at once.
        RxTextView.textChanges(zipCode)
                .map(CharSequence::toString)
                .subscribe(searchBehaviorSubject::onNext, this::logError);

        // Moves the map and titles it with the first address line, but leaves the text field
        // unchanged.
        addressBehaviorSubject.asObservable().subscribe(address1 -> {
                    mapFragment.moveToPosition(
                            new LatLng(address1.getLatitude(), address1.getLongitude()));
                    toolbarTitle.setText(address1.getAddressLine(0));
                    finishEditMode();
                    trackingHelper.trackAction("Edit Lawn Size | Trace | Address Entered");
                },
                this::logError);
    }

    /**
     * Re-run after each supportInvalidateOptionsMenu call, so it follows every mode change. In
     * edit mode the buttons and header hint are hidden; back in normal mode refreshFabs restores
     * the buttons from the stored flags.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(!isAddressEditable) {
            getMenuInflater().inflate(R.menu.empty_item, menu);
            return true;
        }

        if (!zipEditMode) {
            getMenuInflater().inflate(R.menu.trace, menu);
            refreshFabs();
        } else {
            getMenuInflater().inflate(R.menu.cancel, menu);
            btnUndo.setVisibility(View.GONE);
            btnSaveLay.setVisibility(View.GONE);
            hideHeaderNoteText();
        }

        return true;
    }

    /**
     * Search enters edit mode and returns true at once. Home and cancel fall through to the
     * superclass result. Cancel clears the field, which publishes an empty string to the search
     * subject.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            zipEditMode = true;
            toolbarTitle.setVisibility(View.INVISIBLE);
            zipCode.setVisibility(View.VISIBLE);
            // The back stack entry lets finishEditMode pop this SearchFragment off the map.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, SearchFragment.newInstance(false))
                    .addToBackStack(null)
                    .commit();
            Keyboards.showKeyboard(imm, zipCode);
            supportInvalidateOptionsMenu();
            return true;
        } else if (id == android.R.id.home) {
            if(zipEditMode) {
                finishEditMode();
            }
            else {
                finish();
            }
        } else if (id == R.id.action_cancel) {
            zipCode.setText(null);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by Up, Back and each emitted Address; when nothing is on the back stack the pop does
     * nothing.
     */
    private void finishEditMode() {
        zipEditMode = false;
        toolbarTitle.setVisibility(View.VISIBLE);
        zipCode.setVisibility(View.INVISIBLE);
        getSupportFragmentManager().popBackStackImmediate();
        Keyboards.hideKeyboard(imm, TraceActivity.this);
        supportInvalidateOptionsMenu();
    }

    private void showHeaderText(@StringRes int textId) {
        headerNoteTv.setText(textId);
        headerNote.setVisibility(View.VISIBLE);
    }

    private void hideHeaderNoteText() {
        headerNote.setVisibility(View.GONE);
    }

    /**
     * A GIF that fails to load is logged, and the dialog still shows without the animation.
     */
    public void showTracingTipsDialog() {
        final LayoutInflater inflater = getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_tracing_tips, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);

        TextView gotIt = (TextView) dialogLayout.findViewById(R.id.btn_got_it);
        GifImageView gifImageView = (GifImageView) dialogLayout.findViewById(R.id.gif_view);
        try {
            final GifDrawable gifFromAssets =
                    new GifDrawable(getResources(), R.raw.tracing);
            gifImageView.setImageDrawable(gifFromAssets);

            // Resetting after each completed loop starts the animation again.
            gifFromAssets.addAnimationListener(loopNumber -> {
                gifFromAssets.reset();
            });
        } catch (IOException ex) {
            Timber.e(ex, ex.getMessage());
        }

        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();

        gotIt.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();

        // Same choice as getPageName: the edit flag wins, otherwise having a plan picks the
        // additional lawn name over onboarding.
        final boolean shouldEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        final boolean hasLawnCarePlan = sessionManager.getUser().hasLawnCarePlan();
        if (shouldEdit) {
            trackingHelper.trackAppState("mylawn|lawncareplan|editlawn|lawnsize|howtotrace");
        } else {
            if (hasLawnCarePlan) {
                trackingHelper.trackAppState("mylawn|additionallawn|lawnsize|howtotrace");
            } else {
                trackingHelper.trackAppState("mylawn|onboard|lawnsize|howtotrace");
            }
        }
    }

    /**
     * Only the first lawn changes the hint; drawing later lawns leaves the current one.
     */
    @Override
    public void onLawnDrawStarted(int lawnIndex) {
        if (lawnIndex == 0) {
            showHeaderText(R.string.tracing_tips);
        }
    }

    @Override
    public void onLawnDrawFinished(int lawnIndex) {
        if (lawnIndex == 0) {
            showHeaderText(R.string.tracing_tips_2);
        }
    }

    /**
     * Example: 100 m² × 10.7639 = 1076.39, and intValue truncates it to 1076, shown as "1,076".
     */
    @Override
    public void updateArea(Double ignored, Double squareMeters) {
        lawnSize = Double.valueOf(SQUARE_METER_RATIO * squareMeters).intValue();
        area.setText(getString(R.string.square_feet_format, DECIMAL_FORMAT.format(lawnSize)));
    }

    @Override
    public void onLawnDrawn(boolean canUndo, boolean canSave) {
        this.canUndo = canUndo;
        this.canSave = canSave;
        refreshFabs();
    }

    /**
     * Without undo both are hidden whatever canSave is; with undo, save appears only when canSave
     * is also true.
     */
    private void refreshFabs() {
        if (!canUndo) {
            btnUndo.setVisibility(View.GONE);
            btnSaveLay.setVisibility(View.GONE);
        } else if (canSave) {
            btnUndo.setVisibility(View.VISIBLE);
            btnSaveLay.setVisibility(View.VISIBLE);
        } else {
            btnUndo.setVisibility(View.VISIBLE);
            btnSaveLay.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_undo)
    void onUndoClicked() {
        mapFragment.undo();
    }

    @OnClick(R.id.action_location)
    void onActionLocationClicked() {
        // The null value is never read; the subscriber only needs the event, subject to the 5
        // second throttle.
        menuItemBehaviorSubject.onNext(null);
    }

    /**
     * Reached only through the save button, which refreshFabs shows only when canSave is true.
     * Records the size and lawn count, then returns the size under "lawn_size" with RESULT_OK.
     */
    @OnClick(R.id.btn_save)
    void onBtnSaveClicked() {
        final ArrayMap<String, String> map = new ArrayMap<>();
        map.put("a.lawnsizechoice", String.valueOf(lawnSize));
        map.put(
                "a.numberoflawns",
                String.valueOf(mapFragment.getPresenter().getNumLawnsEntered())
        );
        trackingHelper.trackActionWithComplexData("Edit Lawn Size | Trace | Save", map);
        final Intent intent = new Intent();
        intent.putExtra("lawn_size", lawnSize);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Code holding this activity as its context can look up the activity component by that service
     * name; every other name goes to the platform lookup.
     */
    @Override
    public Object getSystemService(@NonNull final String name) {
        if(Injector.matchesService(name, LawnCarePlanActivityComponent.class)) {
            return component;
        } else {
            return super.getSystemService(name);
        }
    }

    /**
     * The edit flag is checked first, so an edit reports the edit name even for a user with a
     * plan.
     */
    @Override
    protected String getPageName() {
        final boolean shouldEdit = getIntent()
            .getBooleanExtra(EXTRA_IS_EDIT, false);
        final boolean hasLawnCarePlan = sessionManager.getUser().hasLawnCarePlan();
        if (shouldEdit) {
            return "mylawn|lawncareplan|editlawn|lawnsize|trace";
        } else {
            if (hasLawnCarePlan) {
                return "mylawn|additionallawn|lawnsize|trace";
            } else {
                return "mylawn|onboard|lawnsize|trace";
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trace;
    }

    @Override
    public void onBackPressed() {
        // In edit mode, Back leaves edit mode the same way Up does.
        if (zipEditMode) {
            finishEditMode();
        } else {
            // Outside edit mode the screen closes without setResult, so the caller gets no lawn
            // size.
            super.onBackPressed();
        }
    }
}
