package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.money.activity.GuardTaActivity;
import com.britevan.money.activity.MyCoinActivity;
import com.britevan.money.activity.SvipActivity;
import com.britevan.money.activity.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every key here must start with /KlcMoney/ so the KlcMoney group lookup reaches it.
 */
public class ARouter$$Group$$KlcMoney implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // guardId is a long (kind 4). GuardTaActivity2 is the same screen under a second path (callers
    // pick the path by R.integer.guardTaActivityStyle).
    atlas.put("/KlcMoney/GuardTaActivity", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity.class, "/klcmoney/guardtaactivity", "klcmoney", new HashMap<String, Integer>() {{put("guardId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcMoney/GuardTaActivity2", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity.class, "/klcmoney/guardtaactivity2", "klcmoney", new HashMap<String, Integer>() {{put("guardId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcMoney/MyCoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoinActivity.class, "/klcmoney/mycoinactivity", "klcmoney", null, -1, Integer.MIN_VALUE));
    atlas.put("/KlcMoney/SvipActivity", RouteMeta.build(RouteType.ACTIVITY, SvipActivity.class, "/klcmoney/svipactivity", "klcmoney", null, -1, Integer.MIN_VALUE));
    // weburl is a String (kind 8), WebActivityType an int (kind 3).
    atlas.put("/KlcMoney/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/klcmoney/webactivity", "klcmoney", new HashMap<String, Integer>() {{put("weburl", 8); put("WebActivityType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
