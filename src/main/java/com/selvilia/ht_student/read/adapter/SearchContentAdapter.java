/*
 * Shows each keyword string as the only text of its row in item_search_content_layout; convert
 * sets that one text view and nothing else.
 */
package com.selvilia.ht_student.read.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvilia.ht_student.R;

import java.util.List;

public class SearchContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchContentAdapter(List<String> data) {
        super(R.layout.item_search_content_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //关键词
        helper.setText(R.id.tv_content_search_item, item);
    }

}
