// Stand-in for the AndroidX data binding runtime's DataBindingUtil (not served by any registry
// here): only the member the generated bindings call, plus the package-internal bind() that
// ViewDataBinding uses. Without a data binding compiler there is no generated layout-id to binding
// mapper, so bind() follows the generated code's naming rule instead: layout "item_foo" of resource
// package P is bound by class P.databinding.ItemFooBindingImpl through its public
// (DataBindingComponent, View) constructor.
package androidx.databinding;

import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** No app-wide component is set in this app, so this is always null. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        Resources resources = root.getResources();
        String layoutName = resources.getResourceEntryName(layoutId);
        String className = resources.getResourcePackageName(layoutId) + ".databinding."
                + toClassName(layoutName) + "BindingImpl";
        try {
            Constructor<?> constructor = Class.forName(className)
                    .getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(component, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Cannot bind layout " + layoutName, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding class " + className + " for layout " + layoutName, e);
        }
    }

    private static String toClassName(String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.toString();
    }
}
