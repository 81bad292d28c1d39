/*
 * Fills the KlcVoiceLive route group with two voice-room activity routes, neither of which
 * declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.livecommon.activity.JoinVoiceRoomActivity;
import com.britevan.livecommon.activity.VoiceLiveActivity;

import java.util.Map;

public class ARouter$$Group$$KlcVoiceLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path segment JOINVoiceRoom differs from the class name, so callers must use this exact
    // key, capitals included.
    atlas.put("/KlcVoiceLive/JOINVoiceRoom", RouteMeta.build(RouteType.ACTIVITY, JoinVoiceRoomActivity.class, "/klcvoicelive/joinvoiceroom", "klcvoicelive", null, -1, Integer.MIN_VALUE));
    // Likewise, VoiceLive maps to VoiceLiveActivity.
    atlas.put("/KlcVoiceLive/VoiceLive", RouteMeta.build(RouteType.ACTIVITY, VoiceLiveActivity.class, "/klcvoicelive/voicelive", "klcvoicelive", null, -1, Integer.MIN_VALUE));
  }
}
