/*
 * Extends the platform's common share window with the fixed list of channels it offers for sharing
 * a picture.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Activity;

import com.lorlanex.android.platform.model.ShareTypeModel;
import com.lorlanex.android.platform.widgets.CommonSharePopWindow;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's share window, with the channels that take a picture.
 */
public class TikuSharePopWindow extends CommonSharePopWindow {
    public TikuSharePopWindow(Activity activity) {
        super(activity);
    }

    public ArrayList<ShareTypeModel> getTikuPictureTypeDatas() {
        // Builds a new mutable list on each call with three channel constants in a fixed order, so
        // a caller may change its copy without affecting later calls.
        return new ArrayList<>(Arrays.asList(ShareTypeModel.SHARE_WECHAT,
                ShareTypeModel.SHARE_WECHAT_CIRCLE, ShareTypeModel.SHARE_QQ));
    }
}
