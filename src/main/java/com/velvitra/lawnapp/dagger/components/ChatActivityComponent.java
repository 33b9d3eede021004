/*
 * Declares the per-activity Dagger graph for the chat screens, injecting the chat, start-chat and
 * help fragments and the start-chat activity; Initializer.init builds it from the application's
 * VelvitraAppComponent and a ChatActivityModule wrapping the given activity.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.ChatActivityModule;
import com.velvitra.lawnapp.ui.chat.ChatFragment;
import com.velvitra.lawnapp.ui.chat.help.HelpFragment;
import com.velvitra.lawnapp.ui.chat.start.StartChatActivity;
import com.velvitra.lawnapp.ui.chat.start.StartChatFragment;

import dagger.Component;

/**
 * Scoped bindings are cached per built component, so fragments share them only through the same
 * component object.
 */
@PerActivity
@Component(dependencies = VelvitraAppComponent.class, modules = ChatActivityModule.class)
public interface ChatActivityComponent extends BaseActivityComponent {

    void inject(ChatFragment target);

    void inject(StartChatFragment target);

    void inject(HelpFragment target);

    void inject(StartChatActivity target);

    final class Initializer {

        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * Accepts any BaseActivity, not only StartChatActivity, and returns a fresh graph on every
         * call.
         */
        public static ChatActivityComponent init(BaseActivity component) {
            return DaggerChatActivityComponent.builder()
                    .velvitraAppComponent(Injector.obtain(component.getApplicationContext(), VelvitraAppComponent.class))
                    .chatActivityModule(new ChatActivityModule(component))
                    .build();
        }
    }
}
