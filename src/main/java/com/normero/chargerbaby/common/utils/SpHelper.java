/*
 * Wraps one app-wide SharedPreferences file, SP_ShareData, opened in private mode by the first
 * getInstance call; later context arguments are ignored. Writes go through commit, which saves
 * synchronously and returns whether the save succeeded.
 */
package com.normero.chargerbaby.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sharePrefference 封装
 */
public class SpHelper {
    private static volatile SpHelper spHelper;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private SpHelper(Context context) {
        String FILENAME = "SP_ShareData";
        preferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static SpHelper getInstance(Context context) {
        // Double-checked locking on a volatile field creates only one instance even when threads
        // race on the first call.
        if (spHelper == null) {
            synchronized (SpHelper.class) {
                if (spHelper == null) {
                    spHelper = new SpHelper(context);
                }
            }
        }
        return spHelper;
    }

    public String getString(String key) {
        // Returns null when the key has never been stored.
        return preferences.getString(key, null);
    }

    public boolean putString(String key, String value) {
        // putString takes a fresh editor each time, while putBoolean reuses the editor created in
        // the constructor. Both commit immediately.
        editor = preferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }


    public boolean putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultvalue) {
        return preferences.getBoolean(key, defaultvalue);
    }
}
