// Stand-in for the Umeng share platform list: the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
