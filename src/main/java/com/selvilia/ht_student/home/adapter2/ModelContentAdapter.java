/*
 * Shows ModelContentBean items as rows of item_model_content_layout, each row with a title text
 * and a content text.
 */
package com.selvilia.ht_student.home.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.home.bean.ModelContentBean;

import java.util.List;

public class ModelContentAdapter extends BaseQuickAdapter<ModelContentBean, BaseViewHolder> {
    public ModelContentAdapter(List<ModelContentBean> data) {
        super(R.layout.item_model_content_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelContentBean item) {
        // setText returns the same holder, so both texts are set in one chained call each time a
        // row is bound.
        helper.setText(R.id.tv_model_title,item.getTitle())
                .setText(R.id.tv_model_content,item.getContent());
    }
}
