/*
 * Realm transaction behind SearchHistoryManager.saveHistory: it removes earlier records of the
 * same term, adds a new one, trims the table and schedules the callback on the UI thread.
 */
package com.rensavio.android.util.database;

import com.rensavio.android.entity.SeachHistoryEntity;

import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Tasks;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import rx.functions.Action0;

class SearchHistoryTransaction implements Realm.Transaction {
    final SearchHistoryManager owner;
    final String searchName;
    final Action0 callback;

    SearchHistoryTransaction(SearchHistoryManager manager, String searchName, Action0 callback) {
        owner = manager;
        this.searchName = searchName;
        this.callback = callback;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<SeachHistoryEntity> where = realm.where(SeachHistoryEntity.class);
        where.equalTo("searchName", searchName);
        RealmResults<SeachHistoryEntity> find = where.findAll();
        // Deleting records of the same term first moves a repeated search to the top instead of
        // listing it twice.
        if (Collections.isNotEmpty(find)) {
            find.deleteAllFromRealm();
        }
        owner.createHistory(realm, searchName);
        RealmResults<SeachHistoryEntity> all = realm.where(SeachHistoryEntity.class).findAll();
        // Example: ten stored terms plus the new one make eleven, so one record, the first in
        // query order, is removed and ten remain.
        if (Collections.isNotEmpty(all) && all.size() > 10) {
            all.deleteFirstFromRealm();
        }
        Tasks.runOnUiThread(new TransactionCallbackRunnable(this));
    }


}
