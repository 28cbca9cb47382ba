// Stand-in for AndroidPicker's AddressEntity (library not served here): a region's code and name.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private final String code, name;

    public AddressEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
