/*
 * Although a notification holds it as its sender, the fields describe a product offer: ids, name,
 * image, three price strings, description, sales, category, stock, view count and a details link,
 * all mapped from JSON by Gson. Every field is a String, so parcelling is thirteen writeString
 * calls matched by thirteen readString calls in the same order in the Parcel constructor. No value
 * is parsed or validated, so prices and counts stay as the text that was delivered.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelfareSenderEntity implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("product_activity_id")
    private String productActivityId;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_image")
    private String productImage;

    /**
     * Prices are text, so compare them only after parsing. As strings, "10" sorts before "9".
     */
    @SerializedName("market_price")
    private String marketPrice;

    @SerializedName("cost_price")
    private String costPrice;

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

    @SerializedName("details_url")
    private String detailsUrl;

    /**
     * A no-argument constructor lets Gson create the instance and then fill the annotated fields.
     */
    public WelfareSenderEntity() {

    }

    protected WelfareSenderEntity(Parcel in) {
        // Reads must follow the order in writeToParcel. Since every field is a String, a swap
        // would not fail but would mislabel values, for example putting price into costPrice.
        id = in.readString();
        productActivityId = in.readString();
        productName = in.readString();
        productImage = in.readString();
        marketPrice = in.readString();
        costPrice = in.readString();
        price = in.readString();
        description = in.readString();
        sales = in.readString();
        categoryId = in.readString();
        totalInventory = in.readString();
        pageView = in.readString();
        detailsUrl = in.readString();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getId() {
        return id;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getPageView() {
        return pageView;
    }

    public String getPrice() {
        return price;
    }

    public String getProductActivityId() {
        return productActivityId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getSales() {
        return sales;
    }

    public String getTotalInventory() {
        return totalInventory;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductActivityId(String productActivityId) {
        this.productActivityId = productActivityId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setTotalInventory(String totalInventory) {
        this.totalInventory = totalInventory;
    }

    @Override
    public String toString() {
        return "WelfareSenderEntity{" +
                "id='" + id + '\'' +
                ", productActivityId='" + productActivityId + '\'' +
                ", productName='" + productName + '\'' +
                ", productImage='" + productImage + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", costPrice='" + costPrice + '\'' +
                ", price='" + price + '\'' +
                ", description='" + description + '\'' +
                ", sales='" + sales + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", totalInventory='" + totalInventory + '\'' +
                ", pageView='" + pageView + '\'' +
                ", detailsUrl='" + detailsUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // readString returns null for a written null, so absent fields stay null after the round
        // trip.
        dest.writeString(id);
        dest.writeString(productActivityId);
        dest.writeString(productName);
        dest.writeString(productImage);
        dest.writeString(marketPrice);
        dest.writeString(costPrice);
        dest.writeString(price);
        dest.writeString(description);
        dest.writeString(sales);
        dest.writeString(categoryId);
        dest.writeString(totalInventory);
        dest.writeString(pageView);
        dest.writeString(detailsUrl);
    }

    /**
     * Android reaches this field by reflection when it unparcels the class, and
     * WelfareSenderEntityCreator does the construction.
     */
    public static final Parcelable.Creator<WelfareSenderEntity> CREATOR = new WelfareSenderEntityCreator();
}
