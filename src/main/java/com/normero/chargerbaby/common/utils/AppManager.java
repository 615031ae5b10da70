/*
 * Holds one process-wide list of activities so that exitApp can finish them together; addActivity
 * prunes closed entries before adding, and finishAllActivity finishes the rest and empties the
 * list.
 */
package com.normero.chargerbaby.common.utils;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the app's main activities so they can all be closed at once (double back on home, exit).
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Finishing or destroyed entries are removed through the iterator so the loop stays valid;
        // isDestroyed exists only from API 17, so older devices check isFinishing alone.
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity old = it.next();
            if (old.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && old.isDestroyed())) {
                it.remove();
            }
        }
        activities.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing after the loop keeps the list unchanged while it is iterated.
        activities.clear();
    }

    public void exitApp() {
        finishAllActivity();
    }
}
