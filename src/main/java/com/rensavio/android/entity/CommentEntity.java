/*
 * Holds one product comment with its images and author, parsed by Gson and sent as a Parcelable.
 * The parcel form mixes strings, a typed list of CommonImageEntity and a nested UserEntity, read
 * back in the same order they are written.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Product comment.
 */
public class CommentEntity implements Parcelable {

    @SerializedName("content")
    private String content;
    @SerializedName("grade")
    private String grade;
    @SerializedName("images")
    private List<CommonImageEntity> images;
    @SerializedName("product_attributes")
    private String productAttributes;
    /**
     * Kept as the server's string; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("user")
    private UserEntity user;

    public static final Creator<CommentEntity> CREATOR = new Creator<CommentEntity>() {
        @Override
        public CommentEntity createFromParcel(Parcel in) {
            return new CommentEntity(in);
        }

        @Override
        public CommentEntity[] newArray(int size) {
            return new CommentEntity[size];
        }
    };

    public CommentEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CommentEntity(Parcel in) {
        content = in.readString();
        grade = in.readString();
        // Images are rebuilt one by one through CommonImageEntity.CREATOR into a new ArrayList.
        images = in.createTypedArrayList(CommonImageEntity.CREATOR);
        productAttributes = in.readString();
        createdAt = in.readString();
        // readParcelable needs a class loader that can find UserEntity; it pairs with
        // writeParcelable at the end of writeToParcel, which stores the class name ahead of the
        // user's fields.
        user = in.readParcelable(UserEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(grade);
        dest.writeTypedList(images);
        dest.writeString(productAttributes);
        dest.writeString(createdAt);
        // The incoming flags are passed on so the nested user is written under the same parcel
        // flags.
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getGrade() {
        return grade;
    }

    public List<CommonImageEntity> getImages() {
        return images;
    }

    public String getProductAttributes() {
        return productAttributes;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public UserEntity getUser() {
        return user;
    }
}
