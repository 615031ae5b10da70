/*
 * Concrete presenter for the settings screen, adding nothing to SettingPresenterBase.
 */
package com.normero.chargerbaby.client.mine.setting;

public class SettingPresenter extends SettingContract.SettingPresenterBase {

}
