/*
 * Binds a list of image strings to rows that each hold one image view, loading every picture
 * center-cropped through the shared image loader.
 */
package com.selvilia.ht_student.mine.adapter2;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

/**
 * Description：投诉详情的图片列表
 */
public class CSImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CSImgAdapter(List<String> data) {
        super(R.layout.item_pic_detai_cs_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        ImageView ivDetailImg = baseViewHolder.getView(R.id.iv_detail_img);

        // The row's string goes straight to the loader as the image source, and this method makes
        // no null or empty check first.
        ImageLoaderManager.getInstance().displayImageCenterCrop(ivDetailImg, item, 10);
    }
}
