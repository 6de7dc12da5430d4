/*
 * Shows each sub-category of the chosen category as a text chip, coloured by that item's own
 * isSelectRight flag.
 */
package com.selvilia.ht_student.read.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.BookAllClassesBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * The sub-category chips above the books; the selected chip shows the highlight colour.
 */
public class ClassifiAdapter extends BaseQuickAdapter<BookAllClassesBean.DataBean.ChildrenBean, BaseViewHolder> {

    public ClassifiAdapter(List<BookAllClassesBean.DataBean.ChildrenBean> data) {
        super(R.layout.item_classifi_header_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookAllClassesBean.DataBean.ChildrenBean item) {
        // The colour is chosen at bind time only, so after a selection flag changes the adapter
        // must be notified before the chip recolours. Selected chips use color_FF9300 and the
        // others color_646464.
        helper.setText(R.id.tv_content_classifi_header_item, item.getClassesName())
                .setTextColor(R.id.tv_content_classifi_header_item, ColorUtils.getColor(item.isSelectRight() ? R.color.color_FF9300 : R.color.color_646464));
    }
}
