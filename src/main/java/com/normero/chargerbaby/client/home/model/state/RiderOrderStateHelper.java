package com.normero.chargerbaby.client.home.model.state;

/**
 * Turns the state code of a rider order into the state the rider panel switches on. The server
 * sends the panel states itself: 1 waiting for a rider, 2 accepted, 4 arrived; the states after
 * payment pass through unchanged and show no card. A negative code throws, which RiderOrderInfo
 * reports as 0.
 */
public final class RiderOrderStateHelper {

    public static final RiderOrderStateHelper INSTANCE = new RiderOrderStateHelper();

    private RiderOrderStateHelper() {
    }

    public int toRiderOrderState(int state) {
        if (state < 0) {
            throw new IllegalArgumentException("unknown rider order state " + state);
        }
        return state;
    }
}
