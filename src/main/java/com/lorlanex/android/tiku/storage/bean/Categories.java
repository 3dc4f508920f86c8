package com.lorlanex.android.tiku.storage.bean;

/**
 * An exam category: its name and its short name (alias).
 */
public class Categories {
    public final String name;
    public final String alias;

    public Categories(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }
}
