/*
 * Pairs a total-balance string with one page of balance records, both filled by Gson.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.dto.PageDTO;

/**
 * 余额数据
 */
public class BalanceDetailEntity {

    /**
     * Gson matches the key spelled totol_balance exactly; the field itself can be renamed without
     * affecting the mapping.
     */
    @SerializedName("totol_balance")
    private String totalBalance;
    @SerializedName("balance")
    private PageDTO<BalanceRecordEntity> balance;

    public PageDTO<BalanceRecordEntity> getBalance() {
        return balance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setBalance(PageDTO<BalanceRecordEntity> balance) {
        this.balance = balance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }
}
