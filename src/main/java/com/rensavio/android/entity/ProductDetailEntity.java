/*
 * Models the full product detail from the server and carries the whole tree between Android
 * components as a Parcelable. The tree holds the plain product data, its promotion, images,
 * attributes, stock entries, prices, standards, comment summary, favourite state and user. Gson
 * fills the fields, nested objects and lists included, by their @SerializedName keys.
 * writeToParcel flattens the tree in one fixed order and hands each nested object or list item to
 * that type's own Parcelable code. The Parcel constructor, reached through CREATOR, reads it back
 * in the same order. Counts, prices and grades are mostly kept as strings, while the cart count
 * and remaining activity stock are nullable Integers.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class：产品详情实体类
 */
public class ProductDetailEntity implements Parcelable {
    /**
     * 产品id
     */
    @SerializedName("id")
    private String id;

    /**
     * 产品名称
     */
    @SerializedName("product_name")
    private String productName;

    /**
     * 产品图片
     */
    @SerializedName("product_image")
    private String productImage;

    /**
     * 产品市场价格
     */
    @SerializedName("market_price")
    private String marketPrice;

    /**
     * 现在价格
     */
    @SerializedName("price")
    private String price;

    /**
     * 产品描述
     */
    @SerializedName("description")
    private String description;

    /**
     * 销量
     */
    @SerializedName("sales")
    private String sales;

    /**
     * 产品所属分类
     */
    @SerializedName("category_id")
    private String categoryId;

    /**
     * 总库存
     */
    @SerializedName("total_inventory")
    private String totalInventory;

    /**
     * 页面点击量
     */
    @SerializedName("page_view")
    private String pageView;

    /**
     * 标准链接
     */
    @SerializedName("standard_url")
    private String standardUrl;

    /**
     * 详情链接
     */
    @SerializedName("details_url")
    private String detailsUrl;

    /**
     * 评论
     */
    @SerializedName("comment")
    private CommentEntity comment;

    /**
     * 活动
     */
    @SerializedName("product_activity")
    private ProductActivitiesEntity productActivities;

    /**
     * 图片
     */
    @SerializedName("images")
    private List<CommonImageEntity> images;

    /**
     * 产品属性
     */
    @SerializedName("attributes")
    private List<AttributesEntity> attributes;

    /**
     * 库存
     */
    @SerializedName("inventories")
    private List<InventoriesEntity> inventories;

    /**
     * 产品价格
     */
    @SerializedName("product_prices")
    private List<ProductPricesEntity> productPrices;

    /**
     * 标准
     */
    @SerializedName("standards")
    private List<StandardEntity> standards;

    /**
     * 评论数量
     */
    @SerializedName("comments_count")
    private String commentsCount;

    /**
     * 收藏
     */
    @SerializedName("favourite")
    private FavouriteEntity favourite;

    /**
     * 平均评价
     */
    @SerializedName("avg_comments_grade")
    private String avgCommentsGrade;

    /**
     * 购物车数量
     */
    @SerializedName("cart_count")
    private Integer cartCount;

    /**
     * 活动商品剩余数量
     */
    @SerializedName("activity_residue_number")
    private Integer activityResidueNumber;

    /**
     * 用户
     */
    @SerializedName("user")
    private UserEntity userEntity;

    /**
     * Reading order must match writeToParcel exactly. It reads twelve strings, then comment and
     * activity, five typed lists, commentsCount, favourite, avgCommentsGrade, the two Integers and
     * the user. A Parcel has no field names, so one read out of place misaligns every later field.
     */
    protected ProductDetailEntity(Parcel in) {
        id = in.readString();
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
        // readParcelable reads the class name written by writeParcelable and resolves it with the
        // given class loader. A null written there comes back as null, so a product without a
        // comment or activity stays null.
        comment = in.readParcelable(CommentEntity.class.getClassLoader());
        productActivities = in.readParcelable(ProductActivitiesEntity.class.getClassLoader());
        // Each typed list is rebuilt as a new ArrayList through its element type's CREATOR, or is
        // null if a null list was written.
        images = in.createTypedArrayList(CommonImageEntity.CREATOR);
        attributes = in.createTypedArrayList(AttributesEntity.CREATOR);
        inventories = in.createTypedArrayList(InventoriesEntity.CREATOR);
        productPrices = in.createTypedArrayList(ProductPricesEntity.CREATOR);
        standards = in.createTypedArrayList(StandardEntity.CREATOR);
        commentsCount = in.readString();
        favourite = in.readParcelable(FavouriteEntity.class.getClassLoader());
        avgCommentsGrade = in.readString();
        // readValue keeps null distinct from zero, so a missing cart count stays null instead of
        // becoming 0.
        cartCount = (Integer) in.readValue(Integer.class.getClassLoader());
        activityResidueNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        userEntity = in.readParcelable(UserEntity.class.getClassLoader());
    }

