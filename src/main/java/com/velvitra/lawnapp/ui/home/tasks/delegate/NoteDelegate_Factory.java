/*
 * Dagger factory that builds a NoteDelegate from providers of the TaskAdapter and the Picasso
 * instance.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDelegate_Factory implements Factory<NoteDelegate> {
    private final Provider<TaskAdapter> adapterProvider;
    private final Provider<Picasso> picassoProvider;

   public NoteDelegate_Factory(Provider<TaskAdapter> adapterProvider, Provider<Picasso> picassoProvider) {
        this.adapterProvider = adapterProvider;
        this.picassoProvider = picassoProvider;
      }
   /**
    * Resolves both providers on every call, so each get returns a new NoteDelegate built from
    * whatever the providers give at that moment.
    */
   @Override
   public NoteDelegate get() {  return provideInstance(adapterProvider, picassoProvider);}
   public static NoteDelegate provideInstance(Provider<TaskAdapter> adapterProvider, Provider<Picasso> picassoProvider) {
        return new NoteDelegate(adapterProvider.get(), picassoProvider.get());
      }
   /**
    * create wraps the providers for later get calls. newNoteDelegate skips providers and
    * constructs directly from ready instances.
    */
   public static NoteDelegate_Factory create(Provider<TaskAdapter> adapterProvider, Provider<Picasso> picassoProvider) {  return new NoteDelegate_Factory(adapterProvider, picassoProvider);}
   public static NoteDelegate newNoteDelegate(TaskAdapter adapter, Picasso picasso) {  return new NoteDelegate(adapter, picasso);}
 }
