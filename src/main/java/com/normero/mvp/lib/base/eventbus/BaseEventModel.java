package com.normero.mvp.lib.base.eventbus;

/**
 * An event with a command number that subscribers switch on.
 */
public class BaseEventModel {
    private int commond;

    public BaseEventModel(int commond) {
        this.commond = commond;
    }

    public int getCommond() {
        return commond;
    }
}
