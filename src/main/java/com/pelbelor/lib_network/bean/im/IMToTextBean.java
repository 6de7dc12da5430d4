package com.pelbelor.lib_network.bean.im;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * Result of a speech-to-text request. No caller reads more than the envelope.
 */
public class IMToTextBean extends BaseBean {
}
