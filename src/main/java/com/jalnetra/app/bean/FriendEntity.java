/*
 * Holds one page of friends together with paging info. Each entry carries ids, a creation time and
 * a nested UserInfo with profile and balance fields. Accessors only store and return references,
 * so user_info is null unless it was set. Reading its fields needs a null check first.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class FriendEntity {
    private List<Item> items;
    private PagingEntity paging;

    public List<Item> getItems() {
        return items;
    }

    public PagingEntity getPaging() {
        return paging;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setPaging(PagingEntity paging) {
        this.paging = paging;
    }

    /**
     * Both this entry and its UserInfo carry a user_id, and nothing here keeps the two equal.
     */
    public static class Item {
        private String created_at;
        private String friend_id;
        private String user_id;
        private UserInfo user_info;

        public String getCreated_at() {
            return created_at;
        }

        public String getFriend_id() {
            return friend_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setFriend_id(String friend_id) {
            this.friend_id = friend_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        /**
         * diamonds_num and gold_coin_num are strings. Ordering friends by gold_coin_num as text
         * puts "90" after "100", so the values need parsing before any numeric comparison. A null
         * value makes that parsing throw.
         */
        public static class UserInfo {
            private String authorizer;
            private String avatar;
            private String diamonds_num;
            private String email;
            private String gold_coin_num;
            private String name;
            private String user_id;

            public String getAuthorizer() {
                return authorizer;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getDiamonds_num() {
                return diamonds_num;
            }

            public String getEmail() {
                return email;
            }

            public String getGold_coin_num() {
                return gold_coin_num;
            }

            public String getName() {
                return name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAuthorizer(String authorizer) {
                this.authorizer = authorizer;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDiamonds_num(String diamonds_num) {
                this.diamonds_num = diamonds_num;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setGold_coin_num(String gold_coin_num) {
                this.gold_coin_num = gold_coin_num;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
