/*
 * Asks for a lawn name. Once LawnNamePresenter accepts it, the screen either hands the renamed
 * lawn back to the calling activity or starts a new lawn and moves on to the zip code step. The
 * lawn comes from an injected BehaviorSubject of LawnState.Builder; onActivityCreated subscribes
 * to it and keeps the latest builder. The Next or Save menu item sends the typed name, the old
 * name and the session user to the presenter. The presenter answers through showLawnNameError or
 * onLawnNameValidated. Validation ends the subscription before the result is used.
 */
package com.velvitra.lawnapp.ui.lcp.lawnname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;
import com.velvitra.lawnapp.ui.lcp.zipcode.ZipCodeFragment;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Lawn name step of the lawn care plan. It opens the plan for an additional lawn; in edit mode
 * ("flag_as_edit") it renames the current lawn and returns the result to the calling activity.
 */
public class LawnNameFragment extends BaseFragment<LawnNamePresenter> implements LawnNameView, MenuCallback {

    /**
     * Read by newInstance, getPageName and onActivityCreated. When the arguments are missing, the
     * screen counts as not editing.
     */
    private static final String EXTRA_IS_EDIT = "flag_as_edit";

    @Inject InputMethodManager imm;
    @Inject BehaviorSubject<LawnState.Builder> lawnStateSubject;
    @Inject SessionManager sessionManager;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.subtitle_text) TextView subtitleText;
    @BindView(R.id.lawn_name_et) EditText lawnNameEt;

    /**
     * Created in onActivityCreated and unsubscribed once the name is validated or the user leaves
     * the screen.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Holds the latest builder from lawnStateSubject and is replaced on every emission. In the add
     * flow it is swapped for a fresh builder before that builder is published.
     */
    private LawnState.Builder builder;
    private boolean isEdit;

    /**
     * The flag is kept in the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static LawnNameFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_EDIT, isEdit);
        LawnNameFragment fragment = new LawnNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawn_name;
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
    }

    @Override
    protected String getPageName() {
        Bundle args = getArguments();
        // Edit mode reports its own page name. Anything else, including missing arguments, is
        // reported as the additional lawn page.
        if (args != null && args.getBoolean(EXTRA_IS_EDIT)) {
            return PageNames.EDIT_LAWN_NAME;
        }
        return PageNames.ADDITIONAL_LAWN_NAME;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        isEdit = args != null && args.getBoolean(EXTRA_IS_EDIT);

        // Edit mode shows a cross icon and a Save item; the add flow shows a back arrow and a Next
        // item (see onCreateOptionsMenu).
        setUpSupportActionBar(toolbar, "", isEdit ? R.drawable.ic_circle_cross : R.drawable.ic_arrow_back_white);
        titleText.setText(R.string.header_lawn_name);
        subtitleText.setText(R.string.subheader_lawn_name);

        compositeSubscription = new CompositeSubscription();
        // The subject replays its latest builder at once, so builder is set before the lines below.
        compositeSubscription.add(lawnStateSubject.subscribe(
                data -> this.builder = data,
                error -> Timber.e(error, error.getMessage())));

        // Only an edit shows the current name; a new lawn starts with an empty field.
        if (isEdit && savedInstanceState == null) {
            // Runs only on first creation, so any text the EditText restores from saved state is
            // not overwritten.
            lawnNameEt.setText(builder.lawnName());
            // Places the cursor after the last character, for example at index 5 for a five-letter
            // name.
            lawnNameEt.setSelection(lawnNameEt.getText().length());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items added earlier so that only this step's single action shows.
        menu.clear();
        inflater.inflate(isEdit ? R.menu.save : R.menu.next, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        // Both ids lead to the same validation, and only one of them is in the inflated menu at a
        // time.
        if (menuItem.getItemId() == R.id.action_next || menuItem.getItemId() == R.id.action_save) {
            // In the add flow, null is passed as the old name.
            presenter.validate(lawnNameEt.getText().toString(),
                    isEdit ? builder.lawnName() : null, sessionManager.getUser());
        }
    }

    @Override
    public void showLawnNameError(String message) {
        lawnNameEt.setError(message);
        lawnNameEt.requestFocus();
    }

    @Override
    public void onLawnNameValidated(String lawnName) {
        Keyboards.hideKeyboard(imm, this);
        // Stopping the subscription first means the fragment no longer follows the subject. The
        // onNext below in the add flow is therefore not fed back into builder.
        compositeSubscription.unsubscribe();

        if (isEdit) {
            // The edit changes the shared builder in place, then builds a LawnState from it for
            // the result intent.
            builder.lawnName(lawnName);
            trackingHelper.trackLCPName(true, builder);

            // The caller reads the edited lawn state from "extra_save_field_result".
            Intent intent = new Intent();
            intent.putExtra("extra_save_field_result", Parcels.wrap(builder.build()));
            // This is the only result this fragment sets. finish then hands control back to the
            // caller.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // An additional lawn shares nothing with the current one: it starts from the empty
            // state, with no lawn id until the plan is created.
            builder = LawnState.Builder.from(LawnState.EMPTY).lawnName(lawnName);
            trackingHelper.trackLCPName(false, builder);

            // Publishes the new builder on the shared subject for the following steps to read.
            lawnStateSubject.onNext(builder);
            // Adding the transaction to the back stack lets Back pop the zip code step and return
            // to this name step.
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, ZipCodeFragment.newInstance(false), getString(R.string.zip_code))
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onDestroyByUser() {
        super.onDestroyByUser();
        // Leaving the screen ends the subscription, just as validation does.
        compositeSubscription.unsubscribe();
    }
}
