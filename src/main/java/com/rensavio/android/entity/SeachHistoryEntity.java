/*
 * Stores one search entry in Realm as a long date and a search string. The public getters and
 * setters go through the realmGet$ and realmSet$ accessors, so a Realm-managed proxy reads and
 * writes the database instead of the plain fields.
 */
package com.rensavio.android.entity;

import io.realm.RealmObject;
import io.realm.SeachHistoryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SeachHistoryEntity extends RealmObject implements SeachHistoryEntityRealmProxyInterface {
    /**
     * Primitive long, so an unset date is 0 rather than null.
     */
    private long date;
    private String searchName;
    
    public SeachHistoryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    public long getDate() {
        return realmGet$date();
    }
    
    public String getSearchName() {
        return realmGet$searchName();
    }
    
    @Override
    public long realmGet$date() {
        return date;
    }
    
    @Override
    public String realmGet$searchName() {
        return searchName;
    }
    
    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }
    
    @Override
    public void realmSet$searchName(String searchName) {
        this.searchName = searchName;
    }
    
    public void setDate(long date) {
        realmSet$date(date);
    }
    
    public void setSearchName(String searchName) {
        realmSet$searchName(searchName);
    }
}
