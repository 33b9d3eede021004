package com.velvitra.lawnapp.di.dagger;

import android.app.Application;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.appdata.interceptor.HeaderInterceptor;
import com.velvitra.lawnapp.core.annotation.PerApp;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.IntentFactory;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;

/**
 * Release flavour of the data bindings: the real clock, the base HTTP client and the image loaders.
 */
@Module
public final class ReleaseDataModule {

  private static final long DISK_CACHE_SIZE = 50 * 1024 * 1024; // 50MB

  @Provides
  @PerApp
  Clock provideClock() {
    return Clock.systemDefaultZone();
  }

  /**
   * LeakCanary is not part of release builds.
   */
  @Provides
  @PerApp
  boolean provideIsLeakCanaryEnabled() {
    return false;
  }

  /**
   * The base client every other client and both Picassos are derived from. Responses are cached
   * in the app's cache directory.
   */
  @Provides
  @PerApp
  OkHttpClient provideOkHttpClient(Application app) {
    File cacheDir = new File(app.getCacheDir(), "http");
    return new OkHttpClient.Builder()
        .cache(new Cache(cacheDir, DISK_CACHE_SIZE))
        .build();
  }

  /**
   * Images from the Velvitra API need the same session headers as its calls.
   */
  @Provides
  @PerApp
  Picasso providePicasso(Application app, OkHttpClient client, HeaderInterceptor headerInterceptor) {
    OkHttpClient imageClient = client.newBuilder()
        .addInterceptor(headerInterceptor)
        .build();
    return new Picasso.Builder(app)
        .downloader(new OkHttp3Downloader(imageClient))
        .build();
  }

  @Provides
  @PerApp
  @Qualifiers.Lspaas
  Picasso provideLspaasPicasso(Application app, OkHttpClient client) {
    return new Picasso.Builder(app)
        .downloader(new OkHttp3Downloader(client))
        .build();
  }

  @Provides
  @PerApp
  IntentFactory provideIntentFactory() {
    return IntentFactory.REAL;
  }
}
