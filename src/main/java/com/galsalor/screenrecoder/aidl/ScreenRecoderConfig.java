package com.galsalor.screenrecoder.aidl;

/**
 * 录屏参数：编码方式（1 硬编，2 软编，3 现有库），分辨率，密度，码率，帧率，文件路径
 */
public class ScreenRecoderConfig {
    public int codecType = 1;
    public int width;
    public int height;
    public int dpi;
    public int framebit;
    public int framerate;
    public int video_fps;
    public String filePath = "";
}
