/*
 * Shows each notice text, choosing the English text or the default text by the app's current
 * language.
 */
package com.selvilia.ht_student.mine.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.ExTxtPromBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

public class ExAttentionAdapter extends BaseQuickAdapter<ExTxtPromBean.DataBean, BaseViewHolder> {


    public ExAttentionAdapter(List<ExTxtPromBean.DataBean> data) {
        super(R.layout.item_ex_attention_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExTxtPromBean.DataBean item) {

        // The language is checked on every bind, so rows bound after a language switch pick up the
        // new text.
        helper.setText(R.id.tv_attention_content, MultiLanguageUtil.getInstance().isEnglish() ? item.getEnglishText() : item.getText());


    }
}
