package com.galsalor.screenrecoder.codec.recoder.screen;

import android.graphics.Bitmap;

import java.io.File;

/**
 * 录屏编码器的输出
 */
public interface OnScreenCallBack {
    void onScreenInfo(byte[] buffer);

    void onCutScreen(Bitmap cutBitmap);

    void onError(Exception exception);

    void onFinish(File file);

    void onSaveFile(File file);
}
