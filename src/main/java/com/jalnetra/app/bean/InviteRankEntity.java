/*
 * Holds one page of rank entries together with paging info, plus a Data block with max_num and
 * update_time. Its Item and UserInfo have the same fields as those in InviteEventEntity but are
 * distinct classes. Values therefore move between the two only by copying field by field.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class InviteRankEntity {
    private Data data;
    private List<Item> items;
    private PagingEntity paging;

    public Data getData() {
        return data;
    }

    public List<Item> getItems() {
        return items;
    }

    public PagingEntity getPaging() {
        return paging;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setPaging(PagingEntity paging) {
        this.paging = paging;
    }

    /**
     * update_time is text and is not parsed here. max_num is also a string and needs parsing
     * before it is compared with an item's count.
     */
    public static class Data {
        private String max_num;
        private String update_time;

        public String getMax_num() {
            return max_num;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * Items keep the order in which the list was set. Nothing here sorts them, so list position is
     * the only order this class holds.
     */
    public static class Item {
        private String friend_total;
        private String gold_coin_num;
        private UserInfo user_info;

        public String getFriend_total() {
            return friend_total;
        }

        public String getGold_coin_num() {
            return gold_coin_num;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setFriend_total(String friend_total) {
            this.friend_total = friend_total;
        }

        public void setGold_coin_num(String gold_coin_num) {
            this.gold_coin_num = gold_coin_num;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        public static class UserInfo {
            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
