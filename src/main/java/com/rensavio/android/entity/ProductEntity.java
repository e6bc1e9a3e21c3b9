/*
 * Holds one product parsed from JSON by Gson and lets it move between Android components as a
 * Parcelable. Gson fills the fields through their @SerializedName keys after the no-argument
 * constructor runs, and the getters and setters only read and write those fields. writeToParcel
 * and the Parcel constructor are a pair that must list all twenty fields in the same order with
 * matching read and write calls. CREATOR is how Android reaches that constructor. The nested
 * activity object is carried as its own Parcelable, so its class must be parcelable too.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductEntity implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("product_name")
    private String productName = "比利时进口啤酒 Delirium粉 象啤酒";
    @SerializedName("product_serial_number")
    private String productSerialNumber;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("market_price")
    private Double marketPrice;
    @SerializedName("price")
    private Double price;
    @SerializedName("description")
    private String description;
    @SerializedName("sales")
    private Integer sales;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("total_inventory")
    private String totalInventory;
    @SerializedName("page_view")
    private String pageView;
    @SerializedName("sku")
    private String sku;
    @SerializedName("standard_url")
    private String standardUrl;
    @SerializedName("details_url")
    private String detailsUrl;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    @SerializedName("number")
    private Integer number;
    @SerializedName("product_activity")
    private ProductActivitiesEntity mActivitiesEntity;
    @SerializedName("residue_number")
    private String residueNumber;
    @SerializedName("activity_total_number")
    private String activityTotalNumber;
    
    /**
     * Gson builds instances through this constructor when it exists, which is why field
     * initializers such as the default product name take effect.
     */
    public ProductEntity() {
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public ProductActivitiesEntity getActivitiesEntity() {
        return mActivitiesEntity;
    }
    
    public String getActivityTotalNumber() {
        return activityTotalNumber;
    }
    
    public String getCategoryId() {
        return categoryId;
    }
    
    public String getDescription() {
        return description;
    }
    
    public String getDetailsUrl() {
        return detailsUrl;
    }
    
    public String getEnd() {
        return end;
    }
    
    public String getId() {
        return id;
    }
    
    public Double getMarketPrice() {
        return marketPrice;
    }
    
    public Integer getNumber() {
        return number;
    }
    
    public String getPageView() {
        return pageView;
    }
    
    public Double getPrice() {
        return price;
    }
    
    public String getProductImage() {
        return productImage;
    }
    
    public String getProductName() {
        return productName;
    }
    
    public String getProductSerialNumber() {
        return productSerialNumber;
    }
    
    public String getResidueNumber() {
        return residueNumber;
    }
    
    public Integer getSales() {
        return sales;
    }
    
    public String getSku() {
        return sku;
    }
    
    public String getStandardUrl() {
        return standardUrl;
    }
    
    public String getStart() {
        return start;
    }
    
    public String getTotalInventory() {
        return totalInventory;
    }
    
    public void setActivitiesEntity(ProductActivitiesEntity activitiesEntity) {
        this.mActivitiesEntity = activitiesEntity;
    }
    
    public void setActivityTotalNumber(String activityTotalNumber) {
        this.activityTotalNumber = activityTotalNumber;
    }
    
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }
    
    public void setEnd(String end) {
        this.end = end;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setMarketPrice(Double marketPrice) {
        this.marketPrice = marketPrice;
    }
    
    public void setNumber(Integer number) {
        this.number = number;
    }
    
    public void setPageView(String pageView) {
        this.pageView = pageView;
    }
    
    public void setPrice(Double price) {
        this.price = price;
    }
    
    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }
    
    public void setProductName(String productName) {
        this.productName = productName;
    }
    
    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }
    
    public void setResidueNumber(String residueNumber) {
        this.residueNumber = residueNumber;
    }
    
    public void setSales(Integer sales) {
        this.sales = sales;
    }
    
    public void setSku(String sku) {
        this.sku = sku;
    }
    
    public void setStandardUrl(String standardUrl) {
        this.standardUrl = standardUrl;
    }
    
    public void setStart(String start) {
        this.start = start;
    }
    
    public void setTotalInventory(String totalInventory) {
        this.totalInventory = totalInventory;
    }
    
    @Override
    public String toString() {
        // Concatenates every field, including the nested activity through its own toString; null
        // fields print as the text null, so a product with only id "7" set shows id='7',
        // price=null, and the default product name.
        return "ProductEntity{" + "id='" + id + '\'' + ", productName='" + productName + '\'' + ", productSerialNumber='" + productSerialNumber + '\'' + ", productImage='" + productImage + '\'' + ", marketPrice=" + marketPrice + ", price=" + price + ", description='" + description + '\'' + ", sales=" + sales + ", categoryId='" + categoryId + '\'' + ", totalInventory='" + totalInventory + '\'' + ", pageView='" + pageView + '\'' + ", sku='" + sku + '\'' + ", standardUrl='" + standardUrl + '\'' + ", detailsUrl='" + detailsUrl + '\'' + ", start='" + start + '\'' + ", end='" + end + '\'' + ", number=" + number + ", mActivitiesEntity=" + mActivitiesEntity + ", residueNumber='" + residueNumber + '\'' + ", activityTotalNumber='" + activityTotalNumber + '\'' + '}';
    }
    
    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel stores no field names,
     * so reordering or adding a field on only one side shifts every later value into the wrong
     * field or makes a cast fail.
     */
    protected ProductEntity(Parcel in) {
        id = in.readString();
        productName = in.readString();
        productSerialNumber = in.readString();
        productImage = in.readString();
        // readValue returns the boxed object or null, matching the type-tagged writeValue, so a
        // null price survives the round trip.
        marketPrice = (Double) in.readValue(Double.class.getClassLoader());
        price = (Double) in.readValue(Double.class.getClassLoader());
        description = in.readString();
        sales = (Integer) in.readValue(Integer.class.getClassLoader());
        categoryId = in.readString();
        totalInventory = in.readString();
        pageView = in.readString();
        sku = in.readString();
        standardUrl = in.readString();
        detailsUrl = in.readString();
        start = in.readString();
        end = in.readString();
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses the activity class's loader so its CREATOR can be found; a null written on the
        // other side comes back as null.
        mActivitiesEntity = in.readParcelable(ProductActivitiesEntity.class.getClassLoader());
        residueNumber = in.readString();
        activityTotalNumber = in.readString();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor: strings use writeString,
        // nullable numbers use writeValue, and the nested object uses writeParcelable.
        dest.writeString(id);
        dest.writeString(productName);
        dest.writeString(productSerialNumber);
        dest.writeString(productImage);
        dest.writeValue(marketPrice);
        dest.writeValue(price);
        dest.writeString(description);
        dest.writeValue(sales);
        dest.writeString(categoryId);
        dest.writeString(totalInventory);
        dest.writeString(pageView);
        dest.writeString(sku);
        dest.writeString(standardUrl);
        dest.writeString(detailsUrl);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeValue(number);
        dest.writeParcelable(mActivitiesEntity, 0);
        dest.writeString(residueNumber);
        dest.writeString(activityTotalNumber);
    }
    
    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor.
     * newArray returns an array of the given size with every slot null and is used when a typed
     * array of products is read.
     */
    public static final Creator<ProductEntity> CREATOR = new Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel in) {
            return new ProductEntity(in);
        }
        
        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };
}
