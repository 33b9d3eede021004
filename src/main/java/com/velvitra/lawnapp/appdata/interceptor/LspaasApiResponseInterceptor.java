package com.velvitra.lawnapp.appdata.interceptor;

import android.app.Application;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.annotation.PerApp;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns an error answer of the quiz service into an IOException with the app's error text, so
 * the screens show that text rather than the HTTP status line.
 */
@PerApp
public class LspaasApiResponseInterceptor implements Interceptor {

    private final Application application;

    @Inject
    public LspaasApiResponseInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(application.getString(R.string.dialog_error_message));
        }
        return response;
    }
}
