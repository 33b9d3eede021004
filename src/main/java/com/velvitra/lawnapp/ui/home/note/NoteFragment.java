/*
 * Runs a note form whose mode follows the note argument: null adds a note, otherwise the note is
 * shown for editing or removal. A picked photo is written to one cache file, and that File is kept
 * in imageFile. Saving first asks the presenter to validate the title, and the valid path sends
 * the title, the description and that file to the presenter. Presenter callbacks drive a single
 * progress dialog and end either in an error dialog or in finishing the host with RESULT_OK.
 */
package com.velvitra.lawnapp.ui.home.note;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.util.AppDataImageUtils;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.Note;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.dagger.components.NoteActivityComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Adds a note, or edits and removes the given one, with an optional photo from the camera or the
 * gallery. The photo is copied to a cache file, which the presenter uploads before the note.
 */
public class NoteFragment extends BaseFragment<NotePresenter> implements NoteView {

  private static final String ARG_NOTE = "note";
  /**
   * The request codes tell the camera result apart from the gallery result in onActivityResult.
   */
  private static final int REQUEST_CAMERA = 1;
  private static final int REQUEST_GALLERY = 2;

  @BindView(R.id.description_text) EditText descriptionText;
  @BindView(R.id.title_text) EditText titleText;
  @BindView(R.id.action_footer) View actionFooter;
  @BindView(R.id.image_footer) View imageFooter;
  @BindView(R.id.image) ImageView image;

  @BindString(R.string.error_note_title) String errorTitle;
  @BindString(R.string.adding_note) String addingNoteString;
  @BindString(R.string.updating_note) String updatingNoteString;
  @BindString(R.string.uploading_image) String uploadingImageString;
  @BindString(R.string.select_a_photo) String selectPhotoString;
  @BindString(R.string.removing_note) String removingNoteString;

  @Inject Picasso picasso;

  private Note note;
  /**
   * Null until a photo has been copied; afterwards it is always the same cache file.
   */
  private File imageFile;
  private ProgressDialog progressDialog;

  public static NoteFragment newInstance(Note note) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_NOTE, Parcels.wrap(note));
    NoteFragment fragment = new NoteFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initializeDependencyInjector() {
    Injector.obtain(getActivity(), NoteActivityComponent.class).inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_note;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, the save item and the close icon would not reach onOptionsItemSelected.
    setHasOptionsMenu(true);
    note = Parcels.unwrap(getArguments().getParcelable(ARG_NOTE));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpSupportActionBar(view.findViewById(R.id.toolbar), getString(note == null ? R.string.add_note : R.string.edit_note),
        R.drawable.ic_close);
    // Removing only applies to a saved note.
    actionFooter.setVisibility(note == null ? View.GONE : View.VISIBLE);
    if (note != null) {
      titleText.setText(note.title);
      descriptionText.setText(note.description);
      // An existing note's photo is loaded from the URL built from its imageId; for notes without
      // one, the photo area stays as the layout sets it.
      if (!TextUtils.isEmpty(note.imageId)) {
        imageFooter.setVisibility(View.VISIBLE);
        picasso.load(AppDataImageUtils.getTaskImageUrlFromImageId(note.imageId)).into(image);
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.note, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save) {
      // Validation answers through onInputValid or onInputInvalid rather than returning a result
      // here.
      presenter.validateInput(titleText.getText().toString());
      return true;
    } else if (item.getItemId() == android.R.id.home) {
      // Closing leaves the result unset, so the caller sees RESULT_CANCELED.
      getActivity().finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  void onDeleteClicked() {
    // Needs a saved note; the footer holding the remove action is hidden when adding.
    presenter.removeNoteTask(note.noteId);
  }

  void onActionCamera() {
    // Without an output URI the camera app returns only a small thumbnail in the data extra, which
    // onActivityResult reads.
    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
  }

  void onActionGallery() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    startActivityForResult(Intent.createChooser(intent, selectPhotoString), REQUEST_GALLERY);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    try {
      // The file has one fixed name in the cache directory, so each new photo overwrites the
      // previous one.
      File file = new File(getActivity().getCacheDir(), "note_image.jpg");
      if (requestCode == REQUEST_CAMERA) {
        // If the extras or the bitmap are missing, the resulting RuntimeException is caught below
        // and logged like an I/O failure.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        try (OutputStream out = new FileOutputStream(file)) {
          // JPEG at quality 90 out of 100.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
      } else if (requestCode == REQUEST_GALLERY) {
        Uri uri = data.getData();
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
          // The picked content is copied in 8192-byte chunks until read reports no more data.
          byte[] buffer = new byte[8192];
          for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
          }
        }
      } else {
        // Results for other request codes leave imageFile and the preview untouched.
        return;
      }
      imageFile = file;
      imageFooter.setVisibility(View.VISIBLE);
      // The path never changes, so Picasso's cached copy of the old photo must be dropped before
      // the new one loads.
      picasso.invalidate(file);
      picasso.load(file).into(image);
    } catch (IOException | RuntimeException e) {
      // On failure imageFile keeps its earlier value, so a previously chosen photo still goes with
      // the note.
      logError(e);
    }
  }

  @Override
  public void onInputValid() {
    String title = titleText.getText().toString();
    String description = descriptionText.getText().toString();
    if (note == null) {
      // imageFile is null when no photo was picked in this session.
      presenter.addNote(title, description, imageFile);
    } else {
      presenter.updateNote(title, description, note, imageFile);
    }
  }

  @Override
  public void onInputInvalid() {
    titleText.setError(errorTitle);
  }

  @Override
  public void showAddNoteLoading() {
    showProgress(addingNoteString);
  }

  @Override
  public void showUpdateNoteLoading() {
    showProgress(updatingNoteString);
  }

  @Override
  public void showRemoveLoading() {
    showProgress(removingNoteString);
  }

  @Override
  public void showUploadImageLoading() {
    showProgress(uploadingImageString);
  }

  @Override
  public void onImageUploadSuccess() {
    hideProgress();
  }

  @Override
  public void onNoteAddedSuccessfully(Task task) {
    finishWithResult();
  }

  @Override
  public void onNoteUpdatedSuccessfully(Task task) {
    finishWithResult();
  }

  @Override
  public void showRemoveTaskSuccess() {
    finishWithResult();
  }

  @Override
  public void onNoteAddedFailed(String error) {
    showFailure(error);
  }

  @Override
  public void onNoteUpdatedFailed(String error) {
    showFailure(error);
  }

  @Override
  public void showRemoveTaskError(String error) {
    showFailure(error);
  }

  @Override
  public void onImageUploadFailed(String error) {
    showFailure(error);
  }

  private void finishWithResult() {
    hideProgress();
    // The result carries no data; callers learn only that the note changed.
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }

  private void showFailure(String error) {
    hideProgress();
    Dialogs.createSimpleDialog(getActivity(), getString(R.string.dialog_error_title), error,
        getString(R.string.dialog_btn_ok)).show();
  }

  private void showProgress(String message) {
    // Dismissing any open dialog first keeps at most one on screen as the flow moves from upload
    // to save.
    hideProgress();
    // The dialog is indeterminate and not cancelable, so the user cannot back out while a request
    // runs.
    progressDialog = ProgressDialog.show(getActivity(), null, message, true, false);
  }

  private void hideProgress() {
    // Null-safe, so the success and failure paths may call it whether or not a dialog is showing.
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }
}
