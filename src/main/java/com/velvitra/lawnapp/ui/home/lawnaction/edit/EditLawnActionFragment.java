/*
 * Runs one edit form for a plan task, either a new one built from a title and product id or an
 * existing one built from a Task. onViewCreated reads the task and productId from the arguments
 * and picks the date. Only the date is written to saved state. The host forwards menu clicks to
 * onMenuItemClick, and save and delete go to the presenter. The presenter answers through the view
 * callbacks, which toggle loadingView and either show an error dialog or finish the host with the
 * task.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.dagger.components.LawnActionActivityComponent;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;
import com.velvitra.lawnapp.ui.home.lawnaction.LawnActionActivity;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Form for a task of the plan: title, notes and date. A new task may name the product it is for;
 * an existing one can also be removed. The host's menu (save, delete) is forwarded here, and a
 * saved or removed task closes the host with RESULT_OK.
 */
public class EditLawnActionFragment extends BaseFragment<EditLawnActionPresenter>
        implements EditLawnActionView, MenuCallback {

    /**
     * Spells out the month name in English whatever the device language, with no leading zero on
     * the day and a four-digit year.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);

    private static final String ARG_TITLE = "title";
    private static final String ARG_PRODUCT_ID = "product_id";
    private static final String ARG_TASK = "task";
    /**
     * Key for the picked date in saved state; the text fields are not stored under keys here.
     */
    private static final String STATE_DATE = "date";

    @BindView(R.id.loading_view)
    View loadingView;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.title_edit)
    EditText titleEdit;

    @BindView(R.id.description_edit)
    EditText descriptionEdit;

    @BindView(R.id.date_text)
    TextView dateText;

    @Inject
    Picasso picasso;

    @Qualifiers.Today
    @Inject
    LocalDate today;

    /**
     * Null when adding. save chooses between adding and updating on it, and delete is acted on
     * only when it is set.
     */
    private Task task;
    private String productId;
    private LocalDate date;

    /**
     * A new task with a suggested title; productId is empty for a task without a product.
     */
    public static EditLawnActionFragment newInstance(String title, String productId) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_PRODUCT_ID, productId);

        EditLawnActionFragment fragment = new EditLawnActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An existing task to update or remove.
     */
    public static EditLawnActionFragment newInstance(Task task) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_TASK, Parcels.wrap(task));

        EditLawnActionFragment fragment = new EditLawnActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeDependencyInjector() {
        // Hosted by the lawn action screens and by the product detail screen.
        if (getActivity() instanceof LawnActionActivity) {
            Injector.obtain(getActivity(), LawnActionActivityComponent.class).inject(this);
        } else {
            // Any host other than LawnActionActivity is treated as the product detail screen and
            // must expose ProductDetailActivityComponent.
            Injector.obtain(getActivity(), ProductDetailActivityComponent.class).inject(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_lawn_action;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = getArguments();
        // The title-and-product factory puts no task entry in the arguments, so the task == null
        // branches below treat the form as adding. The Task factory puts in no product id, which
        // then reads as empty.
        task = Parcels.unwrap(args.getParcelable(ARG_TASK));
        productId = args.getString(ARG_PRODUCT_ID, "");

        // Date precedence is saved state first, then a date this instance still holds when its
        // view is rebuilt without saved state, then the task's own date, then today. Example: an
        // existing task with no activityDate opens on today.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_DATE)) {
            date = (LocalDate) savedInstanceState.getSerializable(STATE_DATE);
        } else if (date == null) {
            date = task != null && task.activityDate != null ? task.activityDate : today;
        }

        // The text fields restore their own text after recreation.
        if (savedInstanceState == null) {
            if (task != null) {
                // When the title field is empty, the text comes from task.title() instead.
                titleEdit.setText(TextUtils.isEmpty(task.title) ? task.title() : task.title);
                descriptionEdit.setText(task.description);
            } else {
                // Only new tasks get the suggested title; their description starts empty.
                titleEdit.setText(args.getString(ARG_TITLE));
            }
        }

        // A product image shows only for an existing task that has product info; new tasks hide
        // the image even when a product id was given.
        final Product product = task != null ? task.productInfo : null;
        if (product != null && !TextUtils.isEmpty(product.getProductImage())) {
            image.setVisibility(View.VISIBLE);
            picasso.load(product.getProductImage())
                    .placeholder(R.drawable.ic_pdp_placeholder)
                    .into(image);
        } else {
            image.setVisibility(View.GONE);
        }

        showDate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the picked date, which no view restores on its own.
        outState.putSerializable(STATE_DATE, date);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        if (id == R.id.action_save) {
            save();
        } else if (id == R.id.action_delete && task != null) {
            // Removal waits for the user to confirm; cancelling does nothing because its listener
            // is null.
            Dialogs.createOkCancelDialog(getActivity(),
                    R.string.edit_lawn_action_remove_title,
                    R.string.edit_lawn_action_remove_message,
                    R.string.edit_lawn_action_remove,
                    R.string.dialog_btn_cancel,
                    v -> presenter.removeNoteTask(task.noteId),
                    null).show();
        }
    }

    @OnClick(R.id.date_text)
    void onDateClicked() {
        // Any day up to the end of this year can be picked.
        Dialogs.createDatePickerDueDateDialog(getActivity(),
                (picker, year, month, dayOfMonth) -> {
                    // The picker's month is zero-based, so month 0 becomes January and month 11
                    // becomes December.
                    date = LocalDate.of(year, month + 1, dayOfMonth);
                    showDate();
                },
                date, today).show();
    }

    private void save() {
        // Trimming means a title of only spaces counts as empty, which blocks saving and sets an
        // error on the field.
        final String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            titleEdit.setError(getString(R.string.edit_lawn_action_title_required));
            return;
        }
        final String description = descriptionEdit.getText().toString().trim();
        // The save is tracked before the presenter call, so it is counted even if the request
        // later fails.
        trackingHelper.trackActionWithData(null, "a.editproduct", "Save");
        if (task == null) {
            // New tasks send productId, which is empty when none was given. Updates instead send
            // the task's noteId and type along with the edited text and date.
            presenter.addNoteTask(title, description, date, productId, null);
        } else {
            presenter.updateNoteTask(title, description, task.noteId, date, task.type, null);
        }
    }

    private void showDate() {
        // Relies on date having been set in onViewCreated or by the picker.
        dateText.setText(date.format(DATE_FORMATTER));
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void onTaskAddedSuccessfully(Task task) {
        // Each success callback hides the loader and returns the presenter's task; each failure
        // callback hides it and shows the message in a dialog.
        setLoading(false);
        finishWithResult(task);
    }

    @Override
    public void onTaskAddedFailed(String e) {
        setLoading(false);
        showError(e);
    }

    @Override
    public void showUpdateLoading() {
        setLoading(true);
    }

    @Override
    public void onTaskUpdatedSuccessfully(Task task) {
        setLoading(false);
        finishWithResult(task);
    }

    @Override
    public void onTaskUpdatedFailed(String e) {
        setLoading(false);
        showError(e);
    }

    @Override
    public void showRemoveLoading() {
        setLoading(true);
    }

    @Override
    public void showRemoveTaskSuccess() {
        setLoading(false);
        // The removed task goes back so the caller can drop it from its list.
        finishWithResult(task);
    }

    @Override
    public void showRemoveTaskError(String e) {
        setLoading(false);
        showError(e);
    }

    private void finishWithResult(Task task) {
        final FragmentActivity activity = getActivity();
        // The host receives RESULT_OK with the task wrapped by Parceler under
        // LawnActionActivity.EXTRA_TASK, whichever activity hosts the form.
        activity.setResult(Activity.RESULT_OK,
                new Intent().putExtra(LawnActionActivity.EXTRA_TASK, Parcels.wrap(task)));
        activity.finish();
    }

    private void showError(String message) {
        // Title and button come from fixed strings; only the body comes from the presenter.
        Dialogs.createSimpleDialog(getActivity(),
                getString(R.string.dialog_error_title),
                message,
                getString(R.string.dialog_btn_ok)).show();
    }

    private void setLoading(boolean isLoading) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
