/*
 * Copies the picker's name/id pairs into the form's addressEntity and shows the joined region
 * names in the form's city text.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import com.normero.chargerbaby.client.mine.address.cityselect.CitySelectActivity;
import com.google.common.base.Strings;

final class AddressPickCallbackImpl implements CitySelectActivity.OnAddressSelectedListener {

    private final AddressEditFragment fragment;

    private AddressPickCallbackImpl(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    public static CitySelectActivity.OnAddressSelectedListener of(AddressEditFragment fragment) {
        return new AddressPickCallbackImpl(fragment);
    }

    @Override
    public void onAddressSelected(String[] province, String[] city, String[] county) {
        // Index 0 holds the name and index 1 the code, and a null or short array gives an empty
        // string. For example, the 海外 choice arrives with empty city and county pairs, so the form
        // shows only 海外.
        fragment.addressEntity.sheng_org_name = null != province && province.length > 0 ? province[0] : "";
        fragment.addressEntity.sheng_org_cd = null != province && province.length > 1 ? province[1] : "";
        fragment.addressEntity.city_org_name = null != city && city.length > 0 ? city[0] : "";
        fragment.addressEntity.city_org_cd = null != city && city.length > 1 ? city[1] : "";
        fragment.addressEntity.country_org_name = null != county && county.length > 0 ? county[0] : "";
        fragment.addressEntity.country_org_cd = null != county && county.length > 1 ? county[1] : "";
        String cityText = Strings.nullToEmpty(fragment.addressEntity.sheng_org_name) + Strings.nullToEmpty(fragment.addressEntity.city_org_name) + Strings.nullToEmpty(fragment.addressEntity.country_org_name);
        fragment.binding.cityText.setText(cityText);
    }
}
