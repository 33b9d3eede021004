/*
 * Dagger module that keeps the FullScreenImageActivity passed to its constructor and declares no
 * provider methods.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.misc.FullScreenImageActivity;

@dagger.Module
public class FullScreenImageActivityModule {
    private final FullScreenImageActivity activity;
    public FullScreenImageActivityModule(FullScreenImageActivity activity) {
        this.activity = activity;
    }
}
