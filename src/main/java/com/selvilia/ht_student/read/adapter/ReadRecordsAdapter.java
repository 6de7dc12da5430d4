/*
 * Binds one reading-record entry to each list row. Each row gets the book cover, the title, a
 * marker toggled by the book's power flag, and a progress bar whose width comes from the read
 * degree. One of three states (reading, not started, expired) then decides which text views are
 * visible and which round-frame background is used. BaseQuickAdapter calls convert once per row
 * with the holder and the item at that position. Because RecyclerView holders are recycled, every
 * view that one branch changes must be set again on each bind.
 */
package com.selvilia.ht_student.read.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.ReadRecordsBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class ReadRecordsAdapter extends BaseQuickAdapter<ReadRecordsBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, and each row inflates item_read_records_layout.
     */
    public ReadRecordsAdapter(List<ReadRecordsBean.DataBean.ListBean> data) {
        super(R.layout.item_read_records_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadRecordsBean.DataBean.ListBean item) {
        ImageView mCoverRecordsItem = helper.getView(R.id.iv_records_red_item);
        // item.getBook() is dereferenced here and again below, so an entry without a book makes
        // binding throw NullPointerException.
        ImageLoaderManager.getInstance().displayImageCenterCrop(mCoverRecordsItem, item.getBook().getCoverUrl(), 20);

        helper.setText(R.id.tv_title_records_red_item, item.getBook().getBookName());

        //时间标记
        ImageView mBookTimeFreeItem = helper.getView(R.id.iv_book_time_free_records_red_item);
        // A power of 1 hides the marker with INVISIBLE, which keeps its space so the row layout
        // does not shift; any other value shows it.
        if (item.getBook().getBookPower() == 1) {
            mBookTimeFreeItem.setVisibility(View.INVISIBLE);
        } else {
            mBookTimeFreeItem.setVisibility(View.VISIBLE);
        }

        View mLayoutCycleRecordsItem = helper.getView(R.id.layout_cycle_r);
        //阅读进度数字
        TextView mOngoingRecordsItem = helper.getView(R.id.tv_ongoing_records_item);
        //未开始提示
        TextView mNotAtTheRecordsItem = helper.getView(R.id.tv_not_at_the_records_item);
        //过期提示
        TextView mExpiredRecordsItem = helper.getView(R.id.tv_expired_records_item);
        //阅读进度条
        ConstraintLayout mLayoutBoxRecordsItem = helper.getView(R.id.layout_box_blue);
        //阅读百分比
        AbsoluteLayout mLayoutAbsTemplate = helper.getView(R.id.layout_abs_t_box);

        int width = mOngoingRecordsItem.getLayoutParams().width;
        ViewGroup.LayoutParams params = mLayoutAbsTemplate.getLayoutParams();

        // Degrees under 15 are tripled so the bar is not too thin to see: degree 10 gives 30dp and
        // 14 gives 42dp, while 15 gives 15dp and 80 gives 80dp. The dp value is then converted to
        // pixels and set as the box width.
        int d = 0;
        if (item.getReadDegree() < 15) {
            d = item.getReadDegree() * 3;
        } else {
            d = item.getReadDegree();
        }
        params.width = ConvertUtils.dp2px(d);
        mLayoutAbsTemplate.setLayoutParams(params);

        // Status 1 takes priority over progress and means expired (3). Otherwise a positive read
        // degree means reading (1), and zero or a negative value means not started (2).
        int readStatus = 0;
        if (item.getStatus() == 1) {
            readStatus = 3;
        } else {
            if (item.getReadDegree() > 0) {
                readStatus = 1;
            } else {
                readStatus = 2;
            }
        }
        // Each branch sets the visibility of all three state views, so a recycled row never keeps
        // the previous item's state.
        switch (readStatus) {
            case 1: //阅读中
                mLayoutBoxRecordsItem.setVisibility(View.VISIBLE);
                mOngoingRecordsItem.setText("已阅读 " + item.getReadDegree() + "%");
                // The same percentage text goes to a second view; for example, degree 42 puts "已阅读
                // 42%" on both.
                helper.setText(R.id.tv_white_jd_item, "已阅读 " + item.getReadDegree() + "%");
                mNotAtTheRecordsItem.setVisibility(View.GONE);
                mExpiredRecordsItem.setVisibility(View.GONE);
                //圆框背景
                mLayoutCycleRecordsItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_c));
                break;
            case 2: //未开始阅读
                mLayoutBoxRecordsItem.setVisibility(View.GONE);
                mNotAtTheRecordsItem.setVisibility(View.VISIBLE);
                mExpiredRecordsItem.setVisibility(View.GONE);
                //圆框背景
                mLayoutCycleRecordsItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_c2));
                break;
            case 3: //过期
                mLayoutBoxRecordsItem.setVisibility(View.GONE);
                mNotAtTheRecordsItem.setVisibility(View.GONE);
                mExpiredRecordsItem.setVisibility(View.VISIBLE);
                //圆框背景
                mLayoutCycleRecordsItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_c3));
                break;

            default:
                break;
        }

    }

}
