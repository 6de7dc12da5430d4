package com.pelbelor.lib_network.bean.mine.cp;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * Unread learning-report count. No caller reads more than the envelope.
 */
public class CpLReportUnReadBean extends BaseBean {
}
