package com.lorlanex.android.tiku.data.poster;

/**
 * A share poster of a category, with the templates of the Xiaohongshu note that goes with it.
 */
public final class PosterDetailsData {
    public String textTitle;
    public String textBody;
}
