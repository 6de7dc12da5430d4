package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * Books of a category (requestBookClassesDetail). No caller reads more than the envelope.
 */
public class BookClassiceBean extends BaseBean {
}
