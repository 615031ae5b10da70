package com.normero.chargerbaby.common.msg;

/**
 * Adds no logic; it only fixes the View2 and MsgModule types.
 */
public class MsgPresenter extends MsgContract.Presenter {

}
