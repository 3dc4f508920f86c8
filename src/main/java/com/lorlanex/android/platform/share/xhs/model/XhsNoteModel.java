/*
 * Plain holder of a Xiaohongshu note's title, text and image file paths, read and written through
 * getters and setters; the list setter keeps the list it is given, and every field is null until
 * set.
 */
package com.lorlanex.android.platform.share.xhs.model;

import java.util.List;

/**
 * A Xiaohongshu note: its title, its text and its images (file paths).
 */
public class XhsNoteModel {
    private String title;
    private String content;
    private List<String> imageList;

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

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
