// Stand-in for the Umeng share SDK's share call, which hands a share to WeChat or QQ (an image, or
// a WeChat mini program card); neither the SDK nor those apps can be had here. It keeps each share
// it is handed in SENT, so the app's flow can be seen, and answers the listener as the SDK does
// once the other app took the share: onStart, then onResult; a share with no image fails.
package com.umeng.socialize;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShareAction {
    public static final List<ShareAction> SENT = new CopyOnWriteArrayList<>();

    public final Activity activity;
    public final SHARE_MEDIA platform;
    public Bitmap image;
    public String title;
    public String miniProgramUserName;
    public String miniProgramPath;
    public boolean withShareTicket;
    public long sharerUid;

    public ShareAction(Activity activity, SHARE_MEDIA platform) {
        this.activity = activity;
        this.platform = platform;
    }

    public void share(UMShareListener listener) {
        SENT.add(this);
        if (image == null) {
            listener.onError(platform, new IllegalArgumentException("nothing to share: no image"));
            return;
        }
        listener.onStart(platform);
        listener.onResult(platform);
    }
}
