/*
 * Collects the comments for one order: its order number, an anonymity flag and a list of
 * per-product comment params, serialized with Gson and parcelable. A caller creates it with an
 * order number, which starts an empty list. The caller then adds each product comment through
 * appendComment before sending it.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentParam implements Parcelable {
    public static final Creator<CommentParam> CREATOR = new Creator<CommentParam>() {
        @Override
        public CommentParam createFromParcel(Parcel parcel) {
            return new CommentParam(parcel);
        }

        @Override
        public CommentParam[] newArray(int size) {
            return new CommentParam[size];
        }
    };
    @SerializedName("anonymity")
    private String anonymity;
    @SerializedName("comments")
    private List<ProductCommentParam> comments;
    @SerializedName("order_sn")
    private String orderSn;

    /**
     * Reads orderSn, anonymity and comments in the order writeToParcel writes them; the list is
     * rebuilt element by element with ProductCommentParam.CREATOR.
     */
    protected CommentParam(Parcel parcel) {
        this.orderSn = parcel.readString();
        this.anonymity = parcel.readString();
        this.comments = parcel.createTypedArrayList(ProductCommentParam.CREATOR);
    }

    /**
     * Starts with an empty list so appendComment can add right away; anonymity stays null until
     * setAnonymity is called.
     */
    public CommentParam(String orderSn) {
        this.orderSn = orderSn;
        this.comments = new ArrayList<>();
    }

    /**
     * Adds to whatever list is current, so after setComments it adds to the list passed there.
     */
    public void appendComment(ProductCommentParam param) {
        this.comments.add(param);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAnonymity() {
        return this.anonymity;
    }

    public List<ProductCommentParam> getComments() {
        return this.comments;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public void setAnonymity(String anonymity) {
        this.anonymity = anonymity;
    }

    public void setComments(List<ProductCommentParam> comments) {
        this.comments = comments;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public String toString() {
        return "CommentParam{orderSn='" + this.orderSn + '\'' + ", anonymity='" + this.anonymity + '\'' + ", comments=" + this.comments + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.orderSn);
        parcel.writeString(this.anonymity);
        parcel.writeTypedList(this.comments);
    }
}
