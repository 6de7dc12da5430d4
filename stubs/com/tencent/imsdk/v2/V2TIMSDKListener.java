// Stand-in for the Tencent IM SDK's V2TIMSDKListener (com.tencent.imsdk.v2, see V2TIMManager): nothing is ever kicked
// offline here.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }
}
