/*
 * Binds each BookListBean item into item_book_layout, the same layout BookLibraryDetailActAdapter
 * uses; convert runs once for each shown row.
 */
package com.selvilia.ht_student.read.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.BookListBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * One book of a book list: its name and publisher.
 */
public class BookListActAdapter extends BaseQuickAdapter<BookListBean.DataBean.ListBean, BaseViewHolder> {

    public BookListActAdapter(List<BookListBean.DataBean.ListBean> data) {
        super(R.layout.item_book_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean.DataBean.ListBean item) {
        // Both texts are set exactly as the bean gives them, with no formatting or fallback.
        helper.setText(R.id.tv_book_title_item, item.getBookName())
                .setText(R.id.tv_book_simple_content, item.getPressName());
    }
}
