/*
 * Shows one image full screen: initView reads the "bl_url" intent extra and hands it to the shared
 * image loader for the image view. The back icon closes the screen.
 */
package com.selvilia.ht_student.mine.view;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

public class BusinessLicenseActivity extends DLBaseActivity {
    /**
     * Assigned from the "bl_url" intent extra in initView, just before the image is loaded.
     */
    protected String blUrl;

    private ImageView ivBl;

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_license_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        LogUtils.d("图片地址：", blUrl);
        ivBl = fb(R.id.iv_bl_b_l_v);
        blUrl = getIntent().getStringExtra("bl_url");
        ImageLoaderManager.getInstance().displayImage(ivBl, blUrl);
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_b_l_v).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
