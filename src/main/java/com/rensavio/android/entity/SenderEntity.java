/*
 * Holds one record sent by the server as JSON, in which user account data (name, avatar, contact,
 * points, balance) and product data (name, image, prices, sales, inventory, links) share one flat
 * object. Gson fills the fields through their @SerializedName keys, so the JSON key and not the
 * Java name decides the mapping. The class is Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * is the entry point Android uses to rebuild an instance.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SenderEntity implements Parcelable {
    /**
     * Every field is a String, including points, prices, counts and balance, so a caller must
     * parse a value before doing arithmetic with it. For example, Double.parseDouble on a balance
     * of "12.50" gives 12.5, while a null balance makes it throw.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("username")
    private String username;
    @SerializedName("realname")
    private String realname;
    @SerializedName("user_code")
    private String userCode;
    @SerializedName("gender")
    private String gender;
    @SerializedName("identity")
    private String identity;
    @SerializedName("phone")
    private String phone;
    @SerializedName("sum_points")
    private String sumPoints;
    @SerializedName("consume_points")
    private String consumePoints;
    @SerializedName("withdraw_points")
    private String withdrawPoints;
    @SerializedName("balance")
    private String balance;
    /**
     * Kept as the raw string from the JSON rather than a boolean, so callers compare against the
     * exact value the server sends.
     */
    @SerializedName("has_pay_password")
    private String hasPayPassword;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("market_price")
    private String marketPrice;
    @SerializedName("price")
    private String price;
    @SerializedName("description")
    private String description;
    @SerializedName("sales")
    private String sales;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("total_inventory")
    private String totalInventory;
    @SerializedName("page_view")
    private String pageView;
    @SerializedName("standard_url")
    private String standardUrl;
    @SerializedName("details_url")
    private String detailsUrl;

    /**
     * Leaves every field null, so an instance built here and filled only through some setters
     * keeps null in the rest, and those nulls pass through parceling unchanged.
     */
    public SenderEntity() {
    }


    /**
     * Reads the 24 strings in exactly the order writeToParcel writes them. A Parcel carries no
     * field names, so if one side is reordered or gains a field the other lacks, every later value
     * lands in the wrong field. For example, swapping sumPoints and consumePoints in only one
     * method puts the consumed points into sumPoints.
     */
    protected SenderEntity(Parcel in) {
        id = in.readString();
        avatarUrl = in.readString();
        username = in.readString();
        realname = in.readString();
        userCode = in.readString();
        gender = in.readString();
        identity = in.readString();
        phone = in.readString();
        sumPoints = in.readString();
        consumePoints = in.readString();
        withdrawPoints = in.readString();
        balance = in.readString();
        hasPayPassword = in.readString();
        productName = in.readString();
        productImage = in.readString();
        marketPrice = in.readString();
        price = in.readString();
        description = in.readString();
        sales = in.readString();
        categoryId = in.readString();
        totalInventory = in.readString();
        pageView = in.readString();
        standardUrl = in.readString();
        detailsUrl = in.readString();
    }


    /**
     * Android finds this public static field by name when it unparcels a SenderEntity.
     * createFromParcel hands the Parcel to the protected constructor, and newArray supplies typed
     * arrays when a Parcel holds an array of these objects.
     */
    public static final Creator<SenderEntity> CREATOR = new Creator<SenderEntity>() {
        @Override
        public SenderEntity createFromParcel(Parcel in) {
            return new SenderEntity(in);
        }

        @Override
        public SenderEntity[] newArray(int size) {
            return new SenderEntity[size];
        }
    };

    /**
     * Each getter returns the stored value as is. It is null when the JSON lacked the key or a
     * null was parceled.
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBalance() {
        return balance;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getConsumePoints() {
        return consumePoints;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getHasPayPassword() {
        return hasPayPassword;
    }

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getPageView() {
        return pageView;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getRealname() {
        return realname;
    }

    public String getSales() {
        return sales;
    }

    public String getStandardUrl() {
        return standardUrl;
    }

    public String getSumPoints() {
        return sumPoints;
    }

    public String getTotalInventory() {
        return totalInventory;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUsername() {
        return username;
    }

    public String getWithdrawPoints() {
        return withdrawPoints;
    }

    /**
     * Setters store the value with no parsing or validation, and a value set here is carried by
     * writeToParcel and toString.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setConsumePoints(String consumePoints) {
        this.consumePoints = consumePoints;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasPayPassword(String hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setStandardUrl(String standardUrl) {
        this.standardUrl = standardUrl;
    }

    public void setSumPoints(String sumPoints) {
        this.sumPoints = sumPoints;
    }

    public void setTotalInventory(String totalInventory) {
        this.totalInventory = totalInventory;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWithdrawPoints(String withdrawPoints) {
        this.withdrawPoints = withdrawPoints;
    }

    @Override
    public String toString() {
        return "SenderEntity{" +
                "id='" + id + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", username='" + username + '\'' +
                ", realname='" + realname + '\'' +
                ", userCode='" + userCode + '\'' +
                ", gender='" + gender + '\'' +
                ", identity='" + identity + '\'' +
                ", phone='" + phone + '\'' +
                ", sumPoints='" + sumPoints + '\'' +
                ", consumePoints='" + consumePoints + '\'' +
                ", withdrawPoints='" + withdrawPoints + '\'' +
                ", balance='" + balance + '\'' +
                ", hasPayPassword='" + hasPayPassword + '\'' +
                ", productName='" + productName + '\'' +
                ", productImage='" + productImage + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", price='" + price + '\'' +
                ", description='" + description + '\'' +
                ", sales='" + sales + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", totalInventory='" + totalInventory + '\'' +
                ", pageView='" + pageView + '\'' +
                ", standardUrl='" + standardUrl + '\'' +
                ", detailsUrl='" + detailsUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(avatarUrl);
        dest.writeString(username);
        dest.writeString(realname);
        dest.writeString(userCode);
        dest.writeString(gender);
        dest.writeString(identity);
        dest.writeString(phone);
        dest.writeString(sumPoints);
        dest.writeString(consumePoints);
        dest.writeString(withdrawPoints);
        dest.writeString(balance);
        dest.writeString(hasPayPassword);
        dest.writeString(productName);
        dest.writeString(productImage);
        dest.writeString(marketPrice);
        dest.writeString(price);
        dest.writeString(description);
        dest.writeString(sales);
        dest.writeString(categoryId);
        dest.writeString(totalInventory);
        dest.writeString(pageView);
        dest.writeString(standardUrl);
        dest.writeString(detailsUrl);
    }
}
