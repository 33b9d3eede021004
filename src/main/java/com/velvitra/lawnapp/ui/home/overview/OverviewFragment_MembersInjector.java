/*
 * Fills OverviewFragment's injected fields from four providers. Presenter and tracking helper go
 * through BaseFragment's injector, and adapter and session manager are written directly. Each
 * provider is asked once per injectMembers call, so its scope decides whether instances are
 * shared.
 */
package com.velvitra.lawnapp.ui.home.overview;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector
		implements
			MembersInjector<OverviewFragment>
{

	private final Provider<OverviewPresenter>	presenterProvider;
	private final Provider<TrackingHelper>		trackingHelperProvider;
	private final Provider<OverviewAdapter>		adapterProvider;
	private final Provider<SessionManager>		sessionManagerProvider;


	public OverviewFragment_MembersInjector(Provider<OverviewPresenter> presenterProvider,
			Provider<TrackingHelper> trackingHelperProvider,
			Provider<OverviewAdapter> adapterProvider, Provider<SessionManager> sessionManagerProvider)
	{

		this.presenterProvider = presenterProvider;
		this.trackingHelperProvider = trackingHelperProvider;
		this.adapterProvider = adapterProvider;
		this.sessionManagerProvider = sessionManagerProvider;
	}


	public static MembersInjector<OverviewFragment> create(Provider<OverviewPresenter> presenterProvider,
			Provider<TrackingHelper> trackingHelperProvider,
			Provider<OverviewAdapter> adapterProvider, Provider<SessionManager> sessionManagerProvider)
	{

		return new OverviewFragment_MembersInjector(presenterProvider, trackingHelperProvider,
				adapterProvider, sessionManagerProvider);
	}


	@Override
	public void injectMembers(OverviewFragment instance)
	{

		// Base class fields are filled first, through the static helpers of
		// BaseFragment_MembersInjector.
		BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
		BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
		injectAdapter(instance, adapterProvider.get());
		injectSessionManager(instance, sessionManagerProvider.get());
	}


	/**
	 * The static setters write the fields directly, which requires the fragment fields to be at
	 * least package-visible.
	 */
	public static void injectAdapter(OverviewFragment instance, OverviewAdapter adapter)
	{

		instance.adapter = adapter;
	}


	public static void injectSessionManager(OverviewFragment instance,
			SessionManager sessionManager)
	{

		instance.sessionManager = sessionManager;
	}
}
