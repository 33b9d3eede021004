/*
 * Keeps the field list in step with the user's lawn state: a field screen's result is confirmed in
 * a dialog, then saved by EditLcpActivityPresenter and pushed into the adapter. Deletion also
 * passes a confirm dialog before the presenter, which reports back through onSuccessfulDeletion or
 * onFailedDeletion. The presenter is bound in onCreate and unbound in onDestroy. From a deep link
 * the activity can open one field at once, and Back then restarts the home screen.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.dagger.components.EditLcpActivityComponent;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.lcp.field.LcpField;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Lists the fields of the current lawn care plan. A tapped field opens EditFieldActivity, whose
 * saved lawn state comes back in onActivityResult; the last row deletes the plan.
 */
public class EditLcpActivity extends BaseActivity implements EditLcpView,
        EditLcpAdapter.DeleteFieldListener {

    static final String EXTRA_FIELD = "field";
    /**
     * Set only by startFromDeepLink; read once in onCreate into isFromDeepLink.
     */
    static final String EXTRA_FROM_DEEP_LINK = "from_deep_link";
    /**
     * Key under which the field screens return the edited lawn state.
     */
    static final String EXTRA_SAVE_FIELD_RESULT = "extra_save_field_result";

    @Inject
    SessionManager sessionManager;

    @Inject
    EditLcpAdapter adapter;

    @Inject
    EditLcpActivityPresenter presenter;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    @BindView(android.R.id.list)
    RecyclerView list;

    /**
     * Decides whether Back returns to the previous screen or restarts home.
     */
    private boolean isFromDeepLink;

    /**
     * Opens the plan and, unless the field is NONE, that field's edit screen on top of it.
     */
    public static void startFromDeepLink(Context context, LcpField field) {
        context.startActivity(new Intent(context, EditLcpActivity.class)
                .putExtra(EXTRA_FIELD, Parcels.wrap(field))
                .putExtra(EXTRA_FROM_DEEP_LINK, true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_lcp;
    }

    @Override
    protected void initializeDependencyInjector() {
        EditLcpActivityComponent.Initializer.init(this).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so a plain start keeps normal Back behavior.
        isFromDeepLink = getIntent().getBooleanExtra(EXTRA_FROM_DEEP_LINK, false);
        setUpSupportActionBar(toolbar, getString(R.string.edit_lawn_care_plan), R.drawable.ic_close);

        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setDeleteFieldListener(this);
        list.setAdapter(adapter);
        // The list starts from the session user's stored lawn state; after a confirmed edit it is
        // replaced with the edited one.
        adapter.setLawnState(sessionManager.getUser().lawnState());
        presenter.bindView(this);

        LcpField field = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_FIELD));
        // The saved-state check keeps a recreated activity from opening the edit screen a second
        // time; a missing or NONE field opens nothing.
        if (savedInstanceState == null && field != null && field != LcpField.NONE) {
            // Started with this activity as context, so EditFieldActivity uses
            // startActivityForResult with the field's request code and the result returns to
            // onActivityResult.
            EditFieldActivity.start(this, field);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens or results without the lawn state extra are dropped; nothing is saved.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_SAVE_FIELD_RESULT)) {
            LawnState lawnState = Parcels.unwrap(data.getParcelableExtra(EXTRA_SAVE_FIELD_RESULT));
            confirmChange(requestCode, lawnState);
        }
    }

    /**
     * A changed field can change the plan: the user confirms it, with the field's own message,
     * before it is saved.
     */
    private void confirmChange(int requestCode, LawnState lawnState) {
        // The request code identifies the field, and the first field with that code supplies the
        // dialog texts; an unmatched code shows no dialog and saves nothing.
        for (LcpField field : LcpField.values()) {
            if (field.requestCode() == requestCode) {
                Dialogs.createOkCancelDialog(this, field.getChangeDialogHeaderRes(),
                        field.getChangeDialogDetailRes(), R.string.dialog_btn_ok, R.string.dialog_btn_cancel,
                        v -> {
                            // Only confirming saves: the presenter stores the state and the
                            // adapter redraws from the same object.
                            trackingHelper.trackConfirmEditLawn();
                            presenter.saveLawnState(lawnState);
                            adapter.setLawnState(lawnState);
                        },
                        v -> trackingHelper.trackCancelEditLawn()).show();
                return;
            }
        }
    }

    @Override
    public void onPressDelete() {
        // Confirming asks the presenter to delete; the outcome arrives in onSuccessfulDeletion or
        // onFailedDeletion.
        Dialogs.createOkCancelDialog(this, R.string.edit_lcp_delete_title,
                R.string.edit_lcp_delete_message, R.string.edit_lcp_delete_confirm,
                R.string.dialog_btn_cancel, v -> presenter.deleteLawnCarePlan(), null).show();
    }

    @Override
    public void onSuccessfulDeletion() {
        goToHome();
    }

    @Override
    public void onFailedDeletion() {
        Dialogs.createSimpleDialog(this, getString(R.string.dialog_error_title),
                getString(R.string.edit_lcp_delete_failed), getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up uses onBackPressed, so from a deep link it also restarts home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * From a deep link there may be no home screen below, so Back opens it as the task's root.
     */
    @Override
    public void onBackPressed() {
        if (isFromDeepLink) {
            goToHome();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is always unbound, but the presenter is destroyed only when the activity is
        // finishing, not when it is recreated for a configuration change.
        presenter.unbindView();
        if (isFinishing()) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    private void goToHome() {
        // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so Home
        // becomes the root; finish ends this instance as well.
        startActivity(new Intent(this, HomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
