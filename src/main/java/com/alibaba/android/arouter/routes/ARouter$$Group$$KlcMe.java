/*
 * Fills the KlcMe route group with four settings and profile activity routes, none of which
 * declares extras for autowiring.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.me.activity.MsgSettingActivity;
import com.britevan.me.activity.MyTimeAxisActivity;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.me.activity.SettingAppActivity;

import java.util.Map;

/**
 * Every key here must start with /KlcMe/ so the KlcMe group lookup reaches it.
 */
public class ARouter$$Group$$KlcMe implements IRouteGroup {
  /**
   * ARouter calls this when the first /KlcMe/ path is resolved, and the four entries join its
   * route table.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMe/MsgSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MsgSettingActivity.class, "/klcme/msgsettingactivity", "klcme", null, -1, Integer.MIN_VALUE));
    atlas.put("/KlcMe/MyTimeAxisActivity", RouteMeta.build(RouteType.ACTIVITY, MyTimeAxisActivity.class, "/klcme/mytimeaxisactivity", "klcme", null, -1, Integer.MIN_VALUE));
    // Lookups match the mixed-case key that callers build; the lowercase path is only the copy
    // stored in the meta.
    atlas.put("/KlcMe/PowerSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PowerSettingActivity.class, "/klcme/powersettingactivity", "klcme", null, -1, Integer.MIN_VALUE));
    atlas.put("/KlcMe/SettingAppActivity", RouteMeta.build(RouteType.ACTIVITY, SettingAppActivity.class, "/klcme/settingappactivity", "klcme", null, -1, Integer.MIN_VALUE));
  }
}
