/*
 * Supplies NotePresenter instances to Dagger. Each get() call reads the API client, session
 * manager and today's date from their providers and builds a new presenter; this factory caches
 * nothing itself. The static create builds the factory from the three providers. newNotePresenter
 * builds a presenter straight from ready values, without providers.
 */
package com.velvitra.lawnapp.ui.home.note;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class NotePresenter_Factory implements Factory<NotePresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<LocalDate> todayProvider;


  public NotePresenter_Factory(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDate> todayProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.todayProvider = todayProvider;
  }

  @Override
  public NotePresenter get() {
    // Delegates to provideInstance, so each call yields a fresh presenter.
    return provideInstance(apiClientProvider, sessionManagerProvider, todayProvider);
  }

  public static NotePresenter provideInstance(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDate> todayProvider) {
    // The providers are read in the same order as the constructor's parameters, and each call gets
    // a value from each of them again.
    return new NotePresenter(
        apiClientProvider.get(),
        sessionManagerProvider.get(),
        todayProvider.get());
  }

  public static NotePresenter_Factory create(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDate> todayProvider) {
    return new NotePresenter_Factory(
        apiClientProvider,
        sessionManagerProvider,
        todayProvider);
  }

  public static NotePresenter newNotePresenter(
      VelvitraApiClient apiClient,
      SessionManager sessionManager,
      LocalDate today) {
    return new NotePresenter(
        apiClient,
        sessionManager,
        today);
  }
}
