/*
 * Fills a caller's map with the two "room" paths, /room/classedb and /room/classroom, each bound
 * to its Activity class with a null parameter table, so neither route declares any keys.
 */
package com.alibaba.android.arouter.routes;

import cn.galsalor.liveroom.ClassEdbActivity;
import cn.galsalor.liveroom.ClassRoomActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$room implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/room/classedb", RouteMeta.build(RouteType.ACTIVITY, ClassEdbActivity.class, "/room/classedb", "room", null, -1, -2147483648));
    atlas.put("/room/classroom", RouteMeta.build(RouteType.ACTIVITY, ClassRoomActivity.class, "/room/classroom", "room", null, -1, -2147483648));
  }
}
