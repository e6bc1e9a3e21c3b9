/*
 * Holds region lists at three nesting depths, each one level deeper than the last. All three start
 * empty, so the getters return a list rather than null until a setter stores null.
 */
package com.rensavio.android.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerEntity {
    private List<RegionEntity> provinces = new ArrayList<>();
    private List<List<RegionEntity>> cities = new ArrayList<>();
    private List<List<List<RegionEntity>>> areas = new ArrayList<>();

    /**
     * Getters hand out the stored list itself, so a caller that adds to it changes this object's
     * contents.
     */
    public List<List<List<RegionEntity>>> getAreas() {
        return areas;
    }

    public List<List<RegionEntity>> getCities() {
        return cities;
    }

    public List<RegionEntity> getProvinces() {
        return provinces;
    }

    public void setAreas(List<List<List<RegionEntity>>> areas) {
        this.areas = areas;
    }

    public void setCities(List<List<RegionEntity>> cities) {
        this.cities = cities;
    }

    public void setProvinces(List<RegionEntity> provinces) {
        this.provinces = provinces;
    }
}
