/*
 * Binds each tab entry's icon from its URL and picks its label by the app language: the English
 * name when MultiLanguageUtil reports English, otherwise the default name.
 */
package com.selvilia.ht_student.read.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.TabListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

public class ReadTabAdapter extends BaseQuickAdapter<TabListBean.DataBean, BaseViewHolder> {

    public ReadTabAdapter(List<TabListBean.DataBean> data) {
        super(R.layout.item_read_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabListBean.DataBean item) {
        ImageView mTabItem = helper.getView(R.id.iv_r_tab_item);
        ImageLoaderManager.getInstance().displayImage(mTabItem,item.getUrl());

        // The language is checked at bind time, so rebinding the rows after a language switch
        // shows the other name.
        if(MultiLanguageUtil.getInstance().isEnglish()){
            helper.setText(R.id.tv_r_tab_content_item,item.getEnglishName());
        }else {
            helper.setText(R.id.tv_r_tab_content_item,item.getName());
        }
    }

}
