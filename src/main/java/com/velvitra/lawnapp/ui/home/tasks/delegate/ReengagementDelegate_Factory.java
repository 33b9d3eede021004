/*
 * Creates ReengagementDelegate for Dagger from an adapter provider and a resources provider. get
 * resolves both on every call through provideInstance, create stores the providers, and
 * newReengagementDelegate builds from plain values.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReengagementDelegate_Factory implements Factory<ReengagementDelegate> {
    private final Provider<TaskAdapter> adapterProvider;

    private final Provider<Resources> resProvider;

    public ReengagementDelegate_Factory(Provider<TaskAdapter> adapterProvider, Provider<Resources> resProvider) {
        this.adapterProvider = adapterProvider;
        this.resProvider = resProvider;
    }

    @Override
    public ReengagementDelegate get() {
        // Each call returns a new delegate.
        return provideInstance(adapterProvider, resProvider);
    }

    public static ReengagementDelegate provideInstance(Provider<TaskAdapter> adapterProvider, Provider<Resources> resProvider) {
        // Arguments go in constructor order: adapter, then resources.
        return new ReengagementDelegate(adapterProvider.get(), resProvider.get());
    }

    public static ReengagementDelegate_Factory create(Provider<TaskAdapter> adapterProvider, Provider<Resources> resProvider) {
        return new ReengagementDelegate_Factory(adapterProvider, resProvider);
    }

    public static ReengagementDelegate newReengagementDelegate(TaskAdapter adapter, Resources res) {
        return new ReengagementDelegate(adapter, res);
    }
}
