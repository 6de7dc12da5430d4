// Stand-in for PictureSelector 3.x's entry (com.luck.picture.lib.basic; the library is not served here): the same
// system picker and viewer as the 2.x stand-in (com.luck.picture.lib.PictureSelector), which it goes through. Only the
// members the app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class PictureSelector {
    private final com.luck.picture.lib.PictureSelector selector;

    private PictureSelector(Activity activity) {
        this.selector = com.luck.picture.lib.PictureSelector.create(activity);
    }

    /**
     * The context is the screen that shows the picker (an Activity, as in the library).
     */
    public static PictureSelector create(Context context) {
        return new PictureSelector((Activity) context);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(selector.openGallery(selectMimeType));
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(selector.openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()));
    }

    /**
     * The files chosen in the picker, from its result intent.
     */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        return new ArrayList<>(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
    }
}
