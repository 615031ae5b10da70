/*
 * An event that carries only an int type, passed unchanged to BaseEventModel; it adds no fields.
 */
package com.normero.chargerbaby.client.back;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class GiveBackSucEvent extends BaseEventModel {

    public GiveBackSucEvent(int type) {
        super(type);
    }
}
