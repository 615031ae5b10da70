// Stand-in for the maker's com.normero.secret library (not in the project's source and not served): the request code
// of a time step, as BaseApiConfig and ChargerBabyApplication call it.
package com.normero.secret;

public class Utilities {

    public static long millisToSeconds(long timeMillis) {
        return timeMillis / 1000;
    }
}
