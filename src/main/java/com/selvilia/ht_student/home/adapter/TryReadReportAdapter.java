/*
 * Supplies try-read report items to rows that use item_try_read_report_layout. convert sets no
 * views, so every row shows the layout's content unchanged, whatever the item holds.
 */
package com.selvilia.ht_student.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.home.TryReadReportBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class TryReadReportAdapter extends BaseQuickAdapter<TryReadReportBean.DataBean, BaseViewHolder> {

    public TryReadReportAdapter(List<TryReadReportBean.DataBean> list) {
        super(R.layout.item_try_read_report_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TryReadReportBean.DataBean item) {


    }
}
