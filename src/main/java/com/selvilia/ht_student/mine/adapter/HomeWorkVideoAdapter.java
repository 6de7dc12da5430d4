/*
 * Binds video attachment rows: the thumbnail is loaded center-cropped from the item's path when it
 * has one and from src otherwise, and a delete icon is shown in editor mode. Editor mode is set
 * only by the two-argument constructor.
 */
package com.selvilia.ht_student.mine.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkContentBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.HashMap;
import java.util.List;

/**
 * 描述:  视频列表
 */
public class HomeWorkVideoAdapter extends BaseQuickAdapter<HomeWorkContentBean.FileListBean, BaseViewHolder> {

    /**
     * False unless the two-argument constructor passes true.
     */
    private boolean isEditor;

    public HomeWorkVideoAdapter(@Nullable List<HomeWorkContentBean.FileListBean> data, boolean isEditor) {
        super(R.layout.item_home_work_video_layout, data);
        this.isEditor = isEditor;
    }

    public HomeWorkVideoAdapter(@Nullable List<HomeWorkContentBean.FileListBean> data) {
        super(R.layout.item_home_work_video_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkContentBean.FileListBean item) {
        ImageView iv = helper.getView(R.id.iv_video_h_w_r_item);
        ImageView deleteIcon = helper.getView(R.id.icon_delete_video_h_w_r_item);
        // Visibility is set in both branches so a recycled row never keeps the icon state of the
        // item it showed before.
        if (isEditor) {
            deleteIcon.setVisibility(View.VISIBLE);
        } else {
            deleteIcon.setVisibility(View.GONE);
        }

        // A non-empty path takes precedence; a null or empty path falls back to src, so items with
        // only a remote address still get a thumbnail.
        if (!TextUtils.isEmpty(item.getPath())) {
            ImageLoaderManager.getInstance().displayImageCenterCrop(iv, item.getPath(), 16);
        } else {
            ImageLoaderManager.getInstance().displayImageCenterCrop(iv, item.getSrc(), 16);
        }
    }

    private Bitmap getPic(String path) {
        Bitmap bitmap = null;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(path, new HashMap<String, String>());
            try {
                bitmap = mmr.getFrameAtTime(1000 * 10000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mmr.release();
            return bitmap;

        } catch (java.io.IOException e) {
            // release() declares IOException from API 29 on; the frame is kept.
            return bitmap;
        }
    }
}
