package com.normero.chargerbaby;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.normero.chargerbaby.client.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * Starts the app for a person (not a test): starts the stand-in server, points the app at it, launches the
 * LAUNCHER activity under Robolectric, follows the screens the app opens by itself (on a first launch it swipes
 * through the guide pages as a user would, and it grants the permissions the app asks for), then prints the
 * visible texts of the last one and writes a PNG screenshot.
 *
 * <pre>mvn -q test-compile exec:exec [-Dlaunch.png=path/to/screen.png]</pre>
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon main thread running: end the JVM explicitly
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Not picked up by surefire (nested class); run only through {@link #main}. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        @Test
        public void launch() throws Exception {
            BackendServer server = BackendServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
            System.setProperty("qiniu.upload.url", server.baseUrl() + "qiniu/upload");
            System.setProperty("location.lat", System.getProperty("location.lat", "39.915"));
            System.setProperty("location.lng", System.getProperty("location.lng", "116.404"));
            Application app = RuntimeEnvironment.getApplication();
            // the user answers "allow" to the app's permission requests (location, storage, phone state)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // follow each screen the app opens by itself (the start screen goes on to home after a second)
            for (int i = 0; intent != null && i < 5; i++) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, intent).setup().get();
                System.out.println("Launched:    " + type.getName());
                swipeThroughGuide(activity);
                for (int step = 0; step < 30 && (intent = shadowOf(app).getNextStartedActivity()) == null; step++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                }
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Visible texts:");
            for (String text : Screens.visibleTexts(root)) {
                System.out.println("  " + text);
            }
            File png = new File(System.getProperty("launch.png", "target/screenshots/launch.png"));
            Screens.writePng(Screens.capture(root), png);
            System.out.println("Screenshot:  " + png.getAbsolutePath());
            server.stop();
        }

        /** On a first launch the guide waits for the user: swipe page by page, past the last one. */
        private static void swipeThroughGuide(Activity activity) {
            View guide = activity.findViewById(R.id.wel_root);
            if (guide == null || guide.getVisibility() != View.VISIBLE) {
                return;
            }
            ViewPager pager = activity.findViewById(R.id.wel_view_pager);
            int pages = pager.getAdapter().getCount() - 1;   // the empty page after the last one dismisses
            for (int page = pager.getCurrentItem() + 1; page <= pages; page++) {
                System.out.println("Guide:       " + (page < pages ? "swipe to page " + (page + 1) + " of " + pages : "swipe past the last page"));
                pager.setCurrentItem(page, false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
        }
    }
}
