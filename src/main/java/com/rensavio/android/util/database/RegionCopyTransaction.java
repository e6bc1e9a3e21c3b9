/*
 * Realm transaction that inserts or updates each region in the list by primary key;
 * RegionManager.saveRegions runs it, and a list holding anything other than RegionEntity fails at
 * the cast.
 */
package com.rensavio.android.util.database;

import com.rensavio.android.entity.RegionEntity;

import io.realm.Realm;

import java.util.List;

class RegionCopyTransaction implements Realm.Transaction {
    final RegionManager owner;
    final List regions;

    RegionCopyTransaction(RegionManager manager, List list) {
        owner = manager;
        regions = list;
    }

    @Override
    public void execute(Realm realm) {
        for (RegionEntity region : (List<RegionEntity>) regions) {
            realm.copyToRealmOrUpdate(region);
        }
    }
}
