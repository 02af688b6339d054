/*
 * Holds a sign-in calendar: an int type, a title, whether today is already complete, coin amounts
 * as Strings, rule text, and a date_list of Item entries for individual days. Each Item carries
 * its reward value and day label as Strings. It also has flags for whether it is reached, whether
 * it is today and whether it is signed in.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class SignEntity {

    /**
     * This is a primitive int, so an unset type reads 0. Item.type behaves the same way.
     */
    private int type;
    private String title;
    private boolean is_today_complete;
    private String gold_coin_num;
    private String today_gold_num;
    private String rule_info;
    /**
     * setDate_list keeps the given list reference. The days stay in whatever order that list
     * already has.
     */
    private List<Item> date_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The isIs_ prefix gives the bean property name is_today_complete, matching the field. Every
     * boolean in Item follows the same pattern.
     */
    public boolean isIs_today_complete() {
        return is_today_complete;
    }

    public void setIs_today_complete(boolean is_today_complete) {
        this.is_today_complete = is_today_complete;
    }

    public String getGold_coin_num() {
        return gold_coin_num;
    }

    public void setGold_coin_num(String gold_coin_num) {
        this.gold_coin_num = gold_coin_num;
    }

    public String getToday_gold_num() {
        return today_gold_num;
    }

    public void setToday_gold_num(String today_gold_num) {
        this.today_gold_num = today_gold_num;
    }

    public String getRule_info() {
        return rule_info;
    }

    public void setRule_info(String rule_info) {
        this.rule_info = rule_info;
    }

    public List<Item> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<Item> date_list) {
        this.date_list = date_list;
    }

    /**
     * The three booleans are set independently. Nothing here keeps is_today unique across
     * date_list or ties is_sign_in to is_reach.
     */
    public static class Item {

        private boolean is_reach;
        private String reward_value;
        private int type;
        private String day;
        private boolean is_today;
        private boolean is_sign_in;

        public boolean isIs_reach() {
            return is_reach;
        }

        public void setIs_reach(boolean is_reach) {
            this.is_reach = is_reach;
        }

        public String getReward_value() {
            return reward_value;
        }

        public void setReward_value(String reward_value) {
            this.reward_value = reward_value;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public boolean isIs_today() {
            return is_today;
        }

        public void setIs_today(boolean is_today) {
            this.is_today = is_today;
        }

        public boolean isIs_sign_in() {
            return is_sign_in;
        }

        public void setIs_sign_in(boolean is_sign_in) {
            this.is_sign_in = is_sign_in;
        }
    }
}
