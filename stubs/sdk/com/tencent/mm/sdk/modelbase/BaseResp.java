// Stand-in for the old WeChat SDK's modelbase.BaseResp: WeChat's answer; errCode 0 is success, -2 cancelled.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public int errCode;
}
