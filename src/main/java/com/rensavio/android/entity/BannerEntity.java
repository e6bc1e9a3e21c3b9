/*
 * Holds a banner record (image, type, timestamps, weight and a jump flag) plus four nested objects
 * for product, category, news and HTML details, filled by Gson and passable through a Parcel.
 * writeToParcel writes seven strings, then the four nested parcelables, then the jump flag, and
 * the Parcel constructor reads them back in that same order. Adding or moving a field means
 * changing both places identically. The nested objects are parcelled through their own Parcelable
 * code, so those types must implement Parcelable.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 轮播图
 */
public class BannerEntity implements Parcelable {

    /**
     * These keys mirror the JSON names; Gson matches the annotation string, not the field name.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("provider")
    private String provider;
    /**
     * Stored as a string; nothing here parses it as a number.
     */
    @SerializedName("weight")
    private String weight;
    //产品详情
    @SerializedName("product_info")
    private ProductEntity productInfo;
    //分类信息
    @SerializedName("category_info")
    private CommonEntity categoryInfo;
    //新闻资讯信息
    @SerializedName("information_info")
    private NewsInfoEntity informationInfo;
    //html
    @SerializedName("html_info")
    private HtmlInfoEntity htmlInfo;
    //是否跳转
    @SerializedName("is_jump")
    private String isJump;

    /**
     * Android finds this public static field by its name to rebuild BannerEntity objects; newArray
     * returns an array of nulls.
     */
    public static final Creator<BannerEntity> CREATOR = new Creator<BannerEntity>() {
        @Override
        public BannerEntity createFromParcel(Parcel in) {
            return new BannerEntity(in);
        }

        @Override
        public BannerEntity[] newArray(int size) {
            return new BannerEntity[size];
        }
    };

    public BannerEntity() {
    }

    /**
     * Reads the strings in write order: id, image, type, createdAt, updatedAt, provider, weight.
     */
    protected BannerEntity(Parcel in) {
        id = in.readString();
        image = in.readString();
        type = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        provider = in.readString();
        weight = in.readString();
        // Each nested read passes that type's class loader so the Parcel can instantiate it; a
        // nested object written as null comes back as null.
        productInfo = in.readParcelable(ProductEntity.class.getClassLoader());
        categoryInfo = in.readParcelable(CommonEntity.class.getClassLoader());
        informationInfo = in.readParcelable(NewsInfoEntity.class.getClassLoader());
        htmlInfo = in.readParcelable(HtmlInfoEntity.class.getClassLoader());
        isJump = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(type);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(provider);
        dest.writeString(weight);
        // The nested writes pass flags of 0, whatever flags this method received.
        dest.writeParcelable(productInfo, 0);
        dest.writeParcelable(categoryInfo, 0);
        dest.writeParcelable(informationInfo, 0);
        dest.writeParcelable(htmlInfo, 0);
        // Written last, after the nested objects, so the constructor must also read it last.
        dest.writeString(isJump);
    }

    /**
     * Zero means nothing written includes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public CommonEntity getCategoryInfo() {
        return categoryInfo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public HtmlInfoEntity getHtmlInfo() {
        return htmlInfo;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public NewsInfoEntity getInformationInfo() {
        return informationInfo;
    }

    /**
     * Returned as the raw string from JSON; this class gives it no boolean meaning.
     */
    public String getIsJump() {
        return isJump;
    }

    public ProductEntity getProductInfo() {
        return productInfo;
    }

    public String getProvider() {
        return provider;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWeight() {
        return weight;
    }

    public void setCategoryInfo(CommonEntity categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHtmlInfo(HtmlInfoEntity htmlInfo) {
        this.htmlInfo = htmlInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInformationInfo(NewsInfoEntity informationInfo) {
        this.informationInfo = informationInfo;
    }

    public void setIsJump(String isJump) {
        this.isJump = isJump;
    }

    public void setProductInfo(ProductEntity productInfo) {
        this.productInfo = productInfo;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Nested objects print through their own toString, and a null nested object prints as null.
     */
    @Override
    public String toString() {
        return "BannerEntity{" +
                "id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", type='" + type + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", provider='" + provider + '\'' +
                ", weight='" + weight + '\'' +
                ", productInfo=" + productInfo +
                ", categoryInfo=" + categoryInfo +
                ", informationInfo=" + informationInfo +
                ", htmlInfo='" + htmlInfo + '\'' +
                ", isJump='" + isJump + '\'' +
                '}';
    }
}
