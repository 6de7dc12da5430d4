// Stand-in for PictureSelector 3.x's option builder (com.luck.picture.lib.basic; the library is not served here): it
// hands the choice to the 2.x stand-in's builder, which opens the system picker.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final com.luck.picture.lib.PictureSelectionModel model;

    PictureSelectionModel(com.luck.picture.lib.PictureSelectionModel model) {
        this.model = model;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        model.imageEngine(engine);
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        model.maxSelectNum(maxSelectNum);
        return this;
    }

    public void forResult(int requestCode) {
        model.forResult(requestCode);
    }
}
