package com.edu24.data.server.entity;

/**
 * A goods group.
 */
public class GoodsGroupListBean {
    public int id;
}
