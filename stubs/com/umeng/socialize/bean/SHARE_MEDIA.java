// Stand-in for the Umeng share SDK's share platforms (the SDK is not served as a jar).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
