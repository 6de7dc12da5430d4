/*
 * Binds each book of a book list's detail into item_book_layout, one row per item, through
 * BaseQuickAdapter's convert callback.
 */
package com.selvilia.ht_student.read.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.BookLibsDetailBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * One book of a book list's detail page: its name and publisher.
 */
public class BookLibraryDetailActAdapter extends BaseQuickAdapter<BookLibsDetailBean.DataBean.BookListBean, BaseViewHolder> {

    public BookLibraryDetailActAdapter(List<BookLibsDetailBean.DataBean.BookListBean> data) {
        super(R.layout.item_book_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookLibsDetailBean.DataBean.BookListBean item) {
        // Shares its layout and view ids with BookListActAdapter, so the two lists look alike
        // while reading different bean types.
        helper.setText(R.id.tv_book_title_item, item.getBookName())
                .setText(R.id.tv_book_simple_content, item.getPressName());
    }
}
