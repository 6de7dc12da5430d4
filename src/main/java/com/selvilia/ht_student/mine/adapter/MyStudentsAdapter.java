/*
 * Shows each student entry as a name next to an avatar that is loaded from its URL and drawn as a
 * circle through the shared image loader.
 */
package com.selvilia.ht_student.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class MyStudentsAdapter extends BaseQuickAdapter<AccountsChildBean.DataBean, BaseViewHolder> {


    public MyStudentsAdapter(List<AccountsChildBean.DataBean> data) {
        super(R.layout.item_my_st_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountsChildBean.DataBean item) {

        helper.setText(R.id.tv_nick_name_my_St, item.getName());

        ImageView ivHead = helper.getView(R.id.iv_head_my_st);
        // The circle crop is chosen by the loader method used here, not by the layout.
        ImageLoaderManager.getInstance().displayImageForCircle(ivHead, item.getAvatarUrl());

    }
}
