/*
 * One persisted ObjectBox row that serves the history, favorites and download lists, told apart by
 * the type string. Plain getters and setters give ObjectBox access to each private field.
 */
package com.jalnetra.app.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 浏览记录、收藏和下载。字段名和类型须与 BrowserEntity_ 和 MyObjectBox 中的模型一致。
 */
@Entity
public class BrowserEntity {

    /**
     * ObjectBox treats an id of 0 as a new object and assigns an id on put; a nonzero id
     * overwrites the stored row with that id.
     */
    @Id
    private long id;
    /**
     * "History"、"Favorites" 或 "Download"
     */
    private String type;
    /**
     * 网站图标的 Base64
     */
    private String icon;
    private String title;
    private String url;
    private long timeMillis;
    /**
     * 编辑列表时是否选中
     */
    private boolean isSelect;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    /**
     * isSelect has no transient marker, so it is stored like the other fields whenever the entity
     * is put.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
