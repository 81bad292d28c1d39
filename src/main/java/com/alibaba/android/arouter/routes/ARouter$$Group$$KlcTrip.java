/*
 * Adds seven routes under "/KlcTrip/" to the caller's map: six activities and one provider,
 * JsonServiceImpl at "/KlcTrip/json". Three of the activities share the ApiUserVideo extra with
 * code 10.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.trip.activity.TripCollectActivity;
import com.britevan.trip.activity.TripDetailsActivity;
import com.britevan.trip.activity.TripPlayPictureActivity;
import com.britevan.trip.activity.TripPlayVideoActivity;
import com.britevan.trip.activity.TripPublishActivity;
import com.britevan.trip.activity.TripSearchActivity;
import com.britevan.trip.service.JsonServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcTrip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcTrip/TripCollectActivity", RouteMeta.build(RouteType.ACTIVITY, TripCollectActivity.class, "/klctrip/tripcollectactivity", "klctrip", null, -1, Integer.MIN_VALUE));
    // ApiUserVideo, code 10, is declared by the details, picture and video routes; the picture
    // route also adds index, code 3.
    atlas.put("/KlcTrip/TripDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TripDetailsActivity.class, "/klctrip/tripdetailsactivity", "klctrip", new HashMap<String, Integer>() {{put("ApiUserVideo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcTrip/TripPlayPictureActivity", RouteMeta.build(RouteType.ACTIVITY, TripPlayPictureActivity.class, "/klctrip/tripplaypictureactivity", "klctrip", new HashMap<String, Integer>() {{put("ApiUserVideo", 10); put("index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcTrip/TripPlayVideoActivity", RouteMeta.build(RouteType.ACTIVITY, TripPlayVideoActivity.class, "/klctrip/tripplayvideoactivity", "klctrip", new HashMap<String, Integer>() {{put("ApiUserVideo", 10); }}, -1, Integer.MIN_VALUE));
    // pictureList is the only code 11 entry in the document, and videoTimeLong is code 4.
    atlas.put("/KlcTrip/TripPublishActivity", RouteMeta.build(RouteType.ACTIVITY, TripPublishActivity.class, "/klctrip/trippublishactivity", "klctrip", new HashMap<String, Integer>() {{put("videoPath", 8); put("videoTimeLong", 4); put("pictureList", 11); }}, -1, Integer.MIN_VALUE));
    // This entry is typed RouteType.PROVIDER and passes the literal -2147483648, which equals the
    // Integer.MIN_VALUE used by the activity rows. The same class and path are also registered
    // under a service interface name in ARouter$$Providers$$KlcTrip.
    atlas.put("/KlcTrip/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/klctrip/json", "klctrip", null, -1, -2147483648));
    atlas.put("/KlcTrip/TripSearchActivity", RouteMeta.build(RouteType.ACTIVITY, TripSearchActivity.class, "/klctrip/tripsearchactivity", "klctrip", null, -1, Integer.MIN_VALUE));
  }
}
