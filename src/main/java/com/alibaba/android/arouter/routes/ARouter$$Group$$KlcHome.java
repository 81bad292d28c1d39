/*
 * Fills the supplied route map with five activity routes whose keys start with "/KlcHome/". Each
 * RouteMeta records the target class, a lowercase path, group "klchome", a map from extra name to
 * an integer type code, priority -1 and extra value Integer.MIN_VALUE. Each put adds to or
 * overwrites the caller's map, so a repeated key keeps the last entry written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.home.activity.EditInformationActivity;
import com.britevan.home.activity.GiftActivity;
import com.britevan.home.activity.NameActivity;
import com.britevan.home.activity.RemarksActivity;
import com.britevan.home.activity.ReportActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcHome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is a new anonymous HashMap subclass filled in its instance initializer,
    // holding the extra names declared for that destination.
    atlas.put("/KlcHome/EditInformationActivity", RouteMeta.build(RouteType.ACTIVITY, EditInformationActivity.class, "/klchome/editinformationactivity", "klchome", new HashMap<String, Integer>() {{put("UserInfoDto", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcHome/GiftActivity", RouteMeta.build(RouteType.ACTIVITY, GiftActivity.class, "/klchome/giftactivity", "klchome", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcHome/NameActivity", RouteMeta.build(RouteType.ACTIVITY, NameActivity.class, "/klchome/nameactivity", "klchome", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); put("editOther", 8); put("operationType", 3); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcHome/RemarksActivity", RouteMeta.build(RouteType.ACTIVITY, RemarksActivity.class, "/klchome/remarksactivity", "klchome", new HashMap<String, Integer>() {{put("userId", 4); put("Name", 8); }}, -1, Integer.MIN_VALUE));
    // The key says UserReportActivity but the class is ReportActivity, and a lookup matches the
    // key, not the class name.
    atlas.put("/KlcHome/UserReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/klchome/userreportactivity", "klchome", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, Integer.MIN_VALUE));
  }
}
