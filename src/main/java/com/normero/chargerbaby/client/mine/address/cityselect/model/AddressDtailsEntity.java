package com.normero.chargerbaby.client.mine.address.cityselect.model;

import java.io.Serializable;
import java.util.List;

/**
 * The region tree of the address.txt asset: provinces, their cities and the cities' counties.
 * Gson maps fields by name, so the names must match the JSON keys.
 */
public class AddressDtailsEntity implements Serializable {
    public ProvinceItemsEntity ProvinceItems;

    public static class ProvinceItemsEntity implements Serializable {
        public List<ProvinceEntity> Province;
    }

    public static class ProvinceEntity implements Serializable {
        public AreaEntity province;
        public List<CityEntity> citys;

        public static class CityEntity implements Serializable {
            public AreaEntity city;
            public List<AreaEntity> countys;
        }

        /**
         * One region: a province, a city or a county.
         */
        public static class AreaEntity implements Serializable {
            public String id;
            public String name;
        }
    }
}
