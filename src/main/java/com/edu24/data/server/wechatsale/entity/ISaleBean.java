package com.edu24.data.server.wechatsale.entity;

/**
 * A WeChat sale offer shown on a screen.
 */
public interface ISaleBean {
}
