/*
 * Shows a fixed confirmation dialog from a layout whose positive button simply dismisses it. The
 * layout is inflated and bound before setView, so the click handler is attached before the dialog
 * is shown.
 */
package com.velvitra.lawnapp.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;

public final class ProductAppliedDialog extends AlertDialog {

  public ProductAppliedDialog(Context context) {
    super(context);

    LayoutInflater inflater = LayoutInflater.from(context);
    // A null parent is passed because the view gets its parent only when setView places it in the
    // dialog.
    View dialogView = inflater.inflate(R.layout.dialog_product_applied, null);
    ButterKnife.bind(this, dialogView);

    setView(dialogView);
  }

  @OnClick(R.id.btn_positive)
  void onDialogBtnPositiveClicked() {
    dismiss();
  }
}
