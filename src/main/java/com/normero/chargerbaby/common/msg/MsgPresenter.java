package com.normero.chargerbaby.common.msg;

/**
 * Adds no logic; it only fixes the MsgView and MsgModule types.
 */
public class MsgPresenter extends MsgContract.Presenter {

}
