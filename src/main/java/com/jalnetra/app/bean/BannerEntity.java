/*
 * Holds one banner as plain mutable fields: banner_id and media_url strings, plus a nested Data
 * object with type and jump_url strings. All fields start null, and getData returns the stored
 * Data itself, so a reader must null-check it before reading jump_url.
 */
package com.jalnetra.app.bean;

public class BannerEntity {

    private String banner_id;
    private String media_url;
    private Data data;

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String type;
        private String jump_url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }
}
