/*
 * Registers the loginpage group's one route, the login activity, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.login.activity.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$loginpage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group name is lowercase, unlike the Klc groups, and it must match the first segment of
    // "/loginpage/LoginActivity".
    atlas.put("/loginpage/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/loginpage/loginactivity", "loginpage", null, -1, Integer.MIN_VALUE));
  }
}
