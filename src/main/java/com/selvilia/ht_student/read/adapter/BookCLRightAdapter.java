/*
 * Binds each book of a category list into item_book_cl_right_layout through BaseQuickAdapter,
 * which calls convert once for each row it shows.
 */
package com.selvilia.ht_student.read.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.ClassificationActBookListBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * One book of the chosen category: its name and publisher.
 */
public class BookCLRightAdapter extends BaseQuickAdapter<ClassificationActBookListBean.DataBean.ListBean, BaseViewHolder> {

    public BookCLRightAdapter(List<ClassificationActBookListBean.DataBean.ListBean> data) {
        super(R.layout.item_book_cl_right_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationActBookListBean.DataBean.ListBean item) {
        // Name and publisher go straight into the two text views. The adapter holds no state of
        // its own, so a row depends only on its item.
        helper.setText(R.id.tv_book_cl_right_title_item, item.getBookName())
                .setText(R.id.tv_book_cl_right_simple_content, item.getPressName());
    }
}
