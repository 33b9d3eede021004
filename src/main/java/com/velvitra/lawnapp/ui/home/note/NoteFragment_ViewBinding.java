/*
 * Binds a NoteFragment to its inflated layout. The constructor looks up five required views and
 * stores them in the fragment's fields. It attaches click listeners to the delete, camera and
 * gallery buttons that call the matching fragment handlers, and loads six strings from resources.
 * The three clickable views are kept in fields so unbind can detach their listeners. Unbind then
 * clears the fragment's view fields and works only once per binding.
 */
package com.velvitra.lawnapp.ui.home.note;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  /**
   * Held only so unbind can remove the delete button's listener; the next two fields do the same
   * for the camera and gallery buttons.
   */
  private View view7f0c00c8;

  private View view7f0c00c9;

  private View view7f0c00ca;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout; the quoted text names the field or
    // method in that error.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", EditText.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", EditText.class);
    target.actionFooter = Utils.findRequiredView(source, R.id.action_footer, "field 'actionFooter'");
    target.imageFooter = Utils.findRequiredView(source, R.id.image_footer, "field 'imageFooter'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteClicked'");
    view7f0c00c8 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_camera, "method 'onActionCamera'");
    view7f0c00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_gallery, "method 'onActionGallery'");
    view7f0c00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionGallery();
      }
    });

    // The strings are read once, when the binding is created, using the resources of the layout's
    // own context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorTitle = res.getString(R.string.error_note_title);
    target.addingNoteString = res.getString(R.string.adding_note);
    target.updatingNoteString = res.getString(R.string.updating_note);
    target.uploadingImageString = res.getString(R.string.uploading_image);
    target.selectPhotoString = res.getString(R.string.select_a_photo);
    target.removingNoteString = res.getString(R.string.removing_note);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    // A second unbind finds the target already cleared and fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call is caught by the check above.
    this.target = null;

    target.descriptionText = null;
    target.titleText = null;
    target.actionFooter = null;
    target.imageFooter = null;
    target.image = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    view7f0c00c8.setOnClickListener(null);
    view7f0c00c8 = null;
    view7f0c00c9.setOnClickListener(null);
    view7f0c00c9 = null;
    view7f0c00ca.setOnClickListener(null);
    view7f0c00ca = null;
  }
}
