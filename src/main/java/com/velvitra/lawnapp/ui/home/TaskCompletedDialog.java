/*
 * Shows a completion dialog with a full-size picture and a button that dismisses it. The
 * constructor injects picasso and binds the image view before loading the picture, because the
 * load uses both; reversing either order would leave a null field at that call.
 */
package com.velvitra.lawnapp.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.HomeActivityComponent;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public final class TaskCompletedDialog extends AlertDialog {

  @Inject Picasso picasso;

  @BindView(R.id.image) ImageView image;

  public TaskCompletedDialog(Context context) {
    super(context);

    LayoutInflater inflater = LayoutInflater.from(context);
    View dialogView = inflater.inflate(R.layout.dialog_task_completed, null);

    // The context passed in must be one from which a HomeActivityComponent can be obtained, since
    // that component fills picasso.
    Injector.obtain(context, HomeActivityComponent.class) //
        .inject(this);

    ButterKnife.bind(this, dialogView);

    // fit waits for the image view's measured size, then centerCrop scales the picture to fill it
    // and trims the overflow.
    picasso.load(R.drawable.bg_task_completed).fit().centerCrop().into(image);

    setView(dialogView);
  }

  @OnClick(R.id.btn_positive)
  void onDialogBtnPositiveClicked() {
    dismiss();
  }
}
