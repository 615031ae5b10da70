/*
 * Registers WeChat and QQ Zone app credentials with the Umeng social library's static
 * PlatformConfig.
 */
package com.normero.chargerbaby.common.share;

import com.umeng.socialize.PlatformConfig;

public class ShareConfig {
    public static void configurePlatforms() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
}
