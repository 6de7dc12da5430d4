/*
 * Lists the courses a redemption code can be exchanged for, showing each class type name at a text
 * size chosen by that name, plus the price it consumes.
 */
package com.selvilia.ht_student.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.code.CodeCouldQueryBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * 描述:  兑换码可兑换课程
 */
public class CodeCouldQueryAdapter extends BaseQuickAdapter<CodeCouldQueryBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public CodeCouldQueryAdapter(@Nullable List<CodeCouldQueryBean.DataBean> data, Context context) {
        super(R.layout.item_mine_code_could_query_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeCouldQueryBean.DataBean item) {
        // A null entry returns early, so the recycled row keeps whatever it showed last.
        if (item == null) {
            return;
        }

        TextView classNameTV = (TextView) helper.getView(R.id.tv_course_query_des_code_query);
        String className = item.getClassTypeName();
        // Names containing "班课" get the smaller of the two sizes; a null name makes contains
        // throw, the empty catch swallows it, the size stays as before, and setText then receives
        // null.
        try {
            if (className.contains("班课")) {
                classNameTV.setTextSize(ConvertUtils.dp2px(6));
            } else {
                classNameTV.setTextSize(ConvertUtils.dp2px(8));
            }
        } catch (Exception e) {
        }

        classNameTV.setText(className);
        // Consumption line is the string resource immediately followed by the convert price.
        helper.setText(R.id.tv_course_consumptions_code_q, mContext.getString(R.string.re_consumption2) + item.getConvertPrice());
    }
}
