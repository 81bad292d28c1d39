/*
 * Registers the one route of the KlcHomePage group, the home page activity, into ARouter's table
 * when that group is first looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.homepage.activity.HomePageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcHomePage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // anchor_id is declared as a long (kind 4) for the activity's autowiring.
    atlas.put("/KlcHomePage/HomePageActivity", RouteMeta.build(RouteType.ACTIVITY, HomePageActivity.class, "/klchomepage/homepageactivity", "klchomepage", new HashMap<String, Integer>() {{put("anchor_id", 4); }}, -1, Integer.MIN_VALUE));
  }
}
