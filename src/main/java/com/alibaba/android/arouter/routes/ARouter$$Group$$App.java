/*
 * Registers two activity destinations into the caller's route map, keyed by path, each with no
 * declared parameters, priority -1 and extra value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvivik.ydy.activity.LauncherActivity;
import com.renvivik.ydy.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$App implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case, while the RouteMeta stores the lowercase path and group "app";
    // null means no extras are declared.
    atlas.put("/App/LauncherActivity", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/app/launcheractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
