package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * One book (requestBookDetail).
 */
public class BookDetailsBean extends BaseBean {
}
