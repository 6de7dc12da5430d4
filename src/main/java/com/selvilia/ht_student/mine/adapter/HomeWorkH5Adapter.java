/*
 * Binds link attachment rows, showing each item's name as the title and its src as the URL text;
 * the adapter itself sets no click handling.
 */
package com.selvilia.ht_student.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkContentBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * 描述: H5链接
 */
public class HomeWorkH5Adapter extends BaseQuickAdapter<HomeWorkContentBean.FileListBean, BaseViewHolder> {


    /**
     * Only a data-list constructor exists, so these rows have no editor mode or delete icon.
     */
    public HomeWorkH5Adapter(@Nullable List<HomeWorkContentBean.FileListBean> data) {
        super(R.layout.item_home_work_h5_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkContentBean.FileListBean item) {
        helper.setText(R.id.tv_h5_title_home_work_item, item.getName())
                .setText(R.id.tv_h5_url_home_work_item, item.getSrc());
    }
}
