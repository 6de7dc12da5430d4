/*
 * Shows upload records, each with its upload date, a review status text and a picture. The context
 * kept from the constructor turns status codes into localized strings.
 */
package com.selvilia.ht_student.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.upload.UploadRecordBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class UploadRecordAdapter extends BaseQuickAdapter<UploadRecordBean.DataBean.ListBean, BaseViewHolder> {

    //1:等待审核 2:审核通过 3:审核未通过

    private Context mContext;

    public UploadRecordAdapter(List<UploadRecordBean.DataBean.ListBean> data, Context mContext) {
        super(R.layout.item_upload_record_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadRecordBean.DataBean.ListBean item) {

        // Creation time in epoch milliseconds, shown with the full year, month, day, hour and
        // minute.
        helper.setText(R.id.tv_date_upload_item, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));

        TextView textView = (TextView) helper.getView(R.id.tv_status_exchange_item);

        String str = "";

        // Codes 1, 2 and 3 map to waiting, approved and rejected. Any other code leaves str empty,
        // which still clears text left over from a reused row.
        switch (item.getStatus()) {
            case 1:
                str = mContext.getString(R.string.re_wait_sure);
                break;
            case 2:
                str = mContext.getString(R.string.re_already_sure);
                break;
            case 3:
                str = mContext.getString(R.string.re_has_been_rejected);
                break;

        }
        textView.setText(str);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_pic_upload_item);

        // The picture is scaled with center-crop, with 20 passed through to the loader.
        ImageLoaderManager.getInstance().displayImageCenterCrop(imageView, item.getPhotoUrl(), 20);


    }
}
