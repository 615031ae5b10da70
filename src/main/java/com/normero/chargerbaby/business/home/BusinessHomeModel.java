/*
 * Serializable response for the home data request. It carries string totals for historical and
 * today's income, a list of stock entries and an institution record. showHomeData reads the two
 * income strings and the stock list, and shows "0" for empty or missing values.
 */
package com.normero.chargerbaby.business.home;

import com.normero.chargerbaby.business.inventory.InventoryModel;
import com.normero.chargerbaby.client.mine.history.BorrowOrgBean;

import java.io.Serializable;
import java.util.List;

public class BusinessHomeModel implements Serializable{
    private String total_income;                                    // 历史收益
    private String day_income;                                      // 今日收益
    /**
     * May be null or empty. showHomeData matches its entries by battery_good_id.
     */
    private List<InventoryModel> good_stock_list;
    private BorrowOrgBean institution_response;

    public String getDay_income() {
        return day_income;
    }

    public List<InventoryModel> getGood_stock_list() {
        return good_stock_list;
    }

    public BorrowOrgBean getInstitution_response() {
        return institution_response;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setDay_income(String day_income) {
        this.day_income = day_income;
    }

    public void setGood_stock_list(List<InventoryModel> good_stock_list) {
        this.good_stock_list = good_stock_list;
    }

    public void setInstitution_response(BorrowOrgBean institution_response) {
        this.institution_response = institution_response;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }
}
