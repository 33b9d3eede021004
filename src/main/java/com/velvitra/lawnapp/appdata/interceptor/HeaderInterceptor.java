package com.velvitra.lawnapp.appdata.interceptor;

import android.text.TextUtils;

import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.core.annotation.PerApp;
import com.velvitra.lawnapp.core.data.model.User;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session's sessionToken and userId headers with each request that does not set them
 * itself (VelvitraApi passes them on most calls; image loads through Picasso do not). Nothing is
 * added while there is no session.
 */
@PerApp
public class HeaderInterceptor implements Interceptor {

    static final String HEADER_SESSION_TOKEN = "sessionToken";
    static final String HEADER_USER_ID = "userId";

    private final SessionManager sessionManager;

    @Inject
    public HeaderInterceptor(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        User user = sessionManager.getUser();
        if (TextUtils.isEmpty(user.sessionToken())) {
            return chain.proceed(request);
        }

        Request.Builder builder = request.newBuilder();
        if (request.header(HEADER_SESSION_TOKEN) == null) {
            builder.header(HEADER_SESSION_TOKEN, user.sessionToken());
        }
        if (request.header(HEADER_USER_ID) == null) {
            builder.header(HEADER_USER_ID, String.valueOf(user.userId()));
        }
        return chain.proceed(builder.build());
    }
}
