/*
 * Holds a news configuration: two flags kept as Strings, an InviteConfig with a read count and a
 * time value, and a list of Data entries. Each Data entry pairs a gold coin amount with a limit
 * time. The class only has getters and setters and never fills a field itself.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class NewsConfigEntity {

    private String is_capping;
    /**
     * Stays null until set, because nothing here creates a default InviteConfig.
     */
    private InviteConfig invite_config;
    private String is_invite_complete;
    /**
     * setData stores the caller's list reference and getData returns that same list, so changes
     * made through either side are shared.
     */
    private List<Data> data;

    public String getIs_capping() {
        return is_capping;
    }

    public void setIs_capping(String is_capping) {
        this.is_capping = is_capping;
    }

    public InviteConfig getInvite_config() {
        return invite_config;
    }

    public void setInvite_config(InviteConfig invite_config) {
        this.invite_config = invite_config;
    }

    public String getIs_invite_complete() {
        return is_invite_complete;
    }

    public void setIs_invite_complete(String is_invite_complete) {
        this.is_invite_complete = is_invite_complete;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * The int and long fields default to 0, so a value of 0 cannot be told apart from one that was
     * never set.
     */
    public static class InviteConfig {

        private int read_num;
        private long time;

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    public static class Data {

        private String gold_coin_num;
        private long limit_time;

        public String getGold_coin_num() {
            return gold_coin_num;
        }

        public void setGold_coin_num(String gold_coin_num) {
            this.gold_coin_num = gold_coin_num;
        }

        public long getLimit_time() {
            return limit_time;
        }

        public void setLimit_time(long limit_time) {
            this.limit_time = limit_time;
        }
    }
}
