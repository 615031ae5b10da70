/*
 * Host activity for the login flow. It loads LoginFragment as its root fragment and can show a
 * dialog explaining why the user was sent back to login. The static starters build the launch
 * intent, and startLoginWithError adds the kicked flag and message only when the user was kicked
 * out. onCreate reads those extras back to decide whether to show the dialog.
 */
package com.normero.chargerbaby.common.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.widget.dialog.DialogUtils;

import me.yokeyword.fragmentation.SupportActivity;

public class LoginActivity extends SupportActivity{
    public static void startLogin(Context context) {
        if(context != null) {
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK is set in both branches, so these starters also work from a non-activity
            // context. The else branch also clears the existing task.
            if ("client_official".contains("client")) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void startLoginWithError(Context context,boolean isKicked,String errorMsg){
        if(context != null){
            Intent intent = new Intent(context, LoginActivity.class);
            if ("client_official".contains("client")) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            // Extras are added only when the user was kicked, so onCreate's default of false skips
            // the dialog for ordinary launches.
            if(isKicked){
                intent.putExtra("isKicked",isKicked);
                intent.putExtra("errorMsg",errorMsg);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // The root fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, LoginFragment.newInstance());  // 加载根Fragment
        }

        Intent intent = getIntent();
        if(intent != null && intent.getBooleanExtra("isKicked",false)){
            DialogUtils.showWithPositive(this, "提示", intent.getStringExtra("errorMsg"), "确定", DismissClickListener.getInstance(), null, false);
        }
    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(super.onTouchEvent(event)){
            return true;
        }
        return false;
    }
}
