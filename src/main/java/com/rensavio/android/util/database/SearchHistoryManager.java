/*
 * Records search terms in Realm and returns them newest first. saveHistory ignores an empty term
 * and hands the work to SearchHistoryTransaction. That transaction calls back into createHistory,
 * trims the table and posts the caller's callback to the UI thread. getHistoryList reads the
 * records, and clearHistory deletes them all through ClearSearchHistoryTransaction.
 */
package com.rensavio.android.util.database;

import android.app.Application;

import com.rensavio.android.entity.SeachHistoryEntity;

import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

/**
 * Description:
 * 搜索历史管理类
 */

public class SearchHistoryManager extends RealmManager {

    private static SearchHistoryManager instance;

    private SearchHistoryManager(Application application) {
        super(application);
    }

    public static SearchHistoryManager getInstance(Application application) {
        if (instance == null) {
            instance = new SearchHistoryManager(application);
        }
        return instance;
    }

    /**
     * 创建搜索历史
     *
     * @param realm
     * @param searchName
     * @return
     */
    public SeachHistoryEntity createHistory(Realm realm, String searchName) {
        // Must be called inside a write transaction on the passed Realm, as
        // SearchHistoryTransaction does. The date is the current time in milliseconds, which
        // getHistoryList sorts by.
        SeachHistoryEntity history = realm.createObject(SeachHistoryEntity.class);
        history.setSearchName(searchName);
        history.setDate(System.currentTimeMillis());
        return history;
    }

    /**
     * 保存一条搜索记录
     *
     * @param searchName
     * @param callback
     */
    public void saveHistory(String searchName, Action0 callback) {
        if (Strings.isEmpty(searchName)) {
            return;
        }
        // executeTransaction commits when the transaction finishes and rolls back if it throws.
        getRealm().executeTransaction(new SearchHistoryTransaction(this,searchName,callback));
    }

    /**
     * 查询搜索历史
     *
     * @return
     */
    public List<SeachHistoryEntity> getHistoryList() {
        RealmResults<SeachHistoryEntity> find = getRealm().where(SeachHistoryEntity.class).findAll()
                .sort("date", Sort.DESCENDING);
        List<SeachHistoryEntity> historyList = new ArrayList<>();
        if (Collections.isNotEmpty(find)) {
            // The list holds managed Realm objects rather than copies, so they stay tied to the
            // shared Realm's thread and reflect later deletes.
            historyList.addAll(find);
        }
        return historyList;
    }

    /**
     * 清空搜索历史
     */
    public void clearHistory() {
        getRealm().executeTransaction(new ClearSearchHistoryTransaction(SearchHistoryManager.this));
    }
}
