/*
 * Binds each of the child's book lists into one row: the cover image goes through
 * ImageLoaderManager and three texts come from the item.
 */
package com.selvilia.ht_student.read.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.MyBookLibsListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

/**
 * One of the child's book lists: cover, name, where it came from and how many books it holds.
 */
public class BookLibAdapter extends BaseQuickAdapter<MyBookLibsListBean.DataBean.ListBean, BaseViewHolder> {

    public BookLibAdapter(List<MyBookLibsListBean.DataBean.ListBean> data) {
        super(R.layout.item_book_lib_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBookLibsListBean.DataBean.ListBean item) {
        // The cover is loaded center-cropped into the row's image view, with 10 passed as the
        // loader's last argument.
        ImageLoaderManager.getInstance().displayImageCenterCrop(helper.getView(R.id.iv_pic_book_lib_item), item.getBookListCover(), 10);
        // bookNum is turned into a String first, since BaseViewHolder.setText with an int takes
        // that int as a string resource id.
        helper.setText(R.id.tv_title_book_lib_item, item.getBookListName())
                .setText(R.id.tv_content_book_lib_item, item.getResourcesName())
                .setText(R.id.tv_number_book_lib_item, String.valueOf(item.getBookNum()));
    }
}
