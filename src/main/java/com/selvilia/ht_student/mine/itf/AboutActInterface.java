/*
 * Callback contract that adds to BaseInterface one method receiving a CompanyInfoBean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.mine.CompanyInfoBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface AboutActInterface extends BaseInterface
{
    void onCompanyInfoSuccess(CompanyInfoBean companyInfoBean);
}
