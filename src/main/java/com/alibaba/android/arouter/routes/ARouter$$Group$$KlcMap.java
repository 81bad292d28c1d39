package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.map.activity.SeekMapActivity;
import com.britevan.map.activity.SeekMapAddressActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every key here must start with /KlcMap/ so the KlcMap group lookup reaches it.
 */
public class ARouter$$Group$$KlcMap implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // city and ADDRESS are Strings (kind 8), latitude and longitude doubles (kind 7).
    atlas.put("/KlcMap/SeekMapActivity", RouteMeta.build(RouteType.ACTIVITY, SeekMapActivity.class, "/klcmap/seekmapactivity", "klcmap", new HashMap<String, Integer>() {{put("city", 8); put("latitude", 7); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcMap/SeekMapAddressActivity", RouteMeta.build(RouteType.ACTIVITY, SeekMapAddressActivity.class, "/klcmap/seekmapaddressactivity", "klcmap", new HashMap<String, Integer>() {{put("ADDRESS", 8); put("latitude", 7); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
  }
}
