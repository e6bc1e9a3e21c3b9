/*
 * Realm transaction that deletes every stored search-history record in one query;
 * SearchHistoryManager.clearHistory runs it through executeTransaction on the shared Realm.
 */
package com.rensavio.android.util.database;

import com.rensavio.android.entity.SeachHistoryEntity;

import io.realm.Realm;

class ClearSearchHistoryTransaction implements Realm.Transaction {
    final SearchHistoryManager owner;

    ClearSearchHistoryTransaction(SearchHistoryManager manager) {
        owner = manager;
    }

    @Override
    public void execute(Realm realm) {
        realm.where(SeachHistoryEntity.class).findAll().deleteAllFromRealm();
    }
}
