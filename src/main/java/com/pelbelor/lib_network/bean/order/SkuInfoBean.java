/*
 * A response type that adds no fields of its own to BaseBean.
 */
package com.pelbelor.lib_network.bean.order;

import com.pelbelor.lib_network.bean.BaseBean;

public class SkuInfoBean extends BaseBean {
}
