/*
 * Holds cash-out data as plain mutable objects: a Data summary and a list of Item options. Every
 * value except one is a String and passes through untouched, including counts and
 * gold_coin_exchange_rate, so any numeric work needs parsing outside this class. Item also carries
 * a boolean isSelected that no other field feeds, read and written only through isSelected and
 * setSelected.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class CashOutEntity {

    private Data data;

    private List<Item> items;

    public Data getData() {
        return data;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Five strings; is_designated_area and is_show are Strings rather than booleans, so this class
     * does not decide which text counts as true.
     */
    public static class Data {
        private String diamonds_num;
        private String gold_coin_exchange_rate;
        private String gold_coin_num;
        private String is_designated_area;
        private String is_show;

        public String getDiamonds_num() {
            return diamonds_num;
        }

        /**
         * Returned as text with no parsing; an unset rate is null, not zero.
         */
        public String getGold_coin_exchange_rate() {
            return gold_coin_exchange_rate;
        }

        public String getGold_coin_num() {
            return gold_coin_num;
        }

        public String getIs_designated_area() {
            return is_designated_area;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setDiamonds_num(String diamonds_num) {
            this.diamonds_num = diamonds_num;
        }

        public void setGold_coin_exchange_rate(String gold_coin_exchange_rate) {
            this.gold_coin_exchange_rate = gold_coin_exchange_rate;
        }

        public void setGold_coin_num(String gold_coin_num) {
            this.gold_coin_num = gold_coin_num;
        }

        public void setIs_designated_area(String is_designated_area) {
            this.is_designated_area = is_designated_area;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }
    }

    /**
     * One cash-out option; diamonds_num and gold_coin_num repeat names used in Data but are
     * separate fields on each Item.
     */
    public static class Item {

        private String cash_id;

        private String diamonds_num;

        private String name;

        private String type;

        private String gold_coin_num;

        private String name_currency_symbol;

        private String rp_value;

        private String activity_type;

        private String is_cash_out;

        /**
         * 当前提现是否选中
         */
        private boolean isSelected;

        public String getActivity_type() {
            return activity_type;
        }

        public String getCash_id() {
            return cash_id;
        }

        public String getDiamonds_num() {
            return diamonds_num;
        }

        public String getGold_coin_num() {
            return gold_coin_num;
        }

        public String getIs_cash_out() {
            return is_cash_out;
        }

        public String getName() {
            return name;
        }

        public String getName_currency_symbol() {
            return name_currency_symbol;
        }

        public String getRp_value() {
            return rp_value;
        }

        public String getType() {
            return type;
        }

        /**
         * Reads the only primitive field of Item, which is false until setSelected is called.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public void setCash_id(String cash_id) {
            this.cash_id = cash_id;
        }

        public void setDiamonds_num(String diamonds_num) {
            this.diamonds_num = diamonds_num;
        }

        public void setGold_coin_num(String gold_coin_num) {
            this.gold_coin_num = gold_coin_num;
        }

        public void setIs_cash_out(String is_cash_out) {
            this.is_cash_out = is_cash_out;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_currency_symbol(String name_currency_symbol) {
            this.name_currency_symbol = name_currency_symbol;
        }

        public void setRp_value(String rp_value) {
            this.rp_value = rp_value;
        }

        /**
         * Assigns without this. because the parameter is named selected; renaming the parameter to
         * isSelected would make the line assign the parameter to itself and leave the field
         * unchanged.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
