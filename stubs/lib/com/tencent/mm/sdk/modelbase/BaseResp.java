// Stand-in for the WeChat SDK response base: WeChat's answer, with its type and error code
// (0 done, -1 failed, -2 cancelled).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
