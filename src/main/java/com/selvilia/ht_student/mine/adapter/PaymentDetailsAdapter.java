/*
 * Binds points transaction rows with a title, a time, a signed amount, and either a class type
 * name or a picture. The name and picture URL come from a JSON string in the item's content field,
 * which is parsed into ContextJson on every bind.
 */
package com.selvilia.ht_student.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.PaymentDetailsListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class PaymentDetailsAdapter extends BaseQuickAdapter<PaymentDetailsListBean.DataBean.ListBean, BaseViewHolder> {

    public PaymentDetailsAdapter(List<PaymentDetailsListBean.DataBean.ListBean> data) {
        super(R.layout.item_payment_details_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentDetailsListBean.DataBean.ListBean item) {

        // Type 1 gets "+" and every other type gets "-". So an item with integral 20 shows "+20"
        // when its type is 1 and "-20" otherwise.
        String s = item.getType() == 1 ? "+" : "-";

        helper.setText(R.id.tv_code_0002_des, item.getTitle())
                .setText(R.id.tv_time_query_pay_details_item, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"))
                .setText(R.id.tv_course_consumptions_code_q, s + item.getIntegral());

        // Content is expected to be a JSON object with photoUrl and classTypeName keys. Gson fills
        // the matching fields and leaves any absent key as null.
        ContextJson fromJson = GsonUtils.fromJson(item.getContent(), ContextJson.class);

        helper.setText(R.id.tv_course_query_pay_details_item, fromJson.getClassTypeName());

        TextView textView = (TextView) helper.getView(R.id.tv_course_query_pay_details_item);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_course_query_pay_details_item);


        // IntegralType 2 shows the class type name and any other value shows the picture.
        // INVISIBLE is used rather than GONE, so the hidden view keeps its space and the row
        // layout stays the same in both cases.
        if (item.getIntegralType() == 2) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImage(imageView, fromJson.getPhotoUrl(), 10, true);
        }


    }

    /**
     * Target type for the content JSON. Only photoUrl and classTypeName are mapped, and Gson
     * ignores any other keys.
     */
    class ContextJson {
        private String photoUrl;
        private String classTypeName;

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public void setClassTypeName(String classTypeName) {
            this.classTypeName = classTypeName;
        }
    }
}
