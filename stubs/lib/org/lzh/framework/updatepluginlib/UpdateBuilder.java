// Stand-in for the update plugin's check runner (its dialogs, download and install are not
// rebuilt): runs the app's UpdateWorker with the configured URL off the main thread, parses the
// answer with the app's parser, compares the version with the installed one and tells the app's
// callback on the main thread; the app decides what to show.
package org.lzh.framework.updatepluginlib;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

/**
 * One update check.
 */
public class UpdateBuilder {
    private UpdateStrategy strategy;
    private UpdateCheckCB checkCB;

    private UpdateBuilder() {
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder strategy(UpdateStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public UpdateBuilder checkCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
        return this;
    }

    public void check() {
        final UpdateConfig config = UpdateConfig.getConfig();
        final Handler main = new Handler(Looper.getMainLooper());
        if (checkCB != null) {
            checkCB.onCheckStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Update update = null;
                Throwable error = null;
                try {
                    if (config.getCheckWorker() == null || config.getJsonParser() == null) {
                        throw new IllegalStateException("UpdateConfig has no check worker or parser");
                    }
                    String response = config.getCheckWorker().run(new CheckEntity(config.getUrl()));
                    update = config.getJsonParser().parse(response);
                } catch (Throwable t) {
                    error = t;
                }
                final Update found = update;
                final Throwable failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        report(found, failure);
                    }
                });
            }
        }, "update-check").start();
    }

    private void report(Update update, Throwable error) {
        if (checkCB == null) {
            return;
        }
        if (error != null) {
            checkCB.onCheckError(error);
        } else if (update == null || update.getVersionCode() <= installedVersionCode()) {
            checkCB.noUpdate();
        } else if (update.isIgnore()) {
            checkCB.onCheckIgnore(update);
        } else {
            checkCB.hasUpdate(update);
        }
    }

    /**
     * Version code of the running app, read from the package manager of the current application.
     */
    private static int installedVersionCode() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
