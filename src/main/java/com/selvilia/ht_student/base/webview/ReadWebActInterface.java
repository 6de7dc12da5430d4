package com.selvilia.ht_student.base.webview;

import com.selvilia.ht_student.base.itf.BaseInterface;

/**
 * 阅读web页面: only the loading show and hide.
 */
public interface ReadWebActInterface extends BaseInterface {
}
