/*
 * Holds one page of feedback entries together with paging info. Each entry carries its text, its
 * creation time, a reply status and a nested list of replies. Times and status are kept as strings
 * and passed through without parsing.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class FeedBackHistoryEntity {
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
     * reply_status is text and is set apart from list. An entry can therefore carry a status while
     * its reply list is null or empty.
     */
    public static class Item {
        private String content;
        private String created_at;
        private List<ReplyItem> list;
        private String reply_status;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<ReplyItem> getList() {
            return list;
        }

        public String getReply_status() {
            return reply_status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setList(List<ReplyItem> list) {
            this.list = list;
        }

        public void setReply_status(String reply_status) {
            this.reply_status = reply_status;
        }

        /**
         * A reply has the same content and created_at pair as its parent entry, but nothing links
         * it back to that parent.
         */
        public static class ReplyItem {
            private String content;
            private String created_at;

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
