/*
 * Holds an id, an update time and a nested product target, filled by Gson and passable through a
 * Parcel. The fields are parcelled in the order id, updatedAt, target, and the constructor reads
 * them back in that same order.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏和关注
 */
public class CollectionEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("updated_at")
    private String updatedAt;
    //信息对象
    @SerializedName("target")
    private ProductEntity target;

    /**
     * Android locates this field by the name CREATOR to rebuild objects.
     */
    public static final Creator<CollectionEntity> CREATOR = new Creator<CollectionEntity>() {
        @Override
        public CollectionEntity createFromParcel(Parcel in) {
            return new CollectionEntity(in);
        }

        @Override
        public CollectionEntity[] newArray(int size) {
            return new CollectionEntity[size];
        }
    };

    public CollectionEntity() {
    }

    protected CollectionEntity(Parcel in) {
        id = in.readString();
        updatedAt = in.readString();
        // The ProductEntity class loader lets the Parcel instantiate the target; a target written
        // as null comes back as null.
        target = in.readParcelable(ProductEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(updatedAt);
        // Unlike the other entities here, this forwards the caller's flags to the nested write
        // instead of passing 0.
        dest.writeParcelable(target, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public ProductEntity getTarget() {
        return target;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTarget(ProductEntity target) {
        this.target = target;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return "CollectionEntity{" +
                "id='" + id + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", target=" + target +
                '}';
    }
}
