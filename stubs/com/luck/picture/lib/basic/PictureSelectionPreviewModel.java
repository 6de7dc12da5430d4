// Stand-in for PictureSelector 3.x's preview builder (com.luck.picture.lib.basic; the library is not served here): the
// picture is shown by the system viewer through the 2.x stand-in; the viewer neither deletes nor long-presses, so the
// listener is only kept.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

public class PictureSelectionPreviewModel {
    private final com.luck.picture.lib.PictureSelectionModel model;
    private OnExternalPreviewEventListener listener;

    PictureSelectionPreviewModel(com.luck.picture.lib.PictureSelectionModel model) {
        this.model = model;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        model.imageEngine(engine);
        return this;
    }

    public PictureSelectionPreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) {
        this.listener = listener;
        return this;
    }

    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        model.openExternalPreview(position, list);
    }
}
