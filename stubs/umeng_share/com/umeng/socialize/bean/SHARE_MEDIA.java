// Stand-in for Umeng Share's SHARE_MEDIA (com.umeng.umsdk:share-core is not on Maven Central): share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA, MORE
}
