/*
 * Binds recommended courses to cards that show a title, an introduction and an image. On tablets
 * the image view's height is set to 200 dp. The image address comes from the item's imageUrl,
 * which is parsed as a JSON array. Its first element is then read as an ImgUrlJson object, and
 * that object's URL is loaded center-cropped.
 */
package com.selvilia.ht_student.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.home.HomeRecommendCourseBean;
import com.pelbelor.lib_network.bean.json.ImgUrlJson;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class RecommendCourseAdapter extends BaseQuickAdapter<HomeRecommendCourseBean.DataBean, BaseViewHolder> {

    public RecommendCourseAdapter(List<HomeRecommendCourseBean.DataBean> list) {
        super(R.layout.item_recommend_course_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendCourseBean.DataBean item) {
        helper.setText(R.id.tv_title_home_recommend_course_item, item.getTitle())
                .setText(R.id.tv_content_home_recommend_course_item, item.getIntroduce());

        ImageView iv_content = helper.getView(R.id.iv_content_home_recommend_course_item);


        if (DeviceUtils.isTablet()){
            // Only tablets get this override. On other devices the height set in the layout is
            // kept.
            ViewGroup.LayoutParams layoutParams = iv_content.getLayoutParams();
            layoutParams.height=SizeUtils.dp2px(200);
            iv_content.setLayoutParams(layoutParams);
        }


        // imageUrl holds a JSON array whose elements are themselves JSON text. Only the first
        // element is read. An empty array returns before any load, so the image view is left
        // empty.
        iv_content.setImageDrawable(null);
        JSONArray jsonArray = JSONObject.parseArray(item.getImageUrl());
        // A null parse result ends the bind the same way an empty array does.
        if (jsonArray == null || jsonArray.size() == 0) {
            return;
        }
        String url = jsonArray.getString(0);
        ImgUrlJson imgUrlJson = null;
        // A malformed element is caught and logged. imgUrlJson then stays null, so no image is
        // loaded and the view stays cleared.
        try {
            imgUrlJson = GsonUtils.fromJson(url, ImgUrlJson.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (imgUrlJson != null) {
            ImageLoaderManager.getInstance().displayImageCenterCrop(iv_content, imgUrlJson.getUrl(), 10);
        }

    }
}
