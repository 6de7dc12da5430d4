/*
 * Binds the purchase-type choices of one course level as selectable chips. The layout is picked
 * once in the constructor from the current language. convert checks the language again to choose
 * the label: in English, timeType 1 to 4 maps to local string resources, and otherwise the
 * server-supplied type name is shown. Selected rows, those with selectStatus 1, get orange text
 * and a highlighted background.
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

public class CACommonAdapter extends BaseQuickAdapter<SkuInfoNewBean.DataBean.ClassVosLevelBean, BaseViewHolder> {

    /**
     * Kept to resolve string resources in convert.
     */
    private Context mContext;

    public CACommonAdapter(Context context, List<SkuInfoNewBean.DataBean.ClassVosLevelBean> data) {
        super(MultiLanguageUtil.getInstance().isEnglish() ? R.layout.item_cac_c_buy_dialog_english_layout : R.layout.item_cac_c_buy_dialog_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoNewBean.DataBean.ClassVosLevelBean item) {

        TextView tvContent = helper.getView(R.id.tv_content_cmc);
        if (MultiLanguageUtil.getInstance().isEnglish()) {
            // A timeType outside 1 to 4 sets no text, so the view keeps whatever it already
            // showed.
            switch (item.getTimeType()) {
                case 1:
                    tvContent.setText(mContext.getString(R.string.re_course_pack));
                    break;
                case 2:
                    tvContent.setText(mContext.getString(R.string.re_lesson_time));
                    break;
                case 3:
                    tvContent.setText(mContext.getString(R.string.re_days));
                    break;
                case 4:
                    tvContent.setText(mContext.getString(R.string.re_periodocity));
                    break;
                default:
                    break;
            }
        } else {
            tvContent.setText(item.getTimeTypeName());
        }

        // Colour and background are set in both branches because recycled views would otherwise
        // keep the previous row's style; any status other than 1 counts as unselected.
        if (item.getSelectStatus() == 1) {
            //选中状态
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
            tvContent.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_fffa_fff930_bg));
        } else {
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_646464));
            tvContent.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_f0f0_bg));
        }

    }
}
