/*
 * Maps a product list response: one page of ProductEntity from the data key and a list of
 * CommonEntity from the filtrate key.
 */
package com.rensavio.android.dto;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.entity.CommonEntity;
import com.rensavio.android.entity.ProductEntity;

import java.util.List;

public class ProductDTO {


    @SerializedName(value = "data")
    private PageDTO<ProductEntity> data;

    /**
     * Stays null when the response has no filtrate key, since Gson leaves absent fields untouched.
     */
    @SerializedName(value = "filtrate")
    private List<CommonEntity> filtrate;

    public PageDTO<ProductEntity> getData() {
        return data;
    }

    public List<CommonEntity> getFiltrate() {
        return filtrate;
    }

    public void setData(PageDTO<ProductEntity> data) {
        this.data = data;
    }

    public void setFiltrate(List<CommonEntity> filtrate) {
        this.filtrate = filtrate;
    }

    @Override
    public String toString() {
        return "ProductDTO{" +
                "data=" + data +
                ", filtrate=" + filtrate +
                '}';
    }
}
