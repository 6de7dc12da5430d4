/*
 * Shows the pictures picked on the complaint form, treating the list's last entry as an
 * add-picture tile rather than an image. Image rows load their picture center-cropped and show a
 * clear icon. The add tile hides the clear icon and shows one of two add icons, chosen by the flag
 * passed to the constructor.
 */
package com.selvilia.ht_student.mine.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

/**
 * Description：选择图片的列表（投诉界面）
 */
public class PicSelectCSAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isShowText;

    /**
     * This is the same list given to the base adapter, kept so convert can find the last row;
     * whatever string sits last is never loaded as an image.
     */
    private List<String> data;

    public PicSelectCSAdapter(List<String> data, boolean isShowText) {
        super(R.layout.item_pic_select_cs_layout, data);
        this.data = data;
        this.isShowText = isShowText;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        ImageView ivPicCsSelect = baseViewHolder.getView(R.id.iv_pic_cs_select);
        ImageView ivClearImg = baseViewHolder.getView(R.id.ivClearImg);

        LogUtils.e("下标：", getItemPosition(item));

        // The position comes from looking the item up by value, so a string that also appears
        // earlier resolves to the earlier index. For example, with three distinct entries, only
        // the entry at index 2 becomes the add tile.
        if (getItemPosition(item) == data.size() - 1) {
            ivClearImg.setVisibility(View.INVISIBLE);
            if (isShowText) {
                ivPicCsSelect.setImageResource(R.mipmap.icon_add_pic_b);
            } else {
                ivPicCsSelect.setImageResource(R.mipmap.icon_add_pic2);
            }

        } else {
            ImageLoaderManager.getInstance().displayImageCenterCrop(ivPicCsSelect, item, 10);
            ivClearImg.setVisibility(View.VISIBLE);
        }
    }
}
