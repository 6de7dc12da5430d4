/*
 * Binds each of the student's classes into a row with the date, course name, labelled teacher and
 * pattern, and a centre-cropped cover. A status line and a lock image depend on whether the course
 * status is 0.
 */
package com.selvilia.ht_student.study.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class StudyMyClassAdapter extends BaseQuickAdapter<StudyClassBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public StudyMyClassAdapter(List<StudyClassBean.DataBean> data, Context context) {
        super(R.layout.item_study_my_class_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyClassBean.DataBean item) {
        helper
                .setText(R.id.tv_time_my_class_item, TimeUtils.millis2String(item.getBeginTime(), "yyyy-MM-dd"))
                .setText(R.id.tv_course_name_class_item, item.getCourseName())
                .setText(R.id.tv_teacher_class_item, mContext.getString(R.string.re_sk_teacher) + item.getTeacherName())
                .setText(R.id.tv_class_type_class_item, mContext.getString(R.string.re_class_style) + item.getClassPattern());

        ImageView viewImage = helper.getView(R.id.iv_pic_my_class_item);
        ImageLoaderManager.getInstance().displayImageCenterCrop(viewImage, item.getCourseCover(), 20);


        TextView viewStatus = helper.getView(R.id.tv_status_my_class_item);
        // Bounds are set to the intrinsic size because setCompoundDrawables draws nothing for a
        // drawable without bounds.
        Drawable dw = ResourceUtils.getDrawable(R.mipmap.icon_lock_gray);
        int w = dw.getIntrinsicWidth();
        int h = dw.getIntrinsicHeight();
        dw.setBounds(0, 0, w, h);


        // Status 0 shows the not-open text, the grey lock beside it and the lock image. Any other
        // value shows the open text and hides both.
        if (item.getCourseStatus() == 0) {
            viewStatus.setText(R.string.re_not_oppen_course);
        } else {
            viewStatus.setText(R.string.re_oppen_course_date);
            // Passing null below removes any left drawable, so a reused row that was locked loses
            // the lock icon.
            dw = null;
        }

        viewStatus.setCompoundDrawables(dw, null, null, null);
        ((ImageView) helper.getView(R.id.iv_lock_my_class_item)).setVisibility(item.getCourseStatus() == 0 ? View.VISIBLE : View.GONE);
    }
}
