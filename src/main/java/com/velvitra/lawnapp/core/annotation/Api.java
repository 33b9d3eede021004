package com.velvitra.lawnapp.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the OkHttpClient used for the app's own API.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Api {
}
