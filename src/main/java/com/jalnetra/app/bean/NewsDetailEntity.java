/*
 * Carries one news article's detail: id, title, body, source, url, image and its caption, creation
 * time as text, and an ad limit count. It also holds a NewsList of further items. NewsList reuses
 * PagingEntity and NewsEntity.Item, so these items have the same shape as a regular news page.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class NewsDetailEntity {

    /**
     * This is a primitive int, so it reads 0 when it has never been set.
     */
    private int ad_limit_count;
    private String news_id;
    private String title;
    private String content;
    private String source;
    private String url;
    private String img;
    /**
     * Kept as a String. No parsing or date format is applied here.
     */
    private String created_at;
    private String img_explain;
    private NewsList list;

    public int getAd_limit_count() {
        return ad_limit_count;
    }

    public void setAd_limit_count(int ad_limit_count) {
        this.ad_limit_count = ad_limit_count;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getImg_explain() {
        return img_explain;
    }

    public void setImg_explain(String img_explain) {
        this.img_explain = img_explain;
    }

    public NewsList getList() {
        return list;
    }

    public void setList(NewsList list) {
        this.list = list;
    }

    /**
     * Holds the same paging-plus-items pair as NewsEntity, nested here so it can sit under the
     * list field.
     */
    public static class NewsList {

        private PagingEntity paging;
        private List<NewsEntity.Item> items;

        public PagingEntity getPaging() {
            return paging;
        }

        public void setPaging(PagingEntity paging) {
            this.paging = paging;
        }

        public List<NewsEntity.Item> getItems() {
            return items;
        }

        /**
         * The list is stored by reference, so later changes to it through the caller show up here
         * as well.
         */
        public void setItems(List<NewsEntity.Item> items) {
            this.items = items;
        }

    }
}
