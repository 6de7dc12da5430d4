/*
 * Binds assessment rows. Each row shows the creation time and test name as text, then a
 * status-dependent action icon, row background and cover picture. Status "0" and "1" pick between
 * two styles, and the icon also has an English variant.
 */
package com.selvilia.ht_student.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.home.AssessmentTestBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

public class AssessmentTestAdapter extends BaseQuickAdapter<AssessmentTestBean.DataBean, BaseViewHolder> {


    public AssessmentTestAdapter(List<AssessmentTestBean.DataBean> data) {
        super(R.layout.item_ass_test_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessmentTestBean.DataBean item) {

        // millis2String without a pattern uses TimeUtils' default format; setText returns the
        // holder, so the two calls chain.
        helper.setText(R.id.tv_time_ass_test_item, TimeUtils.millis2String(item.getCreateTime()))
                .setText(R.id.tv_title_ass_test_item, item.getEvaluatingName());

        ImageView ivPic = helper.getView(R.id.iv_pic_ass_test_item);
        ImageView ivStart = helper.getView(R.id.tv_start_ass_test_item);
        ConstraintLayout layoutAs = helper.getView(R.id.layout_ass_test_item);

        // Both stay 0 when the status is neither "0" nor "1", including null, since the literals
        // sit on the left of equals; ivPic is then not reloaded.
        int res = 0;
        int background = 0;

        // Read on every bind, so a language change shows on the next rebind without recreating the
        // adapter.
        boolean isEn = MultiLanguageUtil.getInstance().isEnglish();

        if ("0".equals(item.getStatus())) {
            //待测试
            res = isEn ? R.mipmap.icon_start_test_en : R.mipmap.icon_start_test;
            background = R.drawable.shape_20dp_ffb_ff7_bg;
            ImageLoaderManager.getInstance().displayImage(ivPic, R.mipmap.icon_st_icon, 20);
        } else if ("1".equals(item.getStatus())) {
            //待去查看
            res = isEn ? R.mipmap.icon_to_look_en : R.mipmap.icon_to_look;
            background = R.drawable.shape_20dp_8ed_577_bg;
            ImageLoaderManager.getInstance().displayImage(ivPic, R.mipmap.icon_ed_icon, 20);
        }
        ivStart.setImageResource(res);
        layoutAs.setBackground(ResourceUtils.getDrawable(background));
    }


}
