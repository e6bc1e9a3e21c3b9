/*
 * Stores region records and reads them back as a three-level province, city and district tree.
 * saveRegions writes a list in one transaction. loadProvinces, loadCities and loadDistricts must
 * run in that order, because each later call reads lists cached in fields by the earlier ones and
 * returns null when those are empty. Provinces are regions with a null pid, and each lower level
 * is found by a pid equal to its parent's id. Results are copied out of Realm into plain lists.
 */
package com.rensavio.android.util.database;

import android.app.Application;

import com.rensavio.android.entity.RegionEntity;

import io.galvafen.utils.util.Collections;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Description:
 * 地区数据库管理
 */

public class RegionManager extends RealmManager {
    private static RegionManager instance;
    private List<RegionEntity> provinces = null;
    private List<List<RegionEntity>> cityGroups = null;

    protected RegionManager(Application application) {
        super(application);
    }

    public static RegionManager getInstance(Application application) {
        if (instance == null) {
            instance = new RegionManager(application);
        }
        return instance;
    }

    /**
     * 保存地区列表
     *
     * @param region
     */
    public void saveRegions(List<RegionEntity> region) {
        if (Collections.isEmpty(region)) {
            return;
        }
        getRealm().executeTransaction(new RegionCopyTransaction(this,region));
    }

    /**
     * 地区表是否为空（未保存过地区信息时返回 true）
     * @return
     */
    public boolean isDatabaseExist() {
        List<RegionEntity> all = getRealm().where(RegionEntity.class).findAll();
        return Collections.isEmpty(all);
    }

    /**
     * 加载省份数据列表
     *
     * @return
     */
    public List<RegionEntity> loadProvinces() {
        List<RegionEntity> provinces = new ArrayList<>();
        // Sorting by id keeps province order stable, and the city groups are built in this same
        // order.
        RealmResults<RegionEntity> find = getRealm().where(RegionEntity.class).isNull("pid")
                .findAllSorted("id", Sort.ASCENDING);
        // copyFromRealm detaches the objects, so the cached list stays readable after the Realm
        // changes.
        List<RegionEntity> copyFromRealm = getRealm().copyFromRealm(find);
        if (Collections.isNotEmpty(copyFromRealm)) {
            provinces.addAll(copyFromRealm);
        }
        this.provinces = provinces;
        return provinces;
    }


    /**
     * 加载城市数据列表
     *
     * @return
     */
    public List<List<RegionEntity>> loadCities() {
        // Returns null until loadProvinces has cached a non-empty list.
        if (Collections.isEmpty(provinces)) {
            return null;
        }
        //加载城市
        List<List<RegionEntity>> cityGroups = new LinkedList<>();
        for (RegionEntity province : provinces) {
            RealmResults<RegionEntity> find = getRealm().where(RegionEntity.class).equalTo("pid", province.getId())
                    .findAll();
            List<RegionEntity> copyFromRealm = getRealm().copyFromRealm(find);
            // Provinces without cities get an empty group, so indexes here stay in step with the
            // provinces list.
            if (Collections.isNotEmpty(copyFromRealm)) {
                cityGroups.add(copyFromRealm);
            } else {
                cityGroups.add(new ArrayList<RegionEntity>());
            }
        }
        this.cityGroups = cityGroups;
        return cityGroups;
    }

    /**
     * 加载镇数据列表
     * 制造三级数据本地库
     * 省-市-区
     *
     * @return
     */
    public List<List<List<RegionEntity>>> loadDistricts() {
        // Both cached lists are needed, since the outer index walks provinces and the inner index
        // walks that province's city group.
        if (Collections.isEmpty(provinces) || Collections.isEmpty(cityGroups)) {
            return null;
        }
        List<List<List<RegionEntity>>> districtGroups = new LinkedList<>();
        //暂无区数据，随意创造一份区数据进容器
        RegionEntity region = new RegionEntity();
        region.setFullName("");
        // Any city without districts gets this fixed-size list holding one region with an empty
        // full name, so every city has at least one entry. All such cities share the same list
        // object.
        List<RegionEntity> alternative = Arrays.asList(region);
        for (int i = 0; i < provinces.size(); i++) {
            List<List<RegionEntity>> districtGroup = new LinkedList<>();
            // Relies on cityGroups.get(i) matching provinces.get(i); a province without cities has
            // an empty group.
            for (int j = 0; j < cityGroups.get(i).size(); j++) {
                // Example: with provinces [A, B] where A has cities [a1, a2], group 0 holds two
                // lists, queried by pid equal to a1's id and a2's id.
                RealmResults<RegionEntity> find = getRealm().where(RegionEntity.class).equalTo("pid", cityGroups.get(i).get(j).getId()).findAll();
                List<RegionEntity> copyFromRealm = getRealm().copyFromRealm(find);
                if (copyFromRealm.size() == 0) copyFromRealm = alternative;
                districtGroup.add(copyFromRealm);
            }
            districtGroups.add(districtGroup);
        }
        return districtGroups;
    }
}
