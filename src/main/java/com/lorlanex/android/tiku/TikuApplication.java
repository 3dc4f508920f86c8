package com.lorlanex.android.tiku;

import android.app.Application;

import category.CategoryManager;

/**
 * The app: hands the app-wide managers the context they read their data with.
 */
public class TikuApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CategoryManager.getInstance().init(this);
    }
}
