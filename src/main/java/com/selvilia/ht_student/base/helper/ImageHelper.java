package com.selvilia.ht_student.base.helper;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * 图片保存到相册: the picture at a url is fetched with ImageLoaderManager (Glide) and written to the
 * photo album by utilcode's save2Album (MediaStore from Android Q), off the UI thread, as the web
 * page's long-press save does. The callbacks come on the main thread.
 */
public class ImageHelper {

    private ImageHelper() {
    }

    private static class SingletonHolder {
        private static ImageHelper instance = new ImageHelper();
    }

    public static ImageHelper getInstance() {
        return SingletonHolder.instance;
    }

    public void saveImgToPhotoAlbum(final String url, final ImageSaveInterface imageSaveInterface) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<File>() {
            @Override
            public File doInBackground() throws Throwable {
                Bitmap bitmap = ImageLoaderManager.getInstance().getBitmapFromUrl(url);
                return bitmap == null ? null : ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
            }

            @Override
            public void onSuccess(File result) {
                if (result != null) {
                    imageSaveInterface.onSuccess();
                } else {
                    imageSaveInterface.onFailure();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                imageSaveInterface.onFailure();
            }
        });
    }

    public interface ImageSaveInterface {
        void onSuccess();

        void onFailure();
    }
}
