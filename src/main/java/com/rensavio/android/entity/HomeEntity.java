/*
 * Gson fills the home page response with two lists and one paged list of products; any key absent
 * from the JSON leaves its getter returning null, so callers check before iterating.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.dto.PageDTO;

import java.util.List;

/**
 * Home page: banners, hot sales page and news.
 */
public class HomeEntity {

    @SerializedName("banners")
    private List<BannerEntity> banners;
    /**
     * Gson takes the element type ProductEntity from this field's generic declaration when it
     * builds the PageDTO.
     */
    @SerializedName("hot_sales")
    private PageDTO<ProductEntity> hotSales;
    @SerializedName("infomations")
    private List<NewsInfoEntity> infomations;

    public List<BannerEntity> getBanners() {
        return banners;
    }

    public PageDTO<ProductEntity> getHotSales() {
        return hotSales;
    }

    public List<NewsInfoEntity> getInfomations() {
        return infomations;
    }
}
