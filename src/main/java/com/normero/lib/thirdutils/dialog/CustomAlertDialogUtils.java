/*
 * Builds dialogs on one shared alert layout in three steps: newDialog sets up the window and
 * cancel behaviour, inflate fills in the title and hides the parts these dialogs never use, and
 * setButton wires each button or hides it. The two showCustomAlertDialog overloads display the
 * dialog and return it; createCustomDialog returns it unshown, with the message and button row
 * hidden.
 */
package com.normero.lib.thirdutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.normero.lib.thirdutils.databinding.LibThirdCommonDialogAlertBinding;

/**
 * Alert dialogs on the lib_third_common_dialog_alert layout: a title, a message or a custom
 * content view, and up to two buttons. An empty title or button text hides that part.
 */
public class CustomAlertDialogUtils {

    /**
     * Shows a dialog with a positive and a negative button. Each button calls its listener (if
     * any) with the dialog and its DialogInterface.BUTTON_ value, then dismisses the dialog.
     */
    public static Dialog showCustomAlertDialog(Context context, String title, String message,
                                               String positiveText, DialogInterface.OnClickListener positiveListener,
                                               String negativeText, DialogInterface.OnClickListener negativeListener,
                                               DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        // The dialog is created before the layout so setButton's click handlers can capture it and
        // dismiss it.
        Dialog dialog = newDialog(context, cancelListener, cancelable);
        LibThirdCommonDialogAlertBinding binding = inflate(context, title);
        binding.message.setText(message);
        // A null or empty message hides the message view, so the dialog shows only the title and
        // buttons.
        binding.message.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        setButton(dialog, binding.btnPositive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        setButton(dialog, binding.btnNegative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
        // The content is set before show(), so the dialog appears fully built.
        dialog.setContentView(binding.getRoot());
        dialog.show();
        return dialog;
    }

    /**
     * Shows a dialog with a single button.
     */
    public static Dialog showCustomAlertDialog(Context context, String title, String message,
                                               String buttonText, DialogInterface.OnClickListener listener,
                                               DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        // The null negative text hides the second button, leaving only the positive one.
        return showCustomAlertDialog(context, title, message, buttonText, listener, null, null, cancelListener, cancelable);
    }

    /**
     * Builds, without showing, a dialog holding contentView under the title and no buttons; the
     * content brings its own controls.
     */
    public static Dialog createCustomDialog(Context context, String title, View contentView,
                                            DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        Dialog dialog = newDialog(context, cancelListener, cancelable);
        LibThirdCommonDialogAlertBinding binding = inflate(context, title);
        // The message view is hidden because contentView takes its place.
        binding.message.setVisibility(View.GONE);
        // A null contentView is skipped, which leaves a dialog with only the title.
        if (contentView != null) {
            binding.content.addView(contentView);
        }
        // The divider is hidden along with the button row, so there is no line under the content.
        binding.mBottomDividerTag.setVisibility(View.GONE);
        binding.btnLayout.setVisibility(View.GONE);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    private static Dialog newDialog(Context context, DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView; Android rejects feature requests made after content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window drops the default dialog frame, so only the layout's own
            // background is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        // One flag controls both back-key and outside-touch cancelling.
        dialog.setCanceledOnTouchOutside(cancelable);
        // Fires on back or outside touch only; a button's dismiss() is not a cancel, so it does
        // not call this listener.
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    private static LibThirdCommonDialogAlertBinding inflate(Context context, String title) {
        LibThirdCommonDialogAlertBinding binding = LibThirdCommonDialogAlertBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);
        // The title and its divider hide together when the title is null or empty.
        binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.titleDivider.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The list and the extra icon view in the shared layout are not used by these dialogs, so
        // they are always hidden.
        binding.listView.setVisibility(View.GONE);
        binding.IvvFiveTar.setVisibility(View.GONE);
        return binding;
    }

    private static void setButton(final Dialog dialog, Button button, String text,
                                  final DialogInterface.OnClickListener listener, final int which) {
        // Null or empty text hides the button, and no click handler is attached to it.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener receives the dialog and which, for example
                    // DialogInterface.BUTTON_NEGATIVE, so one listener can serve both buttons.
                    listener.onClick(dialog, which);
                }
                // Dismissal runs after the listener, so the listener still sees the dialog
                // showing.
                dialog.dismiss();
            }
        });
    }
}
