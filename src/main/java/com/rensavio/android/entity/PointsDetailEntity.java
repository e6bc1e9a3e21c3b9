/*
 * Holds a points summary parsed by Gson from JSON: three point totals kept as the raw strings
 * received, plus one page of point records wrapped in PageDTO. Gson fills the private fields
 * through their @SerializedName keys, and the accessors only read or replace those references,
 * with no parsing or checks.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.dto.PageDTO;

/**
 * Class：积分管理实体类
 */
public class PointsDetailEntity {
    /**
     * 总积分
     */
    @SerializedName("sum_points")
    private String sumPoints;

    /**
     * 已提现积分
     */
    @SerializedName("withdraw_points")
    private String withdrawPoints;

    /**
     * 消费积分
     */
    @SerializedName("consume_points")
    private String consumePoints;

    /**
     * 积分列表
     */
    @SerializedName("points")
    private PageDTO<PointRecordEntity> points;

    public String getConsumePoints() {
        return consumePoints;
    }

    /**
     * Returns the PageDTO reference Gson stored. It is null when the "points" key was absent, so
     * check it before reading records.
     */
    public PageDTO<PointRecordEntity> getPoints() {
        return points;
    }

    public String getSumPoints() {
        return sumPoints;
    }

    public String getWithdrawPoints() {
        return withdrawPoints;
    }

    public void setConsumePoints(final String consumePoints) {
        this.consumePoints = consumePoints;
    }

    public void setPoints(final PageDTO<PointRecordEntity> point) {
        this.points = point;
    }

    public void setSumPoints(final String sumPoints) {
        this.sumPoints = sumPoints;
    }

    public void setWithdrawPoints(final String withdrawPoints) {
        this.withdrawPoints = withdrawPoints;
    }
}
