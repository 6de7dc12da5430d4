/*
 * Holds one title and content pair; the two-argument constructor fills both, while the empty one
 * leaves both null until the setters run.
 */
package com.selvilia.ht_student.home.bean;

/**
 * One "title: content" row of a product's description.
 */
public class ModelContentBean {
    private String title;
    private String content;

    public ModelContentBean() {
    }

    public ModelContentBean(String title, String content) {
        this.title = title;
        this.content = content;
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
}
