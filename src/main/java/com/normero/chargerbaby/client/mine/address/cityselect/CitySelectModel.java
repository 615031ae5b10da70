/*
 * Model for the city picker: the AddressModel fields plus the IModleCreate marker.
 */
package com.normero.chargerbaby.client.mine.address.cityselect;

import com.normero.chargerbaby.client.mine.address.cityselect.model.AddressModel;

public class CitySelectModel extends AddressModel implements CitySelectContract.IModleCreate{
}
