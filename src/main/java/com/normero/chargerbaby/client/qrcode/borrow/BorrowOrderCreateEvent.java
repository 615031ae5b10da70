/*
 * Event object whose only data is the int type passed to BaseEventModel.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class BorrowOrderCreateEvent extends BaseEventModel {
    public BorrowOrderCreateEvent(int type) {
        super(type);
    }
}
