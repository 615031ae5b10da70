package com.normero.chargerbaby.client.home.model.state;

/**
 * Turns the status code of the borrow-status query into the state the home panels switch on. The
 * server already sends the panel states: 0 no order, 1 device order created but not taken, 2 device
 * out, 3 rider delivery order open, 4 rider return order open, 5 device out with a rider order, 8
 * arrears to top up. Any other code throws, which BorrowStatusBean reports as -1.
 */
public final class BorrowStateHelper {

    public static final BorrowStateHelper INSTANCE = new BorrowStateHelper();

    private BorrowStateHelper() {
    }

    public int toBorrowState(int status) {
        switch (status) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 8:
                return status;
            default:
                throw new IllegalArgumentException("unknown borrow status " + status);
        }
    }
}
