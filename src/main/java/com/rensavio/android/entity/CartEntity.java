/*
 * Holds the fields of a cart item: ids for user, role, product, inventory and order, a count, a
 * hide flag, role and agent names, a per-item price and point value, and nested product, inventory
 * and product-price objects. Gson fills it from the JSON keys given in the annotations, and
 * Android moves it between components through a Parcel. The Parcel constructor reads the fifteen
 * fields in exactly the order writeToParcel writes them. If a field is added, removed or reordered
 * in one method but not the other, every later field is read from the wrong bytes.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("role_id")
    private String roleId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("inventory_id")
    private String inventoryId;
    /**
     * Boxed so that a value missing from the JSON stays null; it is parcelled with writeValue and
     * readValue, which keep that null.
     */
    @SerializedName("number")
    private Integer number;
    /**
     * Kept as the raw string from JSON; nothing here interprets it as a boolean.
     */
    @SerializedName("should_hidden")
    private String shouldHidden;
    @SerializedName("order_id")
    private String orderId;
    //商品信息
    @SerializedName("product")
    private ProductEntity product;
    //商品库存信息
    @SerializedName("inventory")
    private InventoriesEntity inventory;
    @SerializedName("role_name")
    private String roleName;
    @SerializedName("agent_name")
    private String agentName;
    //订单的每个商品价格
    @SerializedName("price")
    private Double price;
    //订单的每个商品积分
    @SerializedName("point")
    private Integer point;
    //库存价格
    @SerializedName("productPrice")
    private ProductPricesEntity mProductPricesEntity;

    /**
     * Android finds this static field by the name CREATOR when unparcelling CartEntity objects.
     */
    public static final Creator<CartEntity> CREATOR = new Creator<CartEntity>() {
        @Override
        public CartEntity createFromParcel(Parcel in) {
            return new CartEntity(in);
        }

        @Override
        public CartEntity[] newArray(int size) {
            return new CartEntity[size];
        }
    };

    public CartEntity() {
    }

    protected CartEntity(Parcel in) {
        id = in.readString();
        userId = in.readString();
        roleId = in.readString();
        productId = in.readString();
        inventoryId = in.readString();
        // The cast is needed because readValue returns Object; it pairs with writeValue, which
        // tags a null, so a null count comes back as null rather than 0.
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        shouldHidden = in.readString();
        orderId = in.readString();
        // Nested objects are read with their own class loaders in the same slots writeToParcel
        // used; a nested object written as null comes back as null.
        product = in.readParcelable(ProductEntity.class.getClassLoader());
        inventory = in.readParcelable(InventoriesEntity.class.getClassLoader());
        roleName = in.readString();
        agentName = in.readString();
        // price and point follow the same readValue pattern as number and come back as Double and
        // Integer.
        price = (Double) in.readValue(Double.class.getClassLoader());
        point = (Integer) in.readValue(Integer.class.getClassLoader());
        mProductPricesEntity = in.readParcelable(ProductPricesEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(roleId);
        dest.writeString(productId);
        dest.writeString(inventoryId);
        dest.writeValue(number);
        dest.writeString(shouldHidden);
        dest.writeString(orderId);
        // The nested writes pass flags 0, not the flags this method received.
        dest.writeParcelable(product, 0);
        dest.writeParcelable(inventory, 0);
        dest.writeString(roleName);
        dest.writeString(agentName);
        dest.writeValue(price);
        dest.writeValue(point);
        // Written last, so the constructor must read it last as well.
        dest.writeParcelable(mProductPricesEntity, 0);
    }

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getId() {
        return id;
    }

    public InventoriesEntity getInventory() {
        return inventory;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public Integer getNumber() {
        return number;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getPoint() {
        return point;
    }

    /**
     * A boxed Double, so a null price survives parcelling; a double parsed from JSON can carry
     * binary rounding, for example 0.1 is not stored exactly.
     */
    public Double getPrice() {
        return price;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * The JSON key is camelCase productPrice, unlike the snake_case keys above, and the accessor
     * names drop the field's m prefix; Gson goes by the annotation, so renaming the field or its
     * accessors is harmless.
     */
    public ProductPricesEntity getProductPricesEntity() {
        return mProductPricesEntity;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getShouldHidden() {
        return shouldHidden;
    }

    public String getUserId() {
        return userId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventory(InventoriesEntity inventory) {
        this.inventory = inventory;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPricesEntity(ProductPricesEntity productPricesEntity) {
        this.mProductPricesEntity = productPricesEntity;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setShouldHidden(String shouldHidden) {
        this.shouldHidden = shouldHidden;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Nested objects print through their own toString, so the output for a fully populated item
     * can be long.
     */
    @Override
    public String toString() {
        return "CartEntity{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", roleId='" + roleId + '\'' +
                ", productId='" + productId + '\'' +
                ", inventoryId='" + inventoryId + '\'' +
                ", number=" + number +
                ", shouldHidden='" + shouldHidden + '\'' +
                ", orderId='" + orderId + '\'' +
                ", product=" + product +
                ", inventory=" + inventory +
                ", roleName='" + roleName + '\'' +
                ", agentName='" + agentName + '\'' +
                ", price=" + price +
                ", point=" + point +
                ", mProductPricesEntity=" + mProductPricesEntity +
                '}';
    }
}
