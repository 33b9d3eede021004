/*
 * Builds the AmsApi Retrofit client from a caller-supplied OkHttpClient, Gson and base URL taken
 * from AmsConfig.
 */
@file:JvmName("Ams")

package io.heady.ams

import com.google.gson.Gson
import io.heady.ams.api.AmsApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Responses come back as RxJava Observables, and JSON bodies are parsed with the given Gson, so
 * its type adapters shape the models.
 */
fun createAmsApi(client: OkHttpClient, gson: Gson, amsConfig: AmsConfig): AmsApi {
    return Retrofit.Builder()
            .client(client)
            .baseUrl(amsConfig.baseUrl)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(AmsApi::class.java)
}
