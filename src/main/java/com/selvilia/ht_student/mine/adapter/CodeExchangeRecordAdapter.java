/*
 * Binds redeemed-code history rows: the time and points consumed come straight from the item,
 * while the class type, student name and course count are parsed with Gson from a JSON string in
 * the item's content.
 */
package com.selvilia.ht_student.mine.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.json.CodeEXJson;
import com.pelbelor.lib_network.bean.mine.code.ExchangeListBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * 描述:  兑换码已兑换列表
 */
public class CodeExchangeRecordAdapter extends BaseQuickAdapter<ExchangeListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public CodeExchangeRecordAdapter(@Nullable List<ExchangeListBean.DataBean.ListBean> data, Context context) {
        super(R.layout.item_code_exchange_record_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeListBean.DataBean.ListBean item) {
        // These two fields are set before parsing so they still show when the JSON below cannot be
        // read.
        helper.setText(R.id.tv_time_exchange_item, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"))
                .setText(R.id.tv_course_exchange_code_item, mContext.getString(R.string.re_consumption) + item.getIntegral());

        CodeEXJson exchangeJason = null;
        // A parse failure is logged and leaves exchangeJason null.
        try {
            exchangeJason = GsonUtils.fromJson(item.getContent(), CodeEXJson.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no parsed content, the three JSON-backed views keep whatever text the recycled row
        // showed last.
        if (exchangeJason == null) {
            return;
        }
        helper.setText(R.id.tv_course_query_exchange_code_item, exchangeJason.getClassTypeName());
        // The course line wraps the parsed course time between the number prefix and the
        // course-time unit.
        helper.setText(R.id.tv_st_name_exchange_item, mContext.getString(R.string.re_student) + exchangeJason.getStudentName())
                .setText(R.id.tv_query_des_exchange_code_item, mContext.getString(R.string.re_number) + exchangeJason.getCourseTime() + mContext.getString(R.string.re_course_time));
    }
}
