// Stand-in for the Tencent IM SDK's V2TIMMessage (com.tencent.imsdk.v2, see V2TIMManager): a message with a custom
// element.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final V2TIMCustomElem customElem;

    public V2TIMMessage(V2TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