    /**
     * Empty instance, used by Gson or by code that fills the object through its setters.
     */
    public ProductDetailEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null when the JSON had no activity_residue_number, so unboxing it to int without a check
     * throws NullPointerException.
     */
    public Integer getActivityResidueNumber() {
        return activityResidueNumber;
    }

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    public String getAvgCommentsGrade() {
        return avgCommentsGrade;
    }

    /**
     * May be null for the same reason as the remaining activity count; check it before unboxing.
     */
    public Integer getCartCount() {
        return cartCount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public CommentEntity getComment() {
        return comment;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public FavouriteEntity getFavourite() {
        return favourite;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object's data.
     */
    public List<CommonImageEntity> getImages() {
        return images;
    }

    public List<InventoriesEntity> getInventories() {
        return inventories;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getPageView() {
        return pageView;
    }

    /**
     * Returned as the string received; any arithmetic needs it parsed first, and a null or
     * non-numeric value must be handled there.
     */
    public String getPrice() {
        return price;
    }

    /**
     * Null when the JSON carried no product_activity object or after unparceling a null.
     */
    public ProductActivitiesEntity getProductActivities() {
        return productActivities;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public List<ProductPricesEntity> getProductPrices() {
        return productPrices;
    }

    public String getSales() {
        return sales;
    }

    public String getStandardUrl() {
        return standardUrl;
    }

    public List<StandardEntity> getStandards() {
        return standards;
    }

    public String getTotalInventory() {
        return totalInventory;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setActivityResidueNumber(Integer activityResidueNumber) {
        this.activityResidueNumber = activityResidueNumber;
    }

    public void setAttributes(List<AttributesEntity> attributes) {
        this.attributes = attributes;
    }

    public void setAvgCommentsGrade(String avgCommentsGrade) {
        this.avgCommentsGrade = avgCommentsGrade;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    public void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    public void setComment(CommentEntity comment) {
        this.comment = comment;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailsUrl(final String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setFavourite(FavouriteEntity favourite) {
        this.favourite = favourite;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setImages(List<CommonImageEntity> images) {
        this.images = images;
    }

    public void setInventories(List<InventoriesEntity> inventories) {
        this.inventories = inventories;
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

    public void setProductActivities(ProductActivitiesEntity productActivities) {
        this.productActivities = productActivities;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setProductPrices(List<ProductPricesEntity> productPrices) {
        this.productPrices = productPrices;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setStandardUrl(final String standardUrl) {
        this.standardUrl = standardUrl;
    }

    public void setStandards(List<StandardEntity> standards) {
        this.standards = standards;
    }

    public void setTotalInventory(String totalInventory) {
        this.totalInventory = totalInventory;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    /**
     * Debug text covering all fields. Nested objects and lists add their own toString output, so
     * the text grows with the list lengths.
     */
    @Override
    public String toString() {
        return "ProductDetailEntity{" +
                "id='" + id + '\'' +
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
                ", comment=" + comment +
                ", productActivities=" + productActivities +
                ", images=" + images +
                ", attributes=" + attributes +
                ", inventories=" + inventories +
                ", productPrices=" + productPrices +
                ", standards=" + standards +
                ", commentsCount='" + commentsCount + '\'' +
                ", favourite=" + favourite +
                ", avgCommentsGrade='" + avgCommentsGrade + '\'' +
                ", cartCount=" + cartCount +
                ", activityResidueNumber=" + activityResidueNumber +
                ", userEntity=" + userEntity +
                '}';
    }

    /**
     * Writes in the same order the Parcel constructor reads. A field added here must be read at
     * the same point there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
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
        // writeParcelable stores the object's class name and then its own writeToParcel output, or
        // a null marker. Nested entities therefore need working Parcelable code. The 0 is the
        // flags value passed to the nested write.
        dest.writeParcelable(comment, 0);
        dest.writeParcelable(productActivities, 0);
        // writeTypedList stores the size and each element's own flattening without class names.
        // That is why the reader must name each element type's CREATOR.
        dest.writeTypedList(images);
        dest.writeTypedList(attributes);
        dest.writeTypedList(inventories);
        dest.writeTypedList(productPrices);
        dest.writeTypedList(standards);
        dest.writeString(commentsCount);
        dest.writeParcelable(favourite, 0);
        dest.writeString(avgCommentsGrade);
        // writeValue tags the type so that null Integers survive the round trip.
        dest.writeValue(cartCount);
        dest.writeValue(activityResidueNumber);
        dest.writeParcelable(userEntity, 0);
    }

    /**
     * Factory Android uses to recreate instances from a Parcel. newArray allocates a null-filled
     * array of the requested size.
     */
    public static final Creator<ProductDetailEntity> CREATOR = new Creator<ProductDetailEntity>() {
        @Override
        public ProductDetailEntity createFromParcel(Parcel in) {
            return new ProductDetailEntity(in);
        }

        @Override
        public ProductDetailEntity[] newArray(int size) {
            return new ProductDetailEntity[size];
        }
    };
}
