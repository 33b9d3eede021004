package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.note.NoteActivity;

import dagger.Module;

/**
 * Provides nothing of its own: the note screen's presenter is built by constructor injection.
 * NoteActivityComponent still builds it with the activity.
 */
@Module
public class NoteActivityModule {

  public NoteActivityModule(NoteActivity activity) {
  }
}
