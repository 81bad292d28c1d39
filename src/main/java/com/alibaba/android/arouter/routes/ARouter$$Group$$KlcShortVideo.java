/*
 * Registers the KlcShortVideo group's single route, the video player activity, with the extras it
 * reads; ARouter loads it when a /KlcShortVideo/ path is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.shortvideo.activity.VideoPlayActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcShortVideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four extras, videoType, videoWorksType, messageType and commentId, are ints (kind 3).
    atlas.put("/KlcShortVideo/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/klcshortvideo/videoplayactivity", "klcshortvideo", new HashMap<String, Integer>() {{put("videoType", 3); put("videoWorksType", 3); put("messageType", 3); put("commentId", 3); }}, -1, Integer.MIN_VALUE));
  }
}
