/*
 * Screen that shows the app version and company details. It links to a business-license screen and
 * triggers an update check. initView fills in the version text at once. initData asks AboutActPre
 * for company info, and onCompanyInfoSuccess fills in the website and keeps the business-license
 * value in companyUrl. That field is later passed to BusinessLicenseActivity under the extra
 * "bl_url". The showLoading and hideLoading callbacks from the presenter map onto the base
 * activity's loading dialog.
 */
package com.selvilia.ht_student.mine;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.AppUtils;
import com.pelbelor.lib_network.bean.mine.CompanyInfoBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.BugLyManager;
import com.selvilia.ht_student.mine.itf.AboutActInterface;
import com.selvilia.ht_student.mine.pre.AboutActPre;
import com.selvilia.ht_student.mine.view.BusinessLicenseActivity;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity<AboutActInterface, AboutActPre> implements AboutActInterface {

    private ConstraintLayout layoutTopBarChangePwdAct;
    private TextView tvVersionCode, tvWebsite;
    /**
     * Null until a company-info response with non-null data arrives.
     */
    private String companyUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_layot;
    }

    @Override
    protected void initTopBar() {
        
    }

    @Override
    protected void initView() {
        layoutTopBarChangePwdAct = fb(R.id.layout_top_bar_change_pwd_act);
        tvVersionCode = fb(R.id.tv_version_code_about_act);
        tvWebsite = fb(R.id.tv_website_about_act);

        // The version name is appended directly after the localized label, for example the label
        // followed by "1.2.0".
        tvVersionCode.setText(getString(R.string.re_version) + AppUtils.getAppVersionName());
    }

    @Override
    public void onCompanyInfoSuccess(CompanyInfoBean companyInfoBean) {
        // With null data the website text and companyUrl keep their previous values.
        if (companyInfoBean.getData() == null) return;
        tvWebsite.setText(companyInfoBean.getData().getOfficialWebsite());
        companyUrl = companyInfoBean.getData().getBusinessLicense();
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_change_pwd_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fb(R.id.layout_1012_website_about_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        fb(R.id.layout_1023_business_license_about_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If tapped before company info has loaded, companyUrl is still null and null is
                // sent as "bl_url".
                startAct(AboutActivity.this, BusinessLicenseActivity.class, "bl_url", companyUrl);
            }
        });

        fb(R.id.layout_1024_version_about_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown right after the update-check call, whatever that check finds.
                BugLyManager.checkUpdate();
                showToast2("检测成功！");
            }
        });
    }

    @Override
    protected AboutActPre createPresenter() {
        return new AboutActPre(this);
    }

    @Override
    protected void initData() {
        // The result comes back through onCompanyInfoSuccess.
        mPresenter.getCompanyInfoPre();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
