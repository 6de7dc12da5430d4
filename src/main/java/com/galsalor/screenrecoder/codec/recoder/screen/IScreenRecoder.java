package com.galsalor.screenrecoder.codec.recoder.screen;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjection;

/**
 * 录屏编码器：投影（或 DisplayManager）上建虚拟屏，编码后交给回调
 */
public interface IScreenRecoder {
    void init(MediaProjection projection, DisplayManager displayManager, int width, int height, int dpi);

    void setVideoBit(int bit);

    void setVideoFrameRate(int rate);

    void setVideoFPS(int fps);

    void setSaveFilePath(String path, boolean status);

    void setContext(Context context);

    void setOnScreenCallBack(OnScreenCallBack callBack);

    void startRecoder();

    void pauseRecoder(boolean status);

    void stopRecoder();
}
