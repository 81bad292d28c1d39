/*
 * Fills the KlcMessage route group with three message-screen routes, mapping each path to its
 * activity class and to the extra names and types that activity's autowiring reads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.message.activity.NotifyDetailsListActivity;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.message.activity.ReviewsListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every key here must start with /KlcMessage/ so the KlcMessage group lookup reaches it.
 */
public class ARouter$$Group$$KlcMessage implements IRouteGroup {
  /**
   * The atlas is ARouter's single route table, so a key here must not repeat one from another
   * group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // title is a String (kind 8), notifyId and id longs (kind 4).
    atlas.put("/KlcMessage/NotifyDetailsListActivity", RouteMeta.build(RouteType.ACTIVITY, NotifyDetailsListActivity.class, "/klcmessage/notifydetailslistactivity", "klcmessage", new HashMap<String, Integer>() {{put("title", 8); put("notifyId", 4); }}, -1, Integer.MIN_VALUE));
    // id is declared as a long (kind 4), so callers supply it with withLong for autowiring to read
    // it.
    atlas.put("/KlcMessage/OfficialNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialNewsDetailsActivity.class, "/klcmessage/officialnewsdetailsactivity", "klcmessage", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    // ReviewsListActivity declares no extras and is reached by its path alone.
    atlas.put("/KlcMessage/ReviewsListActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewsListActivity.class, "/klcmessage/reviewslistactivity", "klcmessage", null, -1, Integer.MIN_VALUE));
  }
}
