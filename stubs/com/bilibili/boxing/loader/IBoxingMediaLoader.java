// Stand-in for Boxing's IBoxingMediaLoader (com.bilibili:boxing, not served): the image loader the
// app plugs into the picker.
package com.bilibili.boxing.loader;

import android.net.Uri;
import android.widget.ImageView;

public interface IBoxingMediaLoader {

    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);

    void displayRaw(ImageView img, Uri uri, int width, int height, IBoxingCallback callback);

    void displayVideo(String videoPath);
}
