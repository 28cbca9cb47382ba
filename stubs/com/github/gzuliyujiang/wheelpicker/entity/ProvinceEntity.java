// Stand-in for AndroidPicker's ProvinceEntity (library not served here): a province and its cities.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Arrays;
import java.util.List;

public class ProvinceEntity extends AddressEntity {
    private final List<CityEntity> cityList;

    public ProvinceEntity(String code, String name, CityEntity... cities) {
        super(code, name);
        cityList = Arrays.asList(cities);
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }
}
