/*
 * Stores one region as a Realm database row, as a Gson-parsed value and as a Parcelable. Every
 * public getter and setter, toString and the parcel code go through the realmGet$ and realmSet$
 * accessors instead of touching fields directly. A Realm-managed proxy subclass overrides those
 * accessors to read and write the database, so direct field access there would see stale values.
 * Both constructors inject the Realm object context when the instance is such a proxy. id is the
 * primary key, and pid is indexed for queries that filter on it.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bigkoo.pickerview.c.a;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RegionEntityRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RegionEntity extends RealmObject implements Parcelable, a, RegionEntityRealmProxyInterface {
    /**
     * Realm primary key, so ids must be unique within the table.
     */
    @PrimaryKey
    private String id;
    @SerializedName(value = "full_name")
    private String fullName;
    @Index
    private String pid;
    
    /**
     * Realm needs a public no-argument constructor to create objects; the context injection runs
     * only for its proxy subclass.
     */
    public RegionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String getFullName() {
        return realmGet$fullName();
    }
    
    public String getId() {
        return realmGet$id();
    }
    
    /**
     * Returns the full name, the same value getFullName gives.
     */
    @Override
    public String getPickerViewText() {
        return realmGet$fullName();
    }
    
    public String getPid() {
        return realmGet$pid();
    }
    
    public void setFullName(String name) {
        realmSet$fullName(name);
    }
    
    public void setId(String id) {
        realmSet$id(id);
    }
    
    public void setPid(String pid) {
        realmSet$pid(pid);
    }
    
    @Override
    public String toString() {
        return "RegionEntity{" + "id='" + realmGet$id() + '\'' + ", fullName='" + realmGet$fullName() + '\'' + ", pid='" + realmGet$pid() + '\'' + '}';
    }
    
    /**
     * Reads id, fullName and pid in the order writeToParcel writes them and stores each through
     * the realm setters, so a proxy would persist them.
     */
    protected RegionEntity(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$fullName(in.readString());
        realmSet$pid(in.readString());
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$fullName());
        dest.writeString(realmGet$pid());
    }
    
    public static final Creator<RegionEntity> CREATOR = new Creator<RegionEntity>() {
        @Override
        public RegionEntity createFromParcel(Parcel in) {
            return new RegionEntity(in);
        }
        
        @Override
        public RegionEntity[] newArray(int size) {
            return new RegionEntity[size];
        }
    };
    
    @Override
    public String realmGet$id() {
        return id;
    }
    
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
    
    @Override
    public String realmGet$fullName() {
        return fullName;
    }
    
    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }
    
    @Override
    public String realmGet$pid() {
        return pid;
    }
    
    @Override
    public void realmSet$pid(String pid) {
        this.pid = pid;
    }
}
