/*
 * Holds one product comment for submission: an inventory id, text, an image list and a grade, each
 * set by a chainable method that returns this. Gson writes the fields under the keys given by
 * @SerializedName. Parcelable support lets the object be passed between components, with
 * writeToParcel and the Parcel constructor handling the fields in the same order.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Desction:商品评论 实体类
 */
public class ProductCommentParam implements Parcelable {

    @SerializedName("inventory_id")
    private String inventoryId;
    @SerializedName("content")
    private String content;
    @SerializedName("images")
    private List<String> images;
    /**
     * Defaults to 0 when grade() is never called; no range is checked here.
     */
    @SerializedName("grade")
    private int grade;

    public ProductCommentParam() {

    }

    public ProductCommentParam content(String content) {
        this.content = content;
        return this;
    }

    public ProductCommentParam grade(int grade) {
        this.grade = grade;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * object.
     */
    public ProductCommentParam images(List<String> images) {
        this.images = images;
        return this;
    }

    public ProductCommentParam inventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public int getGrade() {
        return grade;
    }

    public List<String> getImages() {
        return images;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order inventoryId, content, images, grade must match the reads in the Parcel
        // constructor exactly, since a Parcel keeps no field names.
        dest.writeString(this.inventoryId);
        dest.writeString(this.content);
        dest.writeStringList(this.images);
        dest.writeInt(this.grade);
    }

    protected ProductCommentParam(Parcel in) {
        this.inventoryId = in.readString();
        this.content = in.readString();
        this.images = in.createStringArrayList();
        this.grade = in.readInt();
    }

    public static final Parcelable.Creator<ProductCommentParam> CREATOR = new Parcelable.Creator<ProductCommentParam>() {
        @Override
        public ProductCommentParam createFromParcel(Parcel source) {
            return new ProductCommentParam(source);
        }

        @Override
        public ProductCommentParam[] newArray(int size) {
            return new ProductCommentParam[size];
        }
    };
}
