/*
 * Fills the KlcOneVoiceLive route group with two voice-chat activity routes and the typed extras
 * that each one's autowiring reads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.onevoicelive.activity.One2OneVoiceSeekChatActivity;
import com.britevan.onevoicelive.activity.SingleVoiceLiveAnchorActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcOneVoiceLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in OneVoiceSeekChatLive, not the class name. OOOLiveJFeeUid is a long (kind 4)
    // and OOOLiveSvipReceiveJoin a Parcelable (kind 10).
    atlas.put("/KlcOneVoiceLive/OneVoiceSeekChatLive", RouteMeta.build(RouteType.ACTIVITY, One2OneVoiceSeekChatActivity.class, "/klconevoicelive/onevoiceseekchatlive", "klconevoicelive", new HashMap<String, Integer>() {{put("OOOLiveJFeeUid", 4); put("OOOLiveSvipReceiveJoin", 10); }}, -1, Integer.MIN_VALUE));
    // OOOLiveType is an int (kind 3) and OOOInviteRet a Parcelable (kind 10).
    atlas.put("/KlcOneVoiceLive/SingleVoiceLiveAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, SingleVoiceLiveAnchorActivity.class, "/klconevoicelive/singlevoiceliveanchoractivity", "klconevoicelive", new HashMap<String, Integer>() {{put("OOOLiveType", 3); put("OOOInviteRet", 10); }}, -1, Integer.MIN_VALUE));
  }
}
