/*
 * A response type that adds nothing to BaseBean.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

public class RecordsDeleteBean extends BaseBean {
}
