/*
 * Static helpers that build a CustomDialog from their arguments and show it at once, either with
 * one positive button or with a negative and a positive button. The two showDialog overloads only
 * forward to them. The dialog is not returned, so it closes only through its buttons, a cancel, or
 * an outside touch when that is allowed.
 */
package com.normero.chargerbaby.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * 对话框工具类
 */

public class DialogUtils {

    /**
     * 带一个选项的对话框  如：确定
     * @param context
     * @param title 标题
     * @param message 内容
     * @param okMsg "确定"
     * @param okClick 点击"确定"按钮时的回调
     * @param onDismissListener
     * @param canceledOnTouchOutside
     */
    public static void showWithPositive(Context context, String title, String message, String okMsg, DialogInterface.OnClickListener okClick, DialogInterface.OnDismissListener onDismissListener, boolean canceledOnTouchOutside) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // A null or empty title or okMsg hides that part. A null okClick still leaves a button,
        // which just dismisses the dialog.
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(okMsg, okClick)
                .setOnDismissListener(onDismissListener)
                .setCanceledOnTouchOutside(canceledOnTouchOutside);

        final CustomDialog dialog = builder.create();
        // show() needs a context that can host a window, such as an Activity.
        dialog.show();
    }

    /**
     * 带两个按钮的弹框
     * @param context
     * @param title
     * @param message
     * @param okMsg
     * @param okClick
     * @param cancelMsg
     * @param cancelClick
     * @param onDismissListener
     * @param canceledOnTouchOutside
     */
    public static void showWithNegative(Context context, String title, String message, String okMsg, DialogInterface.OnClickListener okClick, String cancelMsg, DialogInterface.OnClickListener cancelClick, DialogInterface.OnDismissListener onDismissListener, boolean canceledOnTouchOutside) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // The order of the setters does not matter, because the builder only stores values until
        // create().
        builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelMsg, cancelClick)
                .setPositiveButton(okMsg, okClick)
                .setOnDismissListener(onDismissListener)
                .setCanceledOnTouchOutside(canceledOnTouchOutside);

        // Either button dismisses the dialog after its callback, which also runs onDismissListener
        // when one is given.
        final CustomDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 带一个选项的对话框，同 showWithPositive
     */
    public static void showDialog(Context context, String title, String message, String okMsg, DialogInterface.OnClickListener okClick, DialogInterface.OnDismissListener onDismissListener, boolean canceledOnTouchOutside) {
        showWithPositive(context, title, message, okMsg, okClick, onDismissListener, canceledOnTouchOutside);
    }

    /**
     * 带两个按钮的弹框，同 showWithNegative
     */
    public static void showDialog(Context context, String title, String message, String okMsg, DialogInterface.OnClickListener okClick, String cancelMsg, DialogInterface.OnClickListener cancelClick, DialogInterface.OnDismissListener onDismissListener, boolean canceledOnTouchOutside) {
        // Takes the same arguments, in the same order, as showWithNegative.
        showWithNegative(context, title, message, okMsg, okClick, cancelMsg, cancelClick, onDismissListener, canceledOnTouchOutside);
    }

}
