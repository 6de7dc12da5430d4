/*
 * Binds each book list of the study room's home into a row that holds its name and a nested
 * horizontal RecyclerView of its books. A click in a nested strip is forwarded to the listener set
 * through setOnReadBookItemClick, if one is set at that moment.
 */
package com.selvilia.ht_student.read.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.BookLibsHomeBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * 书房首页: one row per book list (its name, "more", and its books in a horizontal strip). A tap
 * on a book goes to the OnReadBookItemClickListener.
 */
public class ReadBookAdapter extends BaseQuickAdapter<BookLibsHomeBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Needed to build each nested LinearLayoutManager.
     */
    private final Context mContext;
    private OnReadBookItemClickListener listener;

    public interface OnReadBookItemClickListener {
        void onItemClick(BookLibsHomeBean.DataBean.ListBean.BookListBean bean);
    }

    public ReadBookAdapter(Context context, List<BookLibsHomeBean.DataBean.ListBean> data) {
        super(R.layout.item_read_book_l, data);
        this.mContext = context;
    }

    public void setOnReadBookItemClick(OnReadBookItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookLibsHomeBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title_big_book_item, item.getBookListName());
        // The outer holder is reused across rows, so every bind sets a new layout manager and a
        // new BookItemAdapter, replacing the strip of the list shown there before.
        RecyclerView recycler = helper.getView(R.id.recycle_layout_book_small_item);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BookItemAdapter books = new BookItemAdapter(item.getBookList());
        books.setOnItemClickListener((adapter, view, position) -> {
            // The listener is read at click time, so setting it after binding still works. The
            // position indexes this strip's own adapter, so the third book of a row is position 2.
            if (listener != null) listener.onItemClick(books.getItem(position));
        });
        recycler.setAdapter(books);
    }

    /**
     * One book of the strip: its name.
     */
    static class BookItemAdapter extends BaseQuickAdapter<BookLibsHomeBean.DataBean.ListBean.BookListBean, BaseViewHolder> {
        BookItemAdapter(List<BookLibsHomeBean.DataBean.ListBean.BookListBean> data) {
            super(R.layout.item_read_item_book, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookLibsHomeBean.DataBean.ListBean.BookListBean item) {
            helper.setText(R.id.tv_r_item_content_item, item.getBookName());
        }
    }
}
