// Stand-in for the WeChat SDK pay response (type 5) that WXAPI hands to the app's pay entry screen.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return 5;
    }
}
