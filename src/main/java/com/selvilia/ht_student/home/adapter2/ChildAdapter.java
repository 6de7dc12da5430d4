/*
 * Shows a list of child account entries in a RecyclerView, one item_child_layout row per entry,
 * labelled with the entry's name.
 */
package com.selvilia.ht_student.home.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class ChildAdapter extends BaseQuickAdapter<AccountsChildBean.DataBean, BaseViewHolder> {
    public ChildAdapter(List<AccountsChildBean.DataBean> list) {
        super(R.layout.item_child_layout,list);
    }
    /**
     * Runs each time a row is bound or rebound, so it must set every view the row shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, AccountsChildBean.DataBean item) {

        helper.setText(R.id.tv_child_select,item.getName());
    }
}
