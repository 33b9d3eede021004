package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.note.NoteActivity;

import dagger.Module;

/**
 * Holds the note screen; its presenter is built by constructor injection.
 */
@Module
public class NoteActivityModule {

  private final NoteActivity activity;

  public NoteActivityModule(NoteActivity activity) {
    this.activity = activity;
  }
}
