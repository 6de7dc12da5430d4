// Stand-in for PictureSelector 2.x's image engine (com.luck.picture.lib.engine; the library is not served here).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
