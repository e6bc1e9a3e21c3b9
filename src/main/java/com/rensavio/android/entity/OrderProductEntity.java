/*
 * Describes one line of an order: ids of the line, product and inventory, plus name, image, price,
 * quantity, refund state and attribute text. Gson fills every field from JSON, and the object is
 * carried between components as a Parcelable. All twelve fields, numeric ones included, are
 * Strings, so callers parse price and number themselves. The Parcel constructor and writeToParcel
 * list the twelve fields in the same order.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Item of an order; id is the order-product id used for refunds.
 */
public class OrderProductEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("inventory_id")
    private String inventoryId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_image")
    private String productImage;
    /**
     * A string, not a number; Double.parseDouble throws NumberFormatException on non-numeric text
     * and NullPointerException when the key was absent and the field is null.
     */
    @SerializedName("price")
    private String price;
    /**
     * Also a string; a quantity such as "2" must be parsed before any arithmetic with price.
     */
    @SerializedName("number")
    private String number;
    @SerializedName("amount_type")
    private String amountType;
    @SerializedName("refund_status")
    private String refundStatus;
    /**
     * Kept as the raw string from JSON; this class gives its values no meaning.
     */
    @SerializedName("is_maker_up_product")
    private String isMakerUpProduct;
    @SerializedName("product_attributes")
    private String productAttributes;
    /**
     * Holds whatever date text the JSON carries; nothing here parses or checks its format.
     */
    @SerializedName("year_month_day")
    private String yearMonthDay;

    public static final Creator<OrderProductEntity> CREATOR = new Creator<OrderProductEntity>() {
        @Override
        public OrderProductEntity createFromParcel(Parcel in) {
            return new OrderProductEntity(in);
        }

        @Override
        public OrderProductEntity[] newArray(int size) {
            return new OrderProductEntity[size];
        }
    };

    public OrderProductEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected OrderProductEntity(Parcel in) {
        // Twelve readString calls in the same order as the writes below; dropping one read, for
        // example inventoryId's, would put the product name into inventoryId and shift every later
        // field by one.
        id = in.readString();
        productId = in.readString();
        inventoryId = in.readString();
        productName = in.readString();
        productImage = in.readString();
        price = in.readString();
        number = in.readString();
        amountType = in.readString();
        refundStatus = in.readString();
        isMakerUpProduct = in.readString();
        productAttributes = in.readString();
        yearMonthDay = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(inventoryId);
        dest.writeString(productName);
        dest.writeString(productImage);
        dest.writeString(price);
        dest.writeString(number);
        dest.writeString(amountType);
        dest.writeString(refundStatus);
        dest.writeString(isMakerUpProduct);
        dest.writeString(productAttributes);
        dest.writeString(yearMonthDay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getIsMakerUpProduct() {
        return isMakerUpProduct;
    }

    public String getProductAttributes() {
        return productAttributes;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }
}
