package com.melretia.app.bean.local;

/**
 * One news category (home page tab); cached as JSON, so it keeps a no-arg constructor and setters.
 */
public class NewsArticleTypeInfo {
    private String id;
    private String title;

    /**
     * JSON reading of the cache builds instances through this constructor. Removing it breaks
     * loading cached categories.
     */
    public NewsArticleTypeInfo() {
    }

    public NewsArticleTypeInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
