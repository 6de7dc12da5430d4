/*
 * Stores one TailStarBean.DataBean as a JSON string under a single SharedPreferences key and reads
 * it back. A later save overwrites the earlier one.
 */
package com.selvilia.ht_student.base.helper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.bean.TailStarBean;

/**
 * <p>============================================</p>
 * <p>desction 账号信息</p>
 */
public class ActiveHelper {

    private final String ACCOUNT_ACTIVE_HELPER = "account_active_helper";


    private ActiveHelper() {
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static ActiveHelper getInstance() {
        return ActiveHelper.SingletonHolder.instance;
    }

    /**
     * 持有单例的内部类
     */
    private static class SingletonHolder {
        /**
         * Created once, through class initialization, on the first getInstance call.
         */
        private static ActiveHelper instance = new ActiveHelper();
    }

    /** =========================成员方法====================== */

    public void saveActiveInfo(TailStarBean.DataBean data) {
        String gStr = GsonUtils.toJson(data);
        SPUtils.getInstance().put(ACCOUNT_ACTIVE_HELPER, gStr);

    }

    public TailStarBean.DataBean getActiveInfo() {
        String activeInfo = SPUtils.getInstance().getString(ACCOUNT_ACTIVE_HELPER);
        try {
            // The empty bean is returned only when parsing throws; any other result of fromJson,
            // including null, is passed through as is.
            TailStarBean.DataBean dataBean = GsonUtils.fromJson(activeInfo, TailStarBean.DataBean.class);
            return dataBean;
        }catch (Exception e){
            e.printStackTrace();
            return new TailStarBean.DataBean();
        }
    }



}
