/*
 * Pairs a list of OrderProductEntity from order_products with a team value of caller-chosen type
 * T.
 */
package com.rensavio.android.dto;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.entity.OrderProductEntity;

import java.util.List;

public class TeamDTO<T> {

    @SerializedName(value = "order_products")
    private List<OrderProductEntity> orderProducts;


    /**
     * Has no SerializedName, so Gson matches the team key by the field name. T is only known when
     * parsing through a full generic Type, as with BaseDTO.parse(String, Type).
     */
    private T team;

    public List<OrderProductEntity> getOrderProducts() {
        return orderProducts;
    }

    public T getTeam() {
        return team;
    }

    public void setOrderProducts(List<OrderProductEntity> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public void setTeam(T team) {
        this.team = team;
    }

    @Override
    public String toString() {
        return "TeamDTO{" +
                "team=" + team +
                ", orderProducts=" + orderProducts +
                '}';
    }
}
