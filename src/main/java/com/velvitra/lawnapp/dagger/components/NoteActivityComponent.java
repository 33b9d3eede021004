/*
 * Builds the Dagger graph for the note screen and its fragment from the shared
 * VelvitraAppComponent plus a NoteActivityModule wrapping the NoteActivity. A host calls
 * Initializer.init, then injects the activity and the fragment through their overloads.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.NoteActivityModule;
import com.velvitra.lawnapp.ui.home.note.NoteActivity;
import com.velvitra.lawnapp.ui.home.note.NoteFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = NoteActivityModule.class
)
public interface NoteActivityComponent extends BaseActivityComponent {

    void inject(NoteActivity activity);

    void inject(NoteFragment fragment);

    final class Initializer {
        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * Only a NoteActivity can be passed here. Each call returns a separate component, so a
         * host that keeps one instance gets the same scoped bindings for its fragment.
         */
        public static NoteActivityComponent init(NoteActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerNoteActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .noteActivityModule(new NoteActivityModule(activity))
                    .build();
        }
    }
}
