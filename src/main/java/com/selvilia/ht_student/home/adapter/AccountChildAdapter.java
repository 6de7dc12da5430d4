/*
 * Binds each child account row: the name as text, the avatar loaded as a circle through
 * ImageLoaderManager, and a selection mark whose visibility follows isIconSelected.
 */
package com.selvilia.ht_student.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class AccountChildAdapter extends BaseQuickAdapter<AccountsChildBean.DataBean, BaseViewHolder> {

    public AccountChildAdapter(List<AccountsChildBean.DataBean > data) {
        super(R.layout.item_account_child_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountsChildBean.DataBean item) {


        helper.setText(R.id.iv_name_a_c_item,item.getName());

        ImageView ivHead = helper.getView(R.id.iv_head_a_c_item);
        ImageLoaderManager.getInstance().displayImageForCircle(ivHead,item.getAvatarUrl());

        //选中
        ImageView ivStatusSelect = helper.getView(R.id.iv_status_select_item_account);
        // Both branches set visibility because rows are recycled; INVISIBLE rather than GONE keeps
        // the mark's space, so the row layout does not shift when the selection changes.
        if (item.isIconSelected()){
            ivStatusSelect.setVisibility(View.VISIBLE);
        }else {
            ivStatusSelect.setVisibility(View.INVISIBLE);
        }

    }
}
