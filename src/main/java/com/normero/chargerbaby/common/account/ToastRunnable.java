/*
 * Runnable posted to the main thread that shows a long toast with the "message" field of a JSON
 * error body; a body that is not JSON is printed as an exception and no toast appears.
 */
package com.normero.chargerbaby.common.account;

import android.widget.Toast;

import com.normero.chargerbaby.ChargerBabyApplication;

import org.json.JSONObject;

final class ToastRunnable implements Runnable {

    private final String message;

    private ToastRunnable(String message) {
        this.message = message;
    }

    public static Runnable create(String message) {
        return new ToastRunnable(message);
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(message);
            Toast.makeText(ChargerBabyApplication.getContext(), object.optString("message"), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
