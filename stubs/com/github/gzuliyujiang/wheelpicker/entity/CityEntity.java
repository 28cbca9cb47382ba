// Stand-in for AndroidPicker's CityEntity (library not served here): a city and its counties.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Arrays;
import java.util.List;

public class CityEntity extends AddressEntity {
    private final List<CountyEntity> countyList;

    public CityEntity(String code, String name, CountyEntity... counties) {
        super(code, name);
        countyList = Arrays.asList(counties);
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }
}
