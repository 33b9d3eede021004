/*
 * Looks up the edit form's views in the given root, sets them on the fragment, and routes taps on
 * date_text to onDateClicked. Each lookup throws if an id is absent or the view has another type,
 * and the message names the field. The date view is also kept in viewDateText, so unbind can
 * detach its click listener.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

/**
 * Binds the form's views and the date click. unbind() may run only once.
 */
public class EditLawnActionFragment_ViewBinding implements Unbinder {
  private EditLawnActionFragment target;

  private View viewDateText;

  @UiThread
  public EditLawnActionFragment_ViewBinding(final EditLawnActionFragment target, View source) {
    this.target = target;

    View view;
    // loadingView is bound as a plain View, so any view type may carry this id.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.descriptionEdit = Utils.findRequiredViewAsType(source, R.id.description_edit, "field 'descriptionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date_text, "field 'dateText' and method 'onDateClicked'");
    target.dateText = Utils.castView(view, R.id.date_text, "field 'dateText'", TextView.class);
    viewDateText = view;
    // Debouncing stops a fast double tap from opening two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLawnActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.loadingView = null;
    target.image = null;
    target.titleEdit = null;
    target.descriptionEdit = null;
    target.dateText = null;

    viewDateText.setOnClickListener(null);
    viewDateText = null;
  }
}
