// Stand-in for the update plugin's check runner (its download and install are not rebuilt): runs
// the app's UpdateWorker with the configured URL off the main thread, parses the answer with the
// app's parser, compares the version with the installed one and tells the app's callback on the
// main thread. A newer version is offered in a plain dialog on the activity in front when the
// strategy asks for it; its update button hands the download URL to the system.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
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
        if (error != null) {
            if (checkCB != null) checkCB.onCheckError(error);
        } else if (update == null || update.getVersionCode() <= installedVersionCode()) {
            if (checkCB != null) checkCB.noUpdate();
        } else if (update.isIgnore()) {
            if (checkCB != null) checkCB.onCheckIgnore(update);
        } else {
            if (checkCB != null) checkCB.hasUpdate(update);
            if (strategy == null || strategy.isShowUpdateDialog(update)) {
                offer(update);
            }
        }
    }

    /** Shows the new version to the user; a forced update can't be put off. */
    private void offer(final Update update) {
        final Activity activity = UpdateConfig.getConfig().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("New version " + update.getVersionName())
                .setMessage(update.getUpdateContent())
                .setCancelable(!update.isForced())
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (update.getUpdateUrl() != null) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUpdateUrl())));
                        }
                    }
                });
        if (!update.isForced()) {
            dialog.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (checkCB != null) checkCB.onUserCancel();
                }
            });
        }
        dialog.show();
    }

    /**
     * Version code of the running app, read from the package manager of the current application.
     */
    private static int installedVersionCode() {
        try {
            Application app = UpdateConfig.currentApplication();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
