/*
 * Binds order records to rows, filling in the student name, product title, SKU title and paid
 * amount, and loading the product image cropped to center.
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.OrderRecordListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public OrderRecordAdapter(List<OrderRecordListBean.DataBean.ListBean> data, Context context) {
        super(R.layout.item_order_record_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderRecordListBean.DataBean.ListBean data) {
        // The name is the localized prefix concatenated directly with the student name, so a null
        // name shows as the text null.
        holder.setText(R.id.tv_student_name_00022, mContext.getString(R.string.re_student) + data.getStudentName())
                .setText(R.id.tv_c_title_00022,data.getProductTitle())
                .setText(R.id.tv_gg_content,data.getProductSkuTitle())
                .setText(R.id.tv_price_10022,String.valueOf(data.getPayMoney()));
        // The paid amount goes into two separate views, each as String.valueOf of the same value,
        // so the two always match.
        holder.setText(R.id.tv_price_0032,String.valueOf(data.getPayMoney()));
        ImageView ivContent = holder.getView(R.id.iv_c_00022);
        ImageLoaderManager.getInstance().displayImageCenterCrop(ivContent,data.getProductImage(),20);
    }
}
