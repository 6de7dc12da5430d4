// Stand-in for PictureSelector 2.x's option builder (com.luck.picture.lib; the library is not served here): the
// options are kept; forResult opens the system picker, the preview calls the system viewer.
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

/**
 * Every option except chooseMode and maxSelectNum is only stored: nothing is compressed, and no
 * engine, theme or style is used. maxSelectNum only switches multiple choice on or off and never
 * caps the count, unlike the library, and video picking is always single. A preview shows just the
 * item at the position, and a missing viewer app is silently ignored.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;
    private int themeStyleId;
    private PictureParameterStyle style;
    private ImageEngine imageEngine;
    private boolean compress;
    private int compressQuality = 80;
    private int minimumCompressSize;
    private boolean previewEggs;
    private boolean notPreviewDownload;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        this.compressQuality = quality;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel isPreviewEggs(boolean previewEggs) {
        this.previewEggs = previewEggs;
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        this.notPreviewDownload = notPreviewDownload;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(PictureMimeType.toMimeFilter(chooseMode));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, chooseMode != PictureMimeType.ofVideo() && maxSelectNum > 1);
        selector.startForResult(intent, requestCode);
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) return;
        view(medias.get(position).getPath(), "image/*");
    }

    private void view(String path, String type) {
        if (path == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), type);
        try {
            selector.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
