/*
 * Holds one page of friend records together with paging info. Each record has ids, a name, invite
 * and award types, a reward value and a creation time, all stored as strings and passed through
 * unchanged.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class FriendDetailEntity {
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
     * reward_value is text, so summing rewards needs each value parsed first. With "5" and "10",
     * parsing gives 15, while joining them with + gives "510". is_award_type is also a string,
     * unlike the boolean is_ fields in other classes, so it is compared as text.
     */
    public static class Item {
        private String created_at;
        private String friend_id;
        private String invite_type;
        private String is_award_type;
        private String name;
        private String reward_value;
        private String user_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getFriend_id() {
            return friend_id;
        }

        public String getInvite_type() {
            return invite_type;
        }

        public String getIs_award_type() {
            return is_award_type;
        }

        public String getName() {
            return name;
        }

        public String getReward_value() {
            return reward_value;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setFriend_id(String friend_id) {
            this.friend_id = friend_id;
        }

        public void setInvite_type(String invite_type) {
            this.invite_type = invite_type;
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

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
