/*
 * An empty subclass of the push library's common service that adds no behaviour of its own.
 */
package com.selvilia.ht_student.base.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
