// Stand-in for the WeChat SDK request base: a request sent to WeChat, told apart by its type.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
