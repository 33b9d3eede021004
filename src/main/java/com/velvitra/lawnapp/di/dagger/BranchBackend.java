package com.velvitra.lawnapp.di.dagger;

import io.branch.referral.BranchError;
import io.branch.referral.network.BranchRemoteInterface;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Branch's network layer when the {@code velvitra.backend} setting is set: Branch's server can't be
 * had, so its requests keep their paths and go to the backend stand-in
 * ({@link ReleaseApiModule#backend}), which knows this app by {@link #BRANCH_KEY}.
 */
public class BranchBackend extends BranchRemoteInterface {

    public static final String BRANCH_KEY = "key_live_velvitra_stand_in";

    private final OkHttpClient client = new OkHttpClient();

    @Override
    public BranchResponse doRestfulGet(String url) throws BranchRemoteException {
        return call(new Request.Builder().url(ReleaseApiModule.backend(HttpUrl.get(url))));
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
        return call(new Request.Builder().url(ReleaseApiModule.backend(HttpUrl.get(url)))
                .post(RequestBody.create(MediaType.get("application/json"), payload.toString())));
    }

    private BranchResponse call(Request.Builder request) throws BranchRemoteException {
        try (Response response = client.newCall(request.build()).execute()) {
            return new BranchResponse(response.body().string(), response.code());
        } catch (IOException e) {
            throw new BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY);
        }
    }
}
