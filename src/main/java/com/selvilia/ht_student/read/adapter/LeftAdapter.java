/*
 * Shows the top-level categories as a column; each row's text colour and side marker follow the
 * item's isSelected flag.
 */
package com.selvilia.ht_student.read.adapter;

import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.BookAllClassesBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * The category column: the selected category shows its marker and the highlight colour.
 */
public class LeftAdapter extends BaseQuickAdapter<BookAllClassesBean.DataBean, BaseViewHolder> {

    public LeftAdapter(List<BookAllClassesBean.DataBean> data) {
        super(R.layout.item_left_classification_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookAllClassesBean.DataBean item) {
        // Selected rows get color_FF9300 and the rest get color_646464. The flag lives on the
        // bean, so whoever owns the list must flip it and notify the adapter.
        helper.setText(R.id.tv_category_left_item, item.getClassesName())
                .setTextColor(R.id.tv_category_left_item, ColorUtils.getColor(item.isSelected() ? R.color.color_FF9300 : R.color.color_646464));
        // INVISIBLE rather than GONE keeps the marker's space, so rows do not shift when the
        // selection moves.
        helper.getView(R.id.layout_category_left_item).setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
