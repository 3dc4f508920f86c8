package com.zaltenex.newclass.video.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a course video screen plays: the task of the current path node and the ids of its videos.
 */
public class CSProPlayModel {
    private List<Long> videoList = new ArrayList<>();
    private String curNodePlayTask;

    public List<Long> getVideoList() {
        return videoList;
    }

    public String getCurNodePlayTask() {
        return curNodePlayTask;
    }
}
