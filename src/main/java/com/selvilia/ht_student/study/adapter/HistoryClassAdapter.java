/*
 * Binds each past class into a row with its date, course name, labelled teacher and labelled class
 * pattern, plus a cover image loaded through ImageLoaderManager when a cover address is present.
 */
package com.selvilia.ht_student.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.home.HistoryClassBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class HistoryClassAdapter extends BaseQuickAdapter<HistoryClassBean.DataBean.ListBean, BaseViewHolder> {


    private Context mContext;

    public HistoryClassAdapter(List<HistoryClassBean.DataBean.ListBean> data, Context context) {
        super(R.layout.item_history_class_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryClassBean.DataBean.ListBean item) {
        // Only the calendar date is shown. The label strings are joined directly to the values
        // with no separator, and string concatenation turns a null name into "null".
        helper
                .setText(R.id.tv_time_my_class_item, TimeUtils.millis2String(item.getBeginTime(), "yyyy-MM-dd"))
                .setText(R.id.tv_course_name_class_item, item.getCourseName())
                .setText(R.id.tv_teacher_class_item, mContext.getString(R.string.re_sk_teacher)+ item.getTeacherName())
                .setText(R.id.tv_class_type_class_item, mContext.getString(R.string.re_class_style)+ item.getClassPattern());


        ImageView viewImage = helper.getView(R.id.iv_pic_my_class_item);
        // An empty cover skips loading entirely. The ImageView is cleared (and any load still
        // running for it cancelled), so a recycled row does not keep whatever image it last had.
        if (!TextUtils.isEmpty(item.getCourseCover())) {
            ImageLoaderManager.getInstance().displayImage(viewImage, item.getCourseCover(), 20, true);
        } else {
            Glide.with(mContext.getApplicationContext()).clear(viewImage);
        }

    }
}
