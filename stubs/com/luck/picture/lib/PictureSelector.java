// Stand-in for PictureSelector 2.x (com.luck.picture.lib; the library is not served here): choosing goes through the
// system's document picker (ACTION_GET_CONTENT, result under the caller's request code), previews through the system
// viewer (ACTION_VIEW). Only the members the app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Results come from the system picker's ClipData or data URI, not the library's result extra. A
 * URI that is not a file keeps its URI string as realPath, where the library gives a path on disk.
 */
public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, 0).themeStyle(themeStyleId);
    }

    public PictureSelectionModel setPictureStyle(com.luck.picture.lib.style.PictureParameterStyle style) {
        return new PictureSelectionModel(this, 0).setPictureStyle(style);
    }

    Activity getActivity() {
        return activity;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The files chosen in the picker, from its result intent.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(result, clip.getItemAt(i).getUri());
            }
        } else {
            add(result, data.getData());
        }
        return result;
    }

    private static void add(List<LocalMedia> result, Uri uri) {
        if (uri == null) return;
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setRealPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        result.add(media);
    }
}
