// Stand-in for the Umeng share platform settings: keeps the app keys given per platform.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * App id and secret of each share platform.
 */
public class PlatformConfig {
    private static final Map<String, String[]> configs = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("qzone", new String[]{appId, appKey});
    }
}
