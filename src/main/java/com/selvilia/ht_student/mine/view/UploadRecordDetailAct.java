/*
 * Shows one upload record handed over by the list screen: its upload date, a status label and the
 * photo. For rejected records it also reveals a bottom panel with the review remarks; otherwise
 * that panel stays as the layout defines it.
 */
package com.selvilia.ht_student.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.pelbelor.lib_network.bean.mine.upload.UploadRecordBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

public class UploadRecordDetailAct extends DLBaseActivity {

    private TextView tvTime;
    private TextView tvStatus;
    private ImageView ivPic;
    private LinearLayout mLayoutBottom;
    TextView tvContentBottom;

    protected UploadRecordBean.DataBean.ListBean dat;

    @Override
    protected void initView() {
        tvTime = fb(R.id.tv_time_up_upload_detail);
        tvStatus = fb(R.id.tv_status_upload_detail);
        ivPic = fb(R.id.iv_pic_upload_detail);
        mLayoutBottom = fb(R.id.layout_bottom_up_detail);
        tvContentBottom = fb(R.id.tv_content_bottom_up_detail);
        // Read with the same key the list screen uses; the bean travels as a Serializable extra.
        dat = (UploadRecordBean.DataBean.ListBean) getIntent().getSerializableExtra("upload_detail_data");
        // Without a record, the views keep their layout defaults.
        if (dat == null) return;
        // createTime is in milliseconds and is shown as month-day only.
        tvTime.setText(getString(R.string.re_upload_time) + TimeUtils.millis2String(dat.getCreateTime(), "MM-dd"));
        String status = "";
        // Status 1, 2 and 3 map to the waiting, confirmed and rejected labels; any other value
        // leaves the label empty.
        switch (dat.getStatus()) {
            case 1:
                status = getString(R.string.re_wait_sure);
                break;
            case 2:
                status = getString(R.string.re_already_sure);
                break;
            case 3:
                status = getString(R.string.re_has_been_rejected);
                break;
        }
        tvStatus.setText(status);
        ImageLoaderManager.getInstance().displayImage(ivPic, dat.getPhotoUrl(), 10, true);

        // Only rejected records reveal the bottom panel, filled with the review remarks.
        if (dat.getStatus() == 3) {
            mLayoutBottom.setVisibility(View.VISIBLE);
            tvContentBottom.setText(dat.getAuthRemarks());
        }
    }


    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_upload_act).setOnClickListener(v -> finish());
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_record_detail_layout;
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }
}
