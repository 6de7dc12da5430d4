/*
 * Binds category entries to grid cells, showing each entry's name and an image whose URL is pulled
 * out of a JSON array stored in the entry's image field.
 */
package com.selvilia.ht_student.home.adapter2;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.home.HomeCateBean;
import com.pelbelor.lib_network.bean.json.ImgUrlJson;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class CourseMoreAdapter extends BaseQuickAdapter<HomeCateBean.DataBean, BaseViewHolder> {
    public CourseMoreAdapter(List<HomeCateBean.DataBean> data) {
        super(R.layout.item_course_more_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeCateBean.DataBean data) {
        ImageView ivContent = holder.getView(R.id.iv_content_course_more_item);
        loadJsonImg(ivContent, data.getImageUrl());
        holder.setText(R.id.tv_title_course_more_item, data.getName());
    }

    /**
     * Parses the field as a JSON array with fastjson, keeps only its first element, and maps that
     * element with Gson to ImgUrlJson to get the URL. A null or empty array returns early and
     * leaves the ImageView as it was. A Gson mapping failure is only logged and no image is
     * loaded. A fastjson failure is rethrown as a RuntimeException, which ends the bind.
     */
    private void loadJsonImg(ImageView iv, String data) {
        try {
            JSONArray array = JSONObject.parseArray(data);
            if (array == null || array.size() == 0) return;
            String itemJson = array.getString(0);
            ImgUrlJson imgUrl = null;
            try {
                imgUrl = GsonUtils.fromJson(itemJson, ImgUrlJson.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imgUrl != null) {
                ImageLoaderManager.getInstance().displayImageCenterCrop(iv, imgUrl.getUrl(), 10);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    }
