/*
 * Holds display values for one product row in six public string fields, with no JSON annotations
 * and no Parcelable support. The constructor sets five of them and leaves tag null until it is
 * assigned directly.
 */
package com.rensavio.android.entity;

public class TestProductEntity {

    public String tag;
    public String productName;
    public String productProperty;
    public String price;
    public String count;
    public String date;

    public TestProductEntity(String productName, String productProperty,
                             String price, String count, String date) {
        super();
        this.productName = productName;
        this.productProperty = productProperty;
        this.price = price;
        this.count = count;
        this.date = date;
    }

}
