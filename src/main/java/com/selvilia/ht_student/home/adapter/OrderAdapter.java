/*
 * Binds order list entries to order cards. Each card shows the student name, course title, paid
 * amount, a status label and the course image. It also holds a nested list of per-lesson detail
 * rows, which ModelShowUtils builds from the order's pay type, class type, content and course
 * level. The order state decides the total label (state 3 versus the rest) and whether the divider
 * and the cancel and pay actions appear (state 2 only).
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.OrderListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.home.ModelShowUtils;
import com.selvilia.ht_student.home.adapter2.ModelContentAdapter;
import com.selvilia.ht_student.home.bean.ModelContentBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * Used to read string resources and to build the nested list's layout manager and detail rows.
     */
    private Context mContext;

    public OrderAdapter(List<OrderListBean.DataBean.ListBean> list, Context context) {
        super(R.layout.item_order_frag_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
        // Both price views get getPayMoney passed through String.valueOf, so no currency or
        // decimal formatting is applied here.
        helper.setText(R.id.tv_student_name_0002, mContext.getString(R.string.re_student) + item.getStudentName())
                .setText(R.id.tv_c_title_0002, item.getCourseName())
                .setText(R.id.tv_price_1002, String.valueOf(item.getPayMoney()));
        //需要付款现金
        helper.setText(R.id.tv_price_003, String.valueOf(item.getPayMoney()));
        TextView tv_pay_status_001 = helper.getView(R.id.tv_pay_status_001);
        // In English the label comes from local strings for states 2, 3 and 8. Any other state
        // shows the server's state name. Other languages show the server's state
        // name.
        if (MultiLanguageUtil.getInstance().isEnglish()) {
            switch (item.getOrderState()) {
                case 2:
                    tv_pay_status_001.setText(mContext.getString(R.string.re_to_be_paid2));
                    break;
                case 3:
                    tv_pay_status_001.setText(mContext.getString(R.string.re_paid));
                    break;
                case 8:
                    tv_pay_status_001.setText(mContext.getString(R.string.re_closed2));
                    break;
                default:
                    tv_pay_status_001.setText(item.getOrderStatusName());
                    break;
            }
        } else {
            tv_pay_status_001.setText(item.getOrderStatusName());
        }


        ImageView iv_c_0002 = helper.getView(R.id.iv_c_0002);

        ImageLoaderManager.getInstance().displayImageCenterCrop(iv_c_0002, item.getCourseImg(), 20);

        View line_s_p_001 = helper.getView(R.id.line_s_p_001);
        TextView tv_cancel_order = helper.getView(R.id.tv_cancel_order);
        TextView tv_to_pay_for_order = helper.getView(R.id.tv_to_pay_for_order);
        TextView tv_hj002 = helper.getView(R.id.tv_hj002);
        // State 3 labels the amount as the actual payment. Every other state, including 2 and 8,
        // labels it as payment still needed.
        if (item.getOrderState() == 3) {
            tv_hj002.setText(R.string.re_actual_payment);
        } else {
            tv_hj002.setText(R.string.re_need_payment_required);
        }

        RecyclerView recycle_model_order_frag = helper.getView(R.id.recycle_model_order_frag);
        // A new list and nested adapter are made on every bind, so a recycled card never shows the
        // lesson rows of the order it held before.
        List<ModelContentBean> mList = new ArrayList<>();
        ModelContentAdapter gAdapter = new ModelContentAdapter(mList);
        //增加单项课程的课次明细
        ModelShowUtils modelShowUtils = ModelShowUtils.getInstance();
        List<ModelContentBean> modelList = modelShowUtils.getModelList(mContext, item.getPayType(), item.getClassTypeName(), item.getContent(), false,item.getCourseLevelName());


        recycle_model_order_frag.setLayoutManager(new LinearLayoutManager(mContext));
        recycle_model_order_frag.setAdapter(gAdapter);
        // mList is still empty at this point, so clear has no effect. addAll fills it with the
        // built rows before setNewInstance hands it to the nested adapter.
        mList.clear();
        mList.addAll(modelList);

        gAdapter.setNewInstance(mList);
        gAdapter.notifyDataSetChanged();





        // Both branches set all three views, so a recycled card does not keep another order's
        // button visibility.
        if (item.getOrderState() == 2) {
            line_s_p_001.setVisibility(View.VISIBLE);
            tv_cancel_order.setVisibility(View.VISIBLE);
            tv_to_pay_for_order.setVisibility(View.VISIBLE);

        } else {
            line_s_p_001.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_to_pay_for_order.setVisibility(View.GONE);
        }

    }

    private void showBot(boolean isShow) {


    }
}
