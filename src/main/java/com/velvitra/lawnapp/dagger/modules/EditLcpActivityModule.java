/*
 * Declares how the EditLcp screen's objects are built. It supplies a presenter from the API client
 * and session, a field entry factory from Resources, and an adapter that combines the held
 * Activity, the Resources, that entry factory and the session's guest flag.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.app.Activity;
import android.content.res.Resources;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpActivityPresenter;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapter;
import com.velvitra.lawnapp.ui.lcp.field.LcpFieldEntryFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class EditLcpActivityModule {

    /**
     * Held from construction and passed to the EditLcpAdapter, so the module must be built with
     * the activity the adapter should use.
     */
    private final Activity activity;

    public EditLcpActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    EditLcpActivityPresenter provideEditLcpActivityPresenter(VelvitraApiClient client,
                                                             SessionManager sessionManager) {
        return new EditLcpActivityPresenter(client, sessionManager);
    }

    @Provides
    @PerActivity
    LcpFieldEntryFactory provideLcpEntryFactory(Resources res) {
        // The factory receives only the Resources; the adapter gets this factory as an injected
        // dependency instead of building its own.
        return new LcpFieldEntryFactory(res);
    }

    /**
     * The guest flag is read once, when the adapter is built.
     */
    @Provides
    @PerActivity
    EditLcpAdapter provideEditLcpAdapter(Resources res, LcpFieldEntryFactory entryFactory,
                                         SessionManager sessionManager) {
        return new EditLcpAdapter(activity, res, entryFactory, sessionManager.isGuest());
    }
}
