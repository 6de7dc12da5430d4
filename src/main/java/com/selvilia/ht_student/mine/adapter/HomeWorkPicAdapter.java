/*
 * Binds image attachment rows: each item's src is loaded center-cropped through the shared image
 * loader, and a delete icon is shown in editor mode.
 */
package com.selvilia.ht_student.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkContentBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

/**
 * 描述:  图片列表
 */
public class HomeWorkPicAdapter extends BaseQuickAdapter<HomeWorkContentBean.FileListBean, BaseViewHolder> {
    /**
     * Stays false when the one-argument constructor is used, which hides the delete icon.
     */
    private boolean isEditor;

    public HomeWorkPicAdapter(@Nullable List<HomeWorkContentBean.FileListBean> data, boolean isEditor) {
        super(R.layout.item_home_work_pic_layout, data);
        this.isEditor = isEditor;
    }

    public HomeWorkPicAdapter(@Nullable List<HomeWorkContentBean.FileListBean> data) {
        super(R.layout.item_home_work_pic_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkContentBean.FileListBean item) {
        ImageView iv = helper.getView(R.id.iv_pic_h_w_r_item);
        ImageLoaderManager.getInstance().displayImageCenterCrop(iv, item.getSrc(), 16);

        ImageView deleteIcon = helper.getView(R.id.icon_delete_pic_h_w_r_item);
        // Both branches are needed because rows are recycled; GONE also removes the icon's space
        // in view mode.
        if (isEditor){
            deleteIcon.setVisibility(View.VISIBLE);
        }else{
            deleteIcon.setVisibility(View.GONE);
        }
    }
}
