/*
 * Registers the single "webview" route, which binds /webview/my_web_activity to MyWebViewActivity
 * and declares two keys, param_url and title, both with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webview/my_web_activity", RouteMeta.build(RouteType.ACTIVITY, MyWebViewActivity.class, "/webview/my_web_activity", "webview", new HashMap<String, Integer>() {{put("param_url", 8); put("title", 8); }}, -1, -2147483648));
  }
}
