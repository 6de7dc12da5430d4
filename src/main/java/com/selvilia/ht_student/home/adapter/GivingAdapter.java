/*
 * Renders gift rows from a list of strings, one row per element. Each row has an orange-tagged
 * gift label built with spans and a center-cropped cover drawn with corner value 10. The row count
 * comes from the list, while the label text and the cover address are literals inside convert.
 */
package com.selvilia.ht_student.home.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class GivingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GivingAdapter(List<String> data) {
        super(R.layout.item_cac_c_giving_dialog_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tvContent = helper.getView(R.id.tv_give_content_item);

        SpannableString spannableString = new SpannableString("【赠品】");
        // The colour span covers only the bracketed tag; SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
        // growing over text appended after it, so the rest of the label keeps the default colour.
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FF9300)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(spannableString);
        builder.append(" 测试信息名称等恭喜获得 ");
        tvContent.setText(builder);

        ImageView ivCover = helper.getView(R.id.iv_give_cac_give_dialog);
        ImageLoaderManager.getInstance().displayImageCenterCrop(ivCover,"http://cdn.example/bms/course/cover/1592904430529.jpg",10);

    }
}
