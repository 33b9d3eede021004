/*
 * Attaches a WaterPickerDialogFragment to its layout. The constructor finds the picker and the
 * done button inside the given root view, stores the picker in the fragment, and routes done
 * clicks to onClickDone. unbind undoes both steps and can succeed only once.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.ui.widget.StringPicker;

public class WaterPickerDialogFragment_ViewBinding implements Unbinder {
  private WaterPickerDialogFragment target;

  private View doneView;

  @UiThread
  public WaterPickerDialogFragment_ViewBinding(final WaterPickerDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a StringPicker. The quoted text names the
    // field in that error.
    target.picker = Utils.findRequiredViewAsType(source, R.id.water_picker, "field 'picker'", StringPicker.class);
    view = Utils.findRequiredView(source, R.id.done, "method 'onClickDone'");
    doneView = view;
    // The debouncing listener drops rapid repeat taps, so onClickDone does not fire twice for one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDone(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterPickerDialogFragment target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picker = null;

    // Clearing the listener releases the anonymous class, which still captures the fragment.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
