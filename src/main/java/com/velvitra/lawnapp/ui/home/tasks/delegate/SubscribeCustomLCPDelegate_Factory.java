/*
 * Supplies SubscribeCustomLCPDelegate instances for Dagger from providers of the adapter,
 * resources and session manager. get routes through provideInstance, which resolves all three
 * providers at call time and builds a new delegate. create only stores the providers, and
 * newSubscribeCustomLCPDelegate builds from values the caller already holds. No delegate is
 * cached, so each get call returns a separate instance.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;

import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeCustomLCPDelegate_Factory implements Factory<SubscribeCustomLCPDelegate> {
    private final Provider<TaskAdapter> adapterProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Stores the providers without reading them, in the order the delegate's constructor expects.
     */
    public SubscribeCustomLCPDelegate_Factory(Provider<TaskAdapter> adapterProvider,
                                              Provider<Resources> resourcesProvider,
                                              Provider<SessionManager> sessionManagerProvider) {
        this.adapterProvider = adapterProvider;
        this.resourcesProvider = resourcesProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public SubscribeCustomLCPDelegate get() {
        return provideInstance(adapterProvider, resourcesProvider, sessionManagerProvider);
    }

    public static SubscribeCustomLCPDelegate provideInstance(Provider<TaskAdapter> adapterProvider,
                                                             Provider<Resources> resourcesProvider,
                                                             Provider<SessionManager> sessionManagerProvider) {
        // Provider results are passed as adapter, resources and session manager, matching the
        // constructor.
        return new SubscribeCustomLCPDelegate(adapterProvider.get(), resourcesProvider.get(),
                sessionManagerProvider.get());
    }

    public static SubscribeCustomLCPDelegate_Factory create(Provider<TaskAdapter> adapterProvider,
                                                            Provider<Resources> resourcesProvider,
                                                            Provider<SessionManager> sessionManagerProvider) {
        return new SubscribeCustomLCPDelegate_Factory(adapterProvider, resourcesProvider,
                sessionManagerProvider);
    }

    public static SubscribeCustomLCPDelegate newSubscribeCustomLCPDelegate(TaskAdapter adapter,
                                                                           Resources resources,
                                                                           SessionManager sessionManager) {
        // Skips providers for callers that already hold the three values.
        return new SubscribeCustomLCPDelegate(adapter, resources, sessionManager);
    }
}
