package com.normero.secret;

public class Utilities {

    public static long millisToSeconds(long timeMillis) {
        return timeMillis / 1000;
    }
}
