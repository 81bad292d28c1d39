/*
 * Fills the KlcMain route group with three activity routes and the extra types each declares,
 * loaded by ARouter the first time a /KlcMain/ path is resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.main.activity.LiveRecommendActivity;
import com.britevan.main.activity.MeetAudienceManyActivity;
import com.britevan.main.activity.MeetAudienceSingleActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMain/MeetAudienceManyActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceManyActivity.class, "/klcmain/meetaudiencemanyactivity", "klcmain", null, -1, Integer.MIN_VALUE));
    // userId is a long (kind 4).
    atlas.put("/KlcMain/LiveRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRecommendActivity.class, "/klcmain/liverecommendactivity", "klcmain", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    // titleName is a String (kind 8); ApiCfgPayCallOneVsOne is kind 11, a plain object that
    // ARouter passes through its serialization service rather than as a Parcelable.
    atlas.put("/KlcMain/MeetAudienceSingleActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceSingleActivity.class, "/klcmain/meetaudiencesingleactivity", "klcmain", new HashMap<String, Integer>() {{put("titleName", 8); put("ApiCfgPayCallOneVsOne", 11); }}, -1, Integer.MIN_VALUE));
  }
}
