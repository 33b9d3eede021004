package com.velvitra.lawnapp.base.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * A hook the Application registers to follow the lifecycle of every activity.
 */
public interface ActivityHierarchyServer extends Application.ActivityLifecycleCallbacks {

    /**
     * A server that does nothing with the activities it is told about.
     */
    ActivityHierarchyServer NONE = new ActivityHierarchyServer() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
