/*
 * Fills HelpFragment's injected fields from four providers. The presenter and tracking helper are
 * set through the base fragment's injector, and the input method manager and adapter are assigned
 * here. Each injectMembers call asks every provider once, so the provider's own scoping decides
 * whether instances are shared. The static inject methods write package-private fields directly,
 * so they rely on staying in the fragment's package.
 */
package com.velvitra.lawnapp.ui.chat.help;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
    private final Provider<HelpPresenter> presenterProvider;
    private final Provider<TrackingHelper> trackingHelperProvider;
    private final Provider<InputMethodManager> immProvider;
    private final Provider<HelpAdapter> adapterProvider;

    public HelpFragment_MembersInjector(Provider<HelpPresenter> presenterProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<InputMethodManager> immProvider,
            Provider<HelpAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.immProvider = immProvider;
        this.adapterProvider = adapterProvider;
    }

    // Static factory equivalent to the constructor.
    public static MembersInjector<HelpFragment> create(
            Provider<HelpPresenter> presenterProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<InputMethodManager> immProvider,
            Provider<HelpAdapter> adapterProvider) {
        return new HelpFragment_MembersInjector(
                presenterProvider, trackingHelperProvider, immProvider, adapterProvider);
    }

    @Override
    public void injectMembers(HelpFragment instance) {
        // Base-class fields are injected before the fragment's own fields.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        injectImm(instance, immProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    // Direct assignment, so the field must not be private.
    public static void injectImm(HelpFragment instance, InputMethodManager imm) {
        instance.imm = imm;
    }

    public static void injectAdapter(HelpFragment instance, HelpAdapter adapter) {
        instance.adapter = adapter;
    }
}
