// Stand-in for the maker's com.normero.secret library (not in the project's source and not served): the request code
// of a time step, as BaseApiConfig and ChargerBabyApplication call it.
package com.normero.secret;

/**
 * Counts fixed-length time steps since the epoch.
 */
public class TotpCounter {
    private final long timeStep;

    /**
     * @param timeStep length of one step in seconds
     */
    public TotpCounter(long timeStep) {
        this.timeStep = timeStep;
    }

    /**
     * The step that the time (seconds since the epoch) falls in; e.g. with 30 s steps, 60 and 89
     * both give 2.
     */
    public long getValueAtTime(long time) {
        return Math.floorDiv(time, timeStep);
    }
}
