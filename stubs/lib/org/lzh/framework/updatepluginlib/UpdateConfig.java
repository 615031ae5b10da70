// Stand-in for the update plugin's process-wide settings: update URL, the app's parser and the
// app's check worker; it also follows which activity is in front, to show the update dialog on.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

/**
 * Settings every UpdateBuilder starts from.
 */
public class UpdateConfig {
    private static final UpdateConfig config = new UpdateConfig();

    private String url;
    private UpdateParser jsonParser;
    private UpdateWorker checkWorker;
    private Application followed;
    private Activity topActivity;

    private UpdateConfig() {
    }

    public static UpdateConfig getConfig() {
        config.follow(currentApplication());
        return config;
    }

    /** The application of this process, or null before it is made. */
    static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Follows the activities of the application (once per application object). */
    private synchronized void follow(Application app) {
        if (app == null || app == followed) {
            return;
        }
        followed = app;
        topActivity = null;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    /** The activity last created or resumed and not destroyed since, or null. */
    Activity getTopActivity() {
        return topActivity;
    }

    public UpdateConfig url(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public UpdateConfig checkWorker(UpdateWorker checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    String getUrl() {
        return url;
    }

    UpdateParser getJsonParser() {
        return jsonParser;
    }

    UpdateWorker getCheckWorker() {
        return checkWorker;
    }
}
