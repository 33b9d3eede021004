package com.velvitra.lawnapp.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of objects that live as long as the application component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {
}
