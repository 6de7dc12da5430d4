// Stand-in for PictureSelector 2.x's media types (com.luck.picture.lib.config; the library is not served here).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /**
     * The system picker's MIME filter for a chooseMode above.
     */
    public static String toMimeFilter(int chooseMode) {
        switch (chooseMode) {
            case 1:
                return "image/*";
            case 2:
                return "video/*";
            case 3:
                return "audio/*";
            default:
                return "*/*";
        }
    }
}
