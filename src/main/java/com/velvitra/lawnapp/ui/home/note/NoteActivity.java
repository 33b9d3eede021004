/*
 * Starts the note screen for a result and places a NoteFragment in R.id.container on first
 * creation. It builds NoteActivityComponent during dependency injection and hands it out through
 * getSystemService, which is how the fragment finds the component to inject itself.
 */
package com.velvitra.lawnapp.ui.home.note;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.home.Note;
import com.velvitra.lawnapp.dagger.components.NoteActivityComponent;

import org.parceler.Parcels;

/**
 * Hosts NoteFragment: a new note when no note is given, otherwise the given note to edit or remove.
 * The result is RESULT_OK when the note was added, changed or removed.
 */
public class NoteActivity extends BaseActivity {

  public static final String EXTRA_NOTE = "note";

  private NoteActivityComponent component;

  public static void startForResult(Fragment fragment, Note note, int requestCode) {
    Intent intent = new Intent(fragment.getActivity(), NoteActivity.class);
    // With no note the extra is left out, and onCreate then passes null, so the fragment adds a
    // new note.
    if (note != null) {
      intent.putExtra(EXTRA_NOTE, Parcels.wrap(note));
    }
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager restores the existing fragment; replacing it again
    // would discard that fragment's state.
    if (savedInstanceState == null) {
      Note note = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_NOTE));
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, NoteFragment.newInstance(note))
          .commit();
    }
  }

  @Override
  protected void initializeDependencyInjector() {
    component = NoteActivityComponent.Initializer.init(this);
    component.inject(this);
  }

  @Override
  public Object getSystemService(@NonNull String name) {
    // Returns whatever component initializeDependencyInjector has stored, which is null if this is
    // asked for before that method runs.
    if (Injector.matchesService(name, NoteActivityComponent.class)) {
      return component;
    }
    return super.getSystemService(name);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_note;
  }
}
