/*
 * Binds office document rows: each item's name as text, plus an icon chosen from its src by the
 * chat kit's FileTypeHelper singleton.
 */
package com.selvilia.ht_student.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkContentBean;
import com.selvilia.ht_student.R;
import com.tencent.qcloud.tuikit.tuichat.util.FileTypeHelper;

import java.util.List;

/**
 * 描述: 办公文件
 */
public class HomeWorkOfficeAdapter extends BaseQuickAdapter<HomeWorkContentBean.FileListBean, BaseViewHolder> {


    public HomeWorkOfficeAdapter(@Nullable List<HomeWorkContentBean.FileListBean> data) {
        super(R.layout.item_home_work_office_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkContentBean.FileListBean item) {
        helper.setText(R.id.tv_office_content_home_work_item, item.getName());
        ImageView iv = helper.getView(R.id.iv_office_home_work_item);
        // Checks run in the order PPT, Excel, PDF; anything else, including Word files and
        // unrecognised types, falls back to the word icon.
        if (FileTypeHelper.getInstance().isPpt(item.getSrc())) {
            iv.setImageResource(R.mipmap.ppt);
        } else if (FileTypeHelper.getInstance().isExcel(item.getSrc())) {
            iv.setImageResource(R.mipmap.excel);
        } else if (FileTypeHelper.getInstance().isPdf(item.getSrc())) {
            iv.setImageResource(R.mipmap.pdf);
        } else {
            iv.setImageResource(R.mipmap.word);
        }
    }
}
