/*
 * Concrete, empty presenter that lets the city picker instantiate the contract's abstract
 * presenter.
 */
package com.normero.chargerbaby.client.mine.address.cityselect;

public class CitySelectPresenterImpl extends CitySelectContract.CitySelectPresenter {
}
