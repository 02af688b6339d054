/*
 * Models a page of news as a PagingEntity plus a list of Items. Each Item is an article summary
 * that may carry a MediaInfo. Items are plain holders with no logic. The one-argument constructor
 * builds an Item that carries only a news_id and leaves every other field null.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class NewsEntity {

    private PagingEntity paging;
    private List<Item> items;

    public PagingEntity getPaging() {
        return paging;
    }

    public void setPaging(PagingEntity paging) {
        this.paging = paging;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * The list reference is kept as given, and null is stored without a check.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Also used as the item type of NewsDetailEntity.NewsList.
     */
    public static class Item {

        private String news_id;
        private String source;
        private String url;
        private String title;
        private String created_at;
        private MediaInfo media_info;

        /**
         * Declaring the id-only constructor removes Java's implicit no-argument constructor, so
         * this one keeps new Item() available.
         */
        public Item() {
        }

        /**
         * Only news_id is set. source, url, title, created_at and media_info stay null until their
         * setters run.
         */
        public Item(String news_id) {
            this.news_id = news_id;
        }

        public String getNews_id() {
            return news_id;
        }

        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public MediaInfo getMedia_info() {
            return media_info;
        }

        public void setMedia_info(MediaInfo media_info) {
            this.media_info = media_info;
        }

        /**
         * Repeats news_id at the media level. Nothing here checks that it equals the news_id of
         * the enclosing Item.
         */
        public static class MediaInfo {

            private String news_id;
            private String media_id;
            private String media_src;

            public String getNews_id() {
                return news_id;
            }

            public void setNews_id(String news_id) {
                this.news_id = news_id;
            }

            public String getMedia_id() {
                return media_id;
            }

            public void setMedia_id(String media_id) {
                this.media_id = media_id;
            }

            public String getMedia_src() {
                return media_src;
            }

            public void setMedia_src(String media_src) {
                this.media_src = media_src;
            }
        }
    }
}
