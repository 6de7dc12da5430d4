/*
 * Fills suggestion rows using the complaint row layout: the submission time, a label for the kind
 * of suggestion, and the suggestion text in the object field.
 */
package com.selvilia.ht_student.mine.adapter2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.comp.SuggestListBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * 建议列表
 */
public class SugAdapter extends BaseQuickAdapter<SuggestListBean.DataBean, BaseViewHolder> {
    public SugAdapter(List<SuggestListBean.DataBean> data) {
        super(R.layout.item_comp_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SuggestListBean.DataBean item) {
        String time = "";
        try {
            // The submission time is read as epoch milliseconds. A NumberFormatException from that
            // parse is rethrown unchecked instead of leaving the time empty.
            time = TimeUtils.millis2String(Long.valueOf(item.getSubmissionTime()), "yyyy-MM-dd HH:mm:ss");

        } catch (NumberFormatException e) {
            throw new RuntimeException(e);
        }
        // Type 2 shows the new-feature label; every other value falls through to the
        // other-suggestion label.
        baseViewHolder
                .setText(R.id.tvTimeComp, time)
                .setText(R.id.tvCompTypeL, item.getType() == 2 ? "新功能建议" : "其他建议")
                .setText(R.id.tvCompObjectL, item.getContent());
    }
}
