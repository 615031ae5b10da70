/*
 * Hosts the business home screen. On creation it registers itself with AppManager, checks the
 * storage-write and phone-state permissions, and starts the push SDK either at once or after the
 * permission prompt. It then loads BusinessHomeFragment into the container and runs an update
 * check. The back key is intercepted: two presses within two seconds exit the app through
 * AppManager, and a single press only shows a toast. Request code 0 ties requestStartupPermissions
 * to onRequestPermissionsResult.
 */
package com.normero.chargerbaby.business.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.getui.DemoIntentService;
import com.normero.chargerbaby.common.getui.DemoPushService;
import com.normero.chargerbaby.common.utils.AppManager;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.igexin.sdk.PushManager;

import java.io.File;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class BusinessHomeActivity                                 extends
        BaseChargerBabyActivity<BusinessHomePresenter, BusinessHomeModule> {
    /**
     * Passed to PushManager.initialize from both onCreateActivity and onRequestPermissionsResult,
     * so both paths start the same service.
     */
    private Class pushServiceClass = DemoPushService.class;                             // 个推服务
    String logTag = "HomeActivity";
    /**
     * Starting at zero means the first back press always shows the toast, because the current time
     * minus zero is far above 2000 ms.
     */
    private long lastBackPressTime = 0;                                                 // 上次按返回键的时间

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BusinessHomeActivity.class);
        context.startActivity(intent);
    }

    // 版本更新
    private void checkUpdate() {
        // Every strategy flag returns true, so a found update shows the update and download
        // dialogs and then installs automatically. No check callback is attached here, so a
        // no-update result shows nothing from this screen.
        UpdateBuilder.create()
                .strategy(new UpdateStrategy() {
                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        return true;
                    }

                    @Override
                    public boolean isAutoInstall() {
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }
                })
                .check();
    }

    /**
     * 申请多个权限
     */
    private void requestStartupPermissions() {
        // Code 0 must match the check in onRequestPermissionsResult. The results come back in this
        // array's order, so index 0 is storage write and index 1 is phone state.
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                },
                0
        );
    }

    public void exitOnBackPress() {
        // Example: presses at t=10000 and t=11500 are 1500 ms apart, so the second press exits.
        // Presses at t=10000 and t=12500 are 2500 ms apart, so the toast shows again and the timer
        // restarts.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // AppManager exits the app, and this activity then finishes itself as well.
            AppManager.getInstance().exitApp();
            finish();
        }
    }

    @Override
    public void initPresenter() {
        // The view argument is null because this activity does not implement the view contract.
        // The fragment passes itself as the view instead.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void initView(ViewDataBinding binding) {
        getSwipeBackLayout().setEnableGesture(false);
        // Runs on each view creation, so recreating the activity checks for updates again.
        checkUpdate();
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // 插入到stack中
        AppManager.getInstance().addActivity(this);
        PackageManager pkgManager = getPackageManager();
        boolean sdCardWritePermission = false;                                          // android 6.0 需动态申请sdcard读写权限
        boolean phoneSatePermission = false;

        // with Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            sdCardWritePermission = true;
        }
        // with Manifest.permission.READ_PHONE_STATE
        if (pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            phoneSatePermission = true;
        }

        // 请求个推SDK权限
        if (Build.VERSION.SDK_INT >= 23 && !sdCardWritePermission || !phoneSatePermission) {
            requestStartupPermissions();
        } else {
            //个推 初始化
            PushManager.getInstance().initialize(this.getApplicationContext(), pushServiceClass);
        }

        // 个推 注册 IntentService
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        // Build.SUPPORTED_ABIS exists only from API 21, so older devices fall back to
        // Build.CPU_ABI.
        Log.d(logTag, "cpu arch = " + ((Build.VERSION.SDK_INT < 21) ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0]));

        // 检测 libgetuiext2.so 是否存在
        File demo = new File(getApplicationInfo().nativeLibraryDir + File.separator + "libgetuiext2.so");
        // The result is only logged and changes nothing that follows.
        Log.e(logTag, "libgetuiext2.so exist = " + demo.exists());

        // 主界面
        if (savedInstanceState == null) {
            // Adds the fragment only on a fresh start. After recreation the fragment manager
            // restores the existing fragment, and adding it again would stack a second copy.
            loadRootFragment(R.id.fl_container, BusinessHomeFragment.newInstance());
        }
    }

    /**
     * Returning true consumes the back key-down, so the default handling does not finish the
     * activity on the first press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back key-down counts toward exit. Other keys go on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitOnBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            // The push SDK is initialised in both branches; only the log differs. A result array
            // of any length other than two, such as the empty array from a cancelled prompt, takes
            // the else branch.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //个推 初始化
                PushManager.getInstance().initialize(this.getApplicationContext(), pushServiceClass);
            } else {
                Log.e(this.getClass().getSimpleName(), "We highly recommend that you need to grant the special " +
                        "permissions before initializing the SDK, otherwise some " +
                        "functions will not work");
                //个推 未获得权限时同样初始化
                PushManager.getInstance().initialize(this.getApplicationContext(), pushServiceClass);
            }
        } else {
            // Any other request code goes to the base class unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
