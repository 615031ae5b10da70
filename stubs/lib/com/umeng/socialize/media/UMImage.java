// Stand-in for the Umeng share image: an image given by URL/path or by drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * Image attached to a share.
 */
public class UMImage {
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }
}
