package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.login.LoginActivity;

import dagger.Module;

/**
 * Per-activity module of the login graph. Every binding the login screens use comes from the app
 * component, so it provides nothing of its own. LoginActivityComponent still builds it with the
 * activity.
 */
@Module
public class LoginActivityModule {

    public LoginActivityModule(LoginActivity activity) {
    }
}
