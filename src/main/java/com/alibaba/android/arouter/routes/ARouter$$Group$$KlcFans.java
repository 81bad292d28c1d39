/*
 * Fills the KlcFans route group with three activity routes, each a path key mapped to a RouteMeta
 * with its class and declared extras; ARouter loads it when the group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.fans.activity.BrowseActivity;
import com.britevan.fans.activity.FollowActivity;
import com.britevan.fans.activity.SearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every key here must start with /KlcFans/ so the KlcFans group lookup reaches it.
 */
public class ARouter$$Group$$KlcFans implements IRouteGroup {
  /**
   * Putting a key that already exists replaces the earlier meta, so every path here must be
   * distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // TYPE is an int (kind 3).
    atlas.put("/KlcFans/BrowseActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseActivity.class, "/klcfans/browseactivity", "klcfans", null, -1, Integer.MIN_VALUE));
    atlas.put("/KlcFans/FollowActivity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/klcfans/followactivity", "klcfans", new HashMap<String, Integer>() {{put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    // SearchActivity, like BrowseActivity, declares no extras.
    atlas.put("/KlcFans/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/klcfans/searchactivity", "klcfans", null, -1, Integer.MIN_VALUE));
  }
}
