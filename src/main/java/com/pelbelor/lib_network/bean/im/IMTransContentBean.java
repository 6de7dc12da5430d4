package com.pelbelor.lib_network.bean.im;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * Result of a translation request. No caller reads more than the envelope.
 */
public class IMTransContentBean extends BaseBean {
}
