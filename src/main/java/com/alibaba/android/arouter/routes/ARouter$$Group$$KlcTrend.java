/*
 * Adds four activity routes under "/KlcTrend/" to the caller's map, and each one declares a
 * parameter map. CommunityActivity and TrendTopicActivity declare the identical pair hotId (code
 * 3) and Name (code 8).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.trend.activity.CommunityActivity;
import com.britevan.trend.activity.TrendPlayActivity;
import com.britevan.trend.activity.TrendReportActivity;
import com.britevan.trend.activity.TrendTopicActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcTrend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcTrend/CommunityActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityActivity.class, "/klctrend/communityactivity", "klctrend", new HashMap<String, Integer>() {{put("hotId", 3); put("Name", 8); }}, -1, Integer.MIN_VALUE));
    // TrendPlayActivity declares nine extras. communityUid is code 4, commentLocation is 8, beans
    // is 9, and the remaining six keys, such as position, videoPage and communityHotId, are code
    // 3.
    atlas.put("/KlcTrend/TrendPlayActivity", RouteMeta.build(RouteType.ACTIVITY, TrendPlayActivity.class, "/klctrend/trendplayactivity", "klctrend", new HashMap<String, Integer>() {{put("communityType", 3); put("commentLocation", 8); put("communityUid", 4); put("videoType", 3); put("beans", 9); put("position", 3); put("videoPage", 3); put("communityHotId", 3); put("itemPosition", 3); }}, -1, Integer.MIN_VALUE));
    // trendId uses code 4, the same code as the other user and order id keys in this document.
    atlas.put("/KlcTrend/TrendReportActivity", RouteMeta.build(RouteType.ACTIVITY, TrendReportActivity.class, "/klctrend/trendreportactivity", "klctrend", new HashMap<String, Integer>() {{put("trendId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcTrend/TrendTopicActivity", RouteMeta.build(RouteType.ACTIVITY, TrendTopicActivity.class, "/klctrend/trendtopicactivity", "klctrend", new HashMap<String, Integer>() {{put("hotId", 3); put("Name", 8); }}, -1, Integer.MIN_VALUE));
  }
}
