// Stand-in for the Tencent IM SDK's V2TIMCustomElem (com.tencent.imsdk.v2, see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final String description;
    private final byte[] extension;

    public V2TIMCustomElem(String description, byte[] extension) {
        this.description = description;
        this.extension = extension;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
