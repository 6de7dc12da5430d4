// Stand-in for PictureSelector 3.x's entry (com.luck.picture.lib.basic; the library is not served here): previews
// through the system viewer (ACTION_VIEW). Only the members the project calls.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(context);
    }
}
