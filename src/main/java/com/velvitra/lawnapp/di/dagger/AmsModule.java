package com.velvitra.lawnapp.di.dagger;

import com.google.gson.Gson;
import com.velvitra.lawnapp.core.annotation.PerApp;

import dagger.Module;
import dagger.Provides;

import io.heady.ams.Ams;
import io.heady.ams.AmsConfig;
import io.heady.ams.AmsConstants;
import io.heady.ams.api.AmsApi;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Provides the AMS content / kill-switch service within the
 * {@link com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent VelvitraAppComponent} graph.
 */
@Module
public class AmsModule {

  @Provides
  @PerApp
  AmsConfig provideAmsConfig() {
    HttpUrl baseUrl = ReleaseApiModule.backend(HttpUrl.get(AmsConstants.PRODUCTION_URL));
    return new AmsConfig("YOUR_AMS_SECRET", baseUrl.toString());
  }

  /**
   * Uses the base client: AMS needs neither the Velvitra session headers nor its response checks.
   */
  @Provides
  @PerApp
  AmsApi provideAms(OkHttpClient client, Gson gson, AmsConfig amsConfig) {
    return Ams.createAmsApi(client, gson, amsConfig);
  }
}
