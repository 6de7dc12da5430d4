/*
 * Stores the chosen server in SharedPreferences through SPUtils as two string entries: the base
 * URL and a region index. Each setter writes both entries. The two overseas setters store the same
 * URL and differ only in the index, 2 versus 3. RequestHelper's uploads read the same URL key.
 */
package com.selvilia.ht_student.base.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.inter.NetConstant;

public class MySPHelper {

 
    public static String getSPServer(){
        // Returns SPUtils' empty-string default until one of the setters below has run.
        return SPUtils.getInstance().getString("sp_server_selvilia");
    }

    public static boolean isHaveServer(){
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("sp_server_selvilia"));
    }

    public static String getSPServerIndex(){
        return SPUtils.getInstance().getString("sp_server_selvilia_index");
    }

    public static void setServerChina(){
        SPUtils.getInstance().put("sp_server_selvilia", NetConstant.FORMAL_URL);
        SPUtils.getInstance().put("sp_server_selvilia_index","1");
    }
    public static void setServerOutEuropean(){
        SPUtils.getInstance().put("sp_server_selvilia", NetConstant.OVERSEAS_URL);
        SPUtils.getInstance().put("sp_server_selvilia_index","2");
    }
    public static void setServerOutAmericas(){
        SPUtils.getInstance().put("sp_server_selvilia", NetConstant.OVERSEAS_URL);
        SPUtils.getInstance().put("sp_server_selvilia_index","3");
    }

}
