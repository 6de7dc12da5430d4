/*
 * Single-method callback that receives one Bitmap through postThumbnailBitmap.
 */
package com.bilibili.boxing.model.callback;

import android.graphics.Bitmap;

public interface IThumbnailTaskCallback {

    void postThumbnailBitmap(Bitmap bitmap);
}
