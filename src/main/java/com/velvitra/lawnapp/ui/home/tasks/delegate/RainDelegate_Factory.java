/*
 * Builds RainDelegate instances for Dagger from six providers, one for each constructor argument.
 * get hands off to provideInstance, which reads every provider at call time and passes the values
 * to the constructor. create wraps a set of providers in a factory, and newRainDelegate skips
 * providers and takes ready values. The factory holds nothing but the providers, so whether
 * delegates share a Resources, adapter or preferences object depends on how each provider is
 * bound.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RainDelegate_Factory implements Factory<RainDelegate> {
    /**
     * Providers stay unread until get runs, so building the factory resolves no dependency.
     */
    private final Provider<Resources> resProvider;

    private final Provider<TaskAdapter> adapterProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Parameter order follows the RainDelegate constructor: resources, adapter, tracking,
     * preferences, session, Gson.
     */
    public RainDelegate_Factory(Provider<Resources> resProvider,
                                Provider<TaskAdapter> adapterProvider,
                                Provider<TrackingHelper> trackingHelperProvider,
                                Provider<SharedPreferences> sharedPreferencesProvider,
                                Provider<SessionManager> sessionManagerProvider,
                                Provider<Gson> gsonProvider) {
        this.resProvider = resProvider;
        this.adapterProvider = adapterProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public RainDelegate get() {
        // Each call builds a fresh RainDelegate, so the undo flag and last watered total are never
        // shared between instances.
        return provideInstance(resProvider, adapterProvider, trackingHelperProvider, sharedPreferencesProvider, sessionManagerProvider, gsonProvider);
    }

    public static RainDelegate provideInstance(Provider<Resources> resProvider,
                                               Provider<TaskAdapter> adapterProvider,
                                               Provider<TrackingHelper> trackingHelperProvider,
                                               Provider<SharedPreferences> sharedPreferencesProvider,
                                               Provider<SessionManager> sessionManagerProvider,
                                               Provider<Gson> gsonProvider) {
        // Values are taken in constructor order; the constructor reads the user's current lawn id
        // from the session at once, so the session must already have a user at this point.
        return new RainDelegate(resProvider.get(), adapterProvider.get(), trackingHelperProvider.get(), sharedPreferencesProvider.get(),
                sessionManagerProvider.get(), gsonProvider.get());
    }

    public static RainDelegate_Factory create(Provider<Resources> resProvider,
                                              Provider<TaskAdapter> adapterProvider,
                                              Provider<TrackingHelper> trackingHelperProvider,
                                              Provider<SharedPreferences> sharedPreferencesProvider,
                                              Provider<SessionManager> sessionManagerProvider,
                                              Provider<Gson> gsonProvider) {
        // Only stores the providers for later get calls.
        return new RainDelegate_Factory(resProvider, adapterProvider, trackingHelperProvider, sharedPreferencesProvider,
                sessionManagerProvider, gsonProvider);
    }

    public static RainDelegate newRainDelegate(Resources res, TaskAdapter adapter,
                                               TrackingHelper trackingHelper, SharedPreferences sharedPreferences,
                                               SessionManager sessionManager, Gson gson) {
        // Builds directly from values the caller already holds, without providers.
        return new RainDelegate(res, adapter, trackingHelper, sharedPreferences,
                sessionManager, gson);
    }
}
