package com.velvitra.lawnapp.core.annotation;

import android.content.Context;

/**
 * Finds Dagger components through {@link Context#getSystemService(String)}: the Application and each
 * activity answer the service name of their component, which is the component class's name.
 */
public final class Injector {

    private Injector() {
    }

    /**
     * The component of type {@code componentClass} that the context (or a context it wraps) hands
     * out, or null if none does.
     */
    @SuppressWarnings("unchecked")
    public static <C> C obtain(Context context, Class<C> componentClass) {
        return (C) context.getSystemService(componentClass.getName());
    }

    /**
     * Whether a getSystemService name asks for the component of type {@code componentClass}.
     */
    public static boolean matchesService(String name, Class<?> componentClass) {
        return componentClass.getName().equals(name);
    }
}
