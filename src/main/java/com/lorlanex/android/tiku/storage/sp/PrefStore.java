package com.lorlanex.android.tiku.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored choices: the current category, and the chosen second category's id and name.
 */
public final class PrefStore {
    private static final String FILE = "tiku_prefs";
    private static final String KEY_CURRENT_CATEGORY_ID = "current_category_id";
    private static final String KEY_SECOND_CATEGORY_ID = "second_category_id";
    private static final String KEY_SECOND_CATEGORY_NAME = "second_category_name";

    private static final PrefStore INSTANCE = new PrefStore();

    private PrefStore() {
    }

    public static PrefStore getInstance() {
        return INSTANCE;
    }

    /** The current category's id, 0 when none is stored. */
    public long getCurrentCategoryId(Context context) {
        return prefs(context).getLong(KEY_CURRENT_CATEGORY_ID, 0);
    }

    /** The second category's id as stored, null when none is. */
    public String getSecondCategoryId(Context context) {
        return prefs(context).getString(KEY_SECOND_CATEGORY_ID, null);
    }

    public String getSecondCategoryName(Context context) {
        return prefs(context).getString(KEY_SECOND_CATEGORY_NAME, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
