/*
 * Opens PictureSelector's gallery for images only, compressed and drawn by GlideEngine.
 */
package com.selvilia.ht_student.base.helper.pictureselect;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 选择图片: the choice comes back to the activity's onActivityResult under REQUEST_CODE_PICTURE.
 */
public class PictureSelectorManager {
    /**
     * Activities compare onActivityResult's requestCode with this value to tell the picture result
     * apart from their other results.
     */
    public static final int REQUEST_CODE_PICTURE = 188;

    private PictureSelectorManager() {
    }

    private static class SingletonHolder {
        private static PictureSelectorManager instance = new PictureSelectorManager();
    }

    public static PictureSelectorManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The result is delivered to the activity passed here, not to a fragment or other caller.
     */
    public void selectPicture(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(REQUEST_CODE_PICTURE);
    }
}
