package com.lorlanex.android.platform.model;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A share channel: the platform that the share SDK sends to, and the channel's name, which the
 * share window shows and tracking reports.
 */
public enum ShareTypeModel {
    SHARE_WECHAT(SHARE_MEDIA.WEIXIN, "微信好友"),
    SHARE_WECHAT_CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈"),
    SHARE_QQ(SHARE_MEDIA.QQ, "QQ好友"),
    SHARE_QZONE(SHARE_MEDIA.QZONE, "QQ空间");

    private final SHARE_MEDIA shareMedia;
    private final String shareChannel;

    ShareTypeModel(SHARE_MEDIA shareMedia, String shareChannel) {
        this.shareMedia = shareMedia;
        this.shareChannel = shareChannel;
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }

    public String getShareChannel() {
        return shareChannel;
    }
}
