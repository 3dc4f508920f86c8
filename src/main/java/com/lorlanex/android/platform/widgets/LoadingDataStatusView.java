package com.lorlanex.android.platform.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

/**
 * Covers a screen's content while it loads, has nothing to show, or failed to load. A click on it
 * is the screen's retry.
 */
public class LoadingDataStatusView extends TextView {
    public LoadingDataStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.DKGRAY);
    }

    public void showLoading() {
        show("加载中…");
    }

    public void showEmptyView(String message) {
        show(message);
    }

    public void showErrorViewByThrowable(Throwable throwable) {
        show(throwable instanceof IOException ? "网络异常，点击重试" : "加载失败，点击重试");
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private void show(String message) {
        setText(message);
        setVisibility(View.VISIBLE);
    }
}
