package com.velvitra.lawnapp.appdata.interceptor;

import android.app.Application;
import android.content.Intent;

import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.core.annotation.PerApp;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Watches the backend's answers for an expired session: a 401 while a session is stored ends it
 * and restarts the app at its launcher, which sends a user without a session to onboarding. The
 * response itself is passed on unchanged, so the call still fails for its caller.
 */
@PerApp
public class ApiResponseInterceptor implements Interceptor {

    private final SessionManager sessionManager;
    private final Application application;

    @Inject
    public ApiResponseInterceptor(SessionManager sessionManager, Application application) {
        this.sessionManager = sessionManager;
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && sessionManager.isLoggedIn()) {
            sessionManager.setUser(null);
            Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                application.startActivity(launch);
            }
        }
        return response;
    }
}
