/*
 * Holds one page of invite event entries together with paging info, plus a Data block carrying a
 * single rule text. Each Item pairs a friend total and a gold coin count, both strings, with a
 * nested UserInfo of avatar and name.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class InviteEventEntity {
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

    public static class Data {
        private String activity_invite_rule;

        public String getActivity_invite_rule() {
            return activity_invite_rule;
        }

        public void setActivity_invite_rule(String activity_invite_rule) {
            this.activity_invite_rule = activity_invite_rule;
        }
    }

    /**
     * friend_total and gold_coin_num are text. Sorted as strings, "9" comes after "10", so numeric
     * ordering needs parsing first.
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

        /**
         * Holds only avatar and name. It is a separate class from the UserInfo nested in
         * InviteRankEntity despite having the same fields, so neither can be assigned to the
         * other.
         */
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
