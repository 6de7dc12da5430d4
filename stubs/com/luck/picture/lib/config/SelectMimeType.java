// Stand-in for PictureSelector 3.x's media types (com.luck.picture.lib.config; the library is not served here): the
// same values as the 2.x stand-in's PictureMimeType.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    private SelectMimeType() {
    }

    public static int ofImage() {
        return PictureMimeType.ofImage();
    }
}
