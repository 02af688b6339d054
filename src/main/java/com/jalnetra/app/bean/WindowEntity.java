/*
 * One persisted ObjectBox row per browser window, holding its page's icon, title, screenshot path
 * and url. Getters and setters give ObjectBox access to each private field.
 */
package com.jalnetra.app.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 浏览器窗口（标签页）。字段名和类型须与 WindowEntity_ 和 MyObjectBox 中的模型一致。
 */
@Entity
public class WindowEntity {

    /**
     * Zero means not stored yet; ObjectBox assigns the id when the entity is first put.
     */
    @Id
    private long id;
    private String icon;
    private String title;
    /**
     * 页面截图文件路径
     */
    private String cover;
    /**
     * "home" 表示主页窗口
     */
    private String url;
    private long timeMillis;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
