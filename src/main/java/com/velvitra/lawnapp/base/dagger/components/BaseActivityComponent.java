package com.velvitra.lawnapp.base.dagger.components;

/**
 * Marker interface for all Dagger component interfaces for sub-types of BaseActivity. Enforces the
 * association with VelvitraAppComponent via inheritance.
 */
public interface BaseActivityComponent extends VelvitraAppComponent {
}
