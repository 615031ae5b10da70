package com.normero.chargerbaby.mvp;

/**
 * Presenter，MVP中的P
 */

public class MVPPresenter extends MVPContract.Presenter{

}
