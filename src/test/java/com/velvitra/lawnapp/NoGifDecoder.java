package com.velvitra.lawnapp;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test host's part for android-gif-drawable: its decoder is a native library built for devices
 * only, so here a GIF resource (GifDrawable(Resources, int)) fails to open as an unreadable file
 * does, and the app's screens take their own path for that (no animation). Set for every test in
 * robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class NoGifDecoder {

    @Implementation
    protected void __constructor__(AssetFileDescriptor file) throws IOException {
        throw new IOException("No GIF decoder on this host");
    }
}
