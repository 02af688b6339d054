/*
 * Holds one page of bill records with summary totals: my_data carries three income strings, paging
 * holds a PagingEntity, and items lists Item records. Every value is kept as a String and passed
 * back unchanged, except Item.getReward_value, which builds its result by joining symbol_type in
 * front of reward_value.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class BillEntity {

    /**
     * 总收益，今日收益，累计提现
     */
    private MyData my_data;

    private PagingEntity paging;
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public MyData getMy_data() {
        return my_data;
    }

    public PagingEntity getPaging() {
        return paging;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setMy_data(MyData my_data) {
        this.my_data = my_data;
    }

    public void setPaging(PagingEntity paging) {
        this.paging = paging;
    }


    /**
     * The three totals are Strings, so no arithmetic or formatting happens here; whatever text is
     * set is what the getters return.
     */
    public static class MyData {

        /**
         * 累计提现
         */
        private String cumulative_income;

        /**
         * 今日收益
         */
        private String daily_income;

        /**
         * 总收益
         */
        private String grand_total_income;

        public String getCumulative_income() {
            return cumulative_income;
        }

        public String getDaily_income() {
            return daily_income;
        }

        public String getGrand_total_income() {
            return grand_total_income;
        }

        public void setCumulative_income(String cumulative_income) {
            this.cumulative_income = cumulative_income;
        }

        public void setDaily_income(String daily_income) {
            this.daily_income = daily_income;
        }

        public void setGrand_total_income(String grand_total_income) {
            this.grand_total_income = grand_total_income;
        }
    }

    /**
     * One bill line; all six fields are Strings, including created_at and is_award_type, so no
     * date or flag parsing happens here.
     */
    public static class Item {
        private String created_at;
        private String is_award_type;
        private String name;
        private String reward_value;
        private String symbol_type;
        private String user_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getIs_award_type() {
            return is_award_type;
        }

        public String getName() {
            return name;
        }

        /**
         * Prepends symbol_type by string concatenation: symbol "+" and value "5" give "+5". A null
         * part turns into the text null, and setReward_value(getReward_value()) would store the
         * prefixed text, so the next read adds the symbol a second time.
         */
        public String getReward_value() {
            return getSymbol_type() + reward_value;
        }

        public String getSymbol_type() {
            return symbol_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setIs_award_type(String is_award_type) {
            this.is_award_type = is_award_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReward_value(String reward_value) {
            this.reward_value = reward_value;
        }

        public void setSymbol_type(String symbol_type) {
            this.symbol_type = symbol_type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
