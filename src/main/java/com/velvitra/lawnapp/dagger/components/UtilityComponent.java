/*
 * Builds a module-less Dagger graph for the deep link and web view activities and the smart skip
 * and did-you-know dialogs. All bindings come from VelvitraAppComponent or from injectable
 * constructors. Initializer.init needs only a Context, so dialogs can build the component as well
 * as activities.
 */
package com.velvitra.lawnapp.dagger.components;

import android.content.Context;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.ui.deeplink.DeepLinkActivity;
import com.velvitra.lawnapp.ui.home.smartskip.DidYouKnowDialog;
import com.velvitra.lawnapp.ui.home.smartskip.SmartSkipDialog;
import com.velvitra.lawnapp.ui.misc.WebViewActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class
)
public interface UtilityComponent extends BaseActivityComponent {

    /**
     * The declared parameter type decides which fields are injected.
     */
    void inject(DidYouKnowDialog dialog);

    /**
     * Like the overload above, this one fills only the fields of SmartSkipDialog as that declared
     * type.
     */
    void inject(SmartSkipDialog dialog);

    void inject(WebViewActivity activity);

    void inject(DeepLinkActivity activity);

    final class Initializer {
        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * Any Context works because only its application context is used to find the app
         * component. The caller's own context is not kept by the component.
         */
        public static UtilityComponent init(Context context) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    context.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerUtilityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .build();
        }
    }
}
