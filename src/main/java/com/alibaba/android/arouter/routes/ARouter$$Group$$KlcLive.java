/*
 * Registers the KlcLive group's single route, so a "/KlcLive/LiveAudienceActivity" path resolves
 * to the audience activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.livecommon.activity.LiveAudienceActivity;

import java.util.Map;

public class ARouter$$Group$$KlcLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null extras mean the route declares no parameters for autowiring.
    atlas.put("/KlcLive/LiveAudienceActivity", RouteMeta.build(RouteType.ACTIVITY, LiveAudienceActivity.class, "/klclive/liveaudienceactivity", "klclive", null, -1, Integer.MIN_VALUE));
  }
}
