/*
 * Fills each complaint row with its formatted time, a label for the kind of complaint, and the
 * respondent text with a prefix naming who was complained about. Type 2 gives head-teacher wording
 * to both the label and the prefix; any other type value gets teacher wording.
 */
package com.selvilia.ht_student.mine.adapter2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.comp.ComListBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class CompAdapter extends BaseQuickAdapter<ComListBean.DataBean, BaseViewHolder> {

    public CompAdapter(List<ComListBean.DataBean> data) {
        super(R.layout.item_comp_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ComListBean.DataBean item) {
        String time = "";
        String compObject = "";
        try {
            // The complaint time is read as epoch milliseconds. If that parse throws
            // NumberFormatException, the catch below rethrows it unchecked, so the row is never
            // bound with an empty time.
            time = TimeUtils.millis2String(Long.valueOf(item.getComplaintTime()), "yyyy-MM-dd HH:mm:ss");

            int type = item.getType();

            if (type == 2) {
                compObject += "投诉班主任：";
            } else {
                compObject += "投诉教师：";
            }

        } catch (NumberFormatException e) {
            throw new RuntimeException(e);
        }
        // The kind label repeats the type-2 test made in the try block, so the label and the
        // prefix always agree.
        baseViewHolder
                .setText(R.id.tvTimeComp, time)
                .setText(R.id.tvCompTypeL, item.getType() == 2 ? "班主任投诉" : "教师投诉")
                .setText(R.id.tvCompObjectL, compObject + item.getRespondentStr());
    }
}
